/*
 * Layout block whose data is a single Home6ItemData object rather than a list, on top of the
 * BaseDataItem header.
 */
package com.weltabex.shops.bean.home;

public class Home6Bean extends BaseDataItem {
    private Home6ItemData mb_tpl_layout_data;

    public Home6ItemData getMb_tpl_layout_data() {
        return mb_tpl_layout_data;
    }

    public void setMb_tpl_layout_data(Home6ItemData mb_tpl_layout_data) {
        this.mb_tpl_layout_data = mb_tpl_layout_data;
    }
}
