/*
 * Stores one carousel goods entry as five strings: id, name, image and two prices. Both prices are
 * text, so any arithmetic between them means parsing both first. For example, "100" and "80" parse
 * to 100 and 80, a difference of 20, while a null or non-numeric value makes the parse fail.
 */
package com.weltabex.shops.bean.home;

/**
 * One goods of the home5 carousel; prices are text.
 */
public class Home5Item {

    private String goods_id;
    private String goods_name;
    private String goods_image;
    private String goods_promotion_price;
    private String goods_wearprices;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getGoods_promotion_price() {
        return goods_promotion_price;
    }

    public void setGoods_promotion_price(String goods_promotion_price) {
        this.goods_promotion_price = goods_promotion_price;
    }

    public String getGoods_wearprices() {
        return goods_wearprices;
    }

    public void setGoods_wearprices(String goods_wearprices) {
        this.goods_wearprices = goods_wearprices;
    }
}
