/*
 * Holds a return-request list in data.items. Each request keeps its own id and order number, one
 * goods summary (name, count, picture, price), the time it was added, the refund amount, a state
 * text, the seller account, and a goods list whose entries hold name, image, price and count.
 * Every value except the lists is a String, so a caller parses any number before doing arithmetic.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * Buyer_Service_Return/index (state 2): the buyer's return-goods requests.
 */
public class BeanReturnGoods {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {
            /**
             * The request's own id, kept apart from order_number; the class does not derive one
             * from the other.
             */
            private String id;
            private String order_number;
            /**
             * The order_goods_* fields sit on the request itself, while the goods list holds
             * goods_* entries; both are kept, and nothing here keeps them in step.
             */
            private String order_goods_name;
            /**
             * The count is a String, so arithmetic needs parsing first: for "2" and a price of
             * "9.90", Integer.parseInt and new BigDecimal give 2 × 9.90 = 19.80.
             */
            private String order_goods_num;
            private String order_goods_pic;
            private String order_goods_price;
            /**
             * The add time is stored as received; nothing here parses it or checks its format.
             */
            private String return_add_time;
            /**
             * The refund amount is a String, so a format problem shows up only when a caller
             * parses it, not when the bean is filled.
             */
            private String return_cash;
            /**
             * Only the text form of the state is held; the class has no state code to compare
             * against.
             */
            private String return_state_text;
            private String seller_user_account;
            /**
             * Null until set or filled; a request with no goods entries has to be handled by
             * whoever reads it.
             */
            private List<GoodsBean> goods;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrder_number() {
                return order_number;
            }

            public void setOrder_number(String order_number) {
                this.order_number = order_number;
            }

            public String getOrder_goods_name() {
                return order_goods_name;
            }

            public void setOrder_goods_name(String order_goods_name) {
                this.order_goods_name = order_goods_name;
            }

            public String getOrder_goods_num() {
                return order_goods_num;
            }

            public void setOrder_goods_num(String order_goods_num) {
                this.order_goods_num = order_goods_num;
            }

            public String getOrder_goods_pic() {
                return order_goods_pic;
            }

            public void setOrder_goods_pic(String order_goods_pic) {
                this.order_goods_pic = order_goods_pic;
            }

            public String getOrder_goods_price() {
                return order_goods_price;
            }

            public void setOrder_goods_price(String order_goods_price) {
                this.order_goods_price = order_goods_price;
            }

            public String getReturn_add_time() {
                return return_add_time;
            }

            public void setReturn_add_time(String return_add_time) {
                this.return_add_time = return_add_time;
            }

            public String getReturn_cash() {
                return return_cash;
            }

            public void setReturn_cash(String return_cash) {
                this.return_cash = return_cash;
            }

            public String getReturn_state_text() {
                return return_state_text;
            }

            public void setReturn_state_text(String return_state_text) {
                this.return_state_text = return_state_text;
            }

            public String getSeller_user_account() {
                return seller_user_account;
            }

            public void setSeller_user_account(String seller_user_account) {
                this.seller_user_account = seller_user_account;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            /**
             * Each entry repeats the name, image, price and count fields of the request summary
             * under goods_* names, as separate Strings.
             */
            public static class GoodsBean {
                private String goods_name;
                private String goods_image;
                private String goods_price;
                private String order_goods_num;

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getGoods_image() {
                    return goods_image;
                }

                public void setGoods_image(String goods_image) {
                    this.goods_image = goods_image;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public String getOrder_goods_num() {
                    return order_goods_num;
                }

                public void setOrder_goods_num(String order_goods_num) {
                    this.order_goods_num = order_goods_num;
                }
            }
        }
    }
}
