/*
 * Holds the header fields shared by the home page layout blocks: layout, page and sub-site ids,
 * title text, image, link and type, plus enable, order and background values, all as String.
 * GoodsBean, Home5Bean, Home6Bean, Home8Bean, LimitDiscountsBean and Nav extend it, and each adds
 * its own mb_tpl_layout_data field with a block-specific type. Code that needs only the common
 * header can therefore treat any of them as BaseDataItem. There is no logic here, and every field
 * is null until set.
 */
package com.weltabex.shops.bean.home;

public class BaseDataItem {
    private String mb_tpl_layout_id;
    private String mb_tpl_page_id;
    private String mb_tpl_layout_title;
    private String mb_tpl_layout_title_img;
    private String mb_tpl_layout_title_url;
    private String mb_tpl_layout_title_type;
    private String mb_tpl_layout_type;
    /**
     * The enable flag is kept as text, so callers check its string value rather than a boolean.
     */
    private String mb_tpl_layout_enable;
    /**
     * Order is text as well. Sorting on it directly compares strings, so "10" sorts before "9"
     * unless the values are parsed first.
     */
    private String mb_tpl_layout_order;
    private String sub_site_id;
    private String mb_tpl_layout_bg;

    /**
     * This id is independent of mb_tpl_layout_id; each has its own setter and nothing links the
     * two.
     */
    private String id;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
