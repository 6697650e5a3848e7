/*
 * Wraps the items list of one letter page; it is null when the reply omits items.
 */
package com.weltabex.shops.bean.station_letter;

import java.util.List;

/**
 * One page of station letters.
 */
public class Data {

    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }
}
