/*
 * The second rectangle section in Adv. It extends RectangleBase and adds two ItemBean slots,
 * rectangle_1_1 and rectangle_1_2, which are independent and null until set.
 */
package com.weltabex.shops.bean.home;

public class Rectangle1 extends RectangleBase{
    private ItemBean rectangle_1_1;
    private ItemBean rectangle_1_2;

    public ItemBean getRectangle_1_1() {
        return rectangle_1_1;
    }

    public void setRectangle_1_1(ItemBean rectangle_1_1) {
        this.rectangle_1_1 = rectangle_1_1;
    }

    public ItemBean getRectangle_1_2() {
        return rectangle_1_2;
    }

    public void setRectangle_1_2(ItemBean rectangle_1_2) {
        this.rectangle_1_2 = rectangle_1_2;
    }
}
