package com.talvifen.enity;

/**
 * Answer of incidentallyOrder/jobOrder.shtml (take an order). code 1 means taken; code 0 gives
 * the reason in data.status.
 */
public class TakeorderEntity {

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

        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
