/*
 * Category block data: layout header fields plus a list of category entries, each with a name, a
 * link type and link content. Unlike the other layout blocks, it does not extend BaseDataItem. It
 * redeclares the same header fields itself and adds is_tpl_useful and a carousel time. As a
 * result, code written against BaseDataItem cannot accept this type, and any change to the shared
 * header must be repeated here by hand. Every value is a String or a list, and all fields are null
 * until set.
 */
package com.weltabex.shops.bean.home;

import java.util.List;

public class WyCategoriesBean {

    private String mb_tpl_layout_id;
    private String mb_tpl_page_id;
    private String mb_tpl_layout_title;
    private String mb_tpl_layout_title_img;
    private String mb_tpl_layout_title_url;
    private String mb_tpl_layout_title_type;
    private String mb_tpl_layout_type;
    private String mb_tpl_layout_enable;
    /**
     * This field has no counterpart in BaseDataItem, and it is kept as text, not as a boolean.
     */
    private String is_tpl_useful;
    private String mb_tpl_layout_order;
    private String sub_site_id;
    private String mb_tpl_layout_bg;
    /**
     * Home5Bean also has a carousel time; here it sits on the header itself, and any interval it
     * holds must be parsed by the caller.
     */
    private String mb_tpl_carousel_time;
    /**
     * Holds an id separate from mb_tpl_layout_id; the two are set independently.
     */
    private String id;
    /**
     * The element type is the nested MbTplLayoutDataBean declared below, not a shared top-level
     * class.
     */
    private List<MbTplLayoutDataBean> mb_tpl_layout_data;

    public String getMb_tpl_layout_id() {
        return mb_tpl_layout_id;
    }

    public void setMb_tpl_layout_id(String mb_tpl_layout_id) {
        this.mb_tpl_layout_id = mb_tpl_layout_id;
    }

    public String getMb_tpl_page_id() {
        return mb_tpl_page_id;
    }

    public void setMb_tpl_page_id(String mb_tpl_page_id) {
        this.mb_tpl_page_id = mb_tpl_page_id;
    }

    public String getMb_tpl_layout_title() {
        return mb_tpl_layout_title;
    }

    public void setMb_tpl_layout_title(String mb_tpl_layout_title) {
        this.mb_tpl_layout_title = mb_tpl_layout_title;
    }

    public String getMb_tpl_layout_title_img() {
        return mb_tpl_layout_title_img;
    }

    public void setMb_tpl_layout_title_img(String mb_tpl_layout_title_img) {
        this.mb_tpl_layout_title_img = mb_tpl_layout_title_img;
    }

    public String getMb_tpl_layout_title_url() {
        return mb_tpl_layout_title_url;
    }

    public void setMb_tpl_layout_title_url(String mb_tpl_layout_title_url) {
        this.mb_tpl_layout_title_url = mb_tpl_layout_title_url;
    }

    public String getMb_tpl_layout_title_type() {
        return mb_tpl_layout_title_type;
    }

    public void setMb_tpl_layout_title_type(String mb_tpl_layout_title_type) {
        this.mb_tpl_layout_title_type = mb_tpl_layout_title_type;
    }

    public String getMb_tpl_layout_type() {
        return mb_tpl_layout_type;
    }

    public void setMb_tpl_layout_type(String mb_tpl_layout_type) {
        this.mb_tpl_layout_type = mb_tpl_layout_type;
    }

    public String getMb_tpl_layout_enable() {
        return mb_tpl_layout_enable;
    }

    public void setMb_tpl_layout_enable(String mb_tpl_layout_enable) {
        this.mb_tpl_layout_enable = mb_tpl_layout_enable;
    }

    public String getIs_tpl_useful() {
        return is_tpl_useful;
    }

    public void setIs_tpl_useful(String is_tpl_useful) {
        this.is_tpl_useful = is_tpl_useful;
    }

    /**
     * Order is text, so comparing values as strings puts "10" before "9"; parse them first for
     * numeric order.
     */
    public String getMb_tpl_layout_order() {
        return mb_tpl_layout_order;
    }

    public void setMb_tpl_layout_order(String mb_tpl_layout_order) {
        this.mb_tpl_layout_order = mb_tpl_layout_order;
    }

    public String getSub_site_id() {
        return sub_site_id;
    }

    public void setSub_site_id(String sub_site_id) {
        this.sub_site_id = sub_site_id;
    }

    public String getMb_tpl_layout_bg() {
        return mb_tpl_layout_bg;
    }

    public void setMb_tpl_layout_bg(String mb_tpl_layout_bg) {
        this.mb_tpl_layout_bg = mb_tpl_layout_bg;
    }

    public String getMb_tpl_carousel_time() {
        return mb_tpl_carousel_time;
    }

    public void setMb_tpl_carousel_time(String mb_tpl_carousel_time) {
        this.mb_tpl_carousel_time = mb_tpl_carousel_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<MbTplLayoutDataBean> getMb_tpl_layout_data() {
        return mb_tpl_layout_data;
    }

    public void setMb_tpl_layout_data(List<MbTplLayoutDataBean> mb_tpl_layout_data) {
        this.mb_tpl_layout_data = mb_tpl_layout_data;
    }

    /**
     * A static nested class, so its instances need no enclosing WyCategoriesBean and can be
     * created on their own.
     */
    public static class MbTplLayoutDataBean {

        private String categoryName;
        /**
         * linkType and linkContent are set independently, and nothing here checks that they match
         * or that either is non-null.
         */
        private String linkType;
        private String linkContent;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getLinkContent() {
            return linkContent;
        }

        public void setLinkContent(String linkContent) {
            this.linkContent = linkContent;
        }
    }
}
