/*
 * Holds one record of home-page layout data as plain text. Every field is a String that starts as
 * null; each setter stores the given reference as-is, and the matching getter returns it. No field
 * is computed from another, and no method checks or converts a value, so empty, null or malformed
 * text passes straight through. Hui_list and Louce_list in this package declare the same fields
 * and accessor pairs, but nothing links the three classes, so an edit here does not reach them.
 */
package com.weltabex.shops.bean.jd_home;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field begins
 * as null. equals, hashCode and toString are not overridden, so two instances holding identical
 * text compare unequal and both stay in a HashSet.
 */
public class Menu_list{
    /**
     * adv_id
     * 组成类型
     */
   private String adv_id;
    /**
     *
     *倒计时 时间戳
     */
    private String adv_desc;
    /**
     * adv_title and adv_url get no length or format check, and the URL is never parsed, so "" or a
     * relative path is stored the same way as a full address.
     */
    private String adv_title;
    private String adv_url;
    /**
     * adv_group_id
     * 组成标识
     */
    private String adv_group_id;
    /**
     *adv_type
     *组成种类
     */
    private String adv_type;
    /**
     * adv_sort
     * 显示顺序
     */
    private String adv_sort;
    /**
     * The two content fields are independent slots: setting adv_content1 leaves adv_content2
     * untouched, and the class never merges them.
     */
    private String adv_content1;
    private String adv_content2;
    /**
     * adv_status is free text rather than an enum or boolean, so any value is accepted and
     * returned unchanged.
     */
    private String adv_status;
    /**
     *adv_add_time
     *更新时间需要
     */
    private String adv_add_time;
    /**
     *adv_pic
     *图片链接
     */
    private String adv_pic;

    /**
     * adv_islook and is_user_page are Strings, so "0", "false", "" and null are four distinct
     * values here, and the class maps none of them to a boolean.
     */
    private String adv_islook;
    /**
     * user_defined_page
     * 自定义模式
     */
    private String user_defined_page;

    /**
     * is_user_page and user_defined_page have separate setters, so changing one never updates the
     * other.
     */
    private String is_user_page;
    /**
     * banner1
     * 标题1
     */
    private String banner1;
    /**
     * banner2
     * 标题2
     */
    private String banner2;
    /**
     * banner3
     * 标题3
     */
    private String banner3;
    /**
     * goods_ids
     * 限时抢的商品id
     */
    private String goods_ids;
    /**
     * goods_display_order
     * 排序
     */
    private String goods_display_order;
    /**
     * catid
     * 限时抢 分类id
     */
    private String catid;
    /**
     * title1
     * 标题1
     */
    private String title1;
    /**
     * miaoshu1
     * 描述1
     */
    private String miaoshu1;
    /**
     * url1
     * 链接1
     */
    private String url1;
    /**
     * image01
     * 图片1
     */
    private String image01;
    /**
     * title2
     * 标题2
     */
    private String title2;
    /**
     * miaoshu2
     * 描述2
     */
    private String miaoshu2;
    /**
     * url2
     * 链接2
     */
    private String url2;
    /**
     * image02
     * 图片2
     */
    private String image02;
    /**
     * title3
     * 标题3
     */
    private String title3;
    /**
     * miaoshu3
     * 描述3
     */
    private String miaoshu3;
    /**
     * url3
     * 链接3
     */
    private String url3;
    /**
     * image03
     * 图片3
     */
    private String image03;
    /**
     * title4
     * 标题4
     */
    private String title4;
    /**
     * miaoshu4
     * 描述4
     */
    private String miaoshu4;
    /**
     * url4
     * 链接4
     */
    private String url4;
    /**
     * image04
     * 图片4
     */
    private String image04;
    /**
     * title5
     * 标题5
     */
    private String title5;
    /**
     * miaoshu5
     * 描述5
     */
    private String miaoshu5;
    /**
     * url5
     * 链接5
     */
    private String url5;
    /**
     * image05
     * 图片5
     */
    private String image05;
    /**
     * goods_cat_id
     * 商品列表显示分类
     */
    private String goods_cat_id;
    /**
     * defined_page_construction
     * 自定义显示内容
     */
    private String defined_page_construction;
    /**
     * id
     * 自增id
     */
    private String id;

    /**
     * Under JavaBeans naming, setAdv_id and getAdv_id form the property adv_id, matching the field
     * name. The same holds for each pair below; for example, getImage01 gives image01 and
     * getIs_user_page gives is_user_page.
     */
    public void setAdv_id(String adv_id){
        this.adv_id = adv_id;
    }
    public String getAdv_id(){
        return this.adv_id;
    }
    /**
     * adv_desc is never parsed, so "123" and "abc" are both kept verbatim, and any conversion to a
     * time value happens outside this class.
     */
    public void setAdv_desc(String adv_desc){
        this.adv_desc = adv_desc;
    }
    public String getAdv_desc(){
        return this.adv_desc;
    }
    public void setAdv_title(String adv_title){
        this.adv_title = adv_title;
    }
    public String getAdv_title(){
        return this.adv_title;
    }
    public void setAdv_url(String adv_url){
        this.adv_url = adv_url;
    }
    public String getAdv_url(){
        return this.adv_url;
    }
    /**
     * adv_group_id and adv_id are unrelated Strings, and setting one neither changes nor checks
     * the other.
     */
    public void setAdv_group_id(String adv_group_id){
        this.adv_group_id = adv_group_id;
    }
    public String getAdv_group_id(){
        return this.adv_group_id;
    }
    public void setAdv_type(String adv_type){
        this.adv_type = adv_type;
    }
    public String getAdv_type(){
        return this.adv_type;
    }
    /**
     * adv_sort is text, so if two values are compared as Strings, "10" comes before "9" because
     * '1' < '9'.
     */
    public void setAdv_sort(String adv_sort){
        this.adv_sort = adv_sort;
    }
    public String getAdv_sort(){
        return this.adv_sort;
    }
    public void setAdv_content1(String adv_content1){
        this.adv_content1 = adv_content1;
    }
    public String getAdv_content1(){
        return this.adv_content1;
    }
    public void setAdv_content2(String adv_content2){
        this.adv_content2 = adv_content2;
    }
    public String getAdv_content2(){
        return this.adv_content2;
    }
    public void setAdv_status(String adv_status){
        this.adv_status = adv_status;
    }
    public String getAdv_status(){
        return this.adv_status;
    }
    /**
     * adv_add_time is raw text with no date parsing, so its format is whatever the setter
     * received.
     */
    public void setAdv_add_time(String adv_add_time){
        this.adv_add_time = adv_add_time;
    }
    public String getAdv_add_time(){
        return this.adv_add_time;
    }
    public void setAdv_pic(String adv_pic){
        this.adv_pic = adv_pic;
    }
    public String getAdv_pic(){
        return this.adv_pic;
    }
    public void setAdv_islook(String adv_islook){
        this.adv_islook = adv_islook;
    }
    public String getAdv_islook(){
        return this.adv_islook;
    }
    public void setIs_user_page(String is_user_page){
        this.is_user_page = is_user_page;
    }
    public String getIs_user_page(){
        return this.is_user_page;
    }
    public void setBanner1(String banner1){
        this.banner1 = banner1;
    }
    public String getBanner1(){
        return this.banner1;
    }
    public void setBanner2(String banner2){
        this.banner2 = banner2;
    }
    public String getBanner2(){
        return this.banner2;
    }
    public void setBanner3(String banner3){
        this.banner3 = banner3;
    }
    public String getBanner3(){
        return this.banner3;
    }
    /**
     * goods_ids keeps all ids in one String rather than a list, so the class never splits it, and
     * any separator inside is preserved.
     */
    public void setGoods_ids(String goods_ids){
        this.goods_ids = goods_ids;
    }
    public String getGoods_ids(){
        return this.goods_ids;
    }
    public void setGoods_display_order(String goods_display_order){
        this.goods_display_order = goods_display_order;
    }
    public String getGoods_display_order(){
        return this.goods_display_order;
    }
    public void setCatid(String catid){
        this.catid = catid;
    }
    public String getCatid(){
        return this.catid;
    }
    /**
     * title, miaoshu, url and image form five numbered slots held as separate fields, not an
     * array. Nothing ties a slot together, so setting title1 leaves url1 null until it is set too,
     * and a sixth slot would need four more fields and accessor pairs.
     */
    public void setTitle1(String title1){
        this.title1 = title1;
    }
    public String getTitle1(){
        return this.title1;
    }
    public void setMiaoshu1(String miaoshu1){
        this.miaoshu1 = miaoshu1;
    }
    public String getMiaoshu1(){
        return this.miaoshu1;
    }
    public void setUrl1(String url1){
        this.url1 = url1;
    }
    public String getUrl1(){
        return this.url1;
    }
    /**
     * Image names are zero-padded (image01) while the other slot names are not (title1), so the
     * bean property names differ in the same way.
     */
    public void setImage01(String image01){
        this.image01 = image01;
    }
    public String getImage01(){
        return this.image01;
    }
    public void setTitle2(String title2){
        this.title2 = title2;
    }
    public String getTitle2(){
        return this.title2;
    }
    public void setMiaoshu2(String miaoshu2){
        this.miaoshu2 = miaoshu2;
    }
    public String getMiaoshu2(){
        return this.miaoshu2;
    }
    public void setUrl2(String url2){
        this.url2 = url2;
    }
    public String getUrl2(){
        return this.url2;
    }
    public void setImage02(String image02){
        this.image02 = image02;
    }
    public String getImage02(){
        return this.image02;
    }
    public void setTitle3(String title3){
        this.title3 = title3;
    }
    public String getTitle3(){
        return this.title3;
    }
    public void setMiaoshu3(String miaoshu3){
        this.miaoshu3 = miaoshu3;
    }
    public String getMiaoshu3(){
        return this.miaoshu3;
    }
    public void setUrl3(String url3){
        this.url3 = url3;
    }
    public String getUrl3(){
        return this.url3;
    }
    public void setImage03(String image03){
        this.image03 = image03;
    }
    public String getImage03(){
        return this.image03;
    }
    public void setTitle4(String title4){
        this.title4 = title4;
    }
    public String getTitle4(){
        return this.title4;
    }
    public void setMiaoshu4(String miaoshu4){
        this.miaoshu4 = miaoshu4;
    }
    public String getMiaoshu4(){
        return this.miaoshu4;
    }
    public void setUrl4(String url4){
        this.url4 = url4;
    }
    public String getUrl4(){
        return this.url4;
    }
    public void setImage04(String image04){
        this.image04 = image04;
    }
    public String getImage04(){
        return this.image04;
    }
    public void setTitle5(String title5){
        this.title5 = title5;
    }
    public String getTitle5(){
        return this.title5;
    }
    public void setMiaoshu5(String miaoshu5){
        this.miaoshu5 = miaoshu5;
    }
    public String getMiaoshu5(){
        return this.miaoshu5;
    }
    public void setUrl5(String url5){
        this.url5 = url5;
    }
    public String getUrl5(){
        return this.url5;
    }
    public void setImage05(String image05){
        this.image05 = image05;
    }
    public String getImage05(){
        return this.image05;
    }
    /**
     * goods_cat_id and catid are separate fields, and neither setter reads or writes the other.
     */
    public void setGoods_cat_id(String goods_cat_id){
        this.goods_cat_id = goods_cat_id;
    }
    public String getGoods_cat_id(){
        return this.goods_cat_id;
    }
    public void setUser_defined_page(String user_defined_page){
        this.user_defined_page = user_defined_page;
    }
    public String getUser_defined_page(){
        return this.user_defined_page;
    }
    public void setDefined_page_construction(String defined_page_construction){
        this.defined_page_construction = defined_page_construction;
    }
    public String getDefined_page_construction(){
        return this.defined_page_construction;
    }
    /**
     * id is text like every other field and is independent of adv_id, so the class performs no
     * numeric conversion or uniqueness check.
     */
    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }

}
