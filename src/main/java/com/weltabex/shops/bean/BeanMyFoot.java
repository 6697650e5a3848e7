/*
 * Holds four Strings for one viewed goods item. Unlike the reply classes here, it has only a
 * constructor that takes all four values and no no-argument constructor, so a caller builds each
 * one explicitly.
 */
package com.weltabex.shops.bean;

/**
 * One footprint (recently viewed goods), built from data.arr.items of Buyer_Favorites/footprintwap.
 */
public class BeanMyFoot {
    private String goods_img;
    private String goods_name;
    private String goods_price;
    private String goods_id;

    /**
     * The arguments run image, name, price, id; since all are Strings, the compiler will not catch
     * two of them passed in the wrong order.
     */
    public BeanMyFoot(String goods_img, String goods_name, String goods_price, String goods_id) {
        this.goods_img = goods_img;
        this.goods_name = goods_name;
        this.goods_price = goods_price;
        this.goods_id = goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
}
