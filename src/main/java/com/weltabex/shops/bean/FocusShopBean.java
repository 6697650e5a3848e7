/*
 * Models the followed shops as nested holders: data leads to items, and each item leads to its
 * shop. Each item keeps shop_id and shop_name directly, while the logo and shop_collect sit one
 * level deeper in ShopBean. Every field starts null, so reaching the logo means checking data,
 * items, the item and then shop.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * Buyer_Favorites/favoritesShop: the shops the user follows.
 */
public class FocusShopBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ItemsBeanX> items;

        public List<ItemsBeanX> getItems() {
            return items;
        }

        public void setItems(List<ItemsBeanX> items) {
            this.items = items;
        }

        /**
         * One followed shop. The id and name are read straight from the item, without going
         * through the nested shop.
         */
        public static class ItemsBeanX {
            private String shop_id;
            private String shop_name;
            private ShopBean shop;

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public ShopBean getShop() {
                return shop;
            }

            public void setShop(ShopBean shop) {
                this.shop = shop;
            }

            /**
             * Nested shop details. shop_collect is a string, so any numeric use needs parsing
             * first.
             */
            public static class ShopBean {
                private String shop_logo;
                private String shop_collect;

                public String getShop_logo() {
                    return shop_logo;
                }

                public void setShop_logo(String shop_logo) {
                    this.shop_logo = shop_logo;
                }

                public String getShop_collect() {
                    return shop_collect;
                }

                public void setShop_collect(String shop_collect) {
                    this.shop_collect = shop_collect;
                }
            }
        }
    }
}
