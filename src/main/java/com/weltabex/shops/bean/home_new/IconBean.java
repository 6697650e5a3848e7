/*
 * Describes an icon module: a layout id, a colour and a background image as text, plus a list of
 * icon entries, with margins from Mb_tpl_marginBean. Each entry is a static nested
 * MbTplLayoutDataBean holding an image, a type, a data string and a title. Members only store and
 * return values, with no parsing or checks.
 */
package com.weltabex.shops.bean.home_new;

import java.util.List;

public class IconBean extends Mb_tpl_marginBean{

    private String mb_tpl_layout_id;

    /**
     * Colour is raw text; converting it and handling null or a bad value is left to the code that
     * reads it.
     */
    private String mb_tpl_layout_color;
    private String mb_tpl_layout_bg_img;
    private List<MbTplLayoutDataBean> mb_tpl_layout_data;

    public String getMb_tpl_layout_id() {
        return mb_tpl_layout_id;
    }

    public void setMb_tpl_layout_id(String mb_tpl_layout_id) {
        this.mb_tpl_layout_id = mb_tpl_layout_id;
    }


    public String getMb_tpl_layout_color() {
        return mb_tpl_layout_color;
    }

    public void setMb_tpl_layout_color(String mb_tpl_layout_color) {
        this.mb_tpl_layout_color = mb_tpl_layout_color;
    }

    public String getMb_tpl_layout_bg_img() {
        return mb_tpl_layout_bg_img;
    }

    public void setMb_tpl_layout_bg_img(String mb_tpl_layout_bg_img) {
        this.mb_tpl_layout_bg_img = mb_tpl_layout_bg_img;
    }

    public List<MbTplLayoutDataBean> getMb_tpl_layout_data() {
        return mb_tpl_layout_data;
    }

    public void setMb_tpl_layout_data(List<MbTplLayoutDataBean> mb_tpl_layout_data) {
        this.mb_tpl_layout_data = mb_tpl_layout_data;
    }

    /**
     * Static, so entries can be built without an IconBean. The type is
     * IconBean.MbTplLayoutDataBean; BannerBean and the other classes that name an
     * MbTplLayoutDataBean do not refer to this one.
     */
    public static class MbTplLayoutDataBean {

        private String image;
        private String image_type;
        /**
         * image_data is plain text kept alongside image_type; nothing here checks that the pair
         * fits together.
         */
        private String image_data;
        private String image_title;


        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage_type() {
            return image_type;
        }

        public void setImage_type(String image_type) {
            this.image_type = image_type;
        }

        public String getImage_data() {
            return image_data;
        }

        public void setImage_data(String image_data) {
            this.image_data = image_data;
        }

        public String getImage_title() {
            return image_title;
        }

        public void setImage_title(String image_title) {
            this.image_title = image_title;
        }
    }
}
