/*
 * Holds a result made of a code, a message and a payload with two int counts and a record list,
 * all as public fields.
 */
package com.talvifen.bean;

import java.util.List;

public class FindRefuelRecordDetail {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int notReturned;
        public int hasReturned;
        public List<Data1Bean> data1;

        public static class Data1Bean {

            public int id;
            public int refuellingcardid;
            public String operationdate;
            public String returndate;
            /**
             * Stored as a double, so sums of several amounts may carry binary rounding.
             */
            public double money;
            public String operationpen;
            public String remarks;
            public int status;
        }
    }
}
