/*
 * Holds a code, message and a non-static DataBean, created only through an outer instance.
 */
package com.talvifen.bean;

public class TakeOrderBean {

    public int code;
    public String msg;
    public DataBean data;



    public class DataBean {

        public int mun;
    }
}
