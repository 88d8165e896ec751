/*
 * Holds a result with a code, a message and a list of entries, each pairing an order record with a
 * list of URL strings. The whole tree implements Serializable so the result can be written with
 * Java serialization. That succeeds only if every value reached is serializable too, including
 * values stored in Object-typed fields. Every field is private behind getter and setter pairs that
 * store and return values unchanged, with no validation or copying.
 */
package com.talvifen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; any field
 * change alters it, and older serialized forms then no longer read back.
 */
public class MyDemandResult implements Serializable {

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
     * Returns the stored list itself; edits by the caller change this result.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable like its outer class, since the outer list holds these entries.
     */
    public static class DataBean implements Serializable {

        /**
         * order and urls are independent: either may be null, and nothing links the urls to the
         * order's fields.
         */
        private OrderBean order;
        /**
         * Held as a List of String, so writing it out also needs the list implementation to be
         * serializable, as ArrayList is.
         */
        private List<String> urls;

        public OrderBean getOrder() {
            return order;
        }

        /**
         * Keeps the given reference; a null order is accepted, and getOrder then returns null.
         */
        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public List<String> getUrls() {
            return urls;
        }

        /**
         * Stores the list reference without copying, so later edits to the caller's list show
         * through.
         */
        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

        public static class OrderBean implements Serializable {

            private int id;
            private int userid;
            private String username;
            private String userage;
            private int usersex;
            private String userphone;
            private String useravatar;
            /**
             * orderid, invitedusersid and agentuserid are Object here, so a caller gets back
             * exactly what was stored and must check its type.
             */
            private Object orderid;
            private Object invitedusersid;
            /**
             * isagent and isonline are plain ints, and no allowed values are enforced.
             */
            private int isagent;
            private Object agentuserid;
            private int isonline;
            private int status;
            private String skillsname;
            private String skillsico;
            private int skillsnameid;
            private String skillsnameidlist;
            private int sexrequirement;
            private String servicemode;
            private int alowincomingcalls;
            private int servicelevel;
            /**
             * Held as a String here, whereas the same-named field in InvitedResult is an Object.
             */
            private String orederjsondata;
            /**
             * All time fields are Strings, so comparing them needs parsing unless every value
             * shares one fixed-width format.
             */
            private String publishtime;
            private String lasterchangetime;
            private int orderstate;
            /**
             * An int, so an unset period reads 0.
             */
            private int demandvalidityperiod;
            private String appointmenttime;
            private String overtime;
            private String demanddetails;
            /**
             * Doubles that read 0.0 until set.
             */
            private double longitude;
            private double latitude;
            private String demandaddress;
            private String realtimeperiod;
            /**
             * starage and endage are Object while userage is a String, so comparing them needs
             * conversion first.
             */
            private Object starage;
            private Object endage;
            /**
             * overstate, orderstate and status are three separate ints, and no code here keeps
             * them consistent.
             */
            private int overstate;
            private String skillsphone;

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

            public String getOvertime() {
                return overtime;
            }

            public void setOvertime(String overtime) {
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
             * Returns the String unchanged; any parsing of its contents is left to the caller.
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

            public String getUserphone() {
                return userphone;
            }

            public void setUserphone(String userphone) {
                this.userphone = userphone;
            }

            public String getUseravatar() {
                return useravatar;
            }

            public void setUseravatar(String useravatar) {
                this.useravatar = useravatar;
            }

            /**
             * Returns whatever Object was stored; use instanceof before casting.
             */
            public Object getOrderid() {
                return orderid;
            }

            /**
             * Accepts any Object; a value that is not Serializable makes writing the result fail
             * with NotSerializableException.
             */
            public void setOrderid(Object orderid) {
                this.orderid = orderid;
            }

            public Object getInvitedusersid() {
                return invitedusersid;
            }

            /**
             * setOrderid's rule applies here too: the stored value must be Serializable for the
             * result to be written out.
             */
            public void setInvitedusersid(Object invitedusersid) {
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

            /**
             * Stores the value unchanged; no range check is applied.
             */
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

            public Object getAgentuserid() {
                return agentuserid;
            }

            /**
             * Accepts any Object, unlike the int agentuserid in InvitedResult, so numeric use
             * needs a check and a cast.
             */
            public void setAgentuserid(Object agentuserid) {
                this.agentuserid = agentuserid;
            }

            public int getIsonline() {
                return isonline;
            }

            public void setIsonline(int isonline) {
                this.isonline = isonline;
            }

            public Object getStarage() {
                return starage;
            }

            /**
             * Stores any Object; a non-serializable value here also makes writing the result fail.
             */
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

            /**
             * Stored as a String; InvitedResult keeps the same-named field as an Object.
             */
            public void setRealtimeperiod(String realtimeperiod) {
                this.realtimeperiod = realtimeperiod;
            }

            public String getUsercertified() {
                return usercertified;
            }

            /**
             * Writes the field declared at the bottom of this class; it is null until set.
             */
            public void setUsercertified(String usercertified) {
                this.usercertified = usercertified;
            }

            /**
             * Declared after its accessors, which Java allows; a field's position in the class
             * body does not change behavior here because it has no initializer.
             */
            private String usercertified;


        }
    }
}
