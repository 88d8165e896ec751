package com.talvifen.bean;

/**
 * Answer of /push/findpush and /push/modifypush: the user's push switches. Code 0 means done.
 * Each switch is 0 for off and 1 for on: newNeed (new demands), reserveService (bookings of my
 * services), appointReserve (appointments).
 */
public class PushResult {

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

        private int newNeed;
        private int reserveService;
        private int appointReserve;

        public int getNewNeed() {
            return newNeed;
        }

        public void setNewNeed(int newNeed) {
            this.newNeed = newNeed;
        }

        public int getReserveService() {
            return reserveService;
        }

        public void setReserveService(int reserveService) {
            this.reserveService = reserveService;
        }

        public int getAppointReserve() {
            return appointReserve;
        }

        public void setAppointReserve(int appointReserve) {
            this.appointReserve = appointReserve;
        }
    }
}
