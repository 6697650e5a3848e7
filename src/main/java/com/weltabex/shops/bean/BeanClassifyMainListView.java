/*
 * Holds the main category list in data.items, each an id and a name, plus the int flag load_brand
 * in the same data object.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * Goods_Cat/cat: the main categories. load_brand 1 means a brand page is shown first.
 */
public class BeanClassifyMainListView {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ItemsBean> items;
        /**
         * An int that is never set reads as 0, so a missing flag counts as any value other than 1.
         */
        private int load_brand;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public int getLoad_brand() {
            return load_brand;
        }

        public void setLoad_brand(int load_brand) {
            this.load_brand = load_brand;
        }

        public static class ItemsBean {
            /**
             * The category id is a String, the same type as cat_id in the sub-category tree.
             */
            private String cat_id;
            private String name;

            public String getCat_id() {
                return cat_id;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
