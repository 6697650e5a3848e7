/*
 * Adds the layout id, the background colour and the picture list of block A to whatever
 * Mb_tpl_marginBean holds. The colour stays a raw string, so any format check happens only where
 * it is turned into a colour.
 */
package com.weltabex.shops.bean.home_new;

import java.util.List;

/**
 * Picture block A: two pictures on a coloured card.
 */
public class PicABean extends Mb_tpl_marginBean {

    private String mb_tpl_layout_id;
    private String mb_tpl_layout_bg_color;
    /**
     * Picture entries kept in reply order; nothing here limits the list to two entries or checks
     * that it is not empty.
     */
    private List<MbTplLayoutDataBean> mb_tpl_layout_data;

    public String getMb_tpl_layout_id() {
        return mb_tpl_layout_id;
    }

    public void setMb_tpl_layout_id(String mb_tpl_layout_id) {
        this.mb_tpl_layout_id = mb_tpl_layout_id;
    }

    public String getMb_tpl_layout_bg_color() {
        return mb_tpl_layout_bg_color;
    }

    public void setMb_tpl_layout_bg_color(String mb_tpl_layout_bg_color) {
        this.mb_tpl_layout_bg_color = mb_tpl_layout_bg_color;
    }

    public List<MbTplLayoutDataBean> getMb_tpl_layout_data() {
        return mb_tpl_layout_data;
    }

    public void setMb_tpl_layout_data(List<MbTplLayoutDataBean> mb_tpl_layout_data) {
        this.mb_tpl_layout_data = mb_tpl_layout_data;
    }
}
