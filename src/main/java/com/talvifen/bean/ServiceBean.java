package com.talvifen.bean;

/**
 * Answer of /shareEvaluate/addShareEvaluate: a code of 0 means the comment was saved.
 */
public class ServiceBean {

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
