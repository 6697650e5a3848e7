/*
 * Carries one discounted goods entry: id, name, picture, discount price, old price, an end time
 * and the stock left. The prices and the end time are strings, so any comparison or countdown
 * means parsing them; stock_remain is the only numeric field.
 */
package com.weltabex.shops.bean.home;

/**
 * One goods of the limited-discount block.
 */
public class LimitDiscount {

    private String goods_id;
    private String old_goods_name;
    private String common_image;
    private String discount_price;
    private String old_price;
    /**
     * Kept as text, and no format is fixed here, so a countdown must parse it first.
     */
    private String goods_end_time;
    /**
     * An int that reads 0 when never set, so an unset stock cannot be told apart from a sold-out
     * one.
     */
    private int stock_remain;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getOld_goods_name() {
        return old_goods_name;
    }

    public void setOld_goods_name(String old_goods_name) {
        this.old_goods_name = old_goods_name;
    }

    public String getCommon_image() {
        return common_image;
    }

    public void setCommon_image(String common_image) {
        this.common_image = common_image;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getOld_price() {
        return old_price;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public String getGoods_end_time() {
        return goods_end_time;
    }

    public void setGoods_end_time(String goods_end_time) {
        this.goods_end_time = goods_end_time;
    }

    public int getStock_remain() {
        return stock_remain;
    }

    public void setStock_remain(int stock_remain) {
        this.stock_remain = stock_remain;
    }
}
