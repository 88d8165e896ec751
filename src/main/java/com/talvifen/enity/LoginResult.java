/*
 * Holds one response made of a code, a message and a single DataBean of account data, and that
 * DataBean nests one UserSettingBean. Unlike the list-based entities, data here is one object, not
 * a list. Every member is a plain getter or setter with no checks, so values pass through
 * unchanged. Numeric fields read 0 or 0.0 until they are set.
 */
package com.talvifen.enity;

public class LoginResult {

    /**
     * A primitive int, so it reads 0 before setCode is called.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called. getData returns the same instance, so calling setters on the
     * returned bean changes this result in place.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The account record. Its fields are concrete int, double and String types rather than Object,
     * so no casting is needed. The trade-off is that the primitive fields cannot express an absent
     * value.
     */
    public static class DataBean {

        /**
         * The only nested object in the record, and null until setUserSetting is called. Callers
         * of getUserSetting must check for null before reading its settings.
         */
        private UserSettingBean userSetting;
        private int id;
        private String userpassword;
        private String phone;
        /**
         * Both registerdata and lastlogindata are Strings. Sorting or comparing them as dates
         * needs parsing first, and nothing here validates their format.
         */
        private String registerdata;
        private int onelogin;
        private int integral;
        private int phoneauthentication;
        private int idauthentication;
        private int skillscertification;
        private int blogcertified;
        private int status;
        /**
         * These are double primitives that default to 0.0. An unset position therefore reads as
         * latitude 0, longitude 0 rather than as missing.
         */
        private double latitude;
        private double longitude;
        private String username;
        private int sex;
        private String avataraddress;
        private int recommendsusersum;
        /**
         * age is a String while the counters around it are ints, so numeric checks on it need
         * Integer.parseInt. That call throws NumberFormatException on text that is not a number.
         */
        private String age;
        private String myaddress;
        private int accessusersum;
        private String lastlogindata;
        /**
         * insurancemoney and money are binary doubles, so sums can pick up rounding. For example,
         * 0.1 + 0.2 gives 0.30000000000000004, so exact comparisons on these amounts need rounding
         * or BigDecimal.
         */
        private double insurancemoney;
        private double money;
        private int quituser;
        private String channelid;
        private int devicetype;
        private int userimgsum;
        private int isreview;
        private int isproxy;

        public UserSettingBean getUserSetting() {
            return userSetting;
        }

        public void setUserSetting(UserSettingBean userSetting) {
            this.userSetting = userSetting;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserpassword() {
            return userpassword;
        }

        public void setUserpassword(String userpassword) {
            this.userpassword = userpassword;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRegisterdata() {
            return registerdata;
        }

        public void setRegisterdata(String registerdata) {
            this.registerdata = registerdata;
        }

        public int getOnelogin() {
            return onelogin;
        }

        public void setOnelogin(int onelogin) {
            this.onelogin = onelogin;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getPhoneauthentication() {
            return phoneauthentication;
        }

        public void setPhoneauthentication(int phoneauthentication) {
            this.phoneauthentication = phoneauthentication;
        }

        public int getIdauthentication() {
            return idauthentication;
        }

        public void setIdauthentication(int idauthentication) {
            this.idauthentication = idauthentication;
        }

        public int getSkillscertification() {
            return skillscertification;
        }

        public void setSkillscertification(int skillscertification) {
            this.skillscertification = skillscertification;
        }

        public int getBlogcertified() {
            return blogcertified;
        }

        public void setBlogcertified(int blogcertified) {
            this.blogcertified = blogcertified;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getAvataraddress() {
            return avataraddress;
        }

        public void setAvataraddress(String avataraddress) {
            this.avataraddress = avataraddress;
        }

        public int getRecommendsusersum() {
            return recommendsusersum;
        }

        public void setRecommendsusersum(int recommendsusersum) {
            this.recommendsusersum = recommendsusersum;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getMyaddress() {
            return myaddress;
        }

        public void setMyaddress(String myaddress) {
            this.myaddress = myaddress;
        }

        public int getAccessusersum() {
            return accessusersum;
        }

        public void setAccessusersum(int accessusersum) {
            this.accessusersum = accessusersum;
        }

        public String getLastlogindata() {
            return lastlogindata;
        }

        public void setLastlogindata(String lastlogindata) {
            this.lastlogindata = lastlogindata;
        }

        public double getInsurancemoney() {
            return insurancemoney;
        }

        public void setInsurancemoney(double insurancemoney) {
            this.insurancemoney = insurancemoney;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getQuituser() {
            return quituser;
        }

        public void setQuituser(int quituser) {
            this.quituser = quituser;
        }

        public String getChannelid() {
            return channelid;
        }

        public void setChannelid(String channelid) {
            this.channelid = channelid;
        }

        public int getDevicetype() {
            return devicetype;
        }

        public void setDevicetype(int devicetype) {
            this.devicetype = devicetype;
        }

        public int getUserimgsum() {
            return userimgsum;
        }

        public void setUserimgsum(int userimgsum) {
            this.userimgsum = userimgsum;
        }

        public int getIsreview() {
            return isreview;
        }

        public void setIsreview(int isreview) {
            this.isreview = isreview;
        }

        public int getIsproxy() {
            return isproxy;
        }

        public void setIsproxy(int isproxy) {
            this.isproxy = isproxy;
        }

        /**
         * Four int settings nested inside DataBean, referenced from outside as
         * LoginResult.DataBean.UserSettingBean. Each setting defaults to 0 until set.
         */
        public static class UserSettingBean {

            /**
             * Stored separately from DataBean.id, and nothing here keeps the two values equal.
             */
            private int userId;
            private int languageType;
            private int skinType;
            private int mapType;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getLanguageType() {
                return languageType;
            }

            public void setLanguageType(int languageType) {
                this.languageType = languageType;
            }

            public int getSkinType() {
                return skinType;
            }

            public void setSkinType(int skinType) {
                this.skinType = skinType;
            }

            public int getMapType() {
                return mapType;
            }

            public void setMapType(int mapType) {
                this.mapType = mapType;
            }
        }
    }
}
