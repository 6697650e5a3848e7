/*
 * The fourth rectangle section in Adv. It extends RectangleBase and adds two ItemBean slots,
 * rectangle_3_1 and rectangle_3_2, which are independent and null until set.
 */
package com.weltabex.shops.bean.home;

public class Rectangle3 extends RectangleBase {



    private ItemBean rectangle_3_1;
    private ItemBean rectangle_3_2;

    public ItemBean getRectangle_3_1() {
        return rectangle_3_1;
    }

    public void setRectangle_3_1(ItemBean rectangle_3_1) {
        this.rectangle_3_1 = rectangle_3_1;
    }

    public ItemBean getRectangle_3_2() {
        return rectangle_3_2;
    }

    public void setRectangle_3_2(ItemBean rectangle_3_2) {
        this.rectangle_3_2 = rectangle_3_2;
    }
}
