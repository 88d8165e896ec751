package com.talvifen.bean;

/**
 * Answer of /OrderMark/findIOrdermar: the state of a China Merchants Bank "YWT" payment. Code 0
 * means the order was found; data.orderstate 1 means it was paid.
 */
public class YWTPayStateResult {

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

        private int orderstate;

        public int getOrderstate() {
            return orderstate;
        }

        public void setOrderstate(int orderstate) {
            this.orderstate = orderstate;
        }
    }
}
