/*
 * Public-field result with a code, a message and a list of entries carrying id, username, usersex,
 * avataraddress and userbirthday.
 */
package com.talvifen.bean;

import java.util.List;

public class AgentResult {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String username;
        public int usersex;
        public String avataraddress;
        public String userbirthday;
    }
}
