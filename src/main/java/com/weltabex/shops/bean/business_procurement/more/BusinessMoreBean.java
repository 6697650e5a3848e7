/*
 * Holds one "more" list reply: data carries a title, banner image strings and an items list of
 * this package's Items type.
 */
package com.weltabex.shops.bean.business_procurement.more;

import java.util.List;

/**
 * A "more" goods list of the enterprise purchase page: its title, banner images and goods.
 */
public class BusinessMoreBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        /**
         * Both banner and items are null when their keys are absent, so an empty list and a
         * missing one are handled separately.
         */
        private List<String> banner;
        private List<Items> items;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getBanner() {
            return banner;
        }

        public void setBanner(List<String> banner) {
            this.banner = banner;
        }

        public List<Items> getItems() {
            return items;
        }

        public void setItems(List<Items> items) {
            this.items = items;
        }
    }
}
