/*
 * Holds one result made of an integer code, a text message and a list of record beans. Each bean
 * carries a flat set of values with names for addresses, cargo, money, times, coordinates and
 * statuses. All of it is plain mutable state reached only through getter and setter pairs. No
 * method checks, converts or derives a value, so whatever a caller stores is exactly what later
 * callers read. The outer object and each DataBean are linked only through the list held in data,
 * and no call order is required.
 */
package com.talvifen.enity;

import java.util.List;

/**
 * A new instance starts with code 0 and with msg and data null, since nothing assigns them at
 * construction; a reader must not assume data is a usable list until setData has run with one.
 */
public class AllIndentEntity {

    /**
     * Primitive int, so a code that was never set reads as 0 and cannot be told apart from a
     * stored 0.
     */
    private int code;
    private String msg;
    /**
     * Typed list of the nested beans; it may be null, empty or hold null elements, because setData
     * stores whatever it is given.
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
     * Returns the same list reference the field holds, so adding or removing elements through the
     * result changes this object's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to that
     * list also show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a bean can be created without an outer instance; of its 48 fields,
     * eight have concrete types (String, int, double) and the other 40 are Object.
     */
    public static class DataBean {

        /**
         * Object-typed fields give no compile-time type, so code using one must test it with
         * instanceof before casting, or a mismatched cast throws ClassCastException at run time.
         */
        private Object id;
        private Object fUserId;
        private Object sUserId;
        private Object fName;
        private Object fPhone;
        private Object recipientsName;
        private Object recipientsPhone;
        /**
         * startAddress, endAddress, cargoName, cargoImgUrl and payTime are String, so they can be
         * read as text without a cast, though each may still be null.
         */
        private String startAddress;
        private String endAddress;
        private String cargoName;
        /**
         * int, so a cargoType that was never set reads 0, and null can never be stored here.
         */
        private int cargoType;
        private Object cargoWeight;
        private String cargoImgUrl;
        /**
         * money is a binary double, so a value such as 0.1 is held only approximately; adding
         * amounts, for example 0.1 + 0.2, gives 0.30000000000000004 rather than 0.3.
         */
        private double money;
        private Object remark;
        private Object createTime;
        private String payTime;
        private Object jobTime;
        private Object cargoOutTime;
        private Object cancelTime;
        private Object overTime;
        private Object affirmPayTime;
        private Object validHour;
        private Object updateTime;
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
         * orderStatus is the only other primitive int field; unset, it reads 0, the same as a
         * stored 0.
         */
        private int orderStatus;
        private Object orderType;
        private Object payType;
        private Object fViewStatus;
        private Object sViewStatus;
        private Object isValid;
        private Object evaluationType;
        private Object evaluationContent;
        /**
         * complainContent and buttonViewStatus appear in this bean but not in
         * AllOrderEntity.DataBean, which has cancelOrderStatus instead.
         */
        private Object complainContent;
        private Object creditLevel;
        private Object status;
        private Object fUser;
        private Object distance;
        private Object buttonViewStatus;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        /**
         * Accessor names capitalize the field's leading letter, so fUserId is read by getFUserId
         * and written by setFUserId; the same pattern holds for sUserId, fName, fPhone,
         * fViewStatus, sViewStatus and fUser.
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

        public Object getRecipientsName() {
            return recipientsName;
        }

        public void setRecipientsName(Object recipientsName) {
            this.recipientsName = recipientsName;
        }

        public Object getRecipientsPhone() {
            return recipientsPhone;
        }

        public void setRecipientsPhone(Object recipientsPhone) {
            this.recipientsPhone = recipientsPhone;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public String getCargoName() {
            return cargoName;
        }

        public void setCargoName(String cargoName) {
            this.cargoName = cargoName;
        }

        /**
         * Returns the primitive directly; no range is enforced, so any int a caller stored,
         * including a negative one, comes back unchanged.
         */
        public int getCargoType() {
            return cargoType;
        }

        public void setCargoType(int cargoType) {
            this.cargoType = cargoType;
        }

        public Object getCargoWeight() {
            return cargoWeight;
        }

        public void setCargoWeight(Object cargoWeight) {
            this.cargoWeight = cargoWeight;
        }

        public String getCargoImgUrl() {
            return cargoImgUrl;
        }

        public void setCargoImgUrl(String cargoImgUrl) {
            this.cargoImgUrl = cargoImgUrl;
        }

        /**
         * Returns the stored double as is; setMoney accepts NaN, infinities and negative amounts
         * without any check.
         */
        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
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

        /**
         * payTime is a String while the other time fields are Object, so only this one can be read
         * as text without a cast; its format is never checked.
         */
        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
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
         * Coordinates are stored as Object, so a numeric reading needs a cast or conversion chosen
         * by the caller, and nothing ties a longitude to its matching latitude.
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

        /**
         * Returns whatever int setOrderStatus last stored, or 0 if it was never called; nothing in
         * this class maps these numbers to meanings.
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
         * Last accessor pair; like every other one here, it only reads or replaces the field, with
         * no validation or side effects.
         */
        public Object getButtonViewStatus() {
            return buttonViewStatus;
        }

        public void setButtonViewStatus(Object buttonViewStatus) {
            this.buttonViewStatus = buttonViewStatus;
        }
    }
}
