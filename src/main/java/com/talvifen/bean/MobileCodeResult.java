package com.talvifen.bean;

/**
 * Answer of /phoneVerify/mobileCode, which sends an SMS verification code. code is text here;
 * "1" means the message could not be sent.
 */
public class MobileCodeResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
