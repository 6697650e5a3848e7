/*
 * Holds a Huodonglist list by reference: getHuodonglist returns the very list object
 * setHuodonglist stored, or null.
 */
package com.weltabex.shops.bean.limit_discount.listdata;

import java.util.List;

public class Data {

    private List<Huodonglist> huodonglist;

    public void setHuodonglist(List<Huodonglist> huodonglist) {
        this.huodonglist = huodonglist;
    }

    public List<Huodonglist> getHuodonglist() {
        return huodonglist;
    }
}
