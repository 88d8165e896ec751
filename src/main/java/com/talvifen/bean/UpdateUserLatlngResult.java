package com.talvifen.bean;

/**
 * Answer of /user/updateLocationByUserId.shtml: code 1 means the position was stored.
 */
public class UpdateUserLatlngResult {

    private int code;
    private String msg;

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
}
