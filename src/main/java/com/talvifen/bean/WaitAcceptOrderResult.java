/*
 * Holds a response made of an int code, a msg string and a list of DataBean records, each record a
 * flat set of order, skill, user, location and agent fields reached only through plain getters and
 * setters. Nothing here validates, converts or links values: every getter returns exactly what its
 * setter last stored, so any meaning of codes, states or time strings lives in the code that reads
 * them. Both the outer class and DataBean implement Serializable, so a whole result, list
 * included, can be written out and read back as one object.
 */
package com.talvifen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no explicit serialVersionUID, Java derives one from the class shape, so adding, removing or
 * retyping a field changes it and copies serialized before the change fail to deserialize.
 */
public class WaitAcceptOrderResult implements Serializable {

    /**
     * Until set, code is 0 and msg and data are null, so readers must not assume a list is
     * present.
     */
    private int code;
    private String msg;
    /**
     * Serializing this object also serializes this list, which succeeds only if the List placed
     * here and every DataBean in it are serializable.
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
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this result.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is; passing null leaves the result with no data.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so records can be built or deserialized on their own; like the outer class it
     * has no explicit serialVersionUID, so field changes break older serialized copies.
     */
    public static class DataBean implements Serializable {

        /**
         * The field name itself begins with get, so under JavaBeans naming its accessors are
         * getGetUserId and setGetUserId; it is a String and separate from the int userid field
         * below.
         */
        private String getUserId;
        private int id;
        private String skillsname;
        private int skillsnameid;
        /**
         * Kept as a String next to the single int skillsnameid; no splitting or parsing of it
         * happens here.
         */
        private String skillsnameidlist;
        private String skillsico;
        private String skillsphone;
        /**
         * Time values such as appointmenttime, publishtime and lasterchangetime stay raw strings;
         * any date parsing or formatting happens in the code that reads them.
         */
        private String appointmenttime;
        /**
         * Declared Object, as are isonline, starage and endage, so these hold whatever value was
         * stored, possibly null; callers must check the runtime type before casting.
         */
        private Object overtime;
        /**
         * The int fields default to 0 until set, so a 0 cannot be told apart from a value never
         * assigned.
         */
        private int demandvalidityperiod;
        private int sexrequirement;
        private String servicemode;
        private int alowincomingcalls;
        private int servicelevel;
        private String orederjsondata;
        private String publishtime;
        private String lasterchangetime;
        private int orderstate;
        private int userid;
        private String username;
        private String userage;
        private int usersex;
        private String useravatar;
        private String usercertified;
        private String userphone;
        private String orderid;
        private int invitedusersid;
        private int status;
        /**
         * Coordinates are doubles defaulting to 0.0, so an unset position reads as 0.0, 0.0 rather
         * than null.
         */
        private double longitude;
        private double latitude;
        private String demandaddress;
        private String demanddetails;
        private int isagent;
        private int agentuserid;
        private Object isonline;
        private Object starage;
        private Object endage;
        private int overstate;
        private String realtimeperiod;

        public String getGetUserId() {
            return getUserId;
        }

        public void setGetUserId(String getUserId) {
            this.getUserId = getUserId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSkillsname() {
            return skillsname;
        }

        public void setSkillsname(String skillsname) {
            this.skillsname = skillsname;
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

        public String getSkillsico() {
            return skillsico;
        }

        public void setSkillsico(String skillsico) {
            this.skillsico = skillsico;
        }

        public String getSkillsphone() {
            return skillsphone;
        }

        public void setSkillsphone(String skillsphone) {
            this.skillsphone = skillsphone;
        }

        public String getAppointmenttime() {
            return appointmenttime;
        }

        public void setAppointmenttime(String appointmenttime) {
            this.appointmenttime = appointmenttime;
        }

        /**
         * Returns the raw Object; a cast to the wrong type fails only at the caller, with
         * ClassCastException.
         */
        public Object getOvertime() {
            return overtime;
        }

        public void setOvertime(Object overtime) {
            this.overtime = overtime;
        }

        public int getDemandvalidityperiod() {
            return demandvalidityperiod;
        }

        public void setDemandvalidityperiod(int demandvalidityperiod) {
            this.demandvalidityperiod = demandvalidityperiod;
        }

        public int getSexrequirement() {
            return sexrequirement;
        }

        public void setSexrequirement(int sexrequirement) {
            this.sexrequirement = sexrequirement;
        }

        public String getServicemode() {
            return servicemode;
        }

        public void setServicemode(String servicemode) {
            this.servicemode = servicemode;
        }

        public int getAlowincomingcalls() {
            return alowincomingcalls;
        }

        public void setAlowincomingcalls(int alowincomingcalls) {
            this.alowincomingcalls = alowincomingcalls;
        }

        public int getServicelevel() {
            return servicelevel;
        }

        public void setServicelevel(int servicelevel) {
            this.servicelevel = servicelevel;
        }

        public String getOrederjsondata() {
            return orederjsondata;
        }

        public void setOrederjsondata(String orederjsondata) {
            this.orederjsondata = orederjsondata;
        }

        public String getPublishtime() {
            return publishtime;
        }

        public void setPublishtime(String publishtime) {
            this.publishtime = publishtime;
        }

        public String getLasterchangetime() {
            return lasterchangetime;
        }

        public void setLasterchangetime(String lasterchangetime) {
            this.lasterchangetime = lasterchangetime;
        }

        public int getOrderstate() {
            return orderstate;
        }

        public void setOrderstate(int orderstate) {
            this.orderstate = orderstate;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserage() {
            return userage;
        }

        public void setUserage(String userage) {
            this.userage = userage;
        }

        public int getUsersex() {
            return usersex;
        }

        public void setUsersex(int usersex) {
            this.usersex = usersex;
        }

        public String getUseravatar() {
            return useravatar;
        }

        public void setUseravatar(String useravatar) {
            this.useravatar = useravatar;
        }

        public String getUsercertified() {
            return usercertified;
        }

        public void setUsercertified(String usercertified) {
            this.usercertified = usercertified;
        }

        public String getUserphone() {
            return userphone;
        }

        public void setUserphone(String userphone) {
            this.userphone = userphone;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public int getInvitedusersid() {
            return invitedusersid;
        }

        public void setInvitedusersid(int invitedusersid) {
            this.invitedusersid = invitedusersid;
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

        public String getDemandaddress() {
            return demandaddress;
        }

        public void setDemandaddress(String demandaddress) {
            this.demandaddress = demandaddress;
        }

        public String getDemanddetails() {
            return demanddetails;
        }

        public void setDemanddetails(String demanddetails) {
            this.demanddetails = demanddetails;
        }

        public int getIsagent() {
            return isagent;
        }

        public void setIsagent(int isagent) {
            this.isagent = isagent;
        }

        public int getAgentuserid() {
            return agentuserid;
        }

        public void setAgentuserid(int agentuserid) {
            this.agentuserid = agentuserid;
        }

        public Object getIsonline() {
            return isonline;
        }

        public void setIsonline(Object isonline) {
            this.isonline = isonline;
        }

        public Object getStarage() {
            return starage;
        }

        public void setStarage(Object starage) {
            this.starage = starage;
        }

        public Object getEndage() {
            return endage;
        }

        public void setEndage(Object endage) {
            this.endage = endage;
        }

        public int getOverstate() {
            return overstate;
        }

        public void setOverstate(int overstate) {
            this.overstate = overstate;
        }

        public String getRealtimeperiod() {
            return realtimeperiod;
        }

        public void setRealtimeperiod(String realtimeperiod) {
            this.realtimeperiod = realtimeperiod;
        }
    }
}
