package com.talvifen.bean;

import java.util.List;

/**
 * Answer of /CarInsurance/findCarInsuranceUid: the user's insurance balance and the list of car
 * insurance orders.
 */
public class CarInsuranceResult {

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

        private double insurancemoney;
        private List<WcivListBean> wcivList;

        public double getInsurancemoney() {
            return insurancemoney;
        }

        public void setInsurancemoney(double insurancemoney) {
            this.insurancemoney = insurancemoney;
        }

        public List<WcivListBean> getWcivList() {
            return wcivList;
        }

        public void setWcivList(List<WcivListBean> wcivList) {
            this.wcivList = wcivList;
        }

        /**
         * One insurance order. orderstate 1 means not issued yet; issuingtime stays empty until
         * the policy is issued.
         */
        public static class WcivListBean {

            private String orderid;
            private String createtime;
            private String issuingtime;
            private int orderstate;

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getIssuingtime() {
                return issuingtime;
            }

            public void setIssuingtime(String issuingtime) {
                this.issuingtime = issuingtime;
            }

            public int getOrderstate() {
                return orderstate;
            }

            public void setOrderstate(int orderstate) {
                this.orderstate = orderstate;
            }
        }
    }
}
