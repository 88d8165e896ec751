/*
 * Holds a response with an integer code, a message and a list of records whose amounts are doubles
 * and whose dates are unparsed Strings.
 */
package com.talvifen.bean;

import java.util.List;

public class FindBindRecordResult {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public int uid;
        public String cardno;
        public double amount;
        public int returnterm;
        public double returnamount;
        public String city;
        public String company;
        public int flag;
        public String createdate;
        /**
         * An int defaulting to 0, kept apart from returnterm and returnamount.
         */
        public int hasReturned;
    }
}
