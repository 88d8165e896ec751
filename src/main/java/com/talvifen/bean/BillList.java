/*
 * Holds a result of an int code, a String msg and one DataBean with a double money total and a
 * list of ListBean rows, all as public fields set and read directly with no methods.
 */
package com.talvifen.bean;

import java.util.List;

public class BillList {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public double money;
        public List<ListBean> list;

        public static class ListBean {

            public int id;
            public int uid;
            public String username;
            public Object servicetype;
            public int moneytype;
            public int orderId;
            public String describe;
            public Object paytype;
            public double money;
            public String datetime;
            public int flag;
            public int status;
        }
    }
}
