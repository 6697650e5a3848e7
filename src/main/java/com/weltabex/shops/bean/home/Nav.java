/*
 * Navigation block: the BaseDataItem header plus a list of ItemBeanNav entries, null until set.
 */
package com.weltabex.shops.bean.home;

import java.util.List;

public class Nav extends BaseDataItem{

    private List<ItemBeanNav> mb_tpl_layout_data;

    public List<ItemBeanNav> getMb_tpl_layout_data() {
        return mb_tpl_layout_data;
    }

    public void setMb_tpl_layout_data(List<ItemBeanNav> mb_tpl_layout_data) {
        this.mb_tpl_layout_data = mb_tpl_layout_data;
    }
}
