package com.talvifen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of /agent/SendDemand and /agent/SendOneDemand: the users offering the demanded service
 * that the new demand was sent to. The whole answer travels to the radar screen inside an
 * Intent, hence Serializable.
 */
public class SendDemandResult implements Serializable {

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
     * One matched user: id and avatar.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String avataraddress;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAvataraddress() {
            return avataraddress;
        }

        public void setAvataraddress(String avataraddress) {
            this.avataraddress = avataraddress;
        }
    }
}
