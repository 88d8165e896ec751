package com.talvifen.bean;

import java.io.Serializable;

/**
 * Answer of /expressOrder/findAspectant: the user met face to face. Code 0 means found; the
 * DataBean then travels to the send screen as the "sender_info" extra, hence Serializable.
 */
public class AspectantResult {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String phone;
        private String avataraddress;
        private int credit;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAvataraddress() {
            return avataraddress;
        }

        public void setAvataraddress(String avataraddress) {
            this.avataraddress = avataraddress;
        }

        public int getCredit() {
            return credit;
        }

        public void setCredit(int credit) {
            this.credit = credit;
        }
    }
}
