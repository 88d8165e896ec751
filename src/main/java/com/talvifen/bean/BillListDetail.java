/*
 * Holds a detail result whose DataBean groups a cash log row, an order with its commodities and
 * their image lists, a publish-order record and a user, plus an int moneytype. All members are
 * public fields with no methods, so readers reach nested values by chaining fields, for example
 * data.order.orderCommodities.get(0).commodity.comimglist, where any null link along the chain
 * throws NullPointerException.
 */
package com.talvifen.bean;

import java.util.List;

public class BillListDetail {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public CashlogBean cashlog;
        public OrderBean order;
        public PublishorderBean publishorder;
        public UserBean user;
        /**
         * moneytype sits here beside the nested records and also inside CashlogBean; nothing in
         * this class keeps the two equal.
         */
        public int moneytype;

        public static class OrderBean {

            public int addressId;
            public int cid;
            public String createdate;
            public int flag;
            public int id;
            public String number;
            public Object orderAddress;
            public Object reminder;
            public int status;
            /**
             * Both are ints, so only whole numbers fit; a fractional amount would have to be
             * rounded or truncated before being stored.
             */
            public int total;
            public int totalprice;
            public int uid;
            /**
             * Defaults to null, not an empty list, so a reader checks it before iterating.
             */
            public List<OrderCommoditiesBean> orderCommodities;

            public static class OrderCommoditiesBean {

                public int cid;
                public CommodityBean commodity;
                public int id;
                public Object oid;
                public int total;

                public static class CommodityBean {

                    public Object brandflag;
                    public Object categoryflag;
                    public String createdate;
                    public Object details;
                    public int flag;
                    public int id;
                    public Object ispostage;
                    /**
                     * name and price are Object, so any value can be stored in them and a reader
                     * checks the runtime type before casting, e.g. (Double) price only when price
                     * instanceof Double.
                     */
                    public Object name;
                    public String number;
                    public Object price;
                    public Object salesvolume;
                    public int status;
                    public Object stock;
                    public Object views;
                    public List<ComimglistBean> comimglist;

                    public static class ComimglistBean {

                        public int cid;
                        public int id;
                        public Object url;
                    }
                }
            }
        }

        public static class PublishorderBean {

            public int alowincomingcalls;
            public String appointmenttime;
            public String demandaddress;
            public String demanddetails;
            public int demandvalidityperiod;
            public int id;
            public int invitedusersid;
            public String lasterchangetime;
            /**
             * Doubles here, while UserBean below declares latitude and longitude as ints that hold
             * whole numbers only.
             */
            public double latitude;
            public double longitude;
            public String orderid;
            public int orderstate;
            /**
             * An Object that nothing in this class parses, so a reader must check its runtime
             * type.
             */
            public Object orederjsondata;
            public String publishtime;
            public int servicelevel;
            public String servicemode;
            public int sexrequirement;
            public String skillsico;
            public String skillsname;
            public int skillsnameid;
            public String skillsnameidlist;
            public int status;
            public String userage;
            public String usercertified;
            public int userid;
            public String username;
            public int usersex;
        }

        /**
         * Has the same twelve fields, names and types as BillList.DataBean.ListBean, yet the two
         * are separate classes, so one cannot be assigned to the other without copying each field.
         */
        public static class CashlogBean {

            public int id;
            public int uid;
            public String username;
            public Object servicetype;
            public int moneytype;
            public int orderId;
            public String describe;
            public Object paytype;
            /**
             * A double, so amounts carry binary floating-point rounding: 0.1 + 0.2 gives
             * 0.30000000000000004, not exactly 0.3.
             */
            public double money;
            public String datetime;
            public int flag;
            public int status;
        }

        /**
         * Unset fields read 0 or null; list-like fields such as skilllist and userimglist are
         * Object, not List, so they need a check and cast before iteration.
         */
        public static class UserBean {

            public Object accesslist;
            public int accessusersum;
            public String age;
            public Object age1;
            public String avataraddress;
            public int blogcertified;
            public String channelid;
            public int clicknum;
            public int devicetype;
            public int id;
            public int idauthentication;
            public int integral;
            public String introduction;
            public int isactivation;
            public int isproxy;
            public int isreview;
            public String lastlogindata;
            public int latitude;
            public int logintype;
            public int longitude;
            public double money;
            public String myaddress;
            public String paypassword;
            public String phone;
            public int phoneauthentication;
            public Object recommendslist;
            public int recommendsusersum;
            public String registerdata;
            public int score;
            public int serverid;
            public int sex;
            public Object skilllist;
            public int skillscertification;
            public int status;
            public Object userimglist;
            public int userimgsum;
            public int userlevel;
            public String username;
            public String userpassword;
        }
    }
}
