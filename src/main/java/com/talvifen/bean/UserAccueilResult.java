/*
 * Holds one result as plain mutable objects: an int code, a String msg and a DataBean carrying a
 * user record whose scalar fields sit beside four lists of nested bean types. Callers build the
 * tree top-down by calling setters, or read it by chaining getters such as
 * getData().getSkilllist(). No method validates, copies or derives anything, so each getter
 * returns exactly what its setter last received, or the field default if no setter ran. Nothing
 * ties the stored counts to the list sizes, and only SkilllistBean implements Serializable.
 */
package com.talvifen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg constructor leaves code at 0 and msg and data
 * at null until their setters run.
 */
public class UserAccueilResult {

    /**
     * An int cannot be null, so a result whose code was never set reads 0 and looks the same as
     * one explicitly set to 0.
     */
    private int code;
    /**
     * Null until setMsg runs; callers that print or compare it must allow for null.
     */
    private String msg;
    /**
     * Stays null until setData is called; a chained read like getData().getId() on such an object
     * throws NullPointerException.
     */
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

    /**
     * Returns the stored DataBean reference itself, so setters called on the returned object
     * change this result's data too.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the caller's reference without copying: later changes the caller makes to that
     * DataBean show through getData(), and passing null clears the field.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created as new UserAccueilResult.DataBean() without any outer
     * instance; its fields are independent of the enclosing code and msg.
     */
    public static class DataBean {

        /**
         * Int fields such as onelogin and userimgsum default to 0 and accept any int, including
         * negatives; no setter checks a range.
         */
        private int onelogin;
        private int userimgsum;
        private int id;
        private String username;
        private String userpassword;
        /**
         * Fields typed Object, like userlevel, keep whatever value their setter gets, with no cast
         * or check; readers must test the runtime type before casting, or a wrong guess throws
         * ClassCastException.
         */
        private Object userlevel;
        /**
         * Held as raw Strings; nothing here parses or compares them as times, so their format is
         * whatever the setter was given.
         */
        private String registerdata;
        private String lastlogindata;
        /**
         * avataraddress is stored verbatim, as are phone and channelid; no setter trims, formats
         * or checks the text.
         */
        private String avataraddress;
        private int sex;
        /**
         * The String age and the Object age1 below are separate fields; setAge leaves age1
         * unchanged, and setAge1 leaves age unchanged.
         */
        private String age;
        private Object age1;
        private Object introduction;
        private Object logintype;
        private Object clicknum;
        private Object score;
        /**
         * Longitude and latitude are plain doubles with no range check, so setLongitude(500.0)
         * stores 500.0, and an unset pair reads 0.0, 0.0.
         */
        private double longitude;
        private double latitude;
        private String phone;
        private int phoneauthentication;
        private int idauthentication;
        private int skillscertification;
        private int blogcertified;
        /**
         * isactivation is Object while isreview and status beside it are int, so an unset
         * isactivation is null but an unset isreview or status is 0.
         */
        private Object isactivation;
        private int isreview;
        private int status;
        private String paypassword;
        private String channelid;
        /**
         * The sum and count fields from accessusersum through wfriend are ints that callers set
         * directly; none is updated when a list changes.
         */
        private int accessusersum;
        private int recommendsusersum;
        private int isclicksum;
        private int iscollect;
        private int isaccess;
        private int blacklists;
        private int wddjr;
        private int wfriend;
        /**
         * Declared, and given accessors, ahead of the list fields; member order in a class body
         * has no effect on behavior or on the values stored.
         */
        private String skillurl;

        public String getSkillurl() {
            return skillurl;
        }

        public void setSkillurl(String skillurl) {
            this.skillurl = skillurl;
        }

        /**
         * The four lists are null until their setters run, and a for-each over a null list throws
         * NullPointerException, so readers check for null first.
         */
        private List<RecommendslistBean> recommendslist;
        private List<UserimglistBean> userimglist;
        private List<AccesslistBean> accesslist;
        private List<SkilllistBean> skilllist;

        public int getWfriend() {
            return wfriend;
        }

        public void setWfriend(int wfriend) {
            this.wfriend = wfriend;
        }

        /**
         * Returns 0 for a DataBean whose id was never set, so this getter alone cannot tell an
         * unset id from an id set to 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Reads serverid, which is declared further down; Java lets methods use a field declared
         * anywhere in the class body.
         */
        public Object getServerid() {
            return serverid;
        }

        public void setServerid(Object serverid) {
            this.serverid = serverid;
        }

        /**
         * Typed Object like userlevel, so getServerid() returns the value uncast, and null if it
         * was never set.
         */
        private Object serverid;

        private int integral;
        /**
         * money is a double defaulting to 0.0; getMoney() returns exactly what setMoney last
         * stored, e.g. setMoney(12.5) then getMoney() gives 12.5.
         */
        private double money;
        private String myaddress;
        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getMyaddress() {
            return myaddress;
        }

        public void setMyaddress(String myaddress) {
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

        /**
         * Declared between accessor groups, like isproxy below; it still defaults to 0 on
         * construction like any other int field.
         */
        private int devicetype;

        public int getDevicetype() {
            return devicetype;
        }

        public void setDevicetype(int devicetype) {
            this.devicetype = devicetype;
        }

        private Object isproxy;
        public Object getIsproxy() {
            return isproxy;
        }

        /**
         * Accepts any Object, including null; the value is stored as is and comes back unchanged
         * from getIsproxy().
         */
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

        /**
         * Returns the Object-typed age1, which is independent of getAge(); a record may carry a
         * value in either, both or neither.
         */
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

        /**
         * The int fields from phoneauthentication through blogcertified hold any int the setter
         * gives; nothing here limits them to a set of allowed values.
         */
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
         * This status belongs to DataBean alone; each nested bean type declares its own status
         * field, and setting one never changes another.
         */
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
         * accessusersum is stored apart from accesslist: after setAccesslist with three entries,
         * getAccessusersum() still returns 0 unless setAccessusersum is also called.
         */
        public int getAccessusersum() {
            return accessusersum;
        }

        public void setAccessusersum(int accessusersum) {
            this.accessusersum = accessusersum;
        }

        /**
         * Likewise recommendsusersum is not derived from recommendslist, so the two can disagree
         * if only one is set.
         */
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

        public int getIsclicksum() {
            return isclicksum;
        }

        public void setIsclicksum(int isclicksum) {
            this.isclicksum = isclicksum;
        }

        public int getIscollect() {
            return iscollect;
        }

        public void setIscollect(int iscollect) {
            this.iscollect = iscollect;
        }

        public int getIsaccess() {
            return isaccess;
        }

        public void setIsaccess(int isaccess) {
            this.isaccess = isaccess;
        }

        public int getBlacklists() {
            return blacklists;
        }

        public void setBlacklists(int blacklists) {
            this.blacklists = blacklists;
        }

        public int getWddjr() {
            return wddjr;
        }

        public void setWddjr(int wddjr) {
            this.wddjr = wddjr;
        }

        /**
         * userimgsum is independent of userimglist.size() in the same way; keeping them consistent
         * is up to whoever fills the bean.
         */
        public int getUserimgsum() {
            return userimgsum;
        }

        public void setUserimgsum(int userimgsum) {
            this.userimgsum = userimgsum;
        }

        /**
         * Returns the held list itself, not a copy; adding or removing through it changes this
         * bean's list, provided the list given to the setter is mutable.
         */
        public List<RecommendslistBean> getRecommendslist() {
            return recommendslist;
        }

        /**
         * Keeps the caller's list by reference, so a caller who clears that list afterwards also
         * empties what getRecommendslist() returns.
         */
        public void setRecommendslist(List<RecommendslistBean> recommendslist) {
            this.recommendslist = recommendslist;
        }

        /**
         * Same sharing rule as getRecommendslist: the returned list is the stored one.
         */
        public List<UserimglistBean> getUserimglist() {
            return userimglist;
        }

        public void setUserimglist(List<UserimglistBean> userimglist) {
            this.userimglist = userimglist;
        }

        public List<AccesslistBean> getAccesslist() {
            return accesslist;
        }

        public void setAccesslist(List<AccesslistBean> accesslist) {
            this.accesslist = accesslist;
        }

        /**
         * Its elements are SkilllistBean, the only element type here that Java serialization can
         * write on its own.
         */
        public List<SkilllistBean> getSkilllist() {
            return skilllist;
        }

        public void setSkilllist(List<SkilllistBean> skilllist) {
            this.skilllist = skilllist;
        }

        /**
         * One element of DataBean.recommendslist; like every nested bean here it has only the
         * implicit no-arg constructor and unchecked setters.
         */
        public static class RecommendslistBean {

            private int id;
            /**
             * parentuserid and userid are plain ints; nothing checks them against DataBean.id or
             * against each other.
             */
            private int parentuserid;
            private int userid;
            private String recommenddatetime;
            /**
             * mmissionrate is typed Object here but double in SkilllistBean, so a value read from
             * one cannot be passed to the other's setter without a cast and conversion.
             */
            private Object mmissionrate;
            private Object skillid;
            private int isreview;
            private int status;
            /**
             * userimgurl (Object) and userimgurl1 (String) are two separate fields; setting one
             * leaves the other as it was.
             */
            private Object userimgurl;
            private String userimgurl1;

            /**
             * This id is separate from DataBean.id and from the ids of the other nested types;
             * each class keeps its own.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getParentuserid() {
                return parentuserid;
            }

            public void setParentuserid(int parentuserid) {
                this.parentuserid = parentuserid;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public String getRecommenddatetime() {
                return recommenddatetime;
            }

            public void setRecommenddatetime(String recommenddatetime) {
                this.recommenddatetime = recommenddatetime;
            }

            public Object getMmissionrate() {
                return mmissionrate;
            }

            public void setMmissionrate(Object mmissionrate) {
                this.mmissionrate = mmissionrate;
            }

            public Object getSkillid() {
                return skillid;
            }

            public void setSkillid(Object skillid) {
                this.skillid = skillid;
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

            public Object getUserimgurl() {
                return userimgurl;
            }

            public void setUserimgurl(Object userimgurl) {
                this.userimgurl = userimgurl;
            }

            public String getUserimgurl1() {
                return userimgurl1;
            }

            public void setUserimgurl1(String userimgurl1) {
                this.userimgurl1 = userimgurl1;
            }
        }
        /**
         * One element of DataBean.userimglist; several of its fields are typed Object and default
         * to null.
         */
        public static class UserimglistBean {
            private int id;
            private int userid;
            private String imageurl;
            private String imagestalkcontent;
            /**
             * uploaddate is kept as a String exactly as set, so sorting by it with compareTo
             * orders text, not times: "2" sorts after "10".
             */
            private String uploaddate;
            private int isreview;
            private Object reviewid;
            private int status;
            private int isshare;
            /**
             * Held as a single String; this class does not split or parse it.
             */
            private String clicklikeids;
            private Object headurl;
            private Object usernickname;

            /**
             * imglengs, imageurls, imgs and listimg are all Object, so each may be null, a String,
             * a List or anything else a setter received.
             */
            private Object imglengs;
            private Object imageurls;

            /**
             * user is typed Object, so it can carry any value, including another bean, and
             * getUser() returns it uncast.
             */
            private Object user;

            private Object imgs;
            private Object listimg;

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

            public String getClicklikeids() {
                return clicklikeids;
            }

            public void setClicklikeids(String clicklikeids) {
                this.clicklikeids = clicklikeids;
            }

            public Object getHeadurl() {
                return headurl;
            }

            public void setHeadurl(Object headurl) {
                this.headurl = headurl;
            }

            public Object getUsernickname() {
                return usernickname;
            }

            public void setUsernickname(Object usernickname) {
                this.usernickname = usernickname;
            }

            /**
             * Accessor order here differs from field order; that has no effect, since each
             * accessor reads and writes only its own field.
             */
            public Object getListimg() {
                return listimg;
            }

            public void setListimg(Object listimg) {
                this.listimg = listimg;
            }

            public Object getImglengs() {
                return imglengs;
            }

            public void setImglengs(Object imglengs) {
                this.imglengs = imglengs;
            }

            public Object getImageurls() {
                return imageurls;
            }

            public void setImageurls(Object imageurls) {
                this.imageurls = imageurls;
            }

            public Object getUser() {
                return user;
            }

            public void setUser(Object user) {
                this.user = user;
            }

            public Object getImgs() {
                return imgs;
            }

            public void setImgs(Object imgs) {
                this.imgs = imgs;
            }
        }

        /**
         * One element of DataBean.accesslist; its userid and parentid are plain ints with no link
         * enforced to the enclosing DataBean.
         */
        public static class AccesslistBean {

            private int id;
            private int parentid;
            private int userid;
            private String accesstime;
            /**
             * isclick is kept per entry, while DataBean.isclicksum is a separate int that nothing
             * here computes from these entries.
             */
            private int isclick;
            private int status;
            private Object avatarimage;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getParentid() {
                return parentid;
            }

            public void setParentid(int parentid) {
                this.parentid = parentid;
            }

            /**
             * avatarimage is typed Object and may be null; callers test its runtime type before
             * using it as a String or anything else.
             */
            public Object getAvatarimage() {
                return avatarimage;
            }

            public void setAvatarimage(Object avatarimage) {
                this.avatarimage = avatarimage;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public String getAccesstime() {
                return accesstime;
            }

            public void setAccesstime(String accesstime) {
                this.accesstime = accesstime;
            }

            public int getIsclick() {
                return isclick;
            }

            public void setIsclick(int isclick) {
                this.isclick = isclick;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }


        }

        /**
         * Only this nested type implements Serializable; UserAccueilResult and DataBean do not, so
         * Java serialization can write a SkilllistBean on its own but not the enclosing objects.
         * Writing one succeeds only if its Object-typed fields hold serializable values or null.
         */
        public static class SkilllistBean implements Serializable {
            private int id;
            private int parentuserid;
            private String skillname;
            private String releasedate;
            private Object lastmodifiedtime;
            private String servicemode;
            private String servicetimeinterval;
            private String serviceintroduction;
            private String servicedescription;
            /**
             * givepriority, skillreleaseswitch, completed and allowproxy are ints stored as given;
             * their setters accept any int.
             */
            private int givepriority;
            /**
             * skillrating and creditrating are Object, so callers may receive null or a value of
             * any type and must check before casting.
             */
            private Object skillrating;
            private Object creditrating;
            private int skillreleaseswitch;
            private Object organizationtype;
            private int isreview;
            private Object companyname;
            /**
             * skillmoney and phonemoney are distinct from phonemoneys and skillsmoneys further
             * down; the four doubles are set independently and no method derives one from another.
             */
            private double skillmoney;
            private double phonemoney;
            private int status;
            /**
             * This longitude and latitude belong to each SkilllistBean and are separate from
             * DataBean's own pair.
             */
            private double longitude;
            private double latitude;
            private int completed;
            private Object bandperfect;
            private int skillnameid;
            private int allowproxy;
            /**
             * skillsnameidlists is one String, not a List; this class does not split it into ids.
             */
            private String skillsnameidlists;
            private String skillnametype;
            private String skillsurl;
            /**
             * phonegenre and skillsgenre are Strings, while phonemoneys and skillsmoneys next to
             * them are doubles defaulting to 0.0.
             */
            private String phonegenre;
            private String skillsgenre;
            private double phonemoneys;
            private double skillsmoneys;
            /**
             * commentsum is stored as given and is not computed from any list.
             */
            private int commentsum;
            private int attestation;
            private Object user;
            /**
             * Declared as double, so an unset value reads 0.0 rather than null, unlike the
             * Object-typed field of the same name in RecommendslistBean.
             */
            private double mmissionrate;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getMmissionrate() {
                return mmissionrate;
            }

            public void setMmissionrate(double mmissionrate) {
                this.mmissionrate = mmissionrate;
            }

            public String getSkillname() {
                return skillname;
            }

            public void setSkillname(String skillname) {
                this.skillname = skillname;
            }

            public String getReleasedate() {
                return releasedate;
            }

            public void setReleasedate(String releasedate) {
                this.releasedate = releasedate;
            }

            public Object getLastmodifiedtime() {
                return lastmodifiedtime;
            }

            public void setLastmodifiedtime(Object lastmodifiedtime) {
                this.lastmodifiedtime = lastmodifiedtime;
            }

            public int getParentuserid() {
                return parentuserid;
            }

            public void setParentuserid(int parentuserid) {
                this.parentuserid = parentuserid;
            }

            public String getServicemode() {
                return servicemode;
            }

            public void setServicemode(String servicemode) {
                this.servicemode = servicemode;
            }

            public String getServicetimeinterval() {
                return servicetimeinterval;
            }

            public void setServicetimeinterval(String servicetimeinterval) {
                this.servicetimeinterval = servicetimeinterval;
            }

            public String getServiceintroduction() {
                return serviceintroduction;
            }

            public void setServiceintroduction(String serviceintroduction) {
                this.serviceintroduction = serviceintroduction;
            }

            public String getServicedescription() {
                return servicedescription;
            }

            public void setServicedescription(String servicedescription) {
                this.servicedescription = servicedescription;
            }

            public int getGivepriority() {
                return givepriority;
            }

            public void setGivepriority(int givepriority) {
                this.givepriority = givepriority;
            }

            public Object getSkillrating() {
                return skillrating;
            }

            public void setSkillrating(Object skillrating) {
                this.skillrating = skillrating;
            }

            public Object getCreditrating() {
                return creditrating;
            }

            public void setCreditrating(Object creditrating) {
                this.creditrating = creditrating;
            }

            public int getSkillreleaseswitch() {
                return skillreleaseswitch;
            }

            public void setSkillreleaseswitch(int skillreleaseswitch) {
                this.skillreleaseswitch = skillreleaseswitch;
            }

            public Object getOrganizationtype() {
                return organizationtype;
            }

            public void setOrganizationtype(Object organizationtype) {
                this.organizationtype = organizationtype;
            }

            public int getIsreview() {
                return isreview;
            }

            public void setIsreview(int isreview) {
                this.isreview = isreview;
            }

            public Object getCompanyname() {
                return companyname;
            }

            public void setCompanyname(Object companyname) {
                this.companyname = companyname;
            }

            /**
             * Returns the raw double: after setSkillmoney(30.0), getSkillmoney() gives 30.0 while
             * getSkillsmoneys() stays 0.0 unless it is set separately.
             */
            public double getSkillmoney() {
                return skillmoney;
            }

            public void setSkillmoney(double skillmoney) {
                this.skillmoney = skillmoney;
            }

            public double getPhonemoney() {
                return phonemoney;
            }

            public void setPhonemoney(double phonemoney) {
                this.phonemoney = phonemoney;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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

            public int getCompleted() {
                return completed;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public Object getBandperfect() {
                return bandperfect;
            }

            public void setBandperfect(Object bandperfect) {
                this.bandperfect = bandperfect;
            }

            public int getSkillnameid() {
                return skillnameid;
            }

            public void setSkillnameid(int skillnameid) {
                this.skillnameid = skillnameid;
            }

            public int getAllowproxy() {
                return allowproxy;
            }

            public void setAllowproxy(int allowproxy) {
                this.allowproxy = allowproxy;
            }

            public String getSkillsnameidlists() {
                return skillsnameidlists;
            }

            public void setSkillsnameidlists(String skillsnameidlists) {
                this.skillsnameidlists = skillsnameidlists;
            }

            /**
             * Reads skillssitea, which is declared only at the end of this class; Java permits
             * this forward reference inside a method body.
             */
            public String getSkillssitea() {
                return skillssitea;
            }

            public void setSkillssitea(String skillssitea) {
                this.skillssitea = skillssitea;
            }

            public String getSkillnametype() {
                return skillnametype;
            }

            public void setSkillnametype(String skillnametype) {
                this.skillnametype = skillnametype;
            }

            public String getSkillsurl() {
                return skillsurl;
            }

            public void setSkillsurl(String skillsurl) {
                this.skillsurl = skillsurl;
            }

            public String getPhonegenre() {
                return phonegenre;
            }

            public void setPhonegenre(String phonegenre) {
                this.phonegenre = phonegenre;
            }

            public String getSkillsgenre() {
                return skillsgenre;
            }

            public void setSkillsgenre(String skillsgenre) {
                this.skillsgenre = skillsgenre;
            }

            public double getPhonemoneys() {
                return phonemoneys;
            }

            public void setPhonemoneys(double phonemoneys) {
                this.phonemoneys = phonemoneys;
            }

            public double getSkillsmoneys() {
                return skillsmoneys;
            }

            public void setSkillsmoneys(double skillsmoneys) {
                this.skillsmoneys = skillsmoneys;
            }

            public int getCommentsum() {
                return commentsum;
            }

            public void setCommentsum(int commentsum) {
                this.commentsum = commentsum;
            }

            public int getAttestation() {
                return attestation;
            }

            public void setAttestation(int attestation) {
                this.attestation = attestation;
            }

            public Object getUser() {
                return user;
            }

            public void setUser(Object user) {
                this.user = user;
            }

            /**
             * Declared after all accessors; it behaves like the other String fields and is null
             * until setSkillssitea runs.
             */
            private String skillssitea;


        }
    }
}
