/*
 * Holds a three-level record: an int code and a msg text at the top, then a DataBean with one
 * ShareBean and a list of EvaluateBean entries, with user records beneath both. No method computes
 * anything; each getter returns its field as stored and each setter overwrites it. A caller reads
 * the graph by walking getData(), then getShare() or getEvaluate(), then getUser(). Two separate
 * nested classes share the simple name UserBean: an EvaluateBean owns a single one, a ShareBean
 * owns a list of the other, and they differ in the types of money, insurancemoney and isproxy. No
 * state is shared between instances and no call order is enforced, but any level left unset reads
 * back as null.
 */
package com.talvifen.bean;

import java.util.List;

/**
 * Top-level holder with only the implicit no-argument constructor, so a new instance starts with
 * code 0, msg null and data null. Every value reaches it through the setters below, and each
 * setter replaces the previous value with no checks.
 */
public class CommentDetailBean {

    /**
     * A primitive int, so a value never set reads back as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Free text kept as given; null when never set, with no trimming or length limit applied.
     */
    private String msg;
    /**
     * Root of the nested part; stays null until setData is called, so a chain such as
     * getData().getShare() throws a NullPointerException on an instance whose data was never
     * filled.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Accepts any int, negatives included; no range is enforced.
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
     * Hands back the stored DataBean itself rather than a copy, so changes made through the
     * returned object are seen by every other holder of this CommentDetailBean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null as well, which clears the nested part; the DataBean held before is dropped from
     * this object but not altered.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it needs no enclosing CommentDetailBean and can be created as new
     * CommentDetailBean.DataBean(). It pairs one share slot with a list of evaluate entries.
     */
    public static class DataBean {

        /**
         * A single record, unlike evaluate, which is a list; null until setShare runs.
         */
        private ShareBean share;
        /**
         * Typed with EvaluateBean, the nested class below, so each element carries its own user
         * record. It is null until setEvaluate runs, which is a different state from an empty
         * list.
         */
        private List<EvaluateBean> evaluate;

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        /**
         * Returns the stored list reference, not a copy. Callers that loop over it must check for
         * null first, and adding or removing elements through the result changes this DataBean
         * directly: a list of three entries with one removed by the caller reads back with two on
         * the next call.
         */
        public List<EvaluateBean> getEvaluate() {
            return evaluate;
        }

        /**
         * Keeps the passed list object itself, so later changes the caller makes to that list
         * still show through getEvaluate; passing the same list to two DataBeans makes them share
         * it.
         */
        public void setEvaluate(List<EvaluateBean> evaluate) {
            this.evaluate = evaluate;
        }

        /**
         * One evaluate entry: a text, several int links and status values, and a single nested
         * user record. It is static, so it is built as new
         * CommentDetailBean.DataBean.EvaluateBean().
         */
        public static class EvaluateBean {

            /**
             * Text held as given; null until set, with no length or content check here.
             */
            private String appraise;
            /**
             * appsize, fstatus and status are primitive ints, so each defaults to 0 and an unset
             * value is indistinguishable from a real 0.
             */
            private int appsize;
            private int fstatus;
            /**
             * id, parentid, shareid and userid are independent ints. No code in this class checks
             * that parentid matches another entry's id or that shareid matches ShareBean.id, so
             * any such matching is left to the caller.
             */
            private int id;
            private int parentid;
            /**
             * Typed as Object, so it holds whatever value it is given. Reading it back needs an
             * instanceof check before a cast, and it is null by default.
             */
            private Object parentusername;
            /**
             * Kept as raw text with no parsing, so any format given to the setter comes back
             * unchanged; comparing two of these as Strings compares characters, not times.
             */
            private String registerdata;
            private int shareid;
            private int status;
            /**
             * Resolves to EvaluateBean.UserBean declared below, not to ShareBean.UserBean, because
             * the nearest enclosing declaration wins. Each entry holds one user, not a list.
             */
            private UserBean user;
            /**
             * Object-typed like parentusername, so no type is fixed here; null by default.
             */
            private Object userheadurl;
            private int userid;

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

            /**
             * Returns the stored user or null, so code reading getUser().getUsername() must guard
             * against an entry whose user was never set.
             */
            public UserBean getUser() {
                return user;
            }

            /**
             * Stores the reference as given, so one UserBean passed to several entries is shared
             * by all of them.
             */
            public void setUser(UserBean user) {
                this.user = user;
            }

            public int getFstatus() {
                return fstatus;
            }

            public void setFstatus(int fstatus) {
                this.fstatus = fstatus;
            }

            public Object getParentusername() {
                return parentusername;
            }

            public void setParentusername(Object parentusername) {
                this.parentusername = parentusername;
            }

            public Object getUserheadurl() {
                return userheadurl;
            }

            public void setUserheadurl(Object userheadurl) {
                this.userheadurl = userheadurl;
            }

            public int getAppsize() {
                return appsize;
            }

            public void setAppsize(int appsize) {
                this.appsize = appsize;
            }

            /**
             * User record attached to a single evaluate entry. Its field names match those of
             * ShareBean.UserBean, but the two are unrelated types: money and insurancemoney are
             * double here and int there, and isproxy is Object here and int there. An instance of
             * one therefore cannot be assigned to a variable of the other, and values copied
             * across need conversion.
             */
            public static class UserBean {

                /**
                 * accesslist, blacklists, recommendslist, skilllist and userimglist are typed
                 * Object, so no element type is fixed; a caller must check what was actually
                 * stored before treating one as a list.
                 */
                private Object accesslist;
                private int accessusersum;
                /**
                 * age is a String and age1 an Object; they are separate fields, and setting one
                 * never updates the other.
                 */
                private String age;
                private Object age1;
                private String avataraddress;
                private Object blacklists;
                /**
                 * blogcertified, idauthentication, phoneauthentication and skillscertification are
                 * plain ints with default 0; the setters enforce no allowed range.
                 */
                private int blogcertified;
                private String channelid;
                private Object clicknum;
                private int devicetype;
                private int id;
                private int idauthentication;
                /**
                 * A double here, while ShareBean.UserBean declares the same name as int; copying
                 * 12.5 from this class to that one with a cast yields 12, because the cast drops
                 * the fraction.
                 */
                private double insurancemoney;
                private int integral;
                private Object introduction;
                private Object isaccess;
                private Object isactivation;
                private Object isclicksum;
                private Object iscollect;
                /**
                 * Object here but int in ShareBean.UserBean, so the getter's return type differs
                 * between the two classes; reading it from this class needs a type check before
                 * any cast to Integer.
                 */
                private Object isproxy;
                private int isreview;
                private String lastlogindata;
                /**
                 * latitude and longitude default to 0.0, so an unset position reads back as 0.0,
                 * 0.0 and cannot be told apart from a real value at those coordinates.
                 */
                private double latitude;
                private Object logintype;
                private double longitude;
                /**
                 * A double here and an int in ShareBean.UserBean. Storing 0.1 + 0.2 here keeps the
                 * usual binary rounding of double (0.30000000000000004), a fractional value the
                 * int version cannot hold at all.
                 */
                private double money;
                private String myaddress;
                private int onelogin;
                private String paypassword;
                private String phone;
                private int phoneauthentication;
                private int quituser;
                private Object recommendslist;
                private int recommendsusersum;
                private String registerdata;
                private Object score;
                private Object serverid;
                private int sex;
                private Object skilllist;
                private int skillscertification;
                private Object skillurl;
                private int status;
                private Object userimglist;
                /**
                 * userimgsum, accessusersum and recommendsusersum are stored apart from the Object
                 * fields; nothing here keeps these counts equal to the size of any other field, so
                 * each must be set on its own.
                 */
                private int userimgsum;
                private Object userlevel;
                private String username;
                private String userpassword;
                private Object wddjr;
                private Object wfriend;

                /**
                 * The accessor pairs below follow a different order from the field list; the order
                 * has no effect, because each pair reads or writes only its own field.
                 */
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
                 * Returns the double as stored; no rounding or scaling is applied.
                 */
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

                public int getDevicetype() {
                    return devicetype;
                }

                public void setDevicetype(int devicetype) {
                    this.devicetype = devicetype;
                }

                /**
                 * Returns Object, unlike the int-returning getIsproxy in ShareBean.UserBean, so
                 * code written against one class does not compile against the other without
                 * change.
                 */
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

                /**
                 * Returns the Object held in age1, independent of getAge.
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

                /**
                 * Returns 0.0 when never set.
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

                public int getOnelogin() {
                    return onelogin;
                }

                public void setOnelogin(int onelogin) {
                    this.onelogin = onelogin;
                }

                public int getQuituser() {
                    return quituser;
                }

                public void setQuituser(int quituser) {
                    this.quituser = quituser;
                }

                public Object getWfriend() {
                    return wfriend;
                }

                public void setWfriend(Object wfriend) {
                    this.wfriend = wfriend;
                }

                /**
                 * Returns a double; the same-named getter in ShareBean.UserBean returns int.
                 */
                public double getInsurancemoney() {
                    return insurancemoney;
                }

                public void setInsurancemoney(double insurancemoney) {
                    this.insurancemoney = insurancemoney;
                }

                public Object getSkillurl() {
                    return skillurl;
                }

                public void setSkillurl(Object skillurl) {
                    this.skillurl = skillurl;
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

                public void setSkilllist(Object skilllist) {
                    this.skilllist = skilllist;
                }

                /**
                 * Returns the stored count only; it is not computed from userimglist.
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

                /**
                 * Like the other Object getters, returns whatever was stored, or null, with no
                 * conversion.
                 */
                public Object getWddjr() {
                    return wddjr;
                }

                public void setWddjr(Object wddjr) {
                    this.wddjr = wddjr;
                }
            }
        }

        /**
         * Single share record held in DataBean; static, so it is built as new
         * CommentDetailBean.DataBean.ShareBean(). Unlike EvaluateBean, it carries a list of users
         * rather than one.
         */
        public static class ShareBean{

            /**
             * id and userid are ints defaulting to 0; nothing here checks them against
             * EvaluateBean.shareid or against the ids inside user.
             */
            private int id;
            /**
             * Text body kept exactly as set; null by default.
             */
            private String imagestalkcontent;
            /**
             * A date held as plain text with no parsing, so the setter accepts any string and the
             * getter returns it unchanged.
             */
            private String uploaddate;
            /**
             * isreview, status and isshare are ints defaulting to 0, with no range check in the
             * setters.
             */
            private int isreview;
            /**
             * reviewid and skillid are Object while id and userid are int, so reading them needs a
             * type check before a cast.
             */
            private Object reviewid;
            private int status;
            private int isshare;
            /**
             * One String rather than a list; any splitting into separate ids happens outside this
             * class.
             */
            private String clicklikeids;
            private Object skillid;
            /**
             * Free text; no fixed set of values is enforced here.
             */
            private String type;
            /**
             * imageurl is a single String while imageurls and listimg are Object; the three are
             * stored separately, and setting one leaves the others unchanged.
             */
            private String imageurl;
            private Object headurl;
            private Object usernickname;
            private Object listimg;
            private Object imageurls;
            /**
             * Object-typed and null by default; nothing here ties it to the number of images in
             * imageurls.
             */
            private Object imglengs;
            private int userid;
            /**
             * Resolves to ShareBean.UserBean declared below, not EvaluateBean.UserBean. It is null
             * until setUser and may then hold zero, one or many users.
             */
            private List<UserBean> user;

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

            public Object getSkillid() {
                return skillid;
            }

            public void setSkillid(Object skillid) {
                this.skillid = skillid;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getImageurl() {
                return imageurl;
            }

            public void setImageurl(String imageurl) {
                this.imageurl = imageurl;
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

            public Object getListimg() {
                return listimg;
            }

            public void setListimg(Object listimg) {
                this.listimg = listimg;
            }

            public Object getImageurls() {
                return imageurls;
            }

            public void setImageurls(Object imageurls) {
                this.imageurls = imageurls;
            }

            public Object getImglengs() {
                return imglengs;
            }

            public void setImglengs(Object imglengs) {
                this.imglengs = imglengs;
            }

            /**
             * Returns the stored list itself, so calling get(0) without checking for null and size
             * throws on an unset or empty list.
             */
            public List<UserBean> getUser() {
                return user;
            }

            /**
             * Stores the list reference unchanged, so the caller's later edits to it show through
             * getUser.
             */
            public void setUser(List<UserBean> user) {
                this.user = user;
            }

            /**
             * Same field names as EvaluateBean.UserBean but a separate type; here insurancemoney,
             * isproxy and money are int.
             */
            public static class UserBean {

                private Object accesslist;
                private int accessusersum;
                private String age;
                private Object age1;
                private String avataraddress;
                private Object blacklists;
                private int blogcertified;
                private String channelid;
                private Object clicknum;
                private int devicetype;
                private int id;
                private int idauthentication;
                /**
                 * An int here and a double in EvaluateBean.UserBean, so a fractional amount cannot
                 * be stored: setInsurancemoney((int) 7.9) stores 7.
                 */
                private int insurancemoney;
                private int integral;
                private Object introduction;
                private Object isaccess;
                private Object isactivation;
                private Object isclicksum;
                private Object iscollect;
                /**
                 * An int defaulting to 0, unlike the Object version in EvaluateBean.UserBean,
                 * which defaults to null; an unset value reads 0 here.
                 */
                private int isproxy;
                private int isreview;
                private String lastlogindata;
                private double latitude;
                private Object logintype;
                private double longitude;
                /**
                 * An int, so no fractional part survives; the matching field in
                 * EvaluateBean.UserBean is double.
                 */
                private int money;
                private String myaddress;
                private int onelogin;
                private String paypassword;
                private String phone;
                private int phoneauthentication;
                private int quituser;
                private Object recommendslist;
                private int recommendsusersum;
                private String registerdata;
                private Object score;
                private Object serverid;
                private int sex;
                private Object skilllist;
                private int skillscertification;
                private Object skillurl;
                private int status;
                private Object userimglist;
                private int userimgsum;
                private Object userlevel;
                private String username;
                private String userpassword;
                private Object wddjr;
                private Object wfriend;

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
                 * Returns an int; passing it to EvaluateBean.UserBean.setMoney widens it to double
                 * automatically, and every int converts exactly.
                 */
                public int getMoney() {
                    return money;
                }

                public void setMoney(int money) {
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

                public int getDevicetype() {
                    return devicetype;
                }

                public void setDevicetype(int devicetype) {
                    this.devicetype = devicetype;
                }

                /**
                 * Returns a primitive int, so no null check is needed, unlike getIsproxy in
                 * EvaluateBean.UserBean.
                 */
                public int getIsproxy() {
                    return isproxy;
                }

                public void setIsproxy(int isproxy) {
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

                public int getOnelogin() {
                    return onelogin;
                }

                public void setOnelogin(int onelogin) {
                    this.onelogin = onelogin;
                }

                public int getQuituser() {
                    return quituser;
                }

                public void setQuituser(int quituser) {
                    this.quituser = quituser;
                }

                public Object getWfriend() {
                    return wfriend;
                }

                public void setWfriend(Object wfriend) {
                    this.wfriend = wfriend;
                }

                /**
                 * Returns the int amount; moving the double from EvaluateBean.UserBean into
                 * setInsurancemoney needs an explicit cast that drops the fraction.
                 */
                public int getInsurancemoney() {
                    return insurancemoney;
                }

                public void setInsurancemoney(int insurancemoney) {
                    this.insurancemoney = insurancemoney;
                }

                public Object getSkillurl() {
                    return skillurl;
                }

                public void setSkillurl(Object skillurl) {
                    this.skillurl = skillurl;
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

                public void setSkilllist(Object skilllist) {
                    this.skilllist = skilllist;
                }

                public int getUserimgsum() {
                    return userimgsum;
                }

                /**
                 * Accepts any int, negatives included; nothing checks it against userimglist.
                 */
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

                /**
                 * Returns the stored Object or null with no conversion, as in the other UserBean.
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

}
