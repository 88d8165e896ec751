/*
 * Holds a response with an integer code, a message and one order record, all as public fields.
 */
package com.talvifen.bean;

public class FindExpectOrder {

    public int code;
    public String msg;
    public DataBean data;


    public static class DataBean {

        public int id;
        public int uid;
        public String orderid;
        public String idcardno;
        public String issuingtime;
        public String phone;
        public String aurl;
        public String burl;
        public String curl;
        public String bolixian;
        public String huahenxian;
        public String qiangdaoxian;
        public String jiaoqiangxian;
        public String renyuanxian;
        public String chechuanshui;
        public String mianpeiteyue;
        public String sanfangzeren;
        public String ziranxian;
        public String wuguozerenxian;
        /**
         * The record's only double. Unlike FindActualOrder, it has no totalprice and no per-item
         * money doubles; the String fields from bolixian to wuguozerenxian appear without them.
         */
        public double buyacar;
        public int orderstate;
        public String enginetype;
        public String createtime;
        public int status;

    }
}
