/*
 * Holds a result with a code, a message and a list of entries, each carrying parent, skill,
 * pricing, payment and agent fields. Every field is private and reached through a getter and
 * setter pair that stores or returns the value unchanged, with no validation. Primitive fields
 * read 0 or 0.0 until set, which cannot be told apart from an explicit zero. Object-typed fields
 * return whatever was stored and need a type check before use.
 */
package com.talvifen.bean;

import java.util.List;

public class InvitedResult {

    private int code;
    private String msg;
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
     * Returns the stored list itself, so a caller that edits it edits this result.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference without copying; passing null leaves getData returning null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        /**
         * parentorderid and parentuserid are ints, so an absent value reads 0.
         */
        private int parentorderid;
        private int parentuserid;
        private String parentusername;
        /**
         * parentbirthday and dateofbirth are separate String fields, and no code keeps them in
         * step.
         */
        private String parentbirthday;
        /**
         * An int here, while agentsex below is an Object, so the two cannot be compared directly.
         */
        private int parentsex;
        private String parentavatarimageurl;
        /**
         * A String, unlike the int state fields below, so comparisons must use equals rather than
         * ==.
         */
        private String certificationstate;
        private String getordertime;
        private String skillsname;
        private String skillsico;
        /**
         * skillsnameid holds one int while skillsnameidlist holds a String; nothing here keeps
         * them consistent.
         */
        private int skillsnameid;
        private String skillsnameidlist;
        private int skillssex;
        private String skilldescription;
        /**
         * Coordinates are doubles; both read 0.0 until set, which is also a valid coordinate.
         */
        private double skillslongitude;
        private double skillslatitude;
        /**
         * Money fields are doubles, so sums can carry binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double phonemoney;
        private double getordersprice;
        /**
         * getorderstate and getorderpaymode are plain ints, and no set of allowed values is
         * enforced here.
         */
        private int getorderstate;
        private String getorderpublishedtime;
        /**
         * Typed as Object, unlike the other time fields, which are Strings.
         */
        private Object getorderexpirydate;
        private int getorderpaymode;
        private String dateofbirth;
        private int status;
        /**
         * agentuserid reads 0 until set; agentstate is likewise an int with no range check.
         */
        private int agentuserid;
        private String agentusername;
        /**
         * Stored as a double with no range check, so any value, negative or above 1, is accepted.
         */
        private double agentcommissionrate;
        private String agentavatarurl;
        private Object agentsex;
        private int agentstate;
        /**
         * Typed as Object here, while MyDemandResult keeps a field of the same name as a String.
         */
        private Object orederjsondata;
        /**
         * paystate and paymoney are set independently, and nothing here keeps them consistent.
         */
        private int paystate;
        private double paymoney;
        /**
         * Typed as Object, while MyDemandResult declares realtimeperiod as a String.
         */
        private Object realtimeperiod;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getParentorderid() {
            return parentorderid;
        }

        public void setParentorderid(int parentorderid) {
            this.parentorderid = parentorderid;
        }

        public int getParentuserid() {
            return parentuserid;
        }

        public void setParentuserid(int parentuserid) {
            this.parentuserid = parentuserid;
        }

        public String getParentusername() {
            return parentusername;
        }

        public void setParentusername(String parentusername) {
            this.parentusername = parentusername;
        }

        public String getParentbirthday() {
            return parentbirthday;
        }

        public void setParentbirthday(String parentbirthday) {
            this.parentbirthday = parentbirthday;
        }

        public int getParentsex() {
            return parentsex;
        }

        public void setParentsex(int parentsex) {
            this.parentsex = parentsex;
        }

        public String getParentavatarimageurl() {
            return parentavatarimageurl;
        }

        public void setParentavatarimageurl(String parentavatarimageurl) {
            this.parentavatarimageurl = parentavatarimageurl;
        }

        public String getCertificationstate() {
            return certificationstate;
        }

        /**
         * Stores the String as given; null is accepted.
         */
        public void setCertificationstate(String certificationstate) {
            this.certificationstate = certificationstate;
        }

        public String getGetordertime() {
            return getordertime;
        }

        public void setGetordertime(String getordertime) {
            this.getordertime = getordertime;
        }

        public String getSkillsname() {
            return skillsname;
        }

        public void setSkillsname(String skillsname) {
            this.skillsname = skillsname;
        }

        public String getSkillsico() {
            return skillsico;
        }

        public void setSkillsico(String skillsico) {
            this.skillsico = skillsico;
        }

        public int getSkillsnameid() {
            return skillsnameid;
        }

        public void setSkillsnameid(int skillsnameid) {
            this.skillsnameid = skillsnameid;
        }

        public String getSkillsnameidlist() {
            return skillsnameidlist;
        }

        public void setSkillsnameidlist(String skillsnameidlist) {
            this.skillsnameidlist = skillsnameidlist;
        }

        public int getSkillssex() {
            return skillssex;
        }

        public void setSkillssex(int skillssex) {
            this.skillssex = skillssex;
        }

        public String getSkilldescription() {
            return skilldescription;
        }

        public void setSkilldescription(String skilldescription) {
            this.skilldescription = skilldescription;
        }

        public double getSkillslongitude() {
            return skillslongitude;
        }

        public void setSkillslongitude(double skillslongitude) {
            this.skillslongitude = skillslongitude;
        }

        public double getSkillslatitude() {
            return skillslatitude;
        }

        public void setSkillslatitude(double skillslatitude) {
            this.skillslatitude = skillslatitude;
        }

        public double getPhonemoney() {
            return phonemoney;
        }

        public void setPhonemoney(double phonemoney) {
            this.phonemoney = phonemoney;
        }

        public double getGetordersprice() {
            return getordersprice;
        }

        /**
         * Stores the price unchanged, with no rounding or sign check.
         */
        public void setGetordersprice(double getordersprice) {
            this.getordersprice = getordersprice;
        }

        public int getGetorderstate() {
            return getorderstate;
        }

        public void setGetorderstate(int getorderstate) {
            this.getorderstate = getorderstate;
        }

        public String getGetorderpublishedtime() {
            return getorderpublishedtime;
        }

        public void setGetorderpublishedtime(String getorderpublishedtime) {
            this.getorderpublishedtime = getorderpublishedtime;
        }

        /**
         * Returns the stored Object as is; a caller expecting a String must check with instanceof
         * first.
         */
        public Object getGetorderexpirydate() {
            return getorderexpirydate;
        }

        public void setGetorderexpirydate(Object getorderexpirydate) {
            this.getorderexpirydate = getorderexpirydate;
        }

        public int getGetorderpaymode() {
            return getorderpaymode;
        }

        public void setGetorderpaymode(int getorderpaymode) {
            this.getorderpaymode = getorderpaymode;
        }

        public String getDateofbirth() {
            return dateofbirth;
        }

        public void setDateofbirth(String dateofbirth) {
            this.dateofbirth = dateofbirth;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getAgentuserid() {
            return agentuserid;
        }

        public void setAgentuserid(int agentuserid) {
            this.agentuserid = agentuserid;
        }

        public String getAgentusername() {
            return agentusername;
        }

        public void setAgentusername(String agentusername) {
            this.agentusername = agentusername;
        }

        public double getAgentcommissionrate() {
            return agentcommissionrate;
        }

        public void setAgentcommissionrate(double agentcommissionrate) {
            this.agentcommissionrate = agentcommissionrate;
        }

        public String getAgentavatarurl() {
            return agentavatarurl;
        }

        public void setAgentavatarurl(String agentavatarurl) {
            this.agentavatarurl = agentavatarurl;
        }

        public Object getAgentsex() {
            return agentsex;
        }

        /**
         * Accepts any Object, so a number, a String or null can all be stored here.
         */
        public void setAgentsex(Object agentsex) {
            this.agentsex = agentsex;
        }

        public int getAgentstate() {
            return agentstate;
        }

        public void setAgentstate(int agentstate) {
            this.agentstate = agentstate;
        }

        public Object getOrederjsondata() {
            return orederjsondata;
        }

        public void setOrederjsondata(Object orederjsondata) {
            this.orederjsondata = orederjsondata;
        }

        public int getPaystate() {
            return paystate;
        }

        public void setPaystate(int paystate) {
            this.paystate = paystate;
        }

        public double getPaymoney() {
            return paymoney;
        }

        /**
         * Stores the amount unchanged; no rounding or sign check is applied.
         */
        public void setPaymoney(double paymoney) {
            this.paymoney = paymoney;
        }

        public Object getRealtimeperiod() {
            return realtimeperiod;
        }

        /**
         * Accepts any Object without conversion; getRealtimeperiod returns the same reference.
         */
        public void setRealtimeperiod(Object realtimeperiod) {
            this.realtimeperiod = realtimeperiod;
        }
    }
}
