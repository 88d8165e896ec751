package com.talvifen.bean;

/**
 * Answer of /globalVar/getValue.shtml for the key "cell_phone_regex". Code 1 means found; the
 * value (the pattern a phone number must match) comes back in msg.
 */
public class PhoneBean {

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
