package com.talvifen.bean;

/**
 * Answer of the plain same-way order actions (cancel, delete, take cargo, confirm payment, update,
 * appeal …, all *.shtml): code 1 means done; otherwise msg tells why not.
 */
public class SuccessEntity {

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
