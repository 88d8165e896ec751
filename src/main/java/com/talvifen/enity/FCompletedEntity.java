package com.talvifen.enity;

import java.util.List;

/**
 * One page of the sender's finished same-way orders (getMixtureOrdersByUserId.shtml). code 1
 * means ok.
 */
public class FCompletedEntity {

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

        private String id;
        private String recipientsName;
        private String endAddress;
        private String overTime;
        private int orderStatus;
        private int buttonViewStatus;
        private SUserBean sUser;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRecipientsName() {
            return recipientsName;
        }

        public void setRecipientsName(String recipientsName) {
            this.recipientsName = recipientsName;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public String getOverTime() {
            return overTime;
        }

        public void setOverTime(String overTime) {
            this.overTime = overTime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getButtonViewStatus() {
            return buttonViewStatus;
        }

        public void setButtonViewStatus(int buttonViewStatus) {
            this.buttonViewStatus = buttonViewStatus;
        }

        public SUserBean getSUser() {
            return sUser;
        }

        public void setSUser(SUserBean sUser) {
            this.sUser = sUser;
        }

        /**
         * The courier who carried the order.
         */
        public static class SUserBean {

            private String phone;
            private String username;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
