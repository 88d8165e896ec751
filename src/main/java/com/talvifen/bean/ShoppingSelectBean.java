package com.talvifen.bean;

import java.util.List;

/**
 * Answer of /cart/findCartByUid: the user's shopping cart. Code 0 means found; data.carts lists the
 * cart lines.
 */
public class ShoppingSelectBean {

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

        private List<CartsBean> carts;

        public List<CartsBean> getCarts() {
            return carts;
        }

        public void setCarts(List<CartsBean> carts) {
            this.carts = carts;
        }

        /**
         * One cart line: its id (what modifyCart and the order take), the quantity and the
         * commodity.
         */
        public static class CartsBean {

            private int id;
            private int total;
            private CommodityBean commodity;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            /**
             * The commodity; its price is in whole yuan.
             */
            public static class CommodityBean {

                private String name;
                private int price;
                private List<ComimglistBean> comimglist;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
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
    }
}
