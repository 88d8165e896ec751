/*
 * Holds a result whose payload is a list of groups, each with a date string and its own image
 * list.
 */
package com.talvifen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 画廊实体类
 */
public class GalleryResult implements Serializable{

    public int code;
    public String msg;
    public List<DataBean> data;

    /**
     * Nested classes also implement Serializable; writing the outer object fails on any reachable
     * non-serializable value.
     */
    public static class DataBean implements Serializable{

        public String date;
        public List<ImgsBean> imgs;

        public static class ImgsBean implements Serializable{

            public int id;
            public int userid;
            public String imageurl;
            public String uploaddate;
            public int isreview;
            public int status;
            public Object reviewid;
            public int isshare;
            public String imagestalkcontent;
        }
    }
}
