/*
 * Holds a result made of an integer code, a text message and a list of DataBean records, each
 * record a flat set of 48 private fields reached only through paired getters and setters. Setters
 * store their arguments as given and getters return the stored value or reference, with no
 * validation, conversion or copying. Callers may set fields in any order, and all state lives in
 * the instance fields. The field types differ from NewIndeliveryFEntity.DataBean in places, so
 * records of the two classes are not interchangeable.
 */
package com.talvifen.enity;

import java.util.List;

/**
 * Unlike NewIndeliveryFEntity, this class does not declare Serializable, and nothing here ties a
 * code value to whether data is set, so callers still check data for null.
 */
public class NewSPickEntity {

    /**
     * Primitive int, so an unset code reads 0 and cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, and it then holds whatever reference was passed, including
     * null.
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
     * Returns the stored list itself, so changes made through the result change this object's
     * data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference without copying, so later changes to that list show
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so records exist independently of any outer instance. Most fields are Object,
     * so getters return whatever was stored, possibly null or any class, and callers must check
     * before casting. String fields here are id, recipientsName, endAddress and jobTime;
     * startLongitude and startLatitude are double, and buttonViewStatus is the only int.
     */
    public static class DataBean {

        private String id;
        private Object fUserId;
        /**
         * Object here, unlike the int sUserId in NewIndeliveryFEntity.DataBean, so it can be null
         * or any type and needs a cast before use as a number.
         */
        private Object sUserId;
        private Object fName;
        private Object fPhone;
        private String recipientsName;
        private Object recipientsPhone;
        private Object startAddress;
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
        /**
         * The one time field typed String in this class, while cargoOutTime and the other time
         * fields are Object.
         */
        private String jobTime;
        private Object cargoOutTime;
        private Object cancelTime;
        private Object overTime;
        private Object affirmPayTime;
        /**
         * Object, so a missing value stays null instead of defaulting to 0, and numeric use needs
         * a cast.
         */
        private Object validHour;
        private Object updateTime;
        /**
         * Primitive double, so an unset start coordinate reads 0.0, which cannot be told apart
         * from a real 0.0 value.
         */
        private double startLongitude;
        private double startLatitude;
        /**
         * The end and affirm coordinates stay Object while the start pair is double, so the two
         * pairs must be read differently.
         */
        private Object endLongitude;
        private Object endLatitude;
        private Object affirmLongitude;
        private Object affirmLatitude;
        private Object addMoneyStatus;
        private Object addMoney;
        private Object addMoneyPayType;
        private Object addMoneyPayTime;
        /**
         * Object rather than int, so a record with no status returns null and a caller comparing
         * it to a number has to cast first.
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
        private Object fUser;
        /**
         * Primitive int, so a record that never had it set reads 0 rather than null.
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
         * Returns the raw Object; casting it to a number without an instanceof check fails when
         * the stored value is of another type.
         */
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

        /**
         * Returns a String with no cast needed, but the value is null until setJobTime is called.
         */
        public String getJobTime() {
            return jobTime;
        }

        public void setJobTime(String jobTime) {
            this.jobTime = jobTime;
        }

        /**
         * Returns the raw Object, so its stored form depends entirely on what the setter was
         * given.
         */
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

        /**
         * Returns the primitive double directly, so 0.0 comes back both for an unset field and for
         * a real 0.0.
         */
        public double getStartLongitude() {
            return startLongitude;
        }

        public void setStartLongitude(double startLongitude) {
            this.startLongitude = startLongitude;
        }

        public double getStartLatitude() {
            return startLatitude;
        }

        /**
         * Stores any double without range checking, so values outside valid latitude bounds are
         * kept as given.
         */
        public void setStartLatitude(double startLatitude) {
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
         * May return null, so unboxing it into an int without a null check throws
         * NullPointerException.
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

        /**
         * Untyped Object, so whatever structure was stored comes back as is and must be cast to
         * its real type to read.
         */
        public Object getFUser() {
            return fUser;
        }

        public void setFUser(Object fUser) {
            this.fUser = fUser;
        }

        /**
         * This accessor pair sits after fUser rather than beside its field; method order has no
         * effect on behaviour.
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
