package com.talvifen.enity;

/**
 * Answer of incidentallyOrderPay/orderAddMoneyPay.shtml. code 1 means paid; code 0 gives the
 * reason in data.payStatus (3 wrong pay password, 4 balance too low, 6 pay error, 7 illegal request).
 */
public class PayStatusEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
