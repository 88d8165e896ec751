package com.talvifen.bean;

/**
 * Answer of /expressOrder/isHaveExpressOrderByUserId.shtml: how many express orders the user
 * still has open. Code 1 means answered; a data.num above 0 keeps the location reports going.
 */
public class CheckDeliverOrderResult {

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

        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
