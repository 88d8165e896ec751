/*
 * Holds a result envelope of public fields: code, msg and a list of DataBean records, each with
 * int fields accuracy, manner and skills and one nested UserBean. There are no accessors or
 * checks, so ints default to 0 and references to null until assigned.
 */
package com.talvifen.bean;

import java.util.List;

public class ServiceEvaluateResult {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public int userid;
        public int parentid;
        public String appraise;
        public UserBean user;
        public String registerdata;
        public int status;
        /**
         * accuracy, manner and skills are plain ints with no enforced range; an unset value reads
         * as 0.
         */
        public int accuracy;
        public int manner;
        public int skills;
        public int skillsid;

        /**
         * Differs from SerchServiceBean's UserBean: here userlevel, isproxy, score, logintype,
         * isactivation, serverid and clicknum are int, and introduction, myaddress,
         * recommendslist, accesslist, skilllist, userimglist and age1 are String, so the two
         * classes cannot be swapped.
         */
        public static class UserBean {

            public int id;
            public String username;
            public String avataraddress;
            public String age;
            public int userlevel;
            public String introduction;
            public double longitude;
            public double latitude;
            public String myaddress;
            public int isproxy;
            public String phone;
            public String recommendslist;
            public String userpassword;
            public int sex;
            public double money;
            public int score;
            public int integral;
            public int devicetype;
            public int phoneauthentication;
            public int recommendsusersum;
            public int idauthentication;
            public String registerdata;
            public String lastlogindata;
            public int blogcertified;
            public int skillscertification;
            public int logintype;
            public String accesslist;
            public String skilllist;
            public int isactivation;
            public int accessusersum;

            public int isreview;
            public int status;
            public String userimglist;
            public int userimgsum;
            public int serverid;
            public int clicknum;

            public String paypassword;
            public String age1;
            public String channelid;
        }
    }
}
