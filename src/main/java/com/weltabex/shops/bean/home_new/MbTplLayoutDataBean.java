package com.weltabex.shops.bean.home_new;

/**
 * One picture entry of a layout block: image plus the link type and data it opens.
 */
public class MbTplLayoutDataBean {

    private String image;
    /**
     * image_type decides how image_data is read, so the two belong together. Set or copy them as a
     * pair.
     */
    private String image_type;
    private String image_data;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage_type() {
        return image_type;
    }

    public void setImage_type(String image_type) {
        this.image_type = image_type;
    }

    public String getImage_data() {
        return image_data;
    }

    public void setImage_data(String image_data) {
        this.image_data = image_data;
    }
}
