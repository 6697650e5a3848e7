/*
 * Holds a main title and a title link as two strings, both null until set. The class is neither
 * abstract nor final, so it can be created directly or extended.
 */
package com.weltabex.shops.bean.home;

/**
 * Shared title fields of the four advert rectangles.
 */
public class RectangleBase {

    private String main_title;
    private String title_url;

    public String getMain_title() {
        return main_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public String getTitle_url() {
        return title_url;
    }

    public void setTitle_url(String title_url) {
        this.title_url = title_url;
    }
}
