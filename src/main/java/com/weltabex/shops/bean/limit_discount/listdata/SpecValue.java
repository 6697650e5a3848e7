/*
 * Same shape as SpecItem: one text String, null until setText, read back by getText.
 */
package com.weltabex.shops.bean.limit_discount.listdata;

public class SpecValue {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
