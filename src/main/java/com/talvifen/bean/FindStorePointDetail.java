/*
 * Holds a result whose payload groups a user record, an order with nested commodity lines and
 * images, a published-order record and a RhelogBean record, plus an int pointsType. Every class
 * exposes public fields with no logic, so each value is read or written directly, and nested parts
 * stay null until assigned. Fields typed as Object accept a value of any type, so reading one
 * needs a type check and a cast first.
 */
package com.talvifen.bean;

import java.util.List;

//积分详情
public class FindStorePointDetail {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public UserBean user;
        public OrderBean order;
        public PublishorderBean publishorder;
        public RhelogBean rhelog;
        /**
         * Sits beside the four records rather than inside one; RhelogBean carries its own
         * pointstype field too, and nothing here keeps the two in step.
         */
        public int pointsType;
        public static class UserBean {

            public int id;
            public String username;
            public String userpassword;
            public int logintype;
            public int isactivation;
            public int sex;
            public String phone;
            public String age;
            public String introduction;
            public String avataraddress;
            public int recommendsusersum;
            public int accessusersum;
            public int userlevel;
            public int isproxy;
            public double longitude;
            public double latitude;
            public String myaddress;
            public int integral;
            public int phoneauthentication;
            public int skillscertification;
            public int idauthentication;
            public int isreview;
            public int devicetype;
            public String paypassword;
            public String registerdata;
            public int status;
            public int blogcertified;
            public String lastlogindata;
            /**
             * age1 is an Object while age is a String, so the two cannot be compared without
             * converting age1 first.
             */
            public Object age1;
            /**
             * money is a double and score an int; adding doubles can leave binary rounding, e.g.
             * 0.1 + 0.2 gives 0.30000000000000004.
             */
            public double money;
            public int score;
            /**
             * These list-like fields are typed as Object rather than List, so iterating one needs
             * a cast to the right collection type.
             */
            public Object accesslist;
            public Object recommendslist;
            public int userimgsum;
            public Object skilllist;
            public Object userimglist;
            public int serverid;
            public String channelid;
            public int clicknum;
        }

        public static class OrderBean {

            public int id;
            public String number;
            public int status;
            public int totalprice;
            public int flag;
            public int cid;
            public int uid;
            public int total;
            public String createdate;
            public Object orderAddress;
            public Object reminder;
            public int addressId;
            /**
             * Each entry carries a nested CommodityBean; the list is null until assigned, so check
             * it before iterating.
             */
            public List<OrderCommoditiesBean> orderCommodities;

            public static class OrderCommoditiesBean {

                public int id;
                public Object oid;
                public int cid;
                public int total;
                public CommodityBean commodity;

                public static class CommodityBean {

                    public int id;
                    public String number;
                    /**
                     * Most commodity fields, including name and price, are typed as Object, so
                     * their runtime type depends on what was assigned and must be checked before
                     * use.
                     */
                    public Object name;
                    public Object views;
                    public Object brandflag;
                    public Object categoryflag;
                    public Object details;
                    public Object salesvolume;
                    public int flag;
                    public int status;
                    public String createdate;
                    public Object stock;
                    public Object price;
                    public Object ispostage;
                    public List<ComimglistBean> comimglist;

                    public static class ComimglistBean {

                        public int id;
                        public Object url;
                        public int cid;
                    }
                }
            }
        }

        public static class PublishorderBean {

            public int id;
            public int userid;
            public String username;
            public String userage;
            public int usersex;
            public String orderid;
            public int invitedusersid;
            public int status;
            public String skillsname;
            public String skillsico;
            public int skillsnameid;
            public String skillsnameidlist;
            public int sexrequirement;
            public String servicemode;
            public int alowincomingcalls;
            public int servicelevel;
            /**
             * Typed as Object here, whereas MyDemandResult declares a field of the same name as a
             * String.
             */
            public Object orederjsondata;
            public String publishtime;
            public String lasterchangetime;
            public int orderstate;
            public int demandvalidityperiod;
            public String appointmenttime;
            public String demanddetails;
            public double longitude;
            public double latitude;
            public String demandaddress;
            public String usercertified;
        }

        public static class RhelogBean {

            public int id;
            public int uid;
            public int orderId;
            public int points;
            public int type;
            public String servicetype;
            public int flag;
            public int status;
            /**
             * Named describe here, while the same-shaped entry in FindStoreResult names it
             * describes.
             */
            public String describe;
            public int paytype;
            public int pointstype;
            public String pointsdatetime;
        }
    }
}
