/*
 * Carries one result made of an integer code, a text message and a list of record beans whose
 * fields have names for cargo, addresses, money, times, coordinates and statuses. It closely
 * mirrors AllIndentEntity. Here, though, startAddress and cargoType are Object rather than String
 * and int, complainContent and buttonViewStatus are absent, and cancelOrderStatus is added. All
 * state is mutable and reached only by getter and setter pairs that store and return values
 * unchanged, so no call order is needed and nothing is validated.
 */
package com.talvifen.enity;

import java.util.List;

/**
 * A new instance has code 0, msg null and data null until the setters run, so callers should check
 * data for null before iterating over it.
 */
public class AllOrderEntity {

    /**
     * int field, so a code that was never set reads as 0, indistinguishable from a stored 0.
     */
    private int code;
    private String msg;
    /**
     * setData keeps the given list reference and getData hands back that same reference, so anyone
     * holding it can change this object's elements.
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
     * No defensive copy is made; iterating the result while another holder modifies the same list
     * can throw ConcurrentModificationException for standard list types.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested bean with 47 fields, six of them String, int or double and the remaining 41
     * Object; it can be built without an outer instance.
     */
    public static class DataBean {

        /**
         * Object-typed fields hold whatever was set; a caller must check the runtime type before
         * casting, since a wrong cast raises ClassCastException.
         */
        private Object id;
        private Object fUserId;
        private Object sUserId;
        private Object fName;
        private Object fPhone;
        private Object recipientsName;
        private Object recipientsPhone;
        /**
         * startAddress is Object here, unlike the String field in AllIndentEntity.DataBean, so
         * using it as text needs a type check and cast, or toString on a non-null value.
         */
        private Object startAddress;
        private String endAddress;
        private String cargoName;
        /**
         * cargoType is Object, so unlike the int in AllIndentEntity.DataBean it can hold null, and
         * it is null until set.
         */
        private Object cargoType;
        private Object cargoWeight;
        private String cargoImgUrl;
        /**
         * money is a double, so storing 19.99 keeps only the nearest binary value; exact equality
         * tests after arithmetic on amounts can therefore fail.
         */
        private double money;
        private Object remark;
        private Object createTime;
        /**
         * payTime is the only time field typed String; the rest are Object and need a cast before
         * any use beyond toString.
         */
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
         * orderStatus is the single int field in this bean; unset, it reads 0, so 0 cannot signal
         * "missing".
         */
        private int orderStatus;
        private Object orderType;
        private Object payType;
        private Object fViewStatus;
        private Object sViewStatus;
        private Object isValid;
        private Object evaluationType;
        private Object evaluationContent;
        private Object creditLevel;
        private Object status;
        private Object fUser;
        private Object distance;
        /**
         * cancelOrderStatus exists only in this bean, not in AllIndentEntity.DataBean, so code
         * shared between the two beans cannot rely on it.
         */
        private Object cancelOrderStatus;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        /**
         * Accessor names capitalize the leading letter, so fUserId pairs with getFUserId and
         * setFUserId; sUserId, fName, fPhone, fViewStatus, sViewStatus and fUser follow the same
         * pattern.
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

        /**
         * Returns Object even though the matching field in AllIndentEntity.DataBean is read as
         * String, so code moved between the two beans must add a cast.
         */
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

        public String getCargoName() {
            return cargoName;
        }

        public void setCargoName(String cargoName) {
            this.cargoName = cargoName;
        }

        /**
         * May return null, which an int-typed getter never could; callers unboxing the result to
         * int without a null check get a NullPointerException.
         */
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

        public String getCargoImgUrl() {
            return cargoImgUrl;
        }

        public void setCargoImgUrl(String cargoImgUrl) {
            this.cargoImgUrl = cargoImgUrl;
        }

        /**
         * Returns the stored double unchanged; setMoney accepts NaN, infinities and negative
         * amounts without complaint.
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
         * Returns the last stored int, or 0 if setOrderStatus was never called; this class
         * attaches no meaning to particular values.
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
         * Last accessor pair; like every other one in this bean, it only reads or replaces the
         * field, with no validation or side effects.
         */
        public Object getCancelOrderStatus() {
            return cancelOrderStatus;
        }

        public void setCancelOrderStatus(Object cancelOrderStatus) {
            this.cancelOrderStatus = cancelOrderStatus;
        }
    }
}
