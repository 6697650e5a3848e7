/*
 * Holds the reply of a goods-D block as nested beans: the outer object wraps a DataBean, whose
 * items list carries one ItemsBean per product card. Each class only stores what it is given and
 * checks nothing. A reply without data or items therefore leaves a null, and callers must test for
 * it before looping.
 */
package com.weltabex.shops.bean.home_new;

import java.util.List;

/**
 * Goods list of a goods-D block (prices are text).
 */
public class GoodsDList {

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
         * One product card; every field is a string, the id included, so ids compare as text, and
         * "07" and "7" are different ids.
         */
        public static class ItemsBean {

            private String goods_id;
            private String goods_name;
            private String goods_image;
            private String goods_promotion_tips;
            /**
             * The discount price and the old price arrive as separate strings, so showing a saving
             * means parsing both, and an empty or null value makes that parse fail.
             */
            private String discount_price;
            private String old_goods_price;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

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

            public String getGoods_promotion_tips() {
                return goods_promotion_tips;
            }

            public void setGoods_promotion_tips(String goods_promotion_tips) {
                this.goods_promotion_tips = goods_promotion_tips;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public void setDiscount_price(String discount_price) {
                this.discount_price = discount_price;
            }

            public String getOld_goods_price() {
                return old_goods_price;
            }

            public void setOld_goods_price(String old_goods_price) {
                this.old_goods_price = old_goods_price;
            }
        }
    }
}
