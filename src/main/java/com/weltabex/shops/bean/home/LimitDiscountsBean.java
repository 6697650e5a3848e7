/*
 * Limited-discount block: the BaseDataItem header plus a list of LimitDiscount entries, held by
 * ModuleDataBean in its acty1 slot.
 */
package com.weltabex.shops.bean.home;

import java.util.List;

public class LimitDiscountsBean extends BaseDataItem{
    List<LimitDiscount> mb_tpl_layout_data;

    public List<LimitDiscount> getMb_tpl_layout_data() {
        return mb_tpl_layout_data;
    }

    public void setMb_tpl_layout_data(List<LimitDiscount> mb_tpl_layout_data) {
        this.mb_tpl_layout_data = mb_tpl_layout_data;
    }
}
