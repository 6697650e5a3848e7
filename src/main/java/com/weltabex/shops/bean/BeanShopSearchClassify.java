/*
 * Holds a shop's goods categories as a three-level tree: the outer object wraps a DataBean, and
 * the DataBean wraps a list of StoreGoodsClassBean entries. Every field starts null and is filled
 * only through its setter. A reader must therefore check data, and then store_goods_class, before
 * walking the list.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * Goods_Goods/getShopCat: the goods categories of one shop.
 */
public class BeanShopSearchClassify {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Middle level of the tree. Its only content is the category list, which can be null as well
     * as empty.
     */
    public static class DataBean {
        private List<StoreGoodsClassBean> store_goods_class;

        public List<StoreGoodsClassBean> getStore_goods_class() {
            return store_goods_class;
        }

        public void setStore_goods_class(List<StoreGoodsClassBean> store_goods_class) {
            this.store_goods_class = store_goods_class;
        }

        /**
         * One category. The id, the shop id and the name are all strings, so any numeric use needs
         * parsing by the caller.
         */
        public static class StoreGoodsClassBean {
            private String id;
            private String shop_id;
            private String shop_goods_cat_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getShop_goods_cat_name() {
                return shop_goods_cat_name;
            }

            public void setShop_goods_cat_name(String shop_goods_cat_name) {
                this.shop_goods_cat_name = shop_goods_cat_name;
            }
        }
    }
}
