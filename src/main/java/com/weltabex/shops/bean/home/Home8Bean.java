/*
 * Layout block extending BaseDataItem whose data is a list of Home8Item entries, null until set.
 */
package com.weltabex.shops.bean.home;

import java.util.List;

public class Home8Bean extends BaseDataItem{
    private List<Home8Item> mb_tpl_layout_data;

    public List<Home8Item> getMb_tpl_layout_data() {
        return mb_tpl_layout_data;
    }

    public void setMb_tpl_layout_data(List<Home8Item> mb_tpl_layout_data) {
        this.mb_tpl_layout_data = mb_tpl_layout_data;
    }
}
