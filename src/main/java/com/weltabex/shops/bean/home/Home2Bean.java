/*
 * Describes a three-picture block as three flat groups of image, type and data strings: one group
 * for the square and one for each rectangle, with no list or nesting. Home4Bean extends this class
 * without adding anything, so a field added or renamed here changes both blocks at once. Each
 * group is read on its own, and nothing here requires all three groups to be set.
 */
package com.weltabex.shops.bean.home;

/**
 * home2 block: one square picture beside two rectangles, each with a link.
 */
public class Home2Bean {

    /**
     * The prefix names the group, so code handling another slot must use the same trio of image,
     * type and data under the matching prefix. Any of the three can be null on its own, since no
     * setter checks one field against another.
     */
    private String square_image;
    private String square_type;
    private String square_data;
    private String rectangle1_image;
    private String rectangle1_type;
    private String rectangle1_data;
    private String rectangle2_image;
    private String rectangle2_type;
    private String rectangle2_data;

    public String getSquare_image() {
        return square_image;
    }

    public void setSquare_image(String square_image) {
        this.square_image = square_image;
    }

    public String getSquare_type() {
        return square_type;
    }

    public void setSquare_type(String square_type) {
        this.square_type = square_type;
    }

    public String getSquare_data() {
        return square_data;
    }

    public void setSquare_data(String square_data) {
        this.square_data = square_data;
    }

    public String getRectangle1_image() {
        return rectangle1_image;
    }

    public void setRectangle1_image(String rectangle1_image) {
        this.rectangle1_image = rectangle1_image;
    }

    public String getRectangle1_type() {
        return rectangle1_type;
    }

    public void setRectangle1_type(String rectangle1_type) {
        this.rectangle1_type = rectangle1_type;
    }

    public String getRectangle1_data() {
        return rectangle1_data;
    }

    public void setRectangle1_data(String rectangle1_data) {
        this.rectangle1_data = rectangle1_data;
    }

    public String getRectangle2_image() {
        return rectangle2_image;
    }

    public void setRectangle2_image(String rectangle2_image) {
        this.rectangle2_image = rectangle2_image;
    }

    public String getRectangle2_type() {
        return rectangle2_type;
    }

    public void setRectangle2_type(String rectangle2_type) {
        this.rectangle2_type = rectangle2_type;
    }

    public String getRectangle2_data() {
        return rectangle2_data;
    }

    public void setRectangle2_data(String rectangle2_data) {
        this.rectangle2_data = rectangle2_data;
    }
}
