/*
 * Holds a response with an integer code, a message and one order record, all as public fields that
 * callers read and assign directly, with no accessors or checks.
 */
package com.talvifen.bean;

public class FindActualOrder {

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
         * These doubles default to 0.0 when absent. Each String field from bolixian to
         * wuguozerenxian has a double with the same name plus money, and nothing here keeps a pair
         * consistent.
         */
        public double buyacar;
        public double totalprice;
        public double bolixianmoney;
        public double huahenxianmoney;
        public double qiangdaoxianmoney;
        public double jiaoqiangxianmoney;
        public double renyuanxianmoney;
        public double chechuanshuimoney;
        public double mianpeiteyuemoney;
        public double sanfangzerenmoney;
        public double ziranxianmoney;
        public double wuguozerenxianmoney;
        /**
         * orderstate and status are separate ints that both default to 0.
         */
        public int orderstate;
        public String enginetype;
        public String createtime;
        public int status;

    }
}
