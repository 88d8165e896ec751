package com.talvifen.bean;

import java.util.List;

/**
 * Answer of /commodity/findCommodityName: the commodities whose name matches the search. Code 0
 * means found.
 */
public class SearchCommodityResult {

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

        private int id;
        private String name;
        private double price;
        private int salesvolume;
        private List<ComimglistBean> comimglist;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public int getSalesvolume() {
            return salesvolume;
        }

        public void setSalesvolume(int salesvolume) {
            this.salesvolume = salesvolume;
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
