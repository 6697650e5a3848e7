/*
 * Holds one category record as ten String properties with plain setters and getters, the same
 * fields and accessors as Cat_row. Implementing Serializable lets an instance go through standard
 * Java object serialization; every field is a String, which is itself serializable, so the whole
 * object writes out with no extra code. No validation or derivation happens: each setter stores
 * what it is given, null included, and each field stays null until set.
 */
package com.weltabex.shops.bean.jd_home.classific;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or renaming a field changes it, and bytes written before such a change then fail to read back.
 */
public class Items implements Serializable {

    private String shop_goods_cat_id;
    private String shop_goods_cat_name;
    private String shop_id;
    private String parent_id;
    private String shop_goods_cat_displayorder;
    private String shop_goods_cat_status;
    private String jd_cat_id;
    private String cat_pic;
    private String cat_ad_pic;
    private String id;

    public void setShop_goods_cat_id(String shop_goods_cat_id) {
        this.shop_goods_cat_id = shop_goods_cat_id;
    }
    public String getShop_goods_cat_id() {
        return shop_goods_cat_id;
    }

    public void setShop_goods_cat_name(String shop_goods_cat_name) {
        this.shop_goods_cat_name = shop_goods_cat_name;
    }
    public String getShop_goods_cat_name() {
        return shop_goods_cat_name;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }
    public String getShop_id() {
        return shop_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }
    public String getParent_id() {
        return parent_id;
    }

    public void setShop_goods_cat_displayorder(String shop_goods_cat_displayorder) {
        this.shop_goods_cat_displayorder = shop_goods_cat_displayorder;
    }
    public String getShop_goods_cat_displayorder() {
        return shop_goods_cat_displayorder;
    }

    public void setShop_goods_cat_status(String shop_goods_cat_status) {
        this.shop_goods_cat_status = shop_goods_cat_status;
    }
    public String getShop_goods_cat_status() {
        return shop_goods_cat_status;
    }

    public void setJd_cat_id(String jd_cat_id) {
        this.jd_cat_id = jd_cat_id;
    }
    public String getJd_cat_id() {
        return jd_cat_id;
    }

    public void setCat_pic(String cat_pic) {
        this.cat_pic = cat_pic;
    }
    public String getCat_pic() {
        return cat_pic;
    }

    public void setCat_ad_pic(String cat_ad_pic) {
        this.cat_ad_pic = cat_ad_pic;
    }
    public String getCat_ad_pic() {
        return cat_ad_pic;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }



}
