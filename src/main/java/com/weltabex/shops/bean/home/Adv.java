/*
 * Groups four rectangle sections, each of a distinct type, into one object. The four fields are
 * set and read independently through plain accessors, and any of them may be null when not
 * supplied.
 */
package com.weltabex.shops.bean.home;

public class Adv {

    /**
     * Each section has its own class because each one holds differently named child items, such as
     * rectangle_0_1 in Rectangle0 and rectangle_1_1 in Rectangle1.
     */
    private Rectangle0 rectangle_0;

    private Rectangle1 rectangle_1;
    private Rectangle2 rectangle_2;
    private Rectangle3 rectangle_3;


    public Rectangle0 getRectangle_0() {
        return rectangle_0;
    }

    public void setRectangle_0(Rectangle0 rectangle_0) {
        this.rectangle_0 = rectangle_0;
    }

    public Rectangle1 getRectangle_1() {
        return rectangle_1;
    }

    public void setRectangle_1(Rectangle1 rectangle_1) {
        this.rectangle_1 = rectangle_1;
    }

    public Rectangle2 getRectangle_2() {
        return rectangle_2;
    }

    public void setRectangle_2(Rectangle2 rectangle_2) {
        this.rectangle_2 = rectangle_2;
    }

    public Rectangle3 getRectangle_3() {
        return rectangle_3;
    }

    public void setRectangle_3(Rectangle3 rectangle_3) {
        this.rectangle_3 = rectangle_3;
    }
}
