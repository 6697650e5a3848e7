/*
 * Goods block made of the BaseDataItem header plus a list of GoodBean entries. ModuleDataBean uses
 * this type for both its goods and home7 slots.
 */
package com.weltabex.shops.bean.home;

import java.util.List;

public class GoodsBean extends BaseDataItem{

    private List<GoodBean> mb_tpl_layout_data;

    public List<GoodBean> getMb_tpl_layout_data() {
        return mb_tpl_layout_data;
    }

    public void setMb_tpl_layout_data(List<GoodBean> mb_tpl_layout_data) {
        this.mb_tpl_layout_data = mb_tpl_layout_data;
    }
}
