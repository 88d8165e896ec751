package com.talvifen.enity;

/**
 * Answer of releaseSkills/addSkills (publish a skill).
 */
public class PublishSkillResult {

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
