/*
 * Holds a response of an int code, a msg string and a list of offer records whose fields are all
 * public and carry no logic. Unlike MySkillResult it does not implement Serializable, so its
 * instances cannot go through Java serialization.
 */
package com.talvifen.bean;

import java.util.List;

public class OtherOffersResult {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public int parentuserid;
        public int skillsnameid;
        public String skillsnameidlist;
        public String skillsgenre;
        public String certificationstate;
        public String orederjsondata;
        public String phonegenre;
        public int phonemoney;
        /**
         * Prices such as getordersprice and paymoney are doubles, while phonemoney above is an int
         * and so holds only whole amounts.
         */
        public double getordersprice;
        public Object getorderpaymode;
        public double paymoney;
        public int paystate;
        public int status;
        public int getorderstate;
        public String getorderpublishedtime;
        public String getordertime;
        /**
         * Fields typed Object, such as this one, the skills coordinates and agentsex, must be
         * type-checked and cast before use.
         */
        public Object getorderexpirydate;
        public Object realtimeperiod;
        public String skillsname;
        public String skillsico;
        public String skilldescription;
        public String dateofbirth;
        public int skillssex;
        public Object skillslongitude;
        public Object skillslatitude;
        public int parentorderid;
        public String parentusername;
        public String parentavatarimageurl;
        public String parentbirthday;
        public int parentsex;
        public int agentuserid;
        public String agentusername;
        public String agentavatarurl;
        public Object agentsex;
        public double agentcommissionrate;
        public int agentstate;
    }
}
