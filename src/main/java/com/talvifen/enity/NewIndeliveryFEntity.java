/*
 * Holds a result made of an integer code, a text message and a list of DataBean records, each
 * record a flat set of 48 private fields reached only through paired getters and setters. No
 * method validates, converts or copies anything: every setter stores its argument as given and
 * every getter returns the stored value or reference. Callers fill an instance by calling setters
 * in any order and read it back through getters, and all state lives in the instance fields. The
 * Java types of the fields are therefore the only rules the objects keep.
 */
package com.talvifen.enity;

import java.io.Serializable;
import java.util.List;

/**
 * Nothing here ties a particular code value to whether data is set, so a reader has to check data
 * for null before iterating, whatever code says.
 */
public class NewIndeliveryFEntity implements Serializable {

    /**
     * Primitive int, so an instance whose code was never set reads 0, and that cannot be told
     * apart from an explicit 0.
     */
    private int code;
    /**
     * Starts null and stays null until setMsg is called, so callers should not assume a message
     * exists.
     */
    private String msg;
    /**
     * Starts null, not empty, and afterwards holds whatever list reference setData received,
     * including null.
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getData. Passing null clears data.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a record can be created without an outer instance. Most fields are typed
     * Object, so their getters return whatever was stored, possibly null or of any class, and
     * callers must check with instanceof before casting. Only id, recipientsName, endAddress and
     * cargoOutTime are String, and only sUserId, validHour, orderStatus and buttonViewStatus are
     * int.
     */
    public static class DataBean {

        private String id;
        private Object fUserId;
        /**
         * Unlike fUserId, this is a primitive int, so it is never null and reads 0 when unset.
         */
        private int sUserId;
        private Object fName;
        private Object fPhone;
        private String recipientsName;
        private Object recipientsPhone;
        private Object startAddress;
        /**
         * One of the few String fields, so it can be used as text without a cast, but it is null
         * until set.
         */
        private String endAddress;
        private Object distance;
        private Object cargoName;
        private Object cargoType;
        private Object cargoWeight;
        private Object cargoImgUrl;
        private Object money;
        private Object remark;
        private Object createTime;
        private Object payTime;
        private Object jobTime;
        /**
         * The only time field held as a String here; the other time fields are Object, so their
         * stored form depends entirely on what was passed to their setters.
         */
        private String cargoOutTime;
        private Object cancelTime;
        private Object overTime;
        private Object affirmPayTime;
        /**
         * Primitive int with a default of 0 and no range check, so a negative or zero value is
         * stored and returned as given.
         */
        private int validHour;
        private Object updateTime;
        /**
         * The coordinate fields are all Object in this class, so a value may come back as a
         * Number, some other type or null, and callers must convert it before doing arithmetic.
         */
        private Object startLongitude;
        private Object startLatitude;
        private Object endLongitude;
        private Object endLatitude;
        private Object affirmLongitude;
        private Object affirmLatitude;
        private Object addMoneyStatus;
        private Object addMoney;
        private Object addMoneyPayType;
        private Object addMoneyPayTime;
        /**
         * An int with no check against any set of allowed values; whatever number is set is
         * returned unchanged, and an unset record reads 0.
         */
        private int orderStatus;
        private Object orderType;
        private Object payType;
        private Object fViewStatus;
        private Object sViewStatus;
        private Object isValid;
        private Object evaluationType;
        private Object evaluationContent;
        private Object complainContent;
        private Object creditLevel;
        private Object status;
        private Object fUser;
        /**
         * Primitive int like orderStatus, so a record that never had it set reads 0 rather than
         * null.
         */
        private int buttonViewStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getFUserId() {
            return fUserId;
        }

        public void setFUserId(Object fUserId) {
            this.fUserId = fUserId;
        }

        /**
         * Returns a primitive, so callers get 0, not null, for a record where sUserId was never
         * set.
         */
        public int getSUserId() {
            return sUserId;
        }

        public void setSUserId(int sUserId) {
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

        public Object getRecipientsPhone() {
            return recipientsPhone;
        }

        public void setRecipientsPhone(Object recipientsPhone) {
            this.recipientsPhone = recipientsPhone;
        }

        public Object getStartAddress() {
            return startAddress;
        }

        public void setStartAddress(Object startAddress) {
            this.startAddress = startAddress;
        }

        /**
         * Returns the stored String reference, which is null until setEndAddress is called.
         */
        public String getEndAddress() {
            return endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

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

        /**
         * Typed as String, so no cast is needed, unlike getCreateTime and the other Object-typed
         * time getters.
         */
        public String getCargoOutTime() {
            return cargoOutTime;
        }

        public void setCargoOutTime(String cargoOutTime) {
            this.cargoOutTime = cargoOutTime;
        }

        public Object getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(Object cancelTime) {
            this.cancelTime = cancelTime;
        }

        public Object getOverTime() {
            return overTime;
        }

        public void setOverTime(Object overTime) {
            this.overTime = overTime;
        }

        public Object getAffirmPayTime() {
            return affirmPayTime;
        }

        public void setAffirmPayTime(Object affirmPayTime) {
            this.affirmPayTime = affirmPayTime;
        }

        public int getValidHour() {
            return validHour;
        }

        /**
         * Stores the value without bounds checking, so any int, including negative ones, passes
         * through.
         */
        public void setValidHour(int validHour) {
            this.validHour = validHour;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns the raw Object, so comparing or doing arithmetic on it requires the caller to
         * cast or convert it first.
         */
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

        public int getOrderStatus() {
            return orderStatus;
        }

        /**
         * Accepts any int, so the meaning of each number is left entirely to callers.
         */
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
         * Untyped Object, so whatever structure was stored comes back as is, and reading inside it
         * means casting to its real type.
         */
        public Object getFUser() {
            return fUser;
        }

        public void setFUser(Object fUser) {
            this.fUser = fUser;
        }

        /**
         * This accessor pair sits after fUser rather than beside its field; the order of methods
         * has no effect on behaviour.
         */
        public Object getDistance() {
            return distance;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        public int getButtonViewStatus() {
            return buttonViewStatus;
        }

        /**
         * Stores the int unchanged, with no relation enforced to orderStatus or any other field.
         */
        public void setButtonViewStatus(int buttonViewStatus) {
            this.buttonViewStatus = buttonViewStatus;
        }
    }
}
