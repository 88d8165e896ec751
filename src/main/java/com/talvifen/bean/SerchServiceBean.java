/*
 * Models a result envelope: an int code, a String msg and a list of DataBean records, each of
 * which can hold one nested UserBean. Every field is private and reached only through a plain
 * getter and setter pair, with no validation, copying or derived values, so what a setter stores
 * is exactly what the matching getter returns. Until a setter runs, int and double fields read as
 * 0 and 0.0 and reference fields as null, and no call order is required beyond that.
 */
package com.talvifen.bean;

import java.util.List;

public class SerchServiceBean {

    /**
     * No range check or mapping to messages happens here; an unset code reads as 0, so a stored 0
     * cannot be told apart from a missing one.
     */
    private int code;
    /**
     * Null until setMsg is called; nothing ties its text to code.
     */
    private String msg;
    /**
     * Null, not an empty list, until setData runs.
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
     * Returns the stored list itself, not a copy, so callers that iterate must handle null, and
     * callers that modify the list change what the bean holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the reference as given; passing null clears the records, and later changes to the
     * passed list stay visible through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so instances are created without an enclosing SerchServiceBean; its simple
     * name matches the DataBean classes in the other result classes of this package, so outside
     * code must qualify it as SerchServiceBean.DataBean.
     */
    public static class DataBean {

        /**
         * id, userid, shareid and parentid are separate ints with no link enforced between them;
         * each reads 0 until set.
         */
        private int id;
        private int userid;
        private int shareid;
        private int parentid;
        /**
         * Free text held as given, with no length or null check.
         */
        private String appraise;
        /**
         * One nested user per record, null until setUser runs; nothing here compares the record's
         * userid with user.id.
         */
        private UserBean user;
        /**
         * Stored as a String rather than a date type, so any parsing is left to callers; UserBean
         * has its own field of the same name that is independent of this one.
         */
        private String registerdata;
        /**
         * Plain int with no value set defined here; 0 is also what an unset record reports.
         */
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public int getShareid() {
            return shareid;
        }

        public void setShareid(int shareid) {
            this.shareid = shareid;
        }

        public int getParentid() {
            return parentid;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public String getAppraise() {
            return appraise;
        }

        public void setAppraise(String appraise) {
            this.appraise = appraise;
        }

        public String getRegisterdata() {
            return registerdata;
        }

        public void setRegisterdata(String registerdata) {
            this.registerdata = registerdata;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * Stores the reference, so later edits made through the passed UserBean are seen by this
         * record.
         */
        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Static nested inside DataBean, so it is named SerchServiceBean.DataBean.UserBean; it is
         * a different class from the UserBean in ServiceEvaluateResult, which types several
         * same-named fields as int or String where this one uses Object.
         */
        public static class UserBean {

            private int id;
            private String username;
            private String avataraddress;
            /**
             * age is a String while age1 further down is an Object; the two are stored
             * independently and nothing here converts between them.
             */
            private String age;
            /**
             * This and every other Object field in the class accept any value, so readers must
             * check the runtime type, for example with instanceof, before using it as a number,
             * string or list; each is null until set.
             */
            private Object userlevel;
            private Object introduction;
            /**
             * longitude and latitude default to 0.0, so an unset position reads as 0.0, 0.0 rather
             * than null, and no range check limits either value.
             */
            private double longitude;
            private double latitude;
            private Object myaddress;
            private Object isproxy;
            private String phone;
            /**
             * Typed Object, not List, so no element type is guaranteed; the same holds for
             * accesslist, skilllist, userimglist and blacklists.
             */
            private Object recommendslist;
            /**
             * getUserpassword returns the exact String given to setUserpassword; this class
             * applies no transformation, and paypassword is handled the same way.
             */
            private String userpassword;
            /**
             * No value set is defined for sex in this class; 0 is both the default and a possible
             * stored value.
             */
            private int sex;
            /**
             * Held as a double exactly as set; no rounding or currency handling happens in this
             * class.
             */
            private double money;
            /**
             * score is Object while integral is int, so only integral has a guaranteed numeric
             * type and a 0 default.
             */
            private Object score;
            private int integral;
            /**
             * These int flags and counters carry no bounds; a negative count, for example, is
             * stored and returned as is.
             */
            private int devicetype;
            private int phoneauthentication;
            private int onelogin;
            private int recommendsusersum;
            private int idauthentication;
            private String registerdata;
            /**
             * Another date-like String, stored unparsed like registerdata.
             */
            private String lastlogindata;
            private int blogcertified;
            private int skillscertification;
            private Object logintype;
            private Object accesslist;
            private Object skilllist;
            private Object isaccess;
            /**
             * accessusersum and userimgsum are kept separately from accesslist and userimglist;
             * nothing here keeps a count in step with the size of its matching Object field.
             */
            private int accessusersum;
            private Object isactivation;
            /**
             * isreview and status are ints, while similar is-prefixed fields such as isaccess and
             * isactivation are Object, so these flags do not share one type.
             */
            private int isreview;
            private int status;
            private Object userimglist;
            private int userimgsum;
            private Object serverid;
            private Object clicknum;
            private Object isclicksum;
            private Object iscollect;
            private String paypassword;
            private Object age1;
            /**
             * Null until setChannelid runs; no format is checked.
             */
            private String channelid;
            private Object blacklists;
            private Object wddjr;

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

            public String getAvataraddress() {
                return avataraddress;
            }

            public void setAvataraddress(String avataraddress) {
                this.avataraddress = avataraddress;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public Object getUserlevel() {
                return userlevel;
            }

            public void setUserlevel(Object userlevel) {
                this.userlevel = userlevel;
            }

            public Object getIntroduction() {
                return introduction;
            }

            public void setIntroduction(Object introduction) {
                this.introduction = introduction;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public Object getMyaddress() {
                return myaddress;
            }

            public void setMyaddress(Object myaddress) {
                this.myaddress = myaddress;
            }

            public Object getIsproxy() {
                return isproxy;
            }

            public void setIsproxy(Object isproxy) {
                this.isproxy = isproxy;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public Object getRecommendslist() {
                return recommendslist;
            }

            public void setRecommendslist(Object recommendslist) {
                this.recommendslist = recommendslist;
            }

            public String getUserpassword() {
                return userpassword;
            }

            public void setUserpassword(String userpassword) {
                this.userpassword = userpassword;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public Object getScore() {
                return score;
            }

            public void setScore(Object score) {
                this.score = score;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public int getDevicetype() {
                return devicetype;
            }

            public void setDevicetype(int devicetype) {
                this.devicetype = devicetype;
            }

            public int getPhoneauthentication() {
                return phoneauthentication;
            }

            public void setPhoneauthentication(int phoneauthentication) {
                this.phoneauthentication = phoneauthentication;
            }

            public int getOnelogin() {
                return onelogin;
            }

            public void setOnelogin(int onelogin) {
                this.onelogin = onelogin;
            }

            public int getRecommendsusersum() {
                return recommendsusersum;
            }

            public void setRecommendsusersum(int recommendsusersum) {
                this.recommendsusersum = recommendsusersum;
            }

            public int getIdauthentication() {
                return idauthentication;
            }

            public void setIdauthentication(int idauthentication) {
                this.idauthentication = idauthentication;
            }

            public String getRegisterdata() {
                return registerdata;
            }

            public void setRegisterdata(String registerdata) {
                this.registerdata = registerdata;
            }

            public String getLastlogindata() {
                return lastlogindata;
            }

            public void setLastlogindata(String lastlogindata) {
                this.lastlogindata = lastlogindata;
            }

            public int getBlogcertified() {
                return blogcertified;
            }

            public void setBlogcertified(int blogcertified) {
                this.blogcertified = blogcertified;
            }

            public int getSkillscertification() {
                return skillscertification;
            }

            public void setSkillscertification(int skillscertification) {
                this.skillscertification = skillscertification;
            }

            public Object getLogintype() {
                return logintype;
            }

            public void setLogintype(Object logintype) {
                this.logintype = logintype;
            }

            public Object getAccesslist() {
                return accesslist;
            }

            public void setAccesslist(Object accesslist) {
                this.accesslist = accesslist;
            }

            public Object getSkilllist() {
                return skilllist;
            }

            public void setSkilllist(Object skilllist) {
                this.skilllist = skilllist;
            }

            public Object getIsaccess() {
                return isaccess;
            }

            public void setIsaccess(Object isaccess) {
                this.isaccess = isaccess;
            }

            public int getAccessusersum() {
                return accessusersum;
            }

            public void setAccessusersum(int accessusersum) {
                this.accessusersum = accessusersum;
            }

            public Object getIsactivation() {
                return isactivation;
            }

            public void setIsactivation(Object isactivation) {
                this.isactivation = isactivation;
            }

            public int getIsreview() {
                return isreview;
            }

            public void setIsreview(int isreview) {
                this.isreview = isreview;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getUserimglist() {
                return userimglist;
            }

            public void setUserimglist(Object userimglist) {
                this.userimglist = userimglist;
            }

            public int getUserimgsum() {
                return userimgsum;
            }

            public void setUserimgsum(int userimgsum) {
                this.userimgsum = userimgsum;
            }

            public Object getServerid() {
                return serverid;
            }

            public void setServerid(Object serverid) {
                this.serverid = serverid;
            }

            public Object getClicknum() {
                return clicknum;
            }

            public void setClicknum(Object clicknum) {
                this.clicknum = clicknum;
            }

            public Object getIsclicksum() {
                return isclicksum;
            }

            public void setIsclicksum(Object isclicksum) {
                this.isclicksum = isclicksum;
            }

            public Object getIscollect() {
                return iscollect;
            }

            public void setIscollect(Object iscollect) {
                this.iscollect = iscollect;
            }

            public String getPaypassword() {
                return paypassword;
            }

            public void setPaypassword(String paypassword) {
                this.paypassword = paypassword;
            }

            public Object getAge1() {
                return age1;
            }

            public void setAge1(Object age1) {
                this.age1 = age1;
            }

            public String getChannelid() {
                return channelid;
            }

            public void setChannelid(String channelid) {
                this.channelid = channelid;
            }

            public Object getBlacklists() {
                return blacklists;
            }

            public void setBlacklists(Object blacklists) {
                this.blacklists = blacklists;
            }

            /**
             * Returns whatever object was last stored, with no type or null guarantee.
             */
            public Object getWddjr() {
                return wddjr;
            }

            public void setWddjr(Object wddjr) {
                this.wddjr = wddjr;
            }
        }
    }
}
