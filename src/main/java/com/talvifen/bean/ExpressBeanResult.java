/*
 * Holds a response with an integer code, a message and one DataBean record as public fields read
 * and written directly; unlike DetailBean, neither class implements Serializable.
 */
package com.talvifen.bean;

public class ExpressBeanResult {

    public int code;
    public String msg;
    public DataBean data;
    public static class DataBean {

        public int id;
        public int userid;
        public String username;
        public String cardno;
        public int isreview;
        public Object reviewsysid;
        public String aimageurl;
        public String bimageurl;
        public String cimageurl;
        public Object createtime;
        public int status;
        public Object backReason;

    }
}
