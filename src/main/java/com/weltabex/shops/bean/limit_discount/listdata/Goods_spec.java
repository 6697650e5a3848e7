/*
 * Holds one SpecItem by reference; getItem returns the stored object, or null before setItem.
 */
package com.weltabex.shops.bean.limit_discount.listdata;

public class Goods_spec {

    private SpecItem item;

    public void setItem(SpecItem item) {
        this.item = item;
    }

    public SpecItem getItem() {
        return item;
    }
}
