package com.talvifen.bean;

/**
 * Answer of the driver certification calls (/backview/findUser, /backview/addBackView). For
 * findUser code 0 means a record exists and data.isreview tells its state (0 to fill in,
 * 1 certified, 2 under review), code 2 means none; for addBackView code 0 means saved and 3 that
 * the user already applied.
 */
public class DriverCertificationResult {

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

        private int isreview;

        public int getIsreview() {
            return isreview;
        }

        public void setIsreview(int isreview) {
            this.isreview = isreview;
        }
    }
}
