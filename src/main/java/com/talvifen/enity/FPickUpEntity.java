/*
 * Holds one response made of an integer code, a message string and a list of DataBean records.
 * Each record is a flat set of order-like fields. Nothing is computed anywhere: every getter
 * returns its field exactly as stored, and every setter overwrites it, so values pass through
 * unchanged. The outer object and its records share nothing except the list reference held in
 * data. Most record fields are typed Object, so readers must check the runtime type before they
 * cast.
 */
package com.talvifen.enity;

import java.util.List;

public class FPickUpEntity {

    /**
     * This is a primitive int, so it reads 0 until setCode runs, and a code that was never set
     * looks the same as a real 0.
     */
    private int code;
    /**
     * Stays null until setMsg is called, and nothing here checks for null.
     */
    private String msg;
    /**
     * The list reference is kept exactly as passed to setData and is handed back as-is by getData,
     * so a change made through either side is seen by both. It is null until set, so callers that
     * iterate it must check for that first.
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
     * One record in data. Because it is static, it holds no reference to an enclosing
     * FPickUpEntity and can be built on its own. Five fields are Strings: id, recipientsName,
     * recipientsPhone, endAddress and jobTime. Three are ints: addMoneyStatus, orderStatus and
     * buttonViewStatus. Every other field is Object.
     */
    public static class DataBean {

        private String id;
        /**
         * Typed Object, like most fields here, so it holds whatever was set: a String, a Number,
         * another object or null. Callers of getFUserId need an instanceof check before they cast,
         * or a ClassCastException is thrown at run time.
         */
        private Object fUserId;
        private Object sUserId;
        private Object fName;
        private Object fPhone;
        private String recipientsName;
        private String recipientsPhone;
        /**
         * startAddress is Object while endAddress is String, so code that handles both addresses
         * the same way must convert startAddress first.
         */
        private Object startAddress;
        private String endAddress;
        private Object money;
        private Object remark;
        private Object createTime;
        private Object payTime;
        /**
         * jobTime is the only time field typed String; createTime, payTime, cargoOutTime and the
         * other time fields are Object. Formatting or comparing them therefore cannot assume one
         * representation across all of them.
         */
        private String jobTime;
        private Object cargoOutTime;
        private Object cancelTime;
        private Object overTime;
        private Object affirmPayTime;
        private Object validHour;
        private Object updateTime;
        /**
         * The start, end and affirm coordinates are all Object here, unlike the double
         * endLongitude and endLatitude in NewINdeliverySEntity.DataBean. Numeric use needs a check
         * such as instanceof Number before calling doubleValue.
         */
        private Object startLongitude;
        private Object startLatitude;
        private Object endLongitude;
        private Object endLatitude;
        private Object affirmLongitude;
        private Object affirmLatitude;
        /**
         * A primitive int that defaults to 0, so an unset status and a status of 0 cannot be told
         * apart. The same holds for orderStatus and buttonViewStatus.
         */
        private int addMoneyStatus;
        private Object addMoney;
        private Object addMoneyPayType;
        private Object addMoneyPayTime;
        /**
         * Unlike the Object-typed status field, this is an int and can never be null. Code may
         * compare it with == directly, without unboxing.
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
        private Object cargoName;
        private Object cargoType;
        private Object cargoWeight;
        private Object cargoImgUrl;
        private Object fUser;
        private Object distance;
        private int buttonViewStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Under the JavaBeans naming rule, a property name whose first two letters are capitals
         * keeps its case. getFUserId therefore defines a property named FUserId, while the field
         * is fUserId. Tools that match by property name and tools that match by field name will
         * see different keys. The same applies to getSUserId, getFName, getFPhone, getFViewStatus,
         * getSViewStatus and getFUser.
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
         * Returns the stored Object as-is. Any arithmetic needs a type check and a conversion
         * first, and null is a possible result.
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

        public String getJobTime() {
            return jobTime;
        }

        public void setJobTime(String jobTime) {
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

        /**
         * Returns a primitive, so the result is never null, and 0 also stands for never set.
         */
        public int getAddMoneyStatus() {
            return addMoneyStatus;
        }

        public void setAddMoneyStatus(int addMoneyStatus) {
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
         * Returns 0 when setButtonViewStatus was never called, because the field is a primitive
         * int.
         */
        public int getButtonViewStatus() {
            return buttonViewStatus;
        }

        public void setButtonViewStatus(int buttonViewStatus) {
            this.buttonViewStatus = buttonViewStatus;
        }
    }
}
