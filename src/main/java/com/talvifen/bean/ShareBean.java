/*
 * Mutable, serializable data holders that together form one tree: a root with an int code, a
 * String msg and a list of DataBean entries, where each entry carries a user, a userImg record, an
 * int isCollect and two lists, shareEvls and clickUsers. Every class is a field-plus-accessor
 * container with no logic, validation or copying, so the code that fills the tree decides all of
 * its contents. Three user-shaped classes share field names but differ in some field types, so one
 * cannot stand in for another. Getters hand out stored references, so readers share lists and
 * nested objects with the tree.
 */
package com.talvifen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-arg one that leaves code at 0 and msg
 * and data null; a fresh instance thus looks the same as one whose source reported code 0 with no
 * message. No serialVersionUID is declared here or in any nested class, so Java serialization
 * derives one from each class's shape, and adding, removing or retyping a field makes earlier
 * serialized data fail to read with InvalidClassException.
 */
public class ShareBean implements Serializable {

    /**
     * Primitive, so an absent value reads as 0 and cannot be told apart from a real 0.
     */
    private int code;
    /**
     * Null until set; nothing here substitutes an empty string.
     */
    private String msg;
    /**
     * Declared as the List interface, which is not Serializable itself; writing a ShareBean with
     * Java serialization succeeds only if the runtime list, such as java.util.ArrayList, and every
     * DataBean in it are serializable. Null until set, so looping over getData() on an unfilled
     * bean throws NullPointerException.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    /**
     * Accepts any int, negatives included, with no check.
     */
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
     * Returns the stored reference, not a copy: adding to or removing from the result changes this
     * bean, and the same list may also be held by whoever passed it to setData.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list as is, with no null check or defensive copy, so later edits the
     * caller makes to that list show through getData().
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so instances can be created without a ShareBean, which reflective
     * construction through the implicit no-arg constructor needs. The simple name UserBean used
     * for the user field resolves to DataBean.UserBean declared further down this body; the other
     * UserBean, nested in ShareEvlsBean, is not in scope here.
     */
    public static class DataBean implements Serializable{

        /**
         * May be null independently of userImg; nothing here requires a DataBean to have both.
         */
        private UserBean user;
        /**
         * A single record rather than a list, so each DataBean holds at most one UserImgBean.
         */
        private UserImgBean userImg;
        /**
         * Stored as an int, not a boolean; this class gives its values no meaning and it reads 0
         * when unset. It is separate from the Object-typed iscollect fields inside the user
         * classes, and nothing keeps the two in step.
         */
        private int isCollect;
        /**
         * Each element embeds its own user of type ShareEvlsBean.UserBean, a different class from
         * the one in the user field above.
         */
        private List<ShareEvlsBean> shareEvls;
        /**
         * Element type ClickUsersBean is user-shaped but keeps money as an Object, unlike the
         * double used by both UserBean classes.
         */
        private List<ClickUsersBean> clickUsers;

        /**
         * Returns the same instance stored by setUser, so edits to it change this DataBean.
         */
        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public UserImgBean getUserImg() {
            return userImg;
        }

        public void setUserImg(UserImgBean userImg) {
            this.userImg = userImg;
        }

        /**
         * Accessor names are built from the field name, so JavaBeans introspection reports the
         * property as isCollect, not collect.
         */
        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        /**
         * Live list or null; callers that only read it should still check for null before
         * iterating.
         */
        public List<ShareEvlsBean> getShareEvls() {
            return shareEvls;
        }

        public void setShareEvls(List<ShareEvlsBean> shareEvls) {
            this.shareEvls = shareEvls;
        }

        /**
         * Same sharing rule as getData: the returned list is the one held here, not a copy.
         */
        public List<ClickUsersBean> getClickUsers() {
            return clickUsers;
        }

        /**
         * The list is kept by reference, so the caller and this bean share it after the call.
         */
        public void setClickUsers(List<ClickUsersBean> clickUsers) {
            this.clickUsers = clickUsers;
        }

        /**
         * Inside this class the name UserBean means the nested ShareEvlsBean.UserBean, which
         * shadows DataBean.UserBean, so a DataBean.UserBean cannot be passed to setUser here even
         * though the two classes have nearly the same fields; values must be copied across.
         */
        public static class ShareEvlsBean implements Serializable {

            /**
             * id, userid, shareid and parentid are primitive ints that read 0 when unset; nothing
             * here checks that userid matches user.getId().
             */
            private int id;
            private int userid;
            private int shareid;
            /**
             * This class attaches no tree logic to parentid, so grouping entries by it, and
             * treating 0 as a possible default rather than a real parent, is up to the caller.
             */
            private int parentid;
            /**
             * Stored as given; empty and null are both accepted.
             */
            private String appraise;
            /**
             * Kept as a String, not a date type, so no parsing or format check happens and any
             * ordering on it is textual; for example, without zero padding "2" sorts after "10".
             */
            private String registerdata;
            /**
             * Int with no range or named values defined in this class.
             */
            private int status;
            /**
             * May be null even when userid is nonzero; the two are set separately.
             */
            private UserBean user;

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

            /**
             * No check against id, so an entry can name itself or any other id as its parent.
             */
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

            /**
             * Returns the embedded ShareEvlsBean.UserBean instance itself; callers expecting
             * DataBean.UserBean need a conversion.
             */
            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * A user-shaped record referenced in this file only within ShareEvlsBean. Field names
             * match DataBean.UserBean and ClickUsersBean, but idauthentication is an int here
             * while DataBean.UserBean uses Object, and money is a double here while ClickUsersBean
             * uses Object, so the same input may bind differently, or fail to bind, depending on
             * which class receives it.
             */
            public static class UserBean implements Serializable {

                private int id;
                /**
                 * Object-typed, so it returns whatever value was bound in, and callers must check
                 * its runtime type before casting. Under Java serialization the runtime value of
                 * this and every other Object field must itself be serializable, or writing the
                 * enclosing tree throws NotSerializableException.
                 */
                private Object serverid;
                private int integral;
                /**
                 * Binary floating point, so decimal amounts may not be exact: 0.1 + 0.2 gives
                 * 0.30000000000000004.
                 */
                private double money;
                private Object myaddress;
                private String username;
                private String userpassword;
                private int devicetype;
                private Object isproxy;
                private Object userlevel;
                /**
                 * registerdata and lastlogindata are raw Strings; nothing here parses or compares
                 * them as dates.
                 */
                private String registerdata;
                private String lastlogindata;
                private String avataraddress;
                private int sex;
                /**
                 * age is a String while age1 beside it is an Object; the two are filled and read
                 * independently and nothing keeps them consistent.
                 */
                private String age;
                private Object age1;
                private Object introduction;
                private Object logintype;
                private Object clicknum;
                private Object score;
                /**
                 * longitude and latitude are doubles defaulting to 0.0, so an unset position reads
                 * as 0,0 instead of as missing; callers that need to detect absence cannot do it
                 * from these fields alone.
                 */
                private double longitude;
                private double latitude;
                private String phone;
                /**
                 * phoneauthentication, idauthentication, skillscertification and blogcertified are
                 * plain ints here with no values defined in this class; unset reads as 0.
                 */
                private int phoneauthentication;
                private int idauthentication;
                private int skillscertification;
                private int blogcertified;
                private Object isactivation;
                private int isreview;
                private int status;
                private String paypassword;
                private String channelid;
                /**
                 * userimgsum, accessusersum and recommendsusersum are stored counts; nothing
                 * recomputes them from userimglist, accesslist or recommendslist, so a count can
                 * be nonzero while the matching list field is null.
                 */
                private int userimgsum;
                private int accessusersum;
                private int recommendsusersum;
                private int onelogin;
                private Object isclicksum;
                private Object iscollect;
                private Object isaccess;
                /**
                 * blacklists through skilllist are typed Object rather than List, so whatever
                 * shape was bound in comes back unchanged and must be inspected with instanceof
                 * before use.
                 */
                private Object blacklists;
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

                public Object getServerid() {
                    return serverid;
                }

                public void setServerid(Object serverid) {
                    this.serverid = serverid;
                }

                public int getIntegral() {
                    return integral;
                }

                public void setIntegral(int integral) {
                    this.integral = integral;
                }

                /**
                 * Returns the double field; an unset value reads as 0.0.
                 */
                public double getMoney() {
                    return money;
                }

                public void setMoney(int money) {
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

                public String getLastlogindata() {
                    return lastlogindata;
                }

                public void setLastlogindata(String lastlogindata) {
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
                 * Returns 0.0 both for an unset field and for a real zero coordinate.
                 */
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

                /**
                 * isreview and status have no defined values here; both read 0 when unset.
                 */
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

                public String getPaypassword() {
                    return paypassword;
                }

                public void setPaypassword(String paypassword) {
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

                /**
                 * Returns the raw Object; a cast such as (List<?>) throws ClassCastException if
                 * the bound value has another type.
                 */
                public Object getBlacklists() {
                    return blacklists;
                }

                public void setBlacklists(Object blacklists) {
                    this.blacklists = blacklists;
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

                public Object getSkilllist() {
                    return skilllist;
                }

                /**
                 * Stores any Object without a check, including values that are not serializable.
                 */
                public void setSkilllist(Object skilllist) {
                    this.skilllist = skilllist;
                }
            }
        }

        //用户基本信息
        public static class UserBean implements Serializable{

            /**
             * DataBean.UserBean, the type of DataBean.user. It mirrors ShareEvlsBean.UserBean name
             * for name, but idauthentication below is an Object, so code that copies values
             * between the two classes has to convert that field by hand.
             */
            private int id;
            private Object serverid;
            private int integral;
            /**
             * A double with a setter that also takes a double, so fractional amounts set here read
             * back unchanged.
             */
            private double money;
            private Object myaddress;
            private String username;
            private String userpassword;
            private int devicetype;
            private Object isproxy;
            private Object userlevel;
            private String registerdata;
            private String lastlogindata;
            private String avataraddress;
            private int sex;
            private String age;
            private Object age1;
            private Object introduction;
            private Object logintype;
            private Object clicknum;
            private Object score;
            private double longitude;
            private double latitude;
            private String phone;
            private int phoneauthentication;
            /**
             * Object here, while both sibling classes use int; a number bound into it comes back
             * in whatever boxed form the binder chose, and equals() depends on that form, since
             * Integer.valueOf(1).equals(Long.valueOf(1)) is false.
             */
            private Object idauthentication;
            private int skillscertification;
            private int blogcertified;
            private Object isactivation;
            private int isreview;
            private int status;
            private String paypassword;
            private String channelid;
            private int userimgsum;
            private int accessusersum;
            private int recommendsusersum;
            private int onelogin;
            private Object isclicksum;
            private Object iscollect;
            private Object isaccess;
            private Object blacklists;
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

            public Object getServerid() {
                return serverid;
            }

            public void setServerid(Object serverid) {
                this.serverid = serverid;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            /**
             * Returns 0.0 when unset, not null.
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

            /**
             * Raw String as stored; no date handling is done here.
             */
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
             * An unset longitude reads as 0.0, the same as a real zero.
             */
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

            /**
             * Returns Object; convert through Number, e.g. ((Number) v).intValue(), only after
             * checking the runtime type, since a String value would throw ClassCastException.
             */
            public Object getIdauthentication() {
                return idauthentication;
            }

            public void setIdauthentication(Object idauthentication) {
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getPaypassword() {
                return paypassword;
            }

            public void setPaypassword(String paypassword) {
                this.paypassword = paypassword;
            }

            public String getChannelid() {
                return channelid;
            }

            public void setChannelid(String channelid) {
                this.channelid = channelid;
            }

            /**
             * A stored count only; it is not derived from getUserimglist().
             */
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

            /**
             * Returns the raw Object held in blacklists, possibly null.
             */
            public Object getBlacklists() {
                return blacklists;
            }

            public void setBlacklists(Object blacklists) {
                this.blacklists = blacklists;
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

            public Object getSkilllist() {
                return skilllist;
            }

            /**
             * The class defines no equals or hashCode, so two UserBean objects with the same field
             * values are still unequal under equals() and hash as separate keys.
             */
            public void setSkilllist(Object skilllist) {
                this.skilllist = skilllist;
            }
        }

        //用户分享信息
        public static class UserImgBean implements Serializable {

            /**
             * UserImgBean fields, the single record in DataBean.userImg. Its userid is stored
             * apart from DataBean.user, so nothing ties them together; a caller that needs them to
             * agree must compare getUserid() with getUser().getId() itself.
             */
            private int id;
            private int userid;
            /**
             * Stored as given; nothing here resolves, fetches or validates the address.
             */
            private String imageurl;
            private String imagestalkcontent;
            /**
             * Kept as a raw String with no parsing or format check.
             */
            private String uploaddate;
            private int isreview;
            /**
             * Object-typed, so it may hold null or any bound value; check its type before use.
             */
            private Object reviewid;
            private int status;
            private int isshare;
            /**
             * A single String rather than a list, so splitting it into ids is left to the caller;
             * this class does not relate it to DataBean.clickUsers, and the two can disagree.
             */
            private String clicklikeids;
            /**
             * type and skillid default to 0 when unset; the class defines no values for them.
             */
            private int type;
            private int skillid;

            /**
             * These accessors sit ahead of the others, which changes nothing: Java serialization
             * works on fields, not on accessor order.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getSkillid() {
                return skillid;
            }

            public void setSkillid(int skillid) {
                this.skillid = skillid;
            }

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

            public String getImageurl() {
                return imageurl;
            }

            public void setImageurl(String imageurl) {
                this.imageurl = imageurl;
            }

            public String getImagestalkcontent() {
                return imagestalkcontent;
            }

            public void setImagestalkcontent(String imagestalkcontent) {
                this.imagestalkcontent = imagestalkcontent;
            }

            public String getUploaddate() {
                return uploaddate;
            }

            public void setUploaddate(String uploaddate) {
                this.uploaddate = uploaddate;
            }

            public int getIsreview() {
                return isreview;
            }

            public void setIsreview(int isreview) {
                this.isreview = isreview;
            }

            public Object getReviewid() {
                return reviewid;
            }

            public void setReviewid(Object reviewid) {
                this.reviewid = reviewid;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIsshare() {
                return isshare;
            }

            public void setIsshare(int isshare) {
                this.isshare = isshare;
            }

            /**
             * Returns the String exactly as stored, possibly null or empty.
             */
            public String getClicklikeids() {
                return clicklikeids;
            }

            /**
             * Accepts any String with no format check.
             */
            public void setClicklikeids(String clicklikeids) {
                this.clicklikeids = clicklikeids;
            }
        }

        //喜欢列表
        public static class ClickUsersBean implements Serializable {

            /**
             * ClickUsersBean fields, the element type of DataBean.clickUsers. Field names match
             * both UserBean classes, but money is an Object and idauthentication an int, so an
             * instance cannot be used where either UserBean is expected and values must be copied
             * field by field.
             */
            private int id;
            private Object serverid;
            private int integral;
            /**
             * Object here, defaulting to null rather than 0.0; a numeric read needs a check first,
             * for example ((Number) getMoney()).doubleValue() when the value is a Number.
             */
            private Object money;
            private Object myaddress;
            private String username;
            private String userpassword;
            private int devicetype;
            private Object isproxy;
            private Object userlevel;
            private String registerdata;
            private String lastlogindata;
            private String avataraddress;
            private int sex;
            private String age;
            private Object age1;
            private Object introduction;
            private Object logintype;
            private Object clicknum;
            private Object score;
            private double longitude;
            private double latitude;
            private String phone;
            private int phoneauthentication;
            /**
             * An int here, like ShareEvlsBean.UserBean but unlike DataBean.UserBean.
             */
            private int idauthentication;
            private int skillscertification;
            private int blogcertified;
            private Object isactivation;
            private int isreview;
            private int status;
            private String paypassword;
            private String channelid;
            private int userimgsum;
            private int accessusersum;
            private int recommendsusersum;
            private int onelogin;
            private Object isclicksum;
            private Object iscollect;
            private Object isaccess;
            private Object blacklists;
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

            public Object getServerid() {
                return serverid;
            }

            public void setServerid(Object serverid) {
                this.serverid = serverid;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            /**
             * Returns the raw Object; arithmetic on it without a type check can throw
             * ClassCastException.
             */
            public Object getMoney() {
                return money;
            }

            /**
             * Takes any Object, so a String, a Number or null are all stored unchanged.
             */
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

            public String getLastlogindata() {
                return lastlogindata;
            }

            public void setLastlogindata(String lastlogindata) {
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
             * Reads 0.0 when unset; absence and a real zero look the same.
             */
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

            /**
             * Returns an int; passing it to DataBean.UserBean.setIdauthentication boxes it to an
             * Integer automatically.
             */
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getPaypassword() {
                return paypassword;
            }

            public void setPaypassword(String paypassword) {
                this.paypassword = paypassword;
            }

            public String getChannelid() {
                return channelid;
            }

            public void setChannelid(String channelid) {
                this.channelid = channelid;
            }

            /**
             * Stored count, not derived from userimglist.
             */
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

            /**
             * Raw Object or null; no list type is enforced.
             */
            public Object getBlacklists() {
                return blacklists;
            }

            public void setBlacklists(Object blacklists) {
                this.blacklists = blacklists;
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
             * Like the other user-shaped classes, this one defines no equals, hashCode or
             * toString, so comparisons use object identity and printing shows the class name and a
             * hash.
             */
            public Object getSkilllist() {
                return skilllist;
            }

            /**
             * Stores the value as given; a non-serializable value here makes writing the enclosing
             * ShareBean fail with NotSerializableException.
             */
            public void setSkilllist(Object skilllist) {
                this.skilllist = skilllist;
            }
        }


    }
}
