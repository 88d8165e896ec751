package com.talvifen.bean;

/**
 * Answer of /activebanner/findbanner. No screen reads more than the envelope.
 */
public class ShareBanner {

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
