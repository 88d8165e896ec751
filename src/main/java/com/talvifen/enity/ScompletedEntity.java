/*
 * Holds a response made of a numeric code, a message and a list of order records, in a form Java
 * serialization can write and read. ScompletedEntity holds a List of DataBean, and both classes
 * implement Serializable with no serialVersionUID and no custom writeObject or readObject, so
 * default field-by-field serialization applies. Most record fields are typed Object. Only id,
 * endAddress, overTime, recipientsName and recipientsPhone are String, and only orderStatus is
 * int, so callers must check and cast most values themselves. Each setter stores its argument as
 * given, and each getter returns the stored reference.
 */
package com.talvifen.enity;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the runtime derives one from the class's structure. Adding,
 * removing or retyping a field changes that value, and streams written before the change then fail
 * to read with InvalidClassException.
 */
public class ScompletedEntity implements Serializable {

    private int code;
    private String msg;
    /**
     * The List interface does not extend Serializable, so writing succeeds only if the list object
     * passed to setData is itself serializable, as ArrayList is.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Gets its own derived serialVersionUID, separate from the outer class. Every Object field
     * must hold a Serializable value, or null, at write time; otherwise writeObject throws
     * NotSerializableException.
     */
    public static class DataBean implements Serializable{

        private Object addMoney;
        private Object addMoneyPayTime;
        private Object addMoneyPayType;
        private Object addMoneyStatus;
        private Object affirmLatitude;
        private Object affirmLongitude;
        private Object affirmPayTime;
        private Object buttonViewStatus;
        private Object cancelTime;
        private Object cargoImgUrl;
        private Object cargoName;
        private Object cargoOutTime;
        private Object cargoType;
        private Object cargoWeight;
        private Object complainContent;
        private Object createTime;
        private Object creditLevel;
        private Object distance;
        private String endAddress;
        private Object endLatitude;
        private Object endLongitude;
        private Object evaluationContent;
        private Object evaluationType;
        private Object fName;
        private Object fPhone;
        /**
         * Typed Object here rather than as a nested user class, unlike RushOrderEntity. Whatever
         * is stored must also be Serializable for this record to serialize.
         */
        private Object fUser;
        private Object fUserId;
        private Object fViewStatus;
        /**
         * String id, so comparisons must use equals rather than ==.
         */
        private String id;
        private Object isValid;
        private Object jobTime;
        private Object money;
        /**
         * The only primitive field in DataBean. An unset status reads as 0, so 0 cannot be told
         * apart from "never set".
         */
        private int orderStatus;
        private Object orderType;
        /**
         * overTime is a String here, while RushOrderEntity keeps overTime as an Object.
         */
        private String overTime;
        private Object payTime;
        private Object payType;
        /**
         * The recipient name and phone are Strings here, but both are Object in RushOrderEntity.
         * Copying between the two classes needs a cast in one direction.
         */
        private String recipientsName;
        private String recipientsPhone;
        private Object remark;
        private Object sUserId;
        private Object sViewStatus;
        private Object startAddress;
        private Object startLatitude;
        private Object startLongitude;
        private Object status;
        private Object updateTime;
        private Object validHour;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns an Object, whereas RushOrderEntity stores fUserId as an int. Moving a value
         * across needs a conversion such as ((Number) getFUserId()).intValue(), which throws
         * ClassCastException if a non-Number was stored.
         */
        public Object getFUserId() {
            return fUserId;
        }

        public void setFUserId(Object fUserId) {
            this.fUserId = fUserId;
        }

        public Object getSUserId() {
            return sUserId;
        }

        public void setSUserId(Object sUserId) {
            this.sUserId = sUserId;
        }

        public Object getFName() {
            return fName;
        }

        public void setFName(Object fName) {
            this.fName = fName;
        }

        public Object getFPhone() {
            return fPhone;
        }

        public void setFPhone(Object fPhone) {
            this.fPhone = fPhone;
        }

        public String getRecipientsName() {
            return recipientsName;
        }

        public void setRecipientsName(String recipientsName) {
            this.recipientsName = recipientsName;
        }

        public String getRecipientsPhone() {
            return recipientsPhone;
        }

        public void setRecipientsPhone(String recipientsPhone) {
            this.recipientsPhone = recipientsPhone;
        }

        public Object getStartAddress() {
            return startAddress;
        }

        public void setStartAddress(Object startAddress) {
            this.startAddress = startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        /**
         * Returns the stored Object, or null. Display code must convert it, for example with
         * String.valueOf, which yields the text "null" for a null value.
         */
        public Object getCargoName() {
            return cargoName;
        }

        public void setCargoName(Object cargoName) {
            this.cargoName = cargoName;
        }

        public Object getCargoType() {
            return cargoType;
        }

        public void setCargoType(Object cargoType) {
            this.cargoType = cargoType;
        }

        public Object getCargoWeight() {
            return cargoWeight;
        }

        public void setCargoWeight(Object cargoWeight) {
            this.cargoWeight = cargoWeight;
        }

        public Object getCargoImgUrl() {
            return cargoImgUrl;
        }

        public void setCargoImgUrl(Object cargoImgUrl) {
            this.cargoImgUrl = cargoImgUrl;
        }

        /**
         * money is an Object here, so arithmetic needs a cast to Number first, and a null money
         * needs a check before doubleValue is called.
         */
        public Object getMoney() {
            return money;
        }

        public void setMoney(Object money) {
            this.money = money;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public Object getJobTime() {
            return jobTime;
        }

        public void setJobTime(Object jobTime) {
            this.jobTime = jobTime;
        }

        public Object getCargoOutTime() {
            return cargoOutTime;
        }

        public void setCargoOutTime(Object cargoOutTime) {
            this.cargoOutTime = cargoOutTime;
        }

        public Object getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(Object cancelTime) {
            this.cancelTime = cancelTime;
        }

        /**
         * Returns the String stored by setOverTime, or null.
         */
        public String getOverTime() {
            return overTime;
        }

        public void setOverTime(String overTime) {
            this.overTime = overTime;
        }

        public Object getAffirmPayTime() {
            return affirmPayTime;
        }

        public void setAffirmPayTime(Object affirmPayTime) {
            this.affirmPayTime = affirmPayTime;
        }

        /**
         * Returns an Object. The int validHour in RushOrderEntity cannot be assigned from it
         * without a cast.
         */
        public Object getValidHour() {
            return validHour;
        }

        public void setValidHour(Object validHour) {
            this.validHour = validHour;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getStartLongitude() {
            return startLongitude;
        }

        public void setStartLongitude(Object startLongitude) {
            this.startLongitude = startLongitude;
        }

        public Object getStartLatitude() {
            return startLatitude;
        }

        public void setStartLatitude(Object startLatitude) {
            this.startLatitude = startLatitude;
        }

        public Object getEndLongitude() {
            return endLongitude;
        }

        public void setEndLongitude(Object endLongitude) {
            this.endLongitude = endLongitude;
        }

        public Object getEndLatitude() {
            return endLatitude;
        }

        public void setEndLatitude(Object endLatitude) {
            this.endLatitude = endLatitude;
        }

        public Object getAffirmLongitude() {
            return affirmLongitude;
        }

        public void setAffirmLongitude(Object affirmLongitude) {
            this.affirmLongitude = affirmLongitude;
        }

        public Object getAffirmLatitude() {
            return affirmLatitude;
        }

        public void setAffirmLatitude(Object affirmLatitude) {
            this.affirmLatitude = affirmLatitude;
        }

        public Object getAddMoneyStatus() {
            return addMoneyStatus;
        }

        public void setAddMoneyStatus(Object addMoneyStatus) {
            this.addMoneyStatus = addMoneyStatus;
        }

        public Object getAddMoney() {
            return addMoney;
        }

        public void setAddMoney(Object addMoney) {
            this.addMoney = addMoney;
        }

        public Object getAddMoneyPayType() {
            return addMoneyPayType;
        }

        public void setAddMoneyPayType(Object addMoneyPayType) {
            this.addMoneyPayType = addMoneyPayType;
        }

        public Object getAddMoneyPayTime() {
            return addMoneyPayTime;
        }

        public void setAddMoneyPayTime(Object addMoneyPayTime) {
            this.addMoneyPayTime = addMoneyPayTime;
        }

        /**
         * Returns the primitive status, 0 when unset.
         */
        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public Object getOrderType() {
            return orderType;
        }

        public void setOrderType(Object orderType) {
            this.orderType = orderType;
        }

        public Object getPayType() {
            return payType;
        }

        public void setPayType(Object payType) {
            this.payType = payType;
        }

        public Object getFViewStatus() {
            return fViewStatus;
        }

        public void setFViewStatus(Object fViewStatus) {
            this.fViewStatus = fViewStatus;
        }

        public Object getSViewStatus() {
            return sViewStatus;
        }

        public void setSViewStatus(Object sViewStatus) {
            this.sViewStatus = sViewStatus;
        }

        public Object getIsValid() {
            return isValid;
        }

        public void setIsValid(Object isValid) {
            this.isValid = isValid;
        }

        public Object getEvaluationType() {
            return evaluationType;
        }

        public void setEvaluationType(Object evaluationType) {
            this.evaluationType = evaluationType;
        }

        public Object getEvaluationContent() {
            return evaluationContent;
        }

        public void setEvaluationContent(Object evaluationContent) {
            this.evaluationContent = evaluationContent;
        }

        public Object getComplainContent() {
            return complainContent;
        }

        public void setComplainContent(Object complainContent) {
            this.complainContent = complainContent;
        }

        public Object getCreditLevel() {
            return creditLevel;
        }

        public void setCreditLevel(Object creditLevel) {
            this.creditLevel = creditLevel;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        /**
         * Returns the stored Object. Callers must cast it to the type they expect, after an
         * instanceof check.
         */
        public Object getFUser() {
            return fUser;
        }

        public void setFUser(Object fUser) {
            this.fUser = fUser;
        }

        /**
         * Distance is an Object here, unlike the int in RushOrderEntity, so it may be null and may
         * hold a fractional Number.
         */
        public Object getDistance() {
            return distance;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        /**
         * Returns whatever was stored through setButtonViewStatus, or null if nothing was.
         */
        public Object getButtonViewStatus() {
            return buttonViewStatus;
        }

        public void setButtonViewStatus(Object buttonViewStatus) {
            this.buttonViewStatus = buttonViewStatus;
        }
    }
}
