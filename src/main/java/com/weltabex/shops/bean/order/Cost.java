/*
 * Pairs two String values, cost and con, with plain accessors and no checks or conversion.
 */
package com.weltabex.shops.bean.order;

public class Cost {

    private String cost;
    private String con;

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCon() {
        return con;
    }

    public void setCon(String con) {
        this.con = con;
    }
}
