/*
 * Holds a nested response: a code and message plus a list of DataBean entries, each carrying one
 * WddjusetBean and a list of WcBean entries, with WddjusetBean in turn holding lists of
 * RecommendslistBean and UserimglistBean. Each type keeps private fields behind a plain getter and
 * setter per field, and no method does more than read or write one field. Setters keep the
 * reference they are given, so lists and nested beans are shared between this object and whoever
 * passed or fetched them. WcBean repeats the first six DataBean fields but types its own wddjuset
 * and wc as Object, so typed nesting stops at that level.
 */
package com.talvifen.bean;

import java.util.List;

/**
 * Top of the structure; a new instance reads code as 0 and msg and data as null until the setters
 * run.
 */
public class ShareCollect {

    /**
     * Plain int, so a value never set and an explicit 0 both read back as 0 and cannot be told
     * apart here.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so code that walks it should handle null as well as an
     * empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        // Returns the last value set, or 0 on a fresh instance.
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
        // Returns the stored list itself rather than a copy, so adding or removing elements
        // through the result changes this object too.
        return data;
    }

    public void setData(List<DataBean> data) {
        // Keeps the caller's reference as is; later changes the caller makes to that list show up
        // here, and passing null clears the field.
        this.data = data;
    }

    /**
     * One element of the outer data list; its two nested parts, wddjuset and wc, are typed beans
     * here, unlike the same-named fields in WcBean.
     */
    public static class DataBean {

        private int id;
        /**
         * userid and parentuserid are separate ints; nothing here ties either of them to the id
         * inside wddjuset.
         */
        private int userid;
        private int parentuserid;
        /**
         * Kept as raw text; nothing in this class parses or checks its format.
         */
        private String removedate;
        /**
         * Typed as Object, so reading it needs a cast or instanceof test against whatever was
         * stored; a wrong cast fails with ClassCastException at run time.
         */
        private Object releasedate;
        /**
         * Each status field in this file, on DataBean, WddjusetBean, RecommendslistBean,
         * UserimglistBean and WcBean, is its own int and defaults to 0 independently.
         */
        private int status;
        /**
         * A single nested record per entry, null until set.
         */
        private WddjusetBean wddjuset;
        /**
         * Elements share the six scalar fields of this class but leave their own nested parts
         * untyped.
         */
        private List<WcBean> wc;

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

        public int getParentuserid() {
            return parentuserid;
        }

        public void setParentuserid(int parentuserid) {
            this.parentuserid = parentuserid;
        }

        public String getRemovedate() {
            return removedate;
        }

        public void setRemovedate(String removedate) {
            this.removedate = removedate;
        }

        public Object getReleasedate() {
            // Hands back the stored object unchanged; no conversion to a date type happens here.
            return releasedate;
        }

        public void setReleasedate(Object releasedate) {
            this.releasedate = releasedate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public WddjusetBean getWddjuset() {
            // Returns the nested bean itself, so setting fields on the result changes this entry.
            return wddjuset;
        }

        public void setWddjuset(WddjusetBean wddjuset) {
            this.wddjuset = wddjuset;
        }

        public List<WcBean> getWc() {
            // The list is shared with the caller in the same way as the outer getData result.
            return wc;
        }

        public void setWc(List<WcBean> wc) {
            this.wc = wc;
        }

        /**
         * The largest record, with 45 fields of mixed kinds: ints and doubles that default to 0 or
         * 0.0, Strings and Object fields that default to null, and four lists.
         */
        public static class WddjusetBean {

            private int id;
            private String username;
            private String userpassword;
            /**
             * devicetype, sex, integral, onelogin and the authentication and certification fields
             * are all ints, so each reads 0 when never set.
             */
            private int devicetype;
            /**
             * isproxy, userlevel and the other Object-typed fields give no type to callers; each
             * read needs a cast chosen by what was stored.
             */
            private Object isproxy;
            private Object userlevel;
            /**
             * registerdata and lastlogindata are held as Strings, so any date is kept as text and
             * comparing or sorting them uses string order, not time order.
             */
            private String registerdata;
            private String lastlogindata;
            /**
             * longitude and latitude are doubles, so an unset value reads as 0.0, the same as a
             * real zero coordinate; a caller cannot tell the two apart from this field alone.
             */
            private double longitude;
            private double latitude;
            private String myaddress;
            private Object wddjr;
            /**
             * These three counts are stored apart from the lists below; nothing here keeps
             * userimgsum equal to the size of userimglist, for example.
             */
            private int userimgsum;
            private int accessusersum;
            private int recommendsusersum;
            private Object serverid;
            private String avataraddress;
            private int sex;
            /**
             * age is a String while age1 is an Object; they are separate fields and neither is
             * derived from the other.
             */
            private String age;
            private Object age1;
            private Object introduction;
            private Object logintype;
            private Object clicknum;
            private Object score;
            private int integral;
            /**
             * Stored as a double with no rounding here; in this type 0.1 plus 0.2 gives
             * 0.30000000000000004, so sums of money values carry binary floating point error.
             */
            private double money;
            private int onelogin;
            private Object isclicksum;
            private Object iscollect;
            private Object isaccess;
            private Object blacklists;
            private String phone;
            private int phoneauthentication;
            private int idauthentication;
            private int skillscertification;
            private String channelid;
            private int blogcertified;
            /**
             * Flag-like fields differ in type: isreview and status are ints defaulting to 0, while
             * isactivation, iscollect and isaccess are Objects defaulting to null.
             */
            private Object isactivation;
            private int isreview;
            private int status;
            private String paypassword;
            /**
             * recommendslist and userimglist have typed elements; their getters return the stored
             * lists themselves.
             */
            private List<RecommendslistBean> recommendslist;
            private List<UserimglistBean> userimglist;
            /**
             * Declared with a wildcard, so elements come back as Object and only null can be added
             * through this type; callers cast each element they read.
             */
            private List<?> accesslist;
            private List<?> skilllist;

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

            public double getLongitude() {
                // Returns 0.0 until setLongitude is called.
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

            public String getMyaddress() {
                return myaddress;
            }

            public void setMyaddress(String myaddress) {
                this.myaddress = myaddress;
            }

            public Object getWddjr() {
                return wddjr;
            }

            public void setWddjr(Object wddjr) {
                this.wddjr = wddjr;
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

            public Object getServerid() {
                return serverid;
            }

            public void setServerid(Object serverid) {
                this.serverid = serverid;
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

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public double getMoney() {
                // Returns the stored double exactly as set, 0.0 on a fresh instance.
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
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

            public String getChannelid() {
                return channelid;
            }

            public void setChannelid(String channelid) {
                this.channelid = channelid;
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

            public List<RecommendslistBean> getRecommendslist() {
                // The returned list is the stored one, so edits made to it are edits to this
                // record.
                return recommendslist;
            }

            public void setRecommendslist(List<RecommendslistBean> recommendslist) {
                this.recommendslist = recommendslist;
            }

            public List<UserimglistBean> getUserimglist() {
                return userimglist;
            }

            public void setUserimglist(List<UserimglistBean> userimglist) {
                this.userimglist = userimglist;
            }

            public List<?> getAccesslist() {
                // The wildcard carries through, so elements read from the result are seen as
                // Object.
                return accesslist;
            }

            public void setAccesslist(List<?> accesslist) {
                // Accepts a list of any element type, for example a List<String> or a
                // List<Integer>, since List<?> matches both.
                this.accesslist = accesslist;
            }

            public List<?> getSkilllist() {
                return skilllist;
            }

            public void setSkilllist(List<?> skilllist) {
                this.skilllist = skilllist;
            }

            /**
             * One element of recommendslist, with its own id, parentuserid and userid ints,
             * separate from the enclosing record's id.
             */
            public static class RecommendslistBean {

                private int id;
                private int parentuserid;
                private int userid;
                /**
                 * Held as text; no date parsing or validation happens in this class.
                 */
                private String recommenddatetime;
                /**
                 * mmissionrate and skillid are Object, so a numeric value may be stored as any
                 * Number subtype or another type entirely; read with instanceof or a cast.
                 */
                private Object mmissionrate;
                private Object skillid;
                private int isreview;
                private int status;
                /**
                 * userimgurl and userimgurl1 are two independent Object fields with no link
                 * between them here.
                 */
                private Object userimgurl;
                private Object userimgurl1;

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

                public Object getUserimgurl1() {
                    return userimgurl1;
                }

                public void setUserimgurl1(Object userimgurl1) {
                    this.userimgurl1 = userimgurl1;
                }
            }

            /**
             * One element of userimglist, pairing an image reference and its text with an upload
             * time and int flags.
             */
            public static class UserimglistBean {

                private int id;
                private int userid;
                private String imageurl;
                private String imagestalkcontent;
                /**
                 * Like the other date-like fields here, kept as a String and not parsed.
                 */
                private String uploaddate;
                private int isreview;
                /**
                 * reviewid is an Object while isreview is an int, so they default differently:
                 * null and 0.
                 */
                private Object reviewid;
                private int status;
                private int isshare;
                /**
                 * A single String rather than a list; splitting it into separate ids, if needed,
                 * is left to the caller.
                 */
                private String clicklikeids;
                /**
                 * user and imgs are Object, so no typed nesting continues below this level.
                 */
                private Object user;
                private Object imgs;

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
        }

        /**
         * Same six scalar fields as DataBean, but wddjuset and wc are Object here, so each WcBean
         * ends the typed structure and anything deeper stays untyped.
         */
        public static class WcBean {

            private int id;
            private int userid;
            private int parentuserid;
            private String removedate;
            private Object releasedate;
            private int status;
            /**
             * Not a WddjusetBean here; reading it as one needs a cast that succeeds only if a
             * WddjusetBean was actually stored.
             */
            private Object wddjuset;
            /**
             * Object rather than a list, so even list content is kept as one opaque value.
             */
            private Object wc;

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

            public int getParentuserid() {
                return parentuserid;
            }

            public void setParentuserid(int parentuserid) {
                this.parentuserid = parentuserid;
            }

            public String getRemovedate() {
                return removedate;
            }

            public void setRemovedate(String removedate) {
                this.removedate = removedate;
            }

            public Object getReleasedate() {
                return releasedate;
            }

            public void setReleasedate(Object releasedate) {
                this.releasedate = releasedate;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getWddjuset() {
                // Returns whatever was stored, with no type narrowing.
                return wddjuset;
            }

            public void setWddjuset(Object wddjuset) {
                // Accepts any object, including a WddjusetBean, a map or null, with no check.
                this.wddjuset = wddjuset;
            }

            public Object getWc() {
                // Callers must test the runtime type before treating the result as a list.
                return wc;
            }

            public void setWc(Object wc) {
                this.wc = wc;
            }
        }
    }
}
