/*
 * Holds one SpecValue by reference; getValue returns that same object, or null until set.
 */
package com.weltabex.shops.bean.limit_discount.listdata;

public class Common_spec_value {

    private SpecValue value;

    public SpecValue getValue() {
        return value;
    }

    public void setValue(SpecValue value) {
        this.value = value;
    }
}
