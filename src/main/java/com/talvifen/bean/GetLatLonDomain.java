package com.talvifen.bean;

/**
 * Message sent on the location socket to ask for a user's latest position:
 * {"action":"get","code":1,"userId":..}. Written out by fastjson through the getters.
 */
public class GetLatLonDomain {

    private String action;
    private int code;
    private int userId;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
