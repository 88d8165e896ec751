/*
 * Holds a response with an integer code, a message and one DataBean that pairs a double money
 * value with a nested PayboundBean of account fields.
 */
package com.talvifen.bean;

public class FindMineWallet {

    public int code;
    public String msg;
    public DataBean data;


    public static class DataBean {

        public double money;
        /**
         * Null when absent, so its account fields are reachable only after a null check.
         */
        public PayboundBean paybound;


        public static class PayboundBean {

            public int id;
            public int uid;
            public String createtime;
            public int status;
            public String alipayName;
            public String payAccount;
            public String weixiName;
            public String openid;
            public String cmbAccount;

        }
    }
}
