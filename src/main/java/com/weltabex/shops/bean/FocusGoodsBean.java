/*
 * Models the followed goods as nested holders: data leads to items, and each item leads to its
 * detail. Each item carries two separate id strings, favorites_goods_id and goods_id, plus a
 * DetailBean with the name, price and image. Every level starts null. A path such as
 * getData().getItems().get(0).getDetail().getGoods_name() therefore needs a null check at each
 * step.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * Buyer_Favorites/favoritesGoods: the goods the user follows.
 */
public class FocusGoodsBean {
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

        /**
         * One followed entry. Its two ids are independent fields, and nothing here keeps them in
         * step with each other or with detail.
         */
        public static class ItemsBean {
            private String favorites_goods_id;
            private String goods_id;
            private DetailBean detail;

            public String getFavorites_goods_id() {
                return favorites_goods_id;
            }

            public void setFavorites_goods_id(String favorites_goods_id) {
                this.favorites_goods_id = favorites_goods_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public DetailBean getDetail() {
                return detail;
            }

            public void setDetail(DetailBean detail) {
                this.detail = detail;
            }

            /**
             * Display values of the goods. goods_price is a string and must be parsed before any
             * arithmetic.
             */
            public static class DetailBean {
                private String goods_name;
                private String goods_price;
                private String goods_image;

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public String getGoods_image() {
                    return goods_image;
                }

                public void setGoods_image(String goods_image) {
                    this.goods_image = goods_image;
                }
            }
        }
    }
}
