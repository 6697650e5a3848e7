/*
 * Mutable holder for one advertisement entry of a banner payload, made only of private String
 * fields whose setters store the argument and whose getters return it. Nothing is validated or
 * derived: ids, sort keys, times and statuses stay as text. The entry carries both adv_id and id,
 * which are independent values. Five fixed slots, each a title, miaoshu, url and image sharing a
 * digit, plus banner1 to banner3, are held as separate fields rather than a collection, so code
 * reading them must call each numbered accessor by name.
 */
package com.weltabex.shops.bean.limit_discount.banner;

public class Advlist {

    /**
     * Independent of id at the bottom of the class: setting either leaves the other unchanged, so
     * callers must read the one that was actually filled.
     */
    private String adv_id;
    private String adv_desc;
    private String adv_title;
    private String adv_url;
    private String adv_group_id;
    private String adv_type;
    /**
     * Held as a String, so ordering entries by it compares text unless parsed first; for example
     * "10" sorts before "9".
     */
    private String adv_sort;
    private String adv_content1;
    private String adv_content2;
    private String adv_status;
    /**
     * Kept as text with no parsing; the format is whatever the setter received.
     */
    private String adv_add_time;
    private String adv_pic;
    private String adv_islook;
    private String is_user_page;
    /**
     * The three banner slots are separate fields with no count of how many are filled, so each
     * must be checked for null or empty on its own.
     */
    private String banner1;
    private String banner2;
    private String banner3;
    /**
     * A single String, not a list: if it holds several ids, splitting them is left to callers, and
     * an unset value is null.
     */
    private String goods_ids;
    private String goods_display_order;
    private String catid;
    /**
     * First of five parallel slots. title1, miaoshu1, url1 and image01 belong together only by
     * their digit, so adding a sixth slot means four new fields and eight accessors.
     */
    private String title1;
    private String miaoshu1;
    private String url1;
    /**
     * Image fields use a two-digit suffix (image01 to image05) while the other slot fields use one
     * digit. For example, getImage01 pairs with getTitle1 and getUrl1.
     */
    private String image01;
    private String title2;
    private String miaoshu2;
    private String url2;
    private String image02;
    private String title3;
    private String miaoshu3;
    private String url3;
    private String image03;
    private String title4;
    private String miaoshu4;
    private String url4;
    private String image04;
    private String title5;
    private String miaoshu5;
    private String url5;
    private String image05;
    private String goods_cat_id;
    private String user_defined_page;
    private String defined_page_construction;
    /**
     * Separate from adv_id; both default to null.
     */
    private String id;

    public void setAdv_id(String adv_id) {
        this.adv_id = adv_id;
    }

    public String getAdv_id() {
        return adv_id;
    }

    public void setAdv_desc(String adv_desc) {
        this.adv_desc = adv_desc;
    }

    public String getAdv_desc() {
        return adv_desc;
    }

    public void setAdv_title(String adv_title) {
        this.adv_title = adv_title;
    }

    public String getAdv_title() {
        return adv_title;
    }

    public void setAdv_url(String adv_url) {
        this.adv_url = adv_url;
    }

    public String getAdv_url() {
        return adv_url;
    }

    public void setAdv_group_id(String adv_group_id) {
        this.adv_group_id = adv_group_id;
    }

    public String getAdv_group_id() {
        return adv_group_id;
    }

    public void setAdv_type(String adv_type) {
        this.adv_type = adv_type;
    }

    public String getAdv_type() {
        return adv_type;
    }

    public void setAdv_sort(String adv_sort) {
        this.adv_sort = adv_sort;
    }

    public String getAdv_sort() {
        return adv_sort;
    }

    public void setAdv_content1(String adv_content1) {
        this.adv_content1 = adv_content1;
    }

    public String getAdv_content1() {
        return adv_content1;
    }

    public void setAdv_content2(String adv_content2) {
        this.adv_content2 = adv_content2;
    }

    public String getAdv_content2() {
        return adv_content2;
    }

    public void setAdv_status(String adv_status) {
        this.adv_status = adv_status;
    }

    public String getAdv_status() {
        return adv_status;
    }

    public void setAdv_add_time(String adv_add_time) {
        this.adv_add_time = adv_add_time;
    }

    public String getAdv_add_time() {
        return adv_add_time;
    }

    public void setAdv_pic(String adv_pic) {
        this.adv_pic = adv_pic;
    }

    public String getAdv_pic() {
        return adv_pic;
    }

    public void setAdv_islook(String adv_islook) {
        this.adv_islook = adv_islook;
    }

    public String getAdv_islook() {
        return adv_islook;
    }

    /**
     * Flag stored as text. getIs_user_page returns exactly what was set, or null if never set, and
     * nothing links it to user_defined_page or defined_page_construction.
     */
    public void setIs_user_page(String is_user_page) {
        this.is_user_page = is_user_page;
    }

    public String getIs_user_page() {
        return is_user_page;
    }

    public void setBanner1(String banner1) {
        this.banner1 = banner1;
    }

    public String getBanner1() {
        return banner1;
    }

    public void setBanner2(String banner2) {
        this.banner2 = banner2;
    }

    public String getBanner2() {
        return banner2;
    }

    public void setBanner3(String banner3) {
        this.banner3 = banner3;
    }

    public String getBanner3() {
        return banner3;
    }

    public void setGoods_ids(String goods_ids) {
        this.goods_ids = goods_ids;
    }

    public String getGoods_ids() {
        return goods_ids;
    }

    public void setGoods_display_order(String goods_display_order) {
        this.goods_display_order = goods_display_order;
    }

    public String getGoods_display_order() {
        return goods_display_order;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getCatid() {
        return catid;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle1() {
        return title1;
    }

    public void setMiaoshu1(String miaoshu1) {
        this.miaoshu1 = miaoshu1;
    }

    public String getMiaoshu1() {
        return miaoshu1;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public String getUrl1() {
        return url1;
    }

    public void setImage01(String image01) {
        this.image01 = image01;
    }

    public String getImage01() {
        return image01;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getTitle2() {
        return title2;
    }

    public void setMiaoshu2(String miaoshu2) {
        this.miaoshu2 = miaoshu2;
    }

    public String getMiaoshu2() {
        return miaoshu2;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public String getUrl2() {
        return url2;
    }

    public void setImage02(String image02) {
        this.image02 = image02;
    }

    public String getImage02() {
        return image02;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    public String getTitle3() {
        return title3;
    }

    public void setMiaoshu3(String miaoshu3) {
        this.miaoshu3 = miaoshu3;
    }

    public String getMiaoshu3() {
        return miaoshu3;
    }

    public void setUrl3(String url3) {
        this.url3 = url3;
    }

    public String getUrl3() {
        return url3;
    }

    public void setImage03(String image03) {
        this.image03 = image03;
    }

    public String getImage03() {
        return image03;
    }

    public void setTitle4(String title4) {
        this.title4 = title4;
    }

    public String getTitle4() {
        return title4;
    }

    public void setMiaoshu4(String miaoshu4) {
        this.miaoshu4 = miaoshu4;
    }

    public String getMiaoshu4() {
        return miaoshu4;
    }

    public void setUrl4(String url4) {
        this.url4 = url4;
    }

    public String getUrl4() {
        return url4;
    }

    public void setImage04(String image04) {
        this.image04 = image04;
    }

    public String getImage04() {
        return image04;
    }

    public void setTitle5(String title5) {
        this.title5 = title5;
    }

    public String getTitle5() {
        return title5;
    }

    public void setMiaoshu5(String miaoshu5) {
        this.miaoshu5 = miaoshu5;
    }

    public String getMiaoshu5() {
        return miaoshu5;
    }

    public void setUrl5(String url5) {
        this.url5 = url5;
    }

    public String getUrl5() {
        return url5;
    }

    /**
     * The class has room for five slots only; image05, title5, miaoshu5 and url5 complete the last
     * one.
     */
    public void setImage05(String image05) {
        this.image05 = image05;
    }

    public String getImage05() {
        return image05;
    }

    /**
     * Distinct from catid; the two category fields are stored and returned separately.
     */
    public void setGoods_cat_id(String goods_cat_id) {
        this.goods_cat_id = goods_cat_id;
    }

    public String getGoods_cat_id() {
        return goods_cat_id;
    }

    /**
     * Stored independently of is_user_page; this setter neither sets nor consults that flag.
     */
    public void setUser_defined_page(String user_defined_page) {
        this.user_defined_page = user_defined_page;
    }

    public String getUser_defined_page() {
        return user_defined_page;
    }

    /**
     * Stored as one string whatever its structure; no parsing happens here.
     */
    public void setDefined_page_construction(String defined_page_construction) {
        this.defined_page_construction = defined_page_construction;
    }

    public String getDefined_page_construction() {
        return defined_page_construction;
    }

    /**
     * Sets only id; adv_id keeps its own value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
