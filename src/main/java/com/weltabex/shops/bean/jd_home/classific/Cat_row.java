/*
 * Holds one category record as ten String properties, each reached only through a plain setter and
 * getter. No field is validated or derived from another: parent_id is stored as given, with no
 * check that it matches any other record's id. Every field starts as null and keeps whatever
 * reference was last set. The same ten fields, with the same names and accessors, also appear in
 * Items, which differs in being Serializable.
 */
package com.weltabex.shops.bean.jd_home.classific;

public class Cat_row {

    private String shop_goods_cat_id;
    private String shop_goods_cat_name;
    private String shop_id;
    private String parent_id;
    /**
     * The display order is text, so sorting with String.compareTo places "10" before "2"; convert
     * it to a number first if numeric order matters.
     */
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
