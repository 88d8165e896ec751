/*
 * Holds a response made of an integer code, a message string and a list of order records, where
 * each record carries addresses, cargo details, coordinates, amounts, time values and one nested
 * user record. RushOrder owns the list of DataBean, and each DataBean holds at most one FUserBean
 * reference. Every method only stores or returns a field, with no validation, conversion or
 * copying, so a caller gets back the same List and FUserBean instances that were set. No call
 * order is required: an unset primitive reads as zero and an unset reference reads as null.
 */
package com.talvifen.enity;

import java.util.List;

/**
 * Top-level holder for one response. It declares no constructor, so the implicit no-argument one
 * leaves code at 0 and msg and data at null until a setter runs.
 */
public class RushOrder {


    /**
     * Stays 0 when never set, so a reader cannot tell an explicit 0 from a missing value by this
     * field alone.
     */
    private int code;
    /**
     * Stays null when never set; nothing here replaces it with an empty string.
     */
    private String msg;
    /**
     * The list of records; it stays null until setData is called, so iterating getData() on a
     * fresh instance throws NullPointerException.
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
     * Returns the stored list itself, so adding to or clearing the result changes what this object
     * holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference without copying, so later changes the caller makes to that list
     * show up here; passing null is accepted and clears the list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order record. It is static, so it can be created without a RushOrder instance, and it
     * links to its user data only through the fUser field.
     */
    public static class DataBean {


        /**
         * Held as a String, while fUserId in this class is an int and FUserBean.id is an Object,
         * so comparing identifiers across these fields needs explicit conversion.
         */
        private String id;
        /**
         * A primitive int, so an absent value reads as 0 rather than null.
         */
        private int fUserId;
        /**
         * Typed as Object, like most fields below, so any value can be stored and a reader must
         * check its runtime type before casting; an unset value is null.
         */
        private Object sUserId;
        private Object fName;
        private Object fPhone;
        private Object recipientsName;
        private Object recipientsPhone;
        /**
         * Plain text, stored separately from the startLongitude and startLatitude numbers; nothing
         * here keeps the text and the coordinates consistent.
         */
        private String startAddress;
        private String endAddress;
        private String cargoName;
        private int cargoType;
        /**
         * A double with no unit or range check; negative values and NaN are stored unchanged.
         */
        private double cargoWeight;
        private String cargoImgUrl;
        /**
         * Stored as a binary double, so a decimal amount such as 0.1 is held only approximately,
         * and sums of several amounts can drift in the last digits.
         */
        private double money;
        private String remark;
        /**
         * Unlike payTime, which is a String, this and the other time fields are Object, so the
         * same kind of value can arrive as different Java types within one record.
         */
        private Object createTime;
        /**
         * Typed String, not Object, so assigning a non-String value to it fails at compile time.
         */
        private String payTime;
        private Object jobTime;
        private Object cargoOutTime;
        private Object cancelTime;
        private Object overTime;
        private Object affirmPayTime;
        /**
         * An int with no range check; it stays 0 when never set.
         */
        private int validHour;
        private Object updateTime;
        /**
         * This and the next three coordinates are primitive doubles, so a missing coordinate reads
         * as 0.0, which is itself a valid point; callers cannot use 0.0 to detect absence.
         */
        private double startLongitude;
        private double startLatitude;
        private double endLongitude;
        private double endLatitude;
        /**
         * Unlike the start and end coordinates above, these two are Object and stay null when
         * unset, so reading them needs a null check and a cast.
         */
        private Object affirmLongitude;
        private Object affirmLatitude;
        private Object addMoneyStatus;
        private Object addMoney;
        private Object addMoneyPayType;
        private Object addMoneyPayTime;
        private Object orderStatus;
        private Object orderType;
        private Object payType;
        private Object fViewStatus;
        private Object sViewStatus;
        private Object isValid;
        private Object evaluationType;
        private Object evaluationContent;
        private Object complainContent;
        /**
         * An int here, while FUserBean.creditLevel is a double; copying from the nested user into
         * this field requires a narrowing cast that drops the fractional part, e.g. 4.8 becomes 4.
         */
        private int creditLevel;
        private Object status;
        /**
         * The only link from a record to its nested user data; it is null until setFUser is
         * called.
         */
        private FUserBean fUser;
        /**
         * An int, so any fractional distance must be rounded or truncated before it can be stored
         * here.
         */
        private int distance;
        private Object buttonViewStatus;
        private Object sumTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Under the standard java.beans naming rules, a getter named getFUserId yields the
         * property name FUserId, because the first two letters after get are both upper case and
         * so are not lower-cased; the same applies to getSUserId, getFName, getFPhone,
         * getFViewStatus, getSViewStatus and getFUser.
         */
        public int getFUserId() {
            return fUserId;
        }

        /**
         * Takes an int, so there is no way to mark this id as absent; the value 0 is the only
         * default.
         */
        public void setFUserId(int fUserId) {
            this.fUserId = fUserId;
        }

        /**
         * Returns whatever object was stored; the declared type gives no guarantee of a number or
         * a string.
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

        public int getCargoType() {
            return cargoType;
        }

        public void setCargoType(int cargoType) {
            this.cargoType = cargoType;
        }

        public double getCargoWeight() {
            return cargoWeight;
        }

        public void setCargoWeight(double cargoWeight) {
            this.cargoWeight = cargoWeight;
        }

        public String getCargoImgUrl() {
            return cargoImgUrl;
        }

        public void setCargoImgUrl(String cargoImgUrl) {
            this.cargoImgUrl = cargoImgUrl;
        }

        /**
         * Returns the stored double unchanged; no rounding to a currency precision happens here.
         */
        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the string as stored, without parsing or checking its format.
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

        /**
         * Returns 0 when the field was never set.
         */
        public int getValidHour() {
            return validHour;
        }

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
         * Returns 0.0 when the field was never set, which is indistinguishable from a real
         * coordinate of zero.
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

        public void setStartLatitude(double startLatitude) {
            this.startLatitude = startLatitude;
        }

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

        /**
         * Returns null when never set; callers must cast the result to a numeric type themselves.
         */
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

        /**
         * Returns the int field, which is separate from FUserBean.getCreditLevel and is not
         * derived from it.
         */
        public int getCreditLevel() {
            return creditLevel;
        }

        public void setCreditLevel(int creditLevel) {
            this.creditLevel = creditLevel;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        /**
         * Returns the stored instance itself, so changes made through the result affect this
         * record.
         */
        public FUserBean getFUser() {
            return fUser;
        }

        /**
         * Stores the reference without copying; several records can share one FUserBean instance,
         * and a change through one is seen by all of them.
         */
        public void setFUser(FUserBean fUser) {
            this.fUser = fUser;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public Object getButtonViewStatus() {
            return buttonViewStatus;
        }

        public void setButtonViewStatus(Object buttonViewStatus) {
            this.buttonViewStatus = buttonViewStatus;
        }

        public Object getSumTime() {
            return sumTime;
        }

        public void setSumTime(Object sumTime) {
            this.sumTime = sumTime;
        }

        /**
         * Nested user record held by DataBean.fUser. Like its enclosing class it has only the
         * implicit no-argument constructor, and almost every field is an Object that stays null
         * until set.
         */
        public static class FUserBean {
            /**
             * An Object, unlike DataBean.fUserId, which is an int; equality between the two needs
             * explicit conversion, since Integer.valueOf(5).equals(5L) is false.
             */
            private Object id;
            private Object serverid;
            private Object integral;
            private Object money;
            private Object myaddress;
            /**
             * One of only two String fields in this class; the other is avataraddress.
             */
            private String username;
            private Object userpassword;
            private Object devicetype;
            private Object isproxy;
            private Object userlevel;
            private Object registerdata;
            private Object lastlogindata;
            private String avataraddress;
            private Object sex;
            private Object age;
            private Object introduction;
            private Object logintype;
            private Object clicknum;
            /**
             * The only int field here, so it reads as 0 when unset, while the neighbouring Object
             * fields read as null.
             */
            private int score;
            private Object longitude;
            private Object latitude;
            private Object phone;
            private Object phoneauthentication;
            private Object idauthentication;
            private Object skillscertification;
            private Object blogcertified;
            private Object isactivation;
            private Object isreview;
            private Object status;
            private Object paypassword;
            private Object channelid;
            private Object onelogin;
            private Object quituser;
            private Object insurancemoney;
            /**
             * A double, in contrast to the int creditLevel of DataBean; both keep their own values
             * and neither accessor touches the other.
             */
            private double creditLevel;

            /**
             * Returns the Object id as stored; a caller must check its type before comparing it
             * with DataBean.getFUserId().
             */
            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getServerid() {
                return serverid;
            }

            public void setServerid(Object serverid) {
                this.serverid = serverid;
            }

            public Object getIntegral() {
                return integral;
            }

            public void setIntegral(Object integral) {
                this.integral = integral;
            }

            public Object getMoney() {
                return money;
            }

            public void setMoney(Object money) {
                this.money = money;
            }

            public Object getMyaddress() {
                return myaddress;
            }

            public void setMyaddress(Object myaddress) {
                this.myaddress = myaddress;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public Object getUserpassword() {
                return userpassword;
            }

            public void setUserpassword(Object userpassword) {
                this.userpassword = userpassword;
            }

            public Object getDevicetype() {
                return devicetype;
            }

            public void setDevicetype(Object devicetype) {
                this.devicetype = devicetype;
            }

            public Object getIsproxy() {
                return isproxy;
            }

            public void setIsproxy(Object isproxy) {
                this.isproxy = isproxy;
            }

            public Object getUserlevel() {
                return userlevel;
            }

            public void setUserlevel(Object userlevel) {
                this.userlevel = userlevel;
            }

            public Object getRegisterdata() {
                return registerdata;
            }

            public void setRegisterdata(Object registerdata) {
                this.registerdata = registerdata;
            }

            public Object getLastlogindata() {
                return lastlogindata;
            }

            public void setLastlogindata(Object lastlogindata) {
                this.lastlogindata = lastlogindata;
            }

            public String getAvataraddress() {
                return avataraddress;
            }

            public void setAvataraddress(String avataraddress) {
                this.avataraddress = avataraddress;
            }

            public Object getSex() {
                return sex;
            }

            public void setSex(Object sex) {
                this.sex = sex;
            }

            public Object getAge() {
                return age;
            }

            public void setAge(Object age) {
                this.age = age;
            }

            public Object getIntroduction() {
                return introduction;
            }

            public void setIntroduction(Object introduction) {
                this.introduction = introduction;
            }

            public Object getLogintype() {
                return logintype;
            }

            public void setLogintype(Object logintype) {
                this.logintype = logintype;
            }

            public Object getClicknum() {
                return clicknum;
            }

            public void setClicknum(Object clicknum) {
                this.clicknum = clicknum;
            }

            /**
             * Returns 0 when never set, with no separate flag for absence.
             */
            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public Object getLongitude() {
                return longitude;
            }

            public void setLongitude(Object longitude) {
                this.longitude = longitude;
            }

            public Object getLatitude() {
                return latitude;
            }

            public void setLatitude(Object latitude) {
                this.latitude = latitude;
            }

            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public Object getPhoneauthentication() {
                return phoneauthentication;
            }

            public void setPhoneauthentication(Object phoneauthentication) {
                this.phoneauthentication = phoneauthentication;
            }

            public Object getIdauthentication() {
                return idauthentication;
            }

            public void setIdauthentication(Object idauthentication) {
                this.idauthentication = idauthentication;
            }

            public Object getSkillscertification() {
                return skillscertification;
            }

            public void setSkillscertification(Object skillscertification) {
                this.skillscertification = skillscertification;
            }

            public Object getBlogcertified() {
                return blogcertified;
            }

            public void setBlogcertified(Object blogcertified) {
                this.blogcertified = blogcertified;
            }

            public Object getIsactivation() {
                return isactivation;
            }

            public void setIsactivation(Object isactivation) {
                this.isactivation = isactivation;
            }

            public Object getIsreview() {
                return isreview;
            }

            public void setIsreview(Object isreview) {
                this.isreview = isreview;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getPaypassword() {
                return paypassword;
            }

            public void setPaypassword(Object paypassword) {
                this.paypassword = paypassword;
            }

            public Object getChannelid() {
                return channelid;
            }

            public void setChannelid(Object channelid) {
                this.channelid = channelid;
            }

            public Object getOnelogin() {
                return onelogin;
            }

            public void setOnelogin(Object onelogin) {
                this.onelogin = onelogin;
            }

            public Object getQuituser() {
                return quituser;
            }

            public void setQuituser(Object quituser) {
                this.quituser = quituser;
            }

            public Object getInsurancemoney() {
                return insurancemoney;
            }

            public void setInsurancemoney(Object insurancemoney) {
                this.insurancemoney = insurancemoney;
            }

            /**
             * Returns the double field, which may carry a fractional part, e.g. 4.5.
             */
            public double getCreditLevel() {
                return creditLevel;
            }

            /**
             * Accepts any double, including negative values and NaN, without checking.
             */
            public void setCreditLevel(double creditLevel) {
                this.creditLevel = creditLevel;
            }
        }
    }
}
