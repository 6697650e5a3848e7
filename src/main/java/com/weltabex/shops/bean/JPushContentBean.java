/*
 * Carries the target of a notification as nine optional strings, all null until set. Implementing
 * Serializable lets the whole object be written with Java serialization. No serialVersionUID is
 * declared, so the runtime computes one from the class shape, and adding or removing a field
 * changes it. Every field must itself be serializable, which String is.
 */
package com.weltabex.shops.bean;

import java.io.Serializable;

/**
 * The extras of a push notification: the screen to open. Serializable: passed to MainActivity.
 */
public class JPushContentBean implements Serializable {
    private String title;
    private String keyword;
    private String cat;
    private String goods;
    private String adv;
    private String store;
    private String url;
    /**
     * notify_type and notify_data are kept as raw strings. This class does not decode them.
     */
    private String notify_type;
    private String notify_data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public String getAdv() {
        return adv;
    }

    public void setAdv(String adv) {
        this.adv = adv;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNotify_type() {
        return notify_type;
    }

    public void setNotify_type(String notify_type) {
        this.notify_type = notify_type;
    }

    public String getNotify_data() {
        return notify_data;
    }

    public void setNotify_data(String notify_data) {
        this.notify_data = notify_data;
    }
}
