/*
 * Holds a result whose payload is a list of entries with public fields and no logic, so each value
 * is read or written directly.
 */
package com.talvifen.bean;

import java.util.List;

public class MessageResult {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String username;
        public String userpassword;
        /**
         * logintype and devicetype are Strings here, unlike the int fields of the same names in
         * FindStorePointDetail.
         */
        public String logintype;
        public int onelogin;
        public Object isactivation;
        public int sex;
        public String phone;
        public String age;
        public String introduction;
        public String avataraddress;
        public int userlevel;
        public int isproxy;
        public double longitude;
        public double latitude;
        public String myaddress;
        public int integral;
        public int recommendsusersum;
        public int accessusersum;
        public int userimgsum;
        /**
         * Several flags here are typed as Object, so callers must check the runtime type before
         * treating one as a number.
         */
        public Object isclicksum;
        public Object isaccess;
        public Object iscollect;
        public Object paypassword;
        public int phoneauthentication;
        public Object idauthentication;
        public int skillscertification;
        public int blogcertified;
        public int isreview;
        public String devicetype;
        public String registerdata;
        public int status;
        public Object clicknum;
        public int serverid;
        public String channelid;
        public String lastlogindata;
        public String age1;
        public double money;
        /**
         * score is a double here but an int in the user record of FindStorePointDetail.
         */
        public double score;
        public Object recommendslist;
        public Object accesslist;
        public Object skilllist;
        public Object userimglist;
    }
}
