/*
 * Holds a result with a code, a message and a list of entries, each wrapping private fields behind
 * getters and setters that store and return values unchanged. No method validates or converts, so
 * a setter accepts null or any number exactly as given.
 */
package com.talvifen.bean;

import java.util.List;

public class IdentityCertificationResult {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it change this
     * result.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference; later edits to that list show through here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private int userid;
        private int reviewtype;
        /**
         * The three image URL fields sit side by side with no rule linking them, and any of them
         * may be null.
         */
        private String aimageurl;
        private String bimageurl;
        private String cimageurl;
        /**
         * Kept as a String, so ordering or comparing upload times needs parsing first.
         */
        private String uploaddate;
        private int reviewsysid;
        private int isreview;
        private int status;
        private String redundancy;
        /**
         * These three are typed as Object, so their getters return whatever was set and callers
         * must check the type before casting.
         */
        private Object skillid;
        private Object assist;
        private Object skilltypeurl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public int getReviewtype() {
            return reviewtype;
        }

        public void setReviewtype(int reviewtype) {
            this.reviewtype = reviewtype;
        }

        public String getAimageurl() {
            return aimageurl;
        }

        public void setAimageurl(String aimageurl) {
            this.aimageurl = aimageurl;
        }

        public String getBimageurl() {
            return bimageurl;
        }

        public void setBimageurl(String bimageurl) {
            this.bimageurl = bimageurl;
        }

        public String getCimageurl() {
            return cimageurl;
        }

        public void setCimageurl(String cimageurl) {
            this.cimageurl = cimageurl;
        }

        public String getUploaddate() {
            return uploaddate;
        }

        public void setUploaddate(String uploaddate) {
            this.uploaddate = uploaddate;
        }

        public int getReviewsysid() {
            return reviewsysid;
        }

        public void setReviewsysid(int reviewsysid) {
            this.reviewsysid = reviewsysid;
        }

        /**
         * isreview and status are separate ints; both read 0 until set, which cannot be told apart
         * from an explicit 0.
         */
        public int getIsreview() {
            return isreview;
        }

        public void setIsreview(int isreview) {
            this.isreview = isreview;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRedundancy() {
            return redundancy;
        }

        public void setRedundancy(String redundancy) {
            this.redundancy = redundancy;
        }

        public Object getSkillid() {
            return skillid;
        }

        public void setSkillid(Object skillid) {
            this.skillid = skillid;
        }

        public Object getAssist() {
            return assist;
        }

        public void setAssist(Object assist) {
            this.assist = assist;
        }

        public Object getSkilltypeurl() {
            return skilltypeurl;
        }

        public void setSkilltypeurl(Object skilltypeurl) {
            this.skilltypeurl = skilltypeurl;
        }
    }
}
