/*
 * Public-field result: code, message, and a list of id, url and status entries.
 */
package com.talvifen.bean;

import java.util.List;

public class AdvertResult {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String url;
        public int status;
    }
}
