package com.weltabex.shops.bean.home;

/**
 * One picture slot: image address plus the link type and data it opens.
 */
public class ItemBean {

    /**
     * Shared by Home3Bean and SliderListBean, so a field change here reaches both blocks.
     */
    private String image;
    /**
     * Selects how data is read.
     */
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
