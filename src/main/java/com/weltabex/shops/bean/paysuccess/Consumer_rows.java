/*
 * Holds a single consumer_title string for one row, set and read through a plain setter and
 * getter.
 */
package com.weltabex.shops.bean.paysuccess;

public class Consumer_rows {
    private String consumer_title;

    public String getConsumer_title() {
        return consumer_title;
    }

    public void setConsumer_title(String consumer_title) {
        this.consumer_title = consumer_title;
    }
}
