/*
 * Keeps the shop introduction as a flat set of nine strings: name, logo, grade, company address,
 * creation time, phone, shop_qq, working time and shop_collect. It has no status or data wrapper,
 * so the inner store_info object must be picked out of the reply before it is bound here. Nothing
 * is checked or converted on the way in.
 */
package com.weltabex.shops.bean;

/**
 * data.store_info of Shop/getStoreIntro.
 */
public class ShopIntroduceBean {
    private String shop_name;
    private String shop_logo;
    /**
     * Grade and creation time stay as received text; no format or range is checked here.
     */
    private String shop_grade;
    private String shop_company_address;
    private String shop_create_time;
    private String shop_tel;
    private String shop_qq;
    private String shop_workingtime;
    /**
     * Null when the key is absent, like every member here, since none has a default or a primitive
     * type.
     */
    private String shop_collect;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getShop_grade() {
        return shop_grade;
    }

    public void setShop_grade(String shop_grade) {
        this.shop_grade = shop_grade;
    }

    public String getShop_company_address() {
        return shop_company_address;
    }

    public void setShop_company_address(String shop_company_address) {
        this.shop_company_address = shop_company_address;
    }

    public String getShop_create_time() {
        return shop_create_time;
    }

    public void setShop_create_time(String shop_create_time) {
        this.shop_create_time = shop_create_time;
    }

    public String getShop_tel() {
        return shop_tel;
    }

    public void setShop_tel(String shop_tel) {
        this.shop_tel = shop_tel;
    }

    public String getShop_qq() {
        return shop_qq;
    }

    public void setShop_qq(String shop_qq) {
        this.shop_qq = shop_qq;
    }

    public String getShop_workingtime() {
        return shop_workingtime;
    }

    public void setShop_workingtime(String shop_workingtime) {
        this.shop_workingtime = shop_workingtime;
    }

    public String getShop_collect() {
        return shop_collect;
    }

    public void setShop_collect(String shop_collect) {
        this.shop_collect = shop_collect;
    }
}
