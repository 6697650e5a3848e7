/*
 * Wraps a list configuration made of a title, a background image and a banner, all as text, in a
 * DataBean held under data, in a class extending BaseBean.
 */
package com.weltabex.shops.bean.home_new;

import com.weltabex.shops.bean.BaseBean;

public class GoodsDConfigBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one by hand needs an outer instance, as in config.new
     * DataBean(); data stays null until setData runs.
     */
    public class DataBean {

        private String list_title;

        public String getList_title() {
            return list_title;
        }

        public void setList_title(String list_title) {
            this.list_title = list_title;
        }

        public String getList_bg_image() {
            return list_bg_image;
        }

        public void setList_bg_image(String list_bg_image) {
            this.list_bg_image = list_bg_image;
        }

        public String getList_banner() {
            return list_banner;
        }

        public void setList_banner(String list_banner) {
            this.list_banner = list_banner;
        }

        private String list_bg_image;
        private String list_banner;
    }
}
