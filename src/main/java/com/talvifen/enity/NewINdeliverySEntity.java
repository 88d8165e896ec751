/*
 * Holds one response made of a code, a message and a list of DataBean records. The record fields
 * share their names with FPickUpEntity.DataBean, but several have different types. As in that
 * class, each member only stores or returns a field, so any conversion happens in the caller. The
 * outer object and its records share only the list reference in data. Because the types differ,
 * records of the two classes cannot be copied field by field without converting the mismatched
 * fields.
 */
package com.talvifen.enity;

import java.util.List;

public class NewINdeliverySEntity {

    /**
     * A primitive int that reads 0 before setCode, so a missing code and a code of 0 look the
     * same.
     */
    private int code;
    private String msg;
    /**
     * Kept and returned by reference, with no copy, so code that modifies the list from getData
     * also changes what this object holds. It is null until setData is called.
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
     * Compared with FPickUpEntity.DataBean, the types differ as follows. recipientsPhone and
     * jobTime are Object here. cargoOutTime is String here. endLongitude and endLatitude are
     * double here. addMoneyStatus, orderStatus and buttonViewStatus are Object here rather than
     * int. Four fields are Strings (id, recipientsName, endAddress and cargoOutTime) and two are
     * doubles; all the rest are Object.
     */
    public static class DataBean {

        private String id;
        private Object fUserId;
        private Object sUserId;
        private Object fName;
        private Object fPhone;
        private String recipientsName;
        /**
         * Typed Object here, while the same field in FPickUpEntity.DataBean is a String, so shared
         * display code must convert it with String.valueOf or a cast.
         */
        private Object recipientsPhone;
        private Object startAddress;
        private String endAddress;
        private Object money;
        private Object remark;
        private Object createTime;
        private Object payTime;
        /**
         * jobTime is Object here and cargoOutTime is String, which is the reverse of
         * FPickUpEntity.DataBean. Code that formats times must pick the conversion per class.
         */
        private Object jobTime;
        private String cargoOutTime;
        private Object cancelTime;
        private Object overTime;
        private Object affirmPayTime;
        private Object validHour;
        private Object updateTime;
        private Object startLongitude;
        private Object startLatitude;
        /**
         * endLongitude and endLatitude are the only primitive fields in this record. They default
         * to 0.0 and can never be null, unlike the Object start and affirm coordinates.
         */
        private double endLongitude;
        private double endLatitude;
        private Object affirmLongitude;
        private Object affirmLatitude;
        /**
         * Object here, so the value may be null. Casting null to Integer and unboxing it to int
         * throws NullPointerException, so check for null first. The same applies to orderStatus
         * and buttonViewStatus.
         */
        private Object addMoneyStatus;
        private Object addMoney;
        private Object addMoneyPayType;
        private Object addMoneyPayTime;
        /**
         * Unlike the int orderStatus in FPickUpEntity.DataBean, this can be null or any type.
         * Compare it with equals after a type check rather than with ==.
         */
        private Object orderStatus;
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
        private Object cargoName;
        private Object cargoType;
        private Object cargoWeight;
        private Object cargoImgUrl;
        private Object fUser;
        private Object distance;
        /**
         * Object here but int in FPickUpEntity.DataBean, so a caller that handles both must unwrap
         * this one before comparing.
         */
        private Object buttonViewStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * By the JavaBeans rule, the accessor name getFUserId keeps its two leading capitals,
         * giving a property named FUserId while the field is fUserId. Name-based mapping tools may
         * therefore treat the field and the property as different keys.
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

        public String getEndAddress() {
            return endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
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

        /**
         * Returns the primitive directly, so the result is 0.0 when setEndLongitude was never
         * called.
         */
        public double getEndLongitude() {
            return endLongitude;
        }

        public void setEndLongitude(double endLongitude) {
            this.endLongitude = endLongitude;
        }

        public double getEndLatitude() {
            return endLatitude;
        }

        public void setEndLatitude(double endLatitude) {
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
         * Returns whatever was stored, including null. A caller expecting a number must test
         * instanceof Number before calling intValue.
         */
        public Object getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(Object orderStatus) {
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

        public Object getFUser() {
            return fUser;
        }

        public void setFUser(Object fUser) {
            this.fUser = fUser;
        }

        public Object getDistance() {
            return distance;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        /**
         * Returns an Object that may be null, unlike the int getter of the same name in
         * FPickUpEntity.DataBean.
         */
        public Object getButtonViewStatus() {
            return buttonViewStatus;
        }

        public void setButtonViewStatus(Object buttonViewStatus) {
            this.buttonViewStatus = buttonViewStatus;
        }
    }
}
