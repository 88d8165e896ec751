package com.talvifen.enity;

/**
 * Answer of the order payment calls (incidentallyOrderPay/orderPay.shtml, ali/paytwo,
 * weixin/topaytwo). For the wallet payment code 1 means paid and code 0 gives the reason in
 * data.payStatus (3 wrong pay password, 4 balance too low, 6 pay error, 7 illegal request).
 */
public class PayEntity {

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

        private int payStatus;

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }
    }
}
