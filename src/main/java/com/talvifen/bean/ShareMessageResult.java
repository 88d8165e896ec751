package com.talvifen.bean;

import java.util.List;

/**
 * Answer of /photo/findSubList: the likes and comments others left on the user's shares. Code 0
 * means found.
 */
public class ShareMessageResult {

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One notice. status 1 a like, 2 a comment, 3 both; skilltype 0 a photo or video share
     * (mp4img 1 video, 2 picture, contentImg its url), 1 a service (serviceType its name).
     */
    public static class DataBean {

        private String shareid;
        private String commentImg;
        private String commentNickName;
        private String createtime;
        private int status;
        private String commenttalk;
        private String contentImg;
        private int skilltype;
        private int mp4img;
        private String serviceType;

        public String getShareid() {
            return shareid;
        }

        public void setShareid(String shareid) {
            this.shareid = shareid;
        }

        public String getCommentImg() {
            return commentImg;
        }

        public void setCommentImg(String commentImg) {
            this.commentImg = commentImg;
        }

        public String getCommentNickName() {
            return commentNickName;
        }

        public void setCommentNickName(String commentNickName) {
            this.commentNickName = commentNickName;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCommenttalk() {
            return commenttalk;
        }

        public void setCommenttalk(String commenttalk) {
            this.commenttalk = commenttalk;
        }

        public String getContentImg() {
            return contentImg;
        }

        public void setContentImg(String contentImg) {
            this.contentImg = contentImg;
        }

        public int getSkilltype() {
            return skilltype;
        }

        public void setSkilltype(int skilltype) {
            this.skilltype = skilltype;
        }

        public int getMp4img() {
            return mp4img;
        }

        public void setMp4img(int mp4img) {
            this.mp4img = mp4img;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }
    }
}
