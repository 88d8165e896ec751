/*
 * Holds a response with an integer code, a message and a list of records, each with start and end
 * coordinates and addresses, recipient details, amounts, states and times, all as public fields.
 */
package com.talvifen.bean;

import java.util.List;

public class FindExpressResult {

    public int code;
    public String msg;


    public List<DataBean> data;


    public static class DataBean {

        public int id;
        public int suserid;
        public int fuserid;
        /**
         * These four doubles default to 0.0 when absent, so an unset point reads as 0.0, 0.0.
         * distance is likewise 0.0 when missing.
         */
        public double startlongitude;
        public double startlatitude;
        public double endlongitude;
        public double endlatitude;
        public String startaddressin;
        public String endaddressin;
        public String endaddressinfo;
        public String goodsname;
        public Object goodsweight;
        public int expressway;
        public String recipientsname;
        public String recipientsphone;
        public String expirationtime;
        public String remark;
        public double distance;
        /**
         * money is an Object while expectmoney is a double; the two are separate fields with no
         * link kept between them.
         */
        public Object money;
        public double expectmoney;
        /**
         * A boxed Integer, so unlike the int fields it can be null, and unboxing it into an int
         * when null throws NullPointerException.
         */
        public Integer credit;
        public Object paymenttype;
        public String expressorderid;
        public Object paystate;
        /**
         * state and orderstate are separate ints, both 0 when absent.
         */
        public int state;
        public int orderstate;
        public String createtime;
        public Object accepttime;
        public Object completetime;
        public Object sevaluate;
        public Object fevaluate;
        public String fphone;
        public String fname;
        public Object sphone;
        public Object sname;
        public Object startaddressinfo;
        public String url;
        public Object imageurl;
        /**
         * An int defaulting to 0 when absent.
         */
        public int validitytime;
        public Object paymentuser;

    }
}
