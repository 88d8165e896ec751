/*
 * Holds a response made of an integer code, a message and a list of DataBean records, each a flat
 * set of order, user and location fields. Every getter returns the stored value or reference as it
 * is, and every setter overwrites it with no validation, conversion or copying. Both classes
 * implement Serializable, so a whole result can go through Java object serialization. That works
 * only if the concrete List and any values put into the Object-typed fields are serializable too;
 * otherwise writing fails with NotSerializableException.
 */
package com.talvifen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field makes bytes written under the earlier shape fail to read back, with
 * InvalidClassException.
 */
public class AcceptedOrderResult implements Serializable{

    /**
     * A primitive int, so a result on which setCode was never called reports 0, and that cannot be
     * told apart from a real code of 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs. getData hands out this same list, so changes made through the
     * returned reference are seen by every holder of the result.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer instance. It declares no serialVersionUID
     * either, so the same class-shape rule applies as for the outer class.
     */
    public static class DataBean implements Serializable{

        private int id;
        private String skillsname;
        private int skillsnameid;
        private String skillsnameidlist;
        private String skillsico;
        private String skillsphone;
        private String appointmenttime;
        /**
         * Typed Object, as are agentuserid, starage and endage, so any value can be stored here.
         * Callers must check the runtime type before casting, because a wrong cast throws
         * ClassCastException.
         */
        private Object overtime;
        /**
         * This field and the other int fields below start at 0 when never set, so 0 also serves as
         * the unset value.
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
         * longitude and latitude are primitive doubles that default to 0.0, so an unset pair reads
         * as the real point 0,0 rather than as missing.
         */
        private double longitude;
        private double latitude;
        private String demandaddress;
        private String demanddetails;
        private int isagent;
        private Object agentuserid;
        private String agentusername;
        private int isonline;
        private Object starage;
        private Object endage;
        private String realtimeperiod;
        //是否被选中
        private String isselected;
        //抢单者的id
        private String getUserId;

        /**
         * The accessor names come from the field name getUserId, which gives the doubled prefix.
         * Name-based bean tools derive a property called getUserId from this pair.
         */
        public String getGetUserId() {
            return getUserId;
        }

        public void setGetUserId(String getUserId) {
            this.getUserId = getUserId;
        }

        /**
         * Selection is held as a String, not a boolean. Null means it was never set, and callers
         * compare text to read it.
         */
        public String getIsselected() {
            return isselected;
        }

        public void setIsselected(String isselected) {
            this.isselected = isselected;
        }

        public String getAgentusername() {
            return agentusername;
        }

        public void setAgentusername(String agentusername) {
            this.agentusername = agentusername;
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
         * Returns the Object reference as stored; it is null unless setOvertime was called.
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

        /**
         * Returns the text exactly as stored; nothing in this class parses or checks its content.
         */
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

        /**
         * userage is a String while usersex is an int, so numeric use of userage needs parsing,
         * which throws NumberFormatException on non-numeric text.
         */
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

        /**
         * orderid is a String kept separately from the int id, and nothing in this class keeps the
         * two consistent.
         */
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

        /**
         * Returns whatever was stored, possibly null. Its type is not fixed, unlike the String
         * agentusername next to it.
         */
        public Object getAgentuserid() {
            return agentuserid;
        }

        public void setAgentuserid(Object agentuserid) {
            this.agentuserid = agentuserid;
        }

        public int getIsonline() {
            return isonline;
        }

        public void setIsonline(int isonline) {
            this.isonline = isonline;
        }

        /**
         * starage and endage are both Object, and nothing here requires that they share a type or
         * that one precedes the other.
         */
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

        public String getRealtimeperiod() {
            return realtimeperiod;
        }

        public void setRealtimeperiod(String realtimeperiod) {
            this.realtimeperiod = realtimeperiod;
        }
    }
}
