package com.talvifen.bean;

import java.util.List;

/**
 * Answer of the /blacklist/* calls. Code 0 means done, 1 failed, 2 error; findBlacklist also
 * lists the blocked entries in data.
 */
public class BlackNameResult {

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
     * One blacklist entry; its id is what removeBlacklist takes.
     */
    public static class DataBean {

        private int id;
        private UserBean user;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * The blocked user.
         */
        public static class UserBean {

            private String username;
            private String avataraddress;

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
        }
    }
}
