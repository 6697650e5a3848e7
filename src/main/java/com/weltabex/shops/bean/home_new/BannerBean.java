/*
 * Holds one banner module's settings: a layout id, a carousel time, a background image and a list
 * of layout entries, plus top and bottom margins inherited from Mb_tpl_marginBean. Values are
 * stored and returned unchanged, and each field stays null until its setter runs.
 */
package com.weltabex.shops.bean.home_new;

import java.util.List;

public class BannerBean extends Mb_tpl_marginBean {

    private String mb_tpl_layout_id;

    /**
     * Kept as text, so a caller needing a number must parse it and allow for null.
     */
    private String mb_tpl_carousel_time;
    /**
     * Elements are the package's MbTplLayoutDataBean, not the nested types of that name inside
     * IconBean or LimitSaleBean.
     */
    private List<MbTplLayoutDataBean> mb_tpl_layout_data;

    private String mb_tpl_layout_bg_img;

    public String getMb_tpl_layout_id() {
        return mb_tpl_layout_id;
    }

    public void setMb_tpl_layout_id(String mb_tpl_layout_id) {
        this.mb_tpl_layout_id = mb_tpl_layout_id;
    }




    public String getMb_tpl_carousel_time() {
        return mb_tpl_carousel_time;
    }

    public void setMb_tpl_carousel_time(String mb_tpl_carousel_time) {
        this.mb_tpl_carousel_time = mb_tpl_carousel_time;
    }

    public List<MbTplLayoutDataBean> getMb_tpl_layout_data() {
        return mb_tpl_layout_data;
    }

    public void setMb_tpl_layout_data(List<MbTplLayoutDataBean> mb_tpl_layout_data) {
        this.mb_tpl_layout_data = mb_tpl_layout_data;
    }

    public String getMb_tpl_layout_bg_img() {
        return mb_tpl_layout_bg_img;
    }

    public void setMb_tpl_layout_bg_img(String mb_tpl_layout_bg_img) {
        this.mb_tpl_layout_bg_img = mb_tpl_layout_bg_img;
    }
}
