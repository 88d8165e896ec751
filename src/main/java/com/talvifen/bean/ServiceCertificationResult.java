/*
 * Holds a result envelope of public fields, code, msg and a list of DataBean records, with no
 * accessors, so callers assign and read fields directly and unset references stay null.
 */
package com.talvifen.bean;

import java.util.List;

public class ServiceCertificationResult {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public int userid;
        public int skillid;
        public int reviewtype;
        public String uploaddate;
        public String redundancy;
        public String aimageurl;
        public String bimageurl;
        public String cimageurl;
        public String skilltypeurl;
        public String assist;
        public int reviewsysid;
        public int isreview;
        public int status;
    }
}
