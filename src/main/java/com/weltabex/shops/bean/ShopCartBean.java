/*
 * Models the cart reply as a tree: data holds cart_list, one entry per shop with its shop_id, and
 * each entry holds goods lines that pair a cart_id with a goods_id. The classes only store what is
 * bound into them and do no lookups of their own.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * Buyer_Cart/cart read to find the cart line of goods just added.
 */
public class ShopCartBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the key is absent, because nothing here creates an empty list, so a search
         * checks it before iterating.
         */
        private List<CartListBean> cart_list;

        public List<CartListBean> getCart_list() {
            return cart_list;
        }

        public void setCart_list(List<CartListBean> cart_list) {
            this.cart_list = cart_list;
        }

        public static class CartListBean {
            private String shop_id;
            private List<GoodsBean> goods;

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            public static class GoodsBean {
                /**
                 * Goods sit under their shop, not in one flat list, so finding the line for a
                 * given goods means scanning every shop's goods for a matching goods_id and taking
                 * its cart_id.
                 */
                private String cart_id;
                private String goods_id;

                public String getCart_id() {
                    return cart_id;
                }

                public void setCart_id(String cart_id) {
                    this.cart_id = cart_id;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }
            }
        }
    }
}
