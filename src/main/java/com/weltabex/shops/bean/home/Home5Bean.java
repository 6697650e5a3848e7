/*
 * Layout block that adds a carousel time and a list of Home5Item entries to the shared
 * BaseDataItem header.
 */
package com.weltabex.shops.bean.home;

import java.util.List;

public class Home5Bean extends BaseDataItem{
    /**
     * Kept as a String, so any interval it encodes must be parsed by the caller; it is null if
     * never set.
     */
    private String mb_tpl_carousel_time;
    private List<Home5Item> mb_tpl_layout_data;

    public String getMb_tpl_carousel_time() {
        return mb_tpl_carousel_time;
    }

    public void setMb_tpl_carousel_time(String mb_tpl_carousel_time) {
        this.mb_tpl_carousel_time = mb_tpl_carousel_time;
    }

    public List<Home5Item> getMb_tpl_layout_data() {
        return mb_tpl_layout_data;
    }

    public void setMb_tpl_layout_data(List<Home5Item> mb_tpl_layout_data) {
        this.mb_tpl_layout_data = mb_tpl_layout_data;
    }
}
