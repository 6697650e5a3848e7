/*
 * The third rectangle section in Adv. It extends RectangleBase and adds two ItemBean slots,
 * rectangle_2_1 and rectangle_2_2, which are independent and null until set.
 */
package com.weltabex.shops.bean.home;

public class Rectangle2 extends RectangleBase {

    private ItemBean rectangle_2_1;
    private ItemBean rectangle_2_2;

    public ItemBean getRectangle_2_1() {
        return rectangle_2_1;
    }

    public void setRectangle_2_1(ItemBean rectangle_2_1) {
        this.rectangle_2_1 = rectangle_2_1;
    }

    public ItemBean getRectangle_2_2() {
        return rectangle_2_2;
    }

    public void setRectangle_2_2(ItemBean rectangle_2_2) {
        this.rectangle_2_2 = rectangle_2_2;
    }
}
