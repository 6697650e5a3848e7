/*
 * Holds the pictures of a column block as one list of Item entries, each an image plus a type and
 * data pair for what it opens. The class stores no column count, so the number of entries comes
 * only from the list's size, and the list is null until set.
 */
package com.weltabex.shops.bean.home;

import java.util.List;

/**
 * three_column / four_column block: pictures laid out in columns.
 */
public class ColumnBean {

    private List<Item> item;

    public List<Item> getItem() {
        return item;
    }

    public void setItem(List<Item> item) {
        this.item = item;
    }

    public static class Item {

        private String image;
        private String type;
        private String data;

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
}
