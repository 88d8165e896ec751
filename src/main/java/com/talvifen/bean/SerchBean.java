/*
 * Holds a response-shaped tree of plain values: a top-level object with an int code, a String
 * message and a list of DataBean records, each carrying its own scalar fields plus two lists of
 * nested SkilllistBean and UserimglistBean records. Every class is a mutable holder with the
 * implicit public no-argument constructor, private fields and one getter/setter pair per field, so
 * data enters only through setters and leaves only through getters. No method validates, converts
 * or copies anything, and nothing links parent and child objects except the list references a
 * caller sets. Fields not yet set keep Java defaults: 0, 0.0 or null.
 */
package com.talvifen.bean;

import java.util.List;

/**
 * Top level of the tree; its three fields are independent, so a bean can carry a code and message
 * with data left null, or the reverse, and nothing here enforces either combination.
 */
public class SerchBean {

    /**
     * Reads 0 on a fresh instance, so a caller cannot tell an unset code from an explicit 0 by
     * reading it.
     */
    private int code;
    private String msg;
    /**
     * Holds the caller's list object itself; on a fresh bean it is null, not an empty list, so
     * getData().size() on new SerchBean() throws NullPointerException.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    /**
     * Accepts any int with no check, so negative or unexpected codes are stored as given.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Stores the reference as given; null is accepted and getMsg then returns null.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference, not a copy: adding or removing a DataBean through the returned
     * list changes what this bean holds, and every later getData call sees it.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Assigns the reference as given, including null; if the caller keeps modifying the list it
     * passed, those changes show through this bean too, since no copy is taken.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it needs no enclosing SerchBean: new SerchBean.DataBean() works on its
     * own, and one DataBean can appear in several SerchBean lists at once because ownership is not
     * tracked.
     */
    public static class DataBean {

        /**
         * Every int field here accepts any int through its setter, negative values included; with
         * no range check, values outside what readers expect pass through unchanged.
         */
        private int recommendsusersum;
        private String avataraddress;
        private String channelid;
        private int isproxy;
        /**
         * Latitude and longitude are plain doubles defaulting to 0.0, so an unset position reads
         * as 0.0, 0.0 rather than null; nothing checks their range.
         */
        private double latitude;
        private int logintype;
        private double longitude;
        /**
         * Fields typed Object accept any value, for example setIsclicksum(5) stores a boxed
         * Integer and setIsclicksum("5") a String; the getter returns Object, so readers must
         * check and cast the type themselves.
         */
        private Object isclicksum;
        private Object iscollect;
        private Object isaccess;
        private Object blacklists;
        /**
         * Kept as a String with no parsing, so "25" and " 25" are distinct values; age1 below is a
         * separate Object field and neither setter updates the other.
         */
        private String age;
        private Object wddjr;
        private int idauthentication;
        private Object accesslist;
        private Object recommendslist;
        private int isactivation;
        private int skillscertification;
        private String paypassword;
        private Object age1;
        /**
         * Held as a double with no rounding or scaling applied by this class; getMoney returns
         * exactly what setMoney stored.
         */
        private double money;
        private int integral;
        private String phone;
        private int phoneauthentication;
        /**
         * Stored as raw String text with no format imposed; the same holds for lastlogindata.
         */
        private String registerdata;
        private int accessusersum;
        private int onelogin;
        private int isreview;
        private String myaddress;
        private String lastlogindata;
        private int devicetype;
        private int status;
        /**
         * Defaults to 0 like the other ints, and no equals or hashCode is defined, so two
         * DataBeans with the same id are still different objects to == and to hash-based
         * collections.
         */
        private int id;
        private int score;
        private int clicknum;
        private int serverid;
        private Object userpassword;
        private String introduction;
        private int userimgsum;
        /**
         * Object-typed, so it may hold a number, a String or null depending on what was set.
         */
        private Object sex;
        private String username;
        private int blogcertified;
        private int userlevel;
        /**
         * Both nested lists start null and are replaced wholesale by their setters; there is no
         * add method, so callers append through the list returned by the getter.
         */
        private List<SkilllistBean> skilllist;
        private List<UserimglistBean> userimglist;

        /**
         * Getters in this class return the field unchanged and setters assign it unchanged; none
         * touches another field, so the order of set calls does not matter.
         */
        public int getRecommendsusersum() {
            return recommendsusersum;
        }

        public void setRecommendsusersum(int recommendsusersum) {
            this.recommendsusersum = recommendsusersum;
        }

        public String getAvataraddress() {
            return avataraddress;
        }

        public void setAvataraddress(String avataraddress) {
            this.avataraddress = avataraddress;
        }

        public String getChannelid() {
            return channelid;
        }

        public void setChannelid(String channelid) {
            this.channelid = channelid;
        }

        public int getIsproxy() {
            return isproxy;
        }

        public void setIsproxy(int isproxy) {
            this.isproxy = isproxy;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public int getLogintype() {
            return logintype;
        }

        public void setLogintype(int logintype) {
            this.logintype = logintype;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        /**
         * Returns the Object unchanged; if a boxed Integer was set, a caller reads it with
         * ((Integer) getIsclicksum()).intValue(), which throws ClassCastException if a String was
         * stored instead.
         */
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

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public Object getWddjr() {
            return wddjr;
        }

        public void setWddjr(Object wddjr) {
            this.wddjr = wddjr;
        }

        public int getIdauthentication() {
            return idauthentication;
        }

        public void setIdauthentication(int idauthentication) {
            this.idauthentication = idauthentication;
        }

        public Object getAccesslist() {
            return accesslist;
        }

        public void setAccesslist(Object accesslist) {
            this.accesslist = accesslist;
        }

        public Object getRecommendslist() {
            return recommendslist;
        }

        public void setRecommendslist(Object recommendslist) {
            this.recommendslist = recommendslist;
        }

        public int getIsactivation() {
            return isactivation;
        }

        public void setIsactivation(int isactivation) {
            this.isactivation = isactivation;
        }

        public int getSkillscertification() {
            return skillscertification;
        }

        public void setSkillscertification(int skillscertification) {
            this.skillscertification = skillscertification;
        }

        public String getPaypassword() {
            return paypassword;
        }

        public void setPaypassword(String paypassword) {
            this.paypassword = paypassword;
        }

        /**
         * Reads age1, which is independent of getAge; the two can hold different values at the
         * same time.
         */
        public Object getAge1() {
            return age1;
        }

        public void setAge1(Object age1) {
            this.age1 = age1;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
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

        public String getRegisterdata() {
            return registerdata;
        }

        public void setRegisterdata(String registerdata) {
            this.registerdata = registerdata;
        }

        public int getAccessusersum() {
            return accessusersum;
        }

        public void setAccessusersum(int accessusersum) {
            this.accessusersum = accessusersum;
        }

        public int getOnelogin() {
            return onelogin;
        }

        public void setOnelogin(int onelogin) {
            this.onelogin = onelogin;
        }

        public int getIsreview() {
            return isreview;
        }

        public void setIsreview(int isreview) {
            this.isreview = isreview;
        }

        public String getMyaddress() {
            return myaddress;
        }

        public void setMyaddress(String myaddress) {
            this.myaddress = myaddress;
        }

        public String getLastlogindata() {
            return lastlogindata;
        }

        public void setLastlogindata(String lastlogindata) {
            this.lastlogindata = lastlogindata;
        }

        public int getDevicetype() {
            return devicetype;
        }

        public void setDevicetype(int devicetype) {
            this.devicetype = devicetype;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Reads the int set last; a fresh DataBean answers 0 here, which is also a valid int, so
         * zero does not mark a missing record.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getClicknum() {
            return clicknum;
        }

        public void setClicknum(int clicknum) {
            this.clicknum = clicknum;
        }

        public int getServerid() {
            return serverid;
        }

        public void setServerid(int serverid) {
            this.serverid = serverid;
        }

        public Object getUserpassword() {
            return userpassword;
        }

        public void setUserpassword(Object userpassword) {
            this.userpassword = userpassword;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public int getUserimgsum() {
            return userimgsum;
        }

        public void setUserimgsum(int userimgsum) {
            this.userimgsum = userimgsum;
        }

        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getBlogcertified() {
            return blogcertified;
        }

        public void setBlogcertified(int blogcertified) {
            this.blogcertified = blogcertified;
        }

        public int getUserlevel() {
            return userlevel;
        }

        public void setUserlevel(int userlevel) {
            this.userlevel = userlevel;
        }

        /**
         * Returns the stored list or null; code that loops over getSkilllist() needs a null check
         * for a bean whose list was never set.
         */
        public List<SkilllistBean> getSkilllist() {
            return skilllist;
        }

        /**
         * Keeps the given reference; if a caller passes the same list object to two DataBeans, a
         * change made through one is seen through both.
         */
        public void setSkilllist(List<SkilllistBean> skilllist) {
            this.skilllist = skilllist;
        }

        public List<UserimglistBean> getUserimglist() {
            return userimglist;
        }

        /**
         * Like setSkilllist, stores the reference without copying; setting null clears the images
         * and getUserimglist then returns null.
         */
        public void setUserimglist(List<UserimglistBean> userimglist) {
            this.userimglist = userimglist;
        }

        /**
         * Static nested inside DataBean, created as new SerchBean.DataBean.SkilllistBean() with no
         * outer instance; it holds no pointer back to the DataBean whose list contains it.
         */
        public static class SkilllistBean {

            private int allowproxy;
            /**
             * This id, status, isreview and the coordinates are fields of their own, unrelated to
             * the same-named DataBean fields; setting one never changes the other.
             */
            private int id;
            /**
             * A double that starts at 0.0; the class applies no bounds, so 1.5 or -2.0 are stored
             * as given.
             */
            private double mmissionrate;
            private String skillname;
            private String releasedate;
            private int commentsum;
            private Object lastmodifiedtime;
            private String servicemode;
            private String serviceintroduction;
            private String servicedescription;
            private int givepriority;
            private Object skillrating;
            private Object creditrating;
            private int skillreleaseswitch;
            private Object organizationtype;
            private int isreview;
            private Object companyname;
            /**
             * skillmoney and phonemoney are Object-typed while skillsmoneys and phonemoneys below
             * are ints; they are separate fields, so setSkillsmoneys(10) leaves getSkillmoney()
             * null on a fresh bean.
             */
            private Object skillmoney;
            private Object phonemoney;
            private int parentuserid;
            private int status;
            private double longitude;
            private double latitude;
            private int completed;
            private Object bandperfect;
            private String skillnametype;
            private String skillsurl;
            private String skillssitea;
            private String phonegenre;
            private int skillsmoneys;
            private int phonemoneys;
            private String skillsgenre;
            private int skillnameid;
            private String servicetimeinterval;
            /**
             * A single String, not a List; this class does no splitting, so callers parse its
             * contents themselves.
             */
            private String skillsnameidlists;
            private int attestation;
            /**
             * Typed Object, so any value can be placed here; nothing fills it from the enclosing
             * DataBean automatically.
             */
            private Object user;

            public int getAllowproxy() {
                return allowproxy;
            }

            public void setAllowproxy(int allowproxy) {
                this.allowproxy = allowproxy;
            }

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

            public int getCommentsum() {
                return commentsum;
            }

            public void setCommentsum(int commentsum) {
                this.commentsum = commentsum;
            }

            public Object getLastmodifiedtime() {
                return lastmodifiedtime;
            }

            public void setLastmodifiedtime(Object lastmodifiedtime) {
                this.lastmodifiedtime = lastmodifiedtime;
            }

            public String getServicemode() {
                return servicemode;
            }

            public void setServicemode(String servicemode) {
                this.servicemode = servicemode;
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

            public Object getSkillmoney() {
                return skillmoney;
            }

            public void setSkillmoney(Object skillmoney) {
                this.skillmoney = skillmoney;
            }

            public Object getPhonemoney() {
                return phonemoney;
            }

            public void setPhonemoney(Object phonemoney) {
                this.phonemoney = phonemoney;
            }

            public int getParentuserid() {
                return parentuserid;
            }

            public void setParentuserid(int parentuserid) {
                this.parentuserid = parentuserid;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Reads this skill record's own coordinate, 0.0 until setLongitude is called on it.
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

            public String getSkillssitea() {
                return skillssitea;
            }

            public void setSkillssitea(String skillssitea) {
                this.skillssitea = skillssitea;
            }

            public String getPhonegenre() {
                return phonegenre;
            }

            public void setPhonegenre(String phonegenre) {
                this.phonegenre = phonegenre;
            }

            public int getSkillsmoneys() {
                return skillsmoneys;
            }

            public void setSkillsmoneys(int skillsmoneys) {
                this.skillsmoneys = skillsmoneys;
            }

            public int getPhonemoneys() {
                return phonemoneys;
            }

            public void setPhonemoneys(int phonemoneys) {
                this.phonemoneys = phonemoneys;
            }

            public String getSkillsgenre() {
                return skillsgenre;
            }

            public void setSkillsgenre(String skillsgenre) {
                this.skillsgenre = skillsgenre;
            }

            public int getSkillnameid() {
                return skillnameid;
            }

            public void setSkillnameid(int skillnameid) {
                this.skillnameid = skillnameid;
            }

            public String getServicetimeinterval() {
                return servicetimeinterval;
            }

            public void setServicetimeinterval(String servicetimeinterval) {
                this.servicetimeinterval = servicetimeinterval;
            }

            public String getSkillsnameidlists() {
                return skillsnameidlists;
            }

            public void setSkillsnameidlists(String skillsnameidlists) {
                this.skillsnameidlists = skillsnameidlists;
            }

            public int getAttestation() {
                return attestation;
            }

            public void setAttestation(int attestation) {
                this.attestation = attestation;
            }

            /**
             * Returns whatever setUser stored, uncast; a caller expecting a particular type must
             * check it with instanceof before casting.
             */
            public Object getUser() {
                return user;
            }

            public void setUser(Object user) {
                this.user = user;
            }
        }

        /**
         * Third record type, also static and standalone; each instance describes one entry in a
         * DataBean's userimglist.
         */
        public static class UserimglistBean {

            private int id;
            /**
             * An int set independently of any DataBean id; nothing checks that it matches the
             * owner, so a UserimglistBean with userid 7 can sit in the list of a DataBean with id
             * 3.
             */
            private int userid;
            private int reviewid;
            /**
             * Stored as a String with no URL parsing or checking, so any text is accepted.
             */
            private String imageurl;
            private String imagestalkcontent;
            private String uploaddate;
            private int isreview;
            private int status;
            /**
             * The only Object field in this class; the rest are int or String.
             */
            private Object isshare;
            /**
             * One String rather than a collection; adding or removing an entry means building a
             * new String and passing it to setClicklikeids.
             */
            private String clicklikeids;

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

            public int getReviewid() {
                return reviewid;
            }

            public void setReviewid(int reviewid) {
                this.reviewid = reviewid;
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns Object, so its runtime type depends on what was set; null on a fresh
             * instance.
             */
            public Object getIsshare() {
                return isshare;
            }

            public void setIsshare(Object isshare) {
                this.isshare = isshare;
            }

            public String getClicklikeids() {
                return clicklikeids;
            }

            /**
             * Replaces the whole String at once; there is no per-entry update method.
             */
            public void setClicklikeids(String clicklikeids) {
                this.clicklikeids = clicklikeids;
            }
        }
    }
}
