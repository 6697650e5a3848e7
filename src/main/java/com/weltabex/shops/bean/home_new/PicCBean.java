/*
 * Holds a layout block made of an id, a background image string, title type and url strings, and
 * an integer height and width, on top of the fields inherited from Mb_tpl_marginBean. Each
 * accessor reads or overwrites one field with no validation.
 */
package com.weltabex.shops.bean.home_new;

public class PicCBean extends Mb_tpl_marginBean {

    private String mb_tpl_layout_id;
    private String mb_tpl_layout_bg_img;
    private String mb_tpl_layout_title_type;
    private String mb_tpl_layout_title_url;
    /**
     * Ints default to 0, so a block whose size was never set reports 0 by 0, and code dividing by
     * bg_height must guard that case. With width 750 and height 300, int division gives 2, not
     * 2.5, unless the caller casts first.
     */
    private int bg_height;
    private int bg_width;
    public String getMb_tpl_layout_id() {
        return mb_tpl_layout_id;
    }

    public void setMb_tpl_layout_id(String mb_tpl_layout_id) {
        this.mb_tpl_layout_id = mb_tpl_layout_id;
    }

    public String getMb_tpl_layout_bg_img() {
        return mb_tpl_layout_bg_img;
    }

    public void setMb_tpl_layout_bg_img(String mb_tpl_layout_bg_img) {
        this.mb_tpl_layout_bg_img = mb_tpl_layout_bg_img;
    }

    public String getMb_tpl_layout_title_type() {
        return mb_tpl_layout_title_type;
    }

    public void setMb_tpl_layout_title_type(String mb_tpl_layout_title_type) {
        this.mb_tpl_layout_title_type = mb_tpl_layout_title_type;
    }

    public String getMb_tpl_layout_title_url() {
        return mb_tpl_layout_title_url;
    }

    public void setMb_tpl_layout_title_url(String mb_tpl_layout_title_url) {
        this.mb_tpl_layout_title_url = mb_tpl_layout_title_url;
    }

    public int getBg_height() {
        return bg_height;
    }

    public void setBg_height(int bg_height) {
        this.bg_height = bg_height;
    }

    public int getBg_width() {
        return bg_width;
    }

    public void setBg_width(int bg_width) {
        this.bg_width = bg_width;
    }
}
