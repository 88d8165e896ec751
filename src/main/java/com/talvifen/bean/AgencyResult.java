/*
 * Holds a response made of an integer code, a message and a list of DataBean records, each a flat
 * set of user and account fields with one getter and one setter apiece. Getters return stored
 * values and references unchanged, and setters overwrite them without validation or copying.
 * Unlike AcceptedOrderResult, neither class implements Serializable, so handing an instance to
 * ObjectOutputStream throws NotSerializableException. Many DataBean fields are typed Object, so
 * they keep whatever runtime type was assigned and must be checked before use.
 */
package com.talvifen.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves code at 0 and msg and data at
 * null until the setters run.
 */
public class AgencyResult {

    private int code;
    private String msg;
    /**
     * getData returns this very list, not a copy, so edits through the returned reference change
     * the result itself.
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
     * Static nested, so instances need no enclosing AgencyResult and can be created and filled on
     * their own through the setters.
     */
    public static class DataBean {

        private int id;
        private int serverid;
        /**
         * integral and money default to 0 and 0.0 when unset, which looks the same as a genuine
         * zero value.
         */
        private int integral;
        /**
         * money is a binary double, so decimal amounts are approximate. For example, adding 0.1
         * and 0.2 gives 0.30000000000000004, which shows if the value is summed or printed
         * unrounded.
         */
        private double money;
        /**
         * myaddress and the other Object-typed fields accept any value. A caller casting one to a
         * concrete type gets ClassCastException if the stored value has a different type.
         */
        private Object myaddress;
        private String username;
        private String userpassword;
        private int devicetype;
        private Object isproxy;
        private Object userlevel;
        private String registerdata;
        private Object lastlogindata;
        private String avataraddress;
        private int sex;
        /**
         * age is a String while age1 next to it is an Object. They are separate fields, and
         * nothing here derives one from the other.
         */
        private String age;
        private Object age1;
        private Object introduction;
        private Object logintype;
        private Object clicknum;
        private Object score;
        /**
         * Here longitude and latitude are Object, not double as in AcceptedOrderResult, so
         * arithmetic on them needs a cast or parse first.
         */
        private Object longitude;
        private Object latitude;
        private String phone;
        /**
         * phoneauthentication and the int flags that follow default to 0 when unset, so 0 also
         * stands for never set.
         */
        private int phoneauthentication;
        private int idauthentication;
        private int skillscertification;
        private int blogcertified;
        private Object isactivation;
        private int isreview;
        private int status;
        private Object paypassword;
        /**
         * channelid is a String and, like every reference field here, stays null until its setter
         * runs.
         */
        private String channelid;
        /**
         * The int counters below start at 0, which cannot be told apart from a real count of zero.
         */
        private int userimgsum;
        private int accessusersum;
        private int recommendsusersum;
        private int onelogin;
        private Object isclicksum;
        private Object iscollect;
        private Object isaccess;
        /**
         * blacklists, recommendslist, userimglist, accesslist and skilllist are typed Object
         * despite their names. Any stored collection comes back as Object and needs an instanceof
         * check before it is iterated.
         */
        private Object blacklists;
        private Object wddjr;
        private Object recommendslist;
        private Object userimglist;
        private Object accesslist;
        private Object skilllist;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getServerid() {
            return serverid;
        }

        public void setServerid(int serverid) {
            this.serverid = serverid;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        /**
         * Returns the raw double, and rounding for display is left to the caller.
         */
        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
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

        public String getUserpassword() {
            return userpassword;
        }

        public void setUserpassword(String userpassword) {
            this.userpassword = userpassword;
        }

        public int getDevicetype() {
            return devicetype;
        }

        public void setDevicetype(int devicetype) {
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

        public String getRegisterdata() {
            return registerdata;
        }

        public void setRegisterdata(String registerdata) {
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

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public Object getAge1() {
            return age1;
        }

        public void setAge1(Object age1) {
            this.age1 = age1;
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

        public Object getScore() {
            return score;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        /**
         * Returns the stored Object unchanged; it may be null, a number or any other type that was
         * set.
         */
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        /**
         * status is an int that defaults to 0, and the class attaches no meaning or range to it,
         * so any int is accepted.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getPaypassword() {
            return paypassword;
        }

        public void setPaypassword(Object paypassword) {
            this.paypassword = paypassword;
        }

        public String getChannelid() {
            return channelid;
        }

        public void setChannelid(String channelid) {
            this.channelid = channelid;
        }

        public int getUserimgsum() {
            return userimgsum;
        }

        public void setUserimgsum(int userimgsum) {
            this.userimgsum = userimgsum;
        }

        public int getAccessusersum() {
            return accessusersum;
        }

        public void setAccessusersum(int accessusersum) {
            this.accessusersum = accessusersum;
        }

        public int getRecommendsusersum() {
            return recommendsusersum;
        }

        public void setRecommendsusersum(int recommendsusersum) {
            this.recommendsusersum = recommendsusersum;
        }

        public int getOnelogin() {
            return onelogin;
        }

        public void setOnelogin(int onelogin) {
            this.onelogin = onelogin;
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

        public Object getIsaccess() {
            return isaccess;
        }

        public void setIsaccess(Object isaccess) {
            this.isaccess = isaccess;
        }

        public Object getBlacklists() {
            return blacklists;
        }

        public void setBlacklists(Object blacklists) {
            this.blacklists = blacklists;
        }

        public Object getWddjr() {
            return wddjr;
        }

        public void setWddjr(Object wddjr) {
            this.wddjr = wddjr;
        }

        public Object getRecommendslist() {
            return recommendslist;
        }

        public void setRecommendslist(Object recommendslist) {
            this.recommendslist = recommendslist;
        }

        public Object getUserimglist() {
            return userimglist;
        }

        public void setUserimglist(Object userimglist) {
            this.userimglist = userimglist;
        }

        public Object getAccesslist() {
            return accesslist;
        }

        public void setAccesslist(Object accesslist) {
            this.accesslist = accesslist;
        }

        /**
         * Returns the stored reference as it is. Callers receive the same object, so changes made
         * to a mutable value through it affect this record.
         */
        public Object getSkilllist() {
            return skilllist;
        }

        public void setSkilllist(Object skilllist) {
            this.skilllist = skilllist;
        }
    }
}
