/*
 * Wraps the items list of one activity entry; the list stays null when the reply omits it.
 */
package com.weltabex.shops.bean.limit_discount.listdata;

import java.util.List;

/**
 * Goods of one activity entry.
 */
public class Good_list {

    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }
}
