/*
 * Three string fields describing one goods line. Each is null until set and returned unchanged.
 * spec_str is a single string here, whereas ReturnOrderBean.GoodsBean keeps its spec info as a
 * list.
 */
package com.weltabex.shops.bean;

/**
 * goods_base of a confirmed-order goods line (Buyer_Cart2/confirmNew).
 */
public class GoodsBaseBean {
    private String goods_name;
    private String goods_image;
    private String spec_str;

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

    public String getSpec_str() {
        return spec_str;
    }

    public void setSpec_str(String spec_str) {
        this.spec_str = spec_str;
    }
}
