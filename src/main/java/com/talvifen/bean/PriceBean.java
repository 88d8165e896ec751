package com.talvifen.bean;

/**
 * Answer of /incidentallyOrder/referenceMoney.shtml: the suggested price for a parcel. Code 1
 * means the price was computed; it is shown only when above zero.
 */
public class PriceBean {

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

        private double consultMoney;

        public double getConsultMoney() {
            return consultMoney;
        }

        public void setConsultMoney(double consultMoney) {
            this.consultMoney = consultMoney;
        }
    }
}
