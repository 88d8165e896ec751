/*
 * Holds a response with an integer code, a message and a list of records. Each record has one
 * WddjusetBean user and a list of WcBean entries, and that user has typed lists of skill, access,
 * recommendation and image beans. All fields are public and are read and assigned directly, with
 * no accessors or checks. Nesting is typed for one level only: the WcBean entries point back to wc
 * and wddjuset through plain Object fields.
 */
package com.talvifen.bean;

import java.util.List;

public class FindCollectionResult {

    public int code;
    public String msg;
    public List<DataBean> data;


    public static class DataBean {

        /**
         * Null when absent, so reading a field through it needs a null check first.
         */
        public WddjusetBean wddjuset;
        public int id;
        public int userid;
        public int parentuserid;
        /**
         * A list of WcBean entries, each of which has fields named like this record's own but with
         * Object in place of the typed wc and wddjuset.
         */
        public List<WcBean> wc;
        /**
         * An Object here, while removedate just below is a String.
         */
        public Object releasedate;
        public int status;
        public String removedate;


        /**
         * The user attached to a record. Unlike DetailBean's UserBean, its money, isproxy,
         * clicknum, score, userlevel and several other fields are primitives rather than Object,
         * so absent values read as 0 or 0.0 instead of null.
         */
        public static class WddjusetBean {

            public int id;
            public int devicetype;
            public int serverid;
            public String username;
            public int userimgsum;
            public int integral;
            public double money;
            public String myaddress;
            public int isproxy;
            public int accessusersum;
            public int recommendsusersum;
            public String userpassword;
            public String avataraddress;
            public String age;
            public Object age1;
            public String introduction;
            public int clicknum;
            public int logintype;
            public int score;
            /**
             * Typed lists of nested beans. Each stays null when absent, so iteration needs a null
             * check first.
             */
            public List<RecommendslistBean> recommendslist;
            public int sex;
            public double longitude;
            public double latitude;
            public String phone;
            public int phoneauthentication;
            public int idauthentication;
            public int skillscertification;
            public int blogcertified;
            public int isactivation;
            public int isreview;
            public int status;
            public String registerdata;
            public String lastlogindata;
            public String paypassword;
            public List<AccesslistBean> accesslist;
            public List<SkilllistBean> skilllist;
            public int userlevel;
            public String channelid;
            public List<UserimglistBean> userimglist;


            /**
             * One skill entry in the user's list. Its skillmoney and phonemoney are doubles here,
             * while DetailBean's DataBean holds them as Object.
             */
            public static class SkilllistBean {
                public int id;
                public int parentuserid;
                public double mmissionrate;
                public int allowproxy;
                public String skillname;
                public String releasedate;
                public Object lastmodifiedtime;
                public String servicemode;
                public String servicetimeinterval;
                public String serviceintroduction;
                public String servicedescription;
                public int skillreleaseswitch;
                public Object companyname;
                public double skillmoney;
                public double phonemoney;
                public int status;
                public int skillnameid;
                public int commentsum;
                public int isreview;
                public int givepriority;
                public Object skillrating;
                public Object creditrating;
                public Object organizationtype;
                public Object bandperfect;
                /**
                 * Typed as Object here, while DetailBean's DataBean holds completed as an int.
                 */
                public Object completed;
                public double longitude;
                public double latitude;
                public String skillsnameidlists;
                public String skillssitea;
                public String skillnametype;
                public String skillsurl;

            }

            /**
             * One access entry: ids, a status, an isclick flag and the image and time as Strings.
             */
            public static class AccesslistBean {
                public int id;
                public int parentid;
                public int userid;
                public String avatarimage;
                public String accesstime;
                public int status;
                public int isclick;
            }

            /**
             * One recommendation entry, linking parentuserid, userid and skillid as plain ints.
             */
            public static class RecommendslistBean {
                public int id;
                public int parentuserid;
                public int userid;
                public int skillid;
                public String userimgurl;
                public String recommenddatetime;
                public int status;
                public int isreview;
                /**
                 * Held as an int, so only whole numbers can be stored, unlike the double
                 * mmissionrate in SkilllistBean.
                 */
                public int mmissionrate;
            }


            /**
             * One image entry, with the same fields as DetailBean's UserimglistBean minus
             * clicklikeids.
             */
            public static class UserimglistBean {

                public int id;
                public int userid;
                public String imageurl;
                public String imagestalkcontent;
                public String uploaddate;
                public int isreview;
                public Object reviewid;
                public int status;
                public int isshare;

            }
        }

        /**
         * An entry in a record's wc list. It mirrors DataBean's fields, but the self-referencing
         * ones are untyped.
         */
        public static class WcBean {

            public int id;
            public int parentuserid;
            public int userid;
            /**
             * Plain Object rather than List<WcBean>, so any nested content has to be cast by the
             * caller after checking its runtime type.
             */
            public Object wc;
            public Object releasedate;
            public int status;
            public String removedate;
            /**
             * Plain Object rather than WddjusetBean, so the user fields are not reachable here
             * without a cast.
             */
            public Object wddjuset;
        }
    }
}
