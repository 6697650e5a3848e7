/*
 * Stores a single picture block as four strings, where type and data together describe what a tap
 * on the picture opens. Every field is null until its setter is called, and no setter checks its
 * input.
 */
package com.weltabex.shops.bean.home;

/**
 * home1 block: one picture with a title and a link.
 */
public class Home1Bean {

    private String title;
    private String image;
    private String type;
    private String data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
