package com.talvifen.bean;

import java.util.List;

/**
 * Answer of /friend/findfriend (the user's friends) and /user/findUserName (users matching a
 * searched name). Code 0 means the list in data is valid. For a friend row id is the friendship
 * record and bid the friend's user id; for a search row id is the user's id.
 */
public class FriendsResult {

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

    public static class DataBean {

        private int id;
        private int bid;
        private String username;
        private String avataraddress;
        /**
         * 0 means the identity is certified.
         */
        private int idAuthentication;
        /**
         * 0 means the skills are certified.
         */
        private int skillsCertification;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBid() {
            return bid;
        }

        public void setBid(int bid) {
            this.bid = bid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvataraddress() {
            return avataraddress;
        }

        public void setAvataraddress(String avataraddress) {
            this.avataraddress = avataraddress;
        }

        public int getIdAuthentication() {
            return idAuthentication;
        }

        public void setIdAuthentication(int idAuthentication) {
            this.idAuthentication = idAuthentication;
        }

        public int getSkillsCertification() {
            return skillsCertification;
        }

        public void setSkillsCertification(int skillsCertification) {
            this.skillsCertification = skillsCertification;
        }
    }
}
