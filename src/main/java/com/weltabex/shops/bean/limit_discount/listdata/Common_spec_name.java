/*
 * Holds one mutable String, name, through a plain getter and setter, null until set.
 */
package com.weltabex.shops.bean.limit_discount.listdata;

public class Common_spec_name {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
