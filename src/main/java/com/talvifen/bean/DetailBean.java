/*
 * Holds a response made of an integer code, a message and a list of records, where each record
 * carries one nested user and that user carries a list of image entries. Data goes down one path,
 * DetailBean to DataBean to UserBean to UserimglistBean, and is set and read through plain getters
 * and setters that do no checks or conversion. All four classes implement Serializable, so the
 * whole graph can go through Java object serialization, but only if the runtime values in the List
 * and Object fields are serializable too. Fields that are never set keep Java defaults: 0 or 0.0
 * for numbers and null for references.
 */
package com.talvifen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the JVM computes one from each
 * class's shape. Adding, removing or retyping a field changes that value, and copies serialized
 * before the change then fail to read back with an InvalidClassException.
 */
public class DetailBean implements Serializable {

    /**
     * An int that defaults to 0, so a reader cannot tell a received 0 from a code that was never
     * assigned.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, and getData then returns null rather than an empty list,
     * so callers must check for null before iterating.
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
     * Returns the stored list itself, not a copy, so changes made through the returned list are
     * seen by this bean and by anyone else holding the same list.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference without copying, so later edits to the caller's list show
     * through getData; passing null clears the field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One element of the data list. Being a static nested class, it holds no hidden reference to a
     * DetailBean, so it can be created, stored and serialized on its own.
     */
    public static class DataBean implements Serializable{

        private int id;
        /**
         * A double that defaults to 0.0 when unset, so an unset value and a real zero look the
         * same.
         */
        private double mmissionrate;
        private String skillname;
        private String releasedate;
        /**
         * Typed as Object, so it accepts any reference. Code reading it must check the runtime
         * type before casting, or a ClassCastException follows. For serialization the stored value
         * must itself be Serializable, or writing the bean throws NotSerializableException. The
         * same holds for every other Object field in these classes.
         */
        private Object lastmodifiedtime;
        private int parentuserid;
        private String servicemode;
        private String servicetimeinterval;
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
         * These two Object fields are separate from the int fields phonemoneys and skillsmoneys
         * further down. Setting one of them never changes the other, and nothing here keeps them
         * consistent.
         */
        private Object skillmoney;
        private Object phonemoney;
        private int status;
        /**
         * Both coordinates default to 0.0, so a record whose position was never set reads as 0.0,
         * 0.0 and cannot be told apart from that real point by value alone.
         */
        private double longitude;
        private double latitude;
        /**
         * Like the other int fields in this class, it defaults to 0 when absent, so 0 doubles as
         * "not set".
         */
        private int completed;
        private Object bandperfect;
        private int skillnameid;
        private int allowproxy;
        /**
         * Held as one String. This class does no splitting or parsing of it, so any structure
         * inside the text is for the caller to handle.
         */
        private String skillsnameidlists;
        private String skillssitea;
        private String skillnametype;
        private String skillsurl;
        private String phonegenre;
        private String skillsgenre;
        /**
         * Plain ints that default to 0, kept apart from the Object fields skillmoney and
         * phonemoney above.
         */
        private int phonemoneys;
        private int skillsmoneys;
        private int commentsum;
        private int attestation;
        /**
         * Null until setUser is called, so a chained call such as getUser().getUsername() throws
         * NullPointerException on a record without a user.
         */
        private UserBean user;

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

        /**
         * Returns whatever object was stored, possibly null; the caller decides its type.
         */
        public Object getLastmodifiedtime() {
            return lastmodifiedtime;
        }

        /**
         * Accepts any object, including null, with no type check, so a wrong type only shows up
         * later when a reader casts it.
         */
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

        public int getPhonemoneys() {
            return phonemoneys;
        }

        public void setPhonemoneys(int phonemoneys) {
            this.phonemoneys = phonemoneys;
        }

        public int getSkillsmoneys() {
            return skillsmoneys;
        }

        public void setSkillsmoneys(int skillsmoneys) {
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

        /**
         * Returns the stored UserBean itself, so changes made through it affect this record.
         */
        public UserBean getUser() {
            return user;
        }

        /**
         * Stores the reference as given; the same UserBean may be shared by several DataBean
         * records if callers pass it more than once.
         */
        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * The user attached to one DataBean. It is static and Serializable like its enclosing
         * classes, so it can be serialized apart from the record that holds it.
         */
        public static class UserBean implements Serializable{

            /**
             * This id is its own field and is separate from DataBean.id and UserimglistBean.id;
             * each class keeps its own value, and no code here links them.
             */
            private int id;
            private Object serverid;
            private int integral;
            /**
             * Stored as Object, so its numeric form, if any, depends entirely on what the setter
             * was given.
             */
            private Object money;
            private Object myaddress;
            private String username;
            private String userpassword;
            private int devicetype;
            private Object isproxy;
            private Object userlevel;
            /**
             * Kept as a String with no date parsing or format check; the same applies to
             * lastlogindata below.
             */
            private String registerdata;
            private String lastlogindata;
            private String avataraddress;
            private int sex;
            /**
             * age is a String and age1 an Object. They are two separate fields, and nothing here
             * keeps one in step with the other.
             */
            private String age;
            private Object age1;
            private Object introduction;
            private Object logintype;
            private Object clicknum;
            private Object score;
            /**
             * Defaults to 0.0 like the record's own coordinates, and is stored separately from
             * DataBean.longitude and latitude.
             */
            private double longitude;
            private double latitude;
            private String phone;
            /**
             * This int and the next three default to 0 when absent, so 0 also stands for "never
             * set".
             */
            private int phoneauthentication;
            private int idauthentication;
            private int skillscertification;
            private int blogcertified;
            private Object isactivation;
            private int isreview;
            private int status;
            private Object paypassword;
            private String channelid;
            /**
             * These counts are stored ints and are not computed from userimglist or any list.
             * Setting the list does not update them, and setting them does not change the list.
             */
            private int userimgsum;
            private int accessusersum;
            private int recommendsusersum;
            private int onelogin;
            private Object isclicksum;
            private Object iscollect;
            private Object isaccess;
            /**
             * These four Object fields hold whatever was set. In FindCollectionResult's
             * WddjusetBean, the fields recommendslist, accesslist and skilllist are instead typed
             * as Lists of nested beans.
             */
            private Object blacklists;
            private Object recommendslist;
            private Object accesslist;
            private Object skilllist;
            /**
             * Null until setUserimglist is called, so callers must check for null before reading
             * entries.
             */
            private List<UserimglistBean> userimglist;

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

            public Object getRecommendslist() {
                return recommendslist;
            }

            public void setRecommendslist(Object recommendslist) {
                this.recommendslist = recommendslist;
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
             * Returns the stored list itself, so edits through it change this user's entries.
             */
            public List<UserimglistBean> getUserimglist() {
                return userimglist;
            }

            /**
             * Keeps the caller's list reference without copying; passing null clears it.
             */
            public void setUserimglist(List<UserimglistBean> userimglist) {
                this.userimglist = userimglist;
            }

            /**
             * One entry of a user's image list. Its userid field is not checked against the
             * enclosing UserBean.id, so the two can differ if set that way.
             */
            public static class UserimglistBean implements Serializable{

                private int id;
                private int userid;
                private String imageurl;
                private String imagestalkcontent;
                private String uploaddate;
                private int isreview;
                /**
                 * Typed as Object, while the other numeric fields in this entry are ints.
                 */
                private Object reviewid;
                private int status;
                private int isshare;
                /**
                 * Present only in this image-entry class; FindCollectionResult's UserimglistBean
                 * has no such field.
                 */
                private Object clicklikeids;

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

                /**
                 * Returned exactly as stored, with no checking of its form.
                 */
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

                public Object getClicklikeids() {
                    return clicklikeids;
                }

                public void setClicklikeids(Object clicklikeids) {
                    this.clicklikeids = clicklikeids;
                }
            }
        }
    }
}
