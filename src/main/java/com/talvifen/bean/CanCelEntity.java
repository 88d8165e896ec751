package com.talvifen.bean;

/**
 * Answer of the *.shtml order calls that refuse with a reason: cancelOrderByIdAndsUserId.shtml
 * and evaluateByfUserId.shtml. Code 1 means done; code 0 means refused, with the reason in
 * data.status (0 order not found, 1 taken more than 5 minutes ago, 2 not cancellable, 4 illegal).
 */
public class CanCelEntity {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
