package com.talvifen.bean;

/**
 * The common answer of the user and account calls (login, register, profile changes, passwords,
 * social actions, payments …): {"code": int, "msg": text, "data": the user}. What each code
 * means depends on the call; 0 is mostly success. data is filled only by the calls that return
 * the user (login, register, findUser …).
 */
public class Result {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The user record.
     */
    public static class DataBean {

        private int id;
        private String username;
        private String phone;
        private String userpassword;
        private String paypassword;
        /**
         * Birth date as text, "yyyy-MM-dd"; the screens take the year from its first four
         * characters.
         */
        private String age;
        /**
         * 0 female, 1 male.
         */
        private int sex;
        private String avataraddress;
        private double money;
        private double score;
        private int integral;
        /**
         * 0 until the user has completed the profile after registering.
         */
        private int onelogin;
        /**
         * Service hot line, sent with a blocked-account answer.
         */
        private String serverMobile;
        private UserSettingBean userSetting;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUserpassword() {
            return userpassword;
        }

        public void setUserpassword(String userpassword) {
            this.userpassword = userpassword;
        }

        public String getPaypassword() {
            return paypassword;
        }

        public void setPaypassword(String paypassword) {
            this.paypassword = paypassword;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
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

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getOnelogin() {
            return onelogin;
        }

        public void setOnelogin(int onelogin) {
            this.onelogin = onelogin;
        }

        public String getServerMobile() {
            return serverMobile;
        }

        public void setServerMobile(String serverMobile) {
            this.serverMobile = serverMobile;
        }

        public UserSettingBean getUserSetting() {
            return userSetting;
        }

        public void setUserSetting(UserSettingBean userSetting) {
            this.userSetting = userSetting;
        }

        /**
         * The user's display settings: languageType 0 simplified Chinese, 1 traditional Chinese,
         * 2 automatic, 3 English; mapType 0 AMap, 1 Google, 2 automatic.
         */
        public static class UserSettingBean {

            private int languageType;
            private int mapType;

            public int getLanguageType() {
                return languageType;
            }

            public void setLanguageType(int languageType) {
                this.languageType = languageType;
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
