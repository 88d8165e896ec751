package com.talvifen.enity;

import java.util.List;

/**
 * One page of the points log (integralConsumeLog/list.shtml). code 1 means ok. flag 1 is points
 * earned, flag 2 is points spent.
 */
public class InterEntity {

    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String describes;
        private int flag;
        private int points;
        private String pointsdatetime;

        public String getDescribes() {
            return describes;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public String getPointsdatetime() {
            return pointsdatetime;
        }

        public void setPointsdatetime(String pointsdatetime) {
            this.pointsdatetime = pointsdatetime;
        }
    }
}
