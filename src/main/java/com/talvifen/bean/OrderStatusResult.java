package com.talvifen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of /scorder/findOrders: the user's shop orders. Code 0 means found. status 1 paid and
 * waiting for shipping, 2 shipped, 3 received, 4 after-sale. The commodity rows travel to the
 * order detail screen inside an Intent, hence Serializable.
 */
public class OrderStatusResult {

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
        private String number;
        private String createdate;
        private int status;
        /**
         * Number of pieces in the order.
         */
        private int total;
        private double totalprice;
        /**
         * The delivery address as JSON text ({"name", "phone", "region", "street", "details"}). The
         * detail screen parses its toString() with org.json, so it is kept as received.
         */
        private Object orderAddress;
        private List<OrderCommoditiesBean> orderCommodities;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
        }

        public Object getOrderAddress() {
            return orderAddress;
        }

        public void setOrderAddress(Object orderAddress) {
            this.orderAddress = orderAddress;
        }

        public List<OrderCommoditiesBean> getOrderCommodities() {
            return orderCommodities;
        }

        public void setOrderCommodities(List<OrderCommoditiesBean> orderCommodities) {
            this.orderCommodities = orderCommodities;
        }

        /**
         * One line of the order: a commodity and how many of it were bought.
         */
        public static class OrderCommoditiesBean implements Serializable {

            private int total;
            private CommodityBean commodity;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public CommodityBean getCommodity() {
                return commodity;
            }

            public void setCommodity(CommodityBean commodity) {
                this.commodity = commodity;
            }

            public static class CommodityBean implements Serializable {

                private String name;
                private double price;
                private int salesvolume;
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
                public static class ComimglistBean implements Serializable {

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
    }
}
