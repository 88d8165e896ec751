/*
 * Holds a response made of a numeric code, a message and a list of order records, where each
 * record can carry one nested user record. RushOrderEntity holds a List of DataBean, and each
 * DataBean holds one FUserBean in fUser. Data moves between the levels only by reference, through
 * plain setters and getters, and nothing is checked, converted or copied on the way. None of the
 * three classes declares a constructor, so each has the implicit public no-argument one, and every
 * field keeps its language default until its setter runs.
 */
package com.talvifen.enity;

import java.util.List;

/**
 * Unlike ScompletedEntity in the same package, neither this class nor its nested classes implement
 * Serializable. ObjectOutputStream therefore throws NotSerializableException if asked to write an
 * instance.
 */
public class RushOrderEntity {

    /**
     * Being a primitive int, code reads as 0 until setCode runs. A response that never set it
     * cannot be told apart from one that set 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, because nothing initialises the list.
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
     * Returns the stored list reference itself. Callers must check for null before iterating, and
     * any change made through the returned list shows up in this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference as given, with no copy. Later additions or removals on
     * that list are seen by getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created as new RushOrderEntity.DataBean() without an outer
     * instance. Its fields mix concrete types (String, int, double, FUserBean) with Object. An
     * Object field accepts any value, so readers must test it with instanceof before casting, or
     * risk a ClassCastException.
     */
    public static class DataBean {

        private Object addMoney;
        private Object addMoneyPayTime;
        private Object addMoneyPayType;
        private Object addMoneyStatus;
        private Object affirmLatitude;
        private Object affirmLongitude;
        private Object affirmPayTime;
        private Object buttonViewStatus;
        private Object cancelTime;
        private String cargoImgUrl;
        private String cargoName;
        private Object cargoOutTime;
        /**
         * Primitive, so an unset cargo type reads as 0.
         */
        private int cargoType;
        /**
         * Primitive double: reads as 0.0 when unset, and cannot hold null.
         */
        private double cargoWeight;
        private Object complainContent;
        private Object createTime;
        private int creditLevel;
        /**
         * setDistance takes an int, so a fractional distance must be converted before it is
         * stored. For example, (int) 2.9 stores 2, while Math.round(2.9) stores 3.
         */
        private int distance;
        private String endAddress;
        /**
         * The end coordinates are Object while the start coordinates are double. Only the start
         * pair can be used in arithmetic without a cast.
         */
        private Object endLatitude;
        private Object endLongitude;
        private Object evaluationContent;
        private Object evaluationType;
        private Object fName;
        private String fPhone;
        /**
         * Null until setFUser runs. A chain such as getFUser().getUsername() needs a null check on
         * the first call.
         */
        private FUserBean fUser;
        /**
         * fUserId is a primitive int, whereas the sUserId field below is an Object. The two ids
         * need different handling: one defaults to 0, the other to null.
         */
        private int fUserId;
        private Object fViewStatus;
        /**
         * The record's id is a String, so comparisons must use equals rather than ==.
         */
        private String id;
        private Object isValid;
        private Object jobTime;
        /**
         * Binary double arithmetic does not hold decimal fractions exactly. For example, summing
         * 0.1 and 0.2 gives 0.30000000000000004, so totals built from money need rounding before
         * display or comparison.
         */
        private double money;
        private Object orderStatus;
        private Object orderType;
        private Object overTime;
        /**
         * payTime is a String, while the other time fields in this class are Object. It can be
         * read without a cast.
         */
        private String payTime;
        private Object payType;
        private Object recipientsName;
        private Object recipientsPhone;
        private String remark;
        private Object sUserId;
        private Object sViewStatus;
        private String startAddress;
        private double startLatitude;
        private double startLongitude;
        private Object status;
        private Object updateTime;
        /**
         * Primitive int whole hours; an unset value reads as 0.
         */
        private int validHour;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Under the JavaBeans naming rule, the pair getFUserId/setFUserId describes a property
         * named FUserId. A name whose first two letters are capitals keeps its case. A tool that
         * goes by accessors therefore sees FUserId, while one that goes by fields sees fUserId.
         * The same holds for FName, FPhone, SUserId, FViewStatus, SViewStatus and FUser.
         */
        public int getFUserId() {
            return fUserId;
        }

        public void setFUserId(int fUserId) {
            this.fUserId = fUserId;
        }

        /**
         * Returns an Object, so a caller wanting a number must cast. For example, ((Number)
         * getSUserId()).intValue() works only if a Number was stored.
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

        public String getFPhone() {
            return fPhone;
        }

        public void setFPhone(String fPhone) {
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

        /**
         * Returns 0.0 both when unset and when a weight of zero was set.
         */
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
         * Returns the primitive money value, 0.0 if setMoney was never called.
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
         * The start coordinates default to 0.0. Because 0.0, 0.0 is itself a valid coordinate
         * pair, an unset start position cannot be detected from these getters alone.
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

        /**
         * Returns whatever object was stored, or null. If a Double was set, ((Number)
         * getEndLongitude()).doubleValue() recovers it for arithmetic with the start coordinates.
         */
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
         * The record's credit level is an int here, while FUserBean keeps its own creditLevel as a
         * double. The two are separate fields, and neither updates the other.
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
         * Returns the nested user object itself, not a copy, so setters called on the result
         * change the user held by this record.
         */
        public FUserBean getFUser() {
            return fUser;
        }

        public void setFUser(FUserBean fUser) {
            this.fUser = fUser;
        }

        /**
         * Returns the int distance, 0 when unset.
         */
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

        /**
         * Nested two levels deep, so outside code names it RushOrderEntity.DataBean.FUserBean.
         * Being static, it can be created on its own and attached later with setFUser.
         */
        public static class FUserBean {

            private Object age;
            private String avataraddress;
            private Object blogcertified;
            private Object channelid;
            private Object clicknum;
            /**
             * Stored as a double, unlike the int creditLevel on DataBean.
             */
            private double creditLevel;
            private Object devicetype;
            /**
             * The user id is an Object, while DataBean stores fUserId as an int. Comparing the two
             * needs an explicit cast and conversion.
             */
            private Object id;
            private Object idauthentication;
            private Object insurancemoney;
            private Object integral;
            private Object introduction;
            private Object isactivation;
            private Object isproxy;
            private Object isreview;
            private Object lastlogindata;
            private Object latitude;
            private Object logintype;
            private Object longitude;
            private Object money;
            private Object myaddress;
            private Object onelogin;
            private Object paypassword;
            private Object phone;
            private Object phoneauthentication;
            private Object quituser;
            private Object registerdata;
            /**
             * Primitive int, so an unset score reads as 0.
             */
            private int score;
            private Object serverid;
            private Object sex;
            private Object skillscertification;
            private Object status;
            private Object userlevel;
            /**
             * The only String besides avataraddress among this class's fields. Every other
             * non-primitive field is an Object.
             */
            private String username;
            private Object userpassword;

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

            /**
             * Returns null if setUsername was never called, so display code needs a fallback.
             */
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

            /**
             * Returns the stored String, or null when none was set.
             */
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
             * Returns 0 for both an unset score and a real zero score.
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

            /**
             * This status is separate from DataBean's own status field, and setting one leaves the
             * other unchanged.
             */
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
             * Copying this value into DataBean.setCreditLevel needs an explicit narrowing cast,
             * which truncates. For example, (int) 4.7 stores 4.
             */
            public double getCreditLevel() {
                return creditLevel;
            }

            public void setCreditLevel(double creditLevel) {
                this.creditLevel = creditLevel;
            }
        }
    }
}
