/*
 * One of the four rectangle sections held by Adv. It extends RectangleBase and adds two ItemBean
 * slots, rectangle_0_1 and rectangle_0_2, each set independently and null until assigned.
 */
package com.weltabex.shops.bean.home;

public class Rectangle0 extends RectangleBase {

    private ItemBean rectangle_0_1;
    private ItemBean rectangle_0_2;

    public ItemBean getRectangle_0_1() {
        return rectangle_0_1;
    }

    public void setRectangle_0_1(ItemBean rectangle_0_1) {
        this.rectangle_0_1 = rectangle_0_1;
    }

    public ItemBean getRectangle_0_2() {
        return rectangle_0_2;
    }

    public void setRectangle_0_2(ItemBean rectangle_0_2) {
        this.rectangle_0_2 = rectangle_0_2;
    }
}
