/*
 * Keeps one virtual goods order line as flat strings: shop, goods, image, unit price, quantity,
 * sum, commission and spec text. The class itself does no parsing, checking or computing.
 */
package com.weltabex.shops.bean;

/**
 * data.goods_base of Buyer_Cart/buyVirtual, filled by ParseString.parseVirtualGoodOrder.
 */
public class VirtualGoodOrderBean {
    private String shop_id;
    private String shop_name;
    private String goods_id;
    private String goods_name;
    private String goods_image;
    /**
     * Price, quantity, sum and commission are text, so any check or total needs a parse first, and
     * a missing key leaves null rather than zero.
     */
    private String goods_price;
    private String goods_num;
    /**
     * sumprice is stored as received; nothing here derives it from goods_price and goods_num, so
     * it can differ from their product if the sent figures do.
     */
    private String sumprice;
    private String commission;
    /**
     * Spec text kept for display; null when it was not filled.
     */
    private String spec_str;

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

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

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getSumprice() {
        return sumprice;
    }

    public void setSumprice(String sumprice) {
        this.sumprice = sumprice;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getSpec_str() {
        return spec_str;
    }

    public void setSpec_str(String spec_str) {
        this.spec_str = spec_str;
    }
}
