/*
 * Wraps the brand-list reply: data.items holds the brands, each an id, a name and a picture, all
 * kept as Strings. The class has no status or message fields.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * Goods_Brand/lists: the recommended brands of the category screen.
 */
public class BeanBrand {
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
             * The brand id is a String, not a number, so it is compared with equals rather than
             * ==.
             */
            private String brand_id;
            private String brand_name;
            /**
             * The picture value is stored as given; nothing here adds a host or checks that it is
             * set.
             */
            private String brand_pic;

            public String getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(String brand_id) {
                this.brand_id = brand_id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getBrand_pic() {
                return brand_pic;
            }

            public void setBrand_pic(String brand_pic) {
                this.brand_pic = brand_pic;
            }
        }
    }
}
