package com.talvifen.bean;

import java.util.List;

/**
 * Answer of /commodity/findCommodity: one commodity with its pictures, price, stock and
 * description. Code 0 means found.
 */
public class ShoppingDetailBean {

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

        private String name;
        private double price;
        private int stock;
        private String details;
        private List<ComimglistBean> comimglist;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public List<ComimglistBean> getComimglist() {
            return comimglist;
        }

        public void setComimglist(List<ComimglistBean> comimglist) {
            this.comimglist = comimglist;
        }

        /**
         * One picture of the commodity.
         */
        public static class ComimglistBean {

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
