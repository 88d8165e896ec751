package com.talvifen.bean;

/**
 * Answer of /CarInsurance/modifyCarInsurance. Code 0 means the application was saved; codes 1 to
 * 3 carry the reason in msg.
 */
public class CarInsuranceBean {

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
