/*
 * Holds one record of a listing as a mutable bean: a default constructor, a private field per
 * value, and a getter and setter pair for each field. Data flows in only through the setters and
 * out only through the getters. Apart from two string lists and four nested objects, every field
 * is a String. No method reads any field other than its own, so the class keeps no rules across
 * fields: it does not parse, validate, compute or cross-check anything. Any meaning, ordering or
 * format the values carry is up to the code that fills and reads the object.
 */
package com.weltabex.shops.bean.limit_discount.listdata;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance has every field null until its
 * setter is called. The getter and setter names repeat the field names, underscores included.
 * Tools that find properties through accessor names therefore see the same names as the fields.
 * Renaming either side changes that name. The class does not override equals, hashCode or
 * toString, so two instances holding the same values are still different objects.
 */
public class Items {
    /**
     * Stored apart from base_id, proid, goods_id, common_id and onlyid. No setter copies one of
     * these into another, so a caller that needs them to agree must set each one itself.
     */
    private String id;
    private String base_id;
    /**
     * Kept as plain text along with endtime. Nothing here parses either value or checks that
     * endtime comes after starttime, so an empty string, a null or a reversed range is stored as
     * given.
     */
    private String starttime;
    private String endtime;
    /**
     * This field, mprice, common_price, common_market_price and common_cost_price are separate
     * Strings. Changing one does not update the others, and no code in this class compares them.
     */
    private String motion_price;
    private String motion_pronum;
    private String motion_limits;
    private String createtime;
    private String status;
    private String proid;
    private String shen_status;
    private String motion_des;
    private String motion_shendes;
    /**
     * Not linked to shop_id further down. Setting one leaves the other as it was, so a record can
     * carry two different shop values unless the caller keeps them the same.
     */
    private String shopid;
    private String userid;
    private String fuliscale;
    private String xisofeiscale;
    private String qiyescale;
    /**
     * Together with sold_percent and progress, this is stored text only. The class never derives
     * sold_percent or progress from sale_nums or common_stock, so all three are whatever the
     * caller last set.
     */
    private String sale_nums;
    private String alert_users;
    private String mprice;
    private String isfrom;
    private String goods_image_replace;
    private String shen_id;
    private String sold_percent;
    private String common_id;
    private String common_name;
    private String goods_source;
    private String third_spu_id;
    private String common_promotion_tips;
    private String cat_id;
    private String cat_name;
    private String shop_id;
    private String shop_name;
    private String shop_cat_id;
    /**
     * A list field, unlike most of the others. The setter stores the reference it is given and the
     * getter hands back that same reference, so the list is shared with whoever supplied or
     * fetched it.
     */
    private List<String> shop_goods_cat_id;
    private String goods_id;
    private String shop_self_support;
    private String shop_status;
    private String common_property;
    /**
     * This and common_spec_value point to nested objects of their own types. They are held by
     * reference and start out null, so a reader must check for null before going into them.
     */
    private Common_spec_name common_spec_name;
    private Common_spec_value common_spec_value;
    private String brand_id;
    private String brand_name;
    private String type_id;
    private String common_image;
    private String common_packing_list;
    private String common_service;
    private String common_state;
    private String common_state_remark;
    private String common_verify;
    private String common_verify_remark;
    private String common_add_time;
    private String common_sell_time;
    private String common_price;
    private String common_market_price;
    private String common_cost_price;
    private String common_stock;
    private String common_limit;
    private String common_alarm;
    private String common_code;
    private String common_platform_code;
    private String common_cubage;
    private String common_collect;
    private String common_evaluate;
    private String common_salenum;
    private String common_invoices;
    private String common_is_return;
    private String common_formatid_top;
    private String common_formatid_bottom;
    private String common_is_recommend;
    private String common_is_virtual;
    private String common_virtual_date;
    private String common_virtual_refund;
    private String transport_type_id;
    /**
     * The second list-valued field. It is shared by reference in the same way as
     * shop_goods_cat_id, and it is null, not empty, until it is set.
     */
    private List<String> common_location;
    private String common_is_tuan;
    private String common_is_xian;
    private String common_is_jia;
    /**
     * The six numbered fields are separate Strings, not an array or list. Code that handles all of
     * them has to name each one, and adding a seventh means adding a field plus a getter and
     * setter.
     */
    private String common_shop_contract_1;
    private String common_shop_contract_2;
    private String common_shop_contract_3;
    private String common_shop_contract_4;
    private String common_shop_contract_5;
    private String common_shop_contract_6;
    /**
     * The three rate fields here are independent of the three common_ rate fields below. Each
     * holds text that nothing in this class parses, and the class sets no default for any of them.
     */
    private String cps_rate;
    private String second_cps_rate;
    private String third_cps_rate;
    private String common_cps_rate;
    private String common_second_cps_rate;
    private String common_third_cps_rate;
    private String common_is_directseller;
    private String product_lock_flag;
    private String product_agent_id;
    private String district_id;
    private String supply_shop_id;
    private String product_is_allow_update;
    private String product_is_allow_price;
    private String product_is_behalf_delivery;
    private String common_parent_id;
    /**
     * Stored apart from goods_recommended_max_price with no check that the minimum is not above
     * the maximum. Both stay as text and both may be null.
     */
    private String goods_recommended_min_price;
    private String goods_recommended_max_price;
    private String product_distributor_flag;
    private String common_distributor_description;
    private String common_distributor_flag;
    private String common_cps_commission;
    private String common_goods_from;
    private String transport_area_id;
    /**
     * This and the four points fields after it are plain Strings with no link between them. A
     * ratio or deduction value is not worked out from any other field here.
     */
    private String consume_points_ratio;
    private String company_points_ratio;
    private String welfare_points_deduc;
    private String consume_points_deduc;
    private String company_points_deduct;
    private String onlyid;
    private String onlfrom;
    private String other_property;
    private String specnamepro_pic;
    private String common_verifyapp;
    private String uppoint_status;
    private String common_is_fasesale;
    private String is_business_purch;
    private String yx_goods_attr;
    private String wy_cat_name_first;
    private String wy_cat_name_sec;
    private String common_is_pintuan;
    /**
     * A nested object held by reference. It is null until setGoods_info is called, and the getter
     * does not create one on demand.
     */
    private Goods_info goods_info;
    private String progress;
    /**
     * The last nested reference in the class. It works the same way as goods_info: stored and
     * returned as given, null by default.
     */
    private Xinshi_infos xinshi_infos;

    /**
     * Each setter in the class is a single assignment with no check, so null, empty or badly
     * formed text is accepted. Calling it again replaces the earlier value, and the last call
     * wins.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Each getter returns the field as stored. That means null if the matching setter was never
     * called, or was called with null.
     */
    public String getId() {
        return id;
    }

    public void setBase_id(String base_id) {
        this.base_id = base_id;
    }

    public String getBase_id() {
        return base_id;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStarttime() {
        return starttime;
    }

    /**
     * Does not look at starttime. A later end is not enforced, so a value earlier than the start
     * is stored unchanged.
     */
    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setMotion_price(String motion_price) {
        this.motion_price = motion_price;
    }

    public String getMotion_price() {
        return motion_price;
    }

    public void setMotion_pronum(String motion_pronum) {
        this.motion_pronum = motion_pronum;
    }

    public String getMotion_pronum() {
        return motion_pronum;
    }

    public void setMotion_limits(String motion_limits) {
        this.motion_limits = motion_limits;
    }

    public String getMotion_limits() {
        return motion_limits;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setProid(String proid) {
        this.proid = proid;
    }

    public String getProid() {
        return proid;
    }

    public void setShen_status(String shen_status) {
        this.shen_status = shen_status;
    }

    public String getShen_status() {
        return shen_status;
    }

    public void setMotion_des(String motion_des) {
        this.motion_des = motion_des;
    }

    public String getMotion_des() {
        return motion_des;
    }

    public void setMotion_shendes(String motion_shendes) {
        this.motion_shendes = motion_shendes;
    }

    public String getMotion_shendes() {
        return motion_shendes;
    }

    /**
     * Writes only shopid. shop_id, read through getShop_id, is left unchanged.
     */
    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getShopid() {
        return shopid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    public void setFuliscale(String fuliscale) {
        this.fuliscale = fuliscale;
    }

    public String getFuliscale() {
        return fuliscale;
    }

    public void setXisofeiscale(String xisofeiscale) {
        this.xisofeiscale = xisofeiscale;
    }

    public String getXisofeiscale() {
        return xisofeiscale;
    }

    public void setQiyescale(String qiyescale) {
        this.qiyescale = qiyescale;
    }

    public String getQiyescale() {
        return qiyescale;
    }

    public void setSale_nums(String sale_nums) {
        this.sale_nums = sale_nums;
    }

    public String getSale_nums() {
        return sale_nums;
    }

    public void setAlert_users(String alert_users) {
        this.alert_users = alert_users;
    }

    public String getAlert_users() {
        return alert_users;
    }

    public void setMprice(String mprice) {
        this.mprice = mprice;
    }

    public String getMprice() {
        return mprice;
    }

    public void setIsfrom(String isfrom) {
        this.isfrom = isfrom;
    }

    public String getIsfrom() {
        return isfrom;
    }

    public void setGoods_image_replace(String goods_image_replace) {
        this.goods_image_replace = goods_image_replace;
    }

    public String getGoods_image_replace() {
        return goods_image_replace;
    }

    public void setShen_id(String shen_id) {
        this.shen_id = shen_id;
    }

    public String getShen_id() {
        return shen_id;
    }

    /**
     * Stores the text directly. Nothing limits it to a range, so callers that show it as a
     * percentage must parse it and handle null or non-numeric input.
     */
    public void setSold_percent(String sold_percent) {
        this.sold_percent = sold_percent;
    }

    public String getSold_percent() {
        return sold_percent;
    }

    public void setCommon_id(String common_id) {
        this.common_id = common_id;
    }

    public String getCommon_id() {
        return common_id;
    }

    public void setCommon_name(String common_name) {
        this.common_name = common_name;
    }

    public String getCommon_name() {
        return common_name;
    }

    public void setGoods_source(String goods_source) {
        this.goods_source = goods_source;
    }

    public String getGoods_source() {
        return goods_source;
    }

    public void setThird_spu_id(String third_spu_id) {
        this.third_spu_id = third_spu_id;
    }

    public String getThird_spu_id() {
        return third_spu_id;
    }

    public void setCommon_promotion_tips(String common_promotion_tips) {
        this.common_promotion_tips = common_promotion_tips;
    }

    public String getCommon_promotion_tips() {
        return common_promotion_tips;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getCat_name() {
        return cat_name;
    }

    /**
     * Writes only shop_id. The separate shopid field keeps its own value, so the two can differ
     * after this call.
     */
    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_cat_id(String shop_cat_id) {
        this.shop_cat_id = shop_cat_id;
    }

    public String getShop_cat_id() {
        return shop_cat_id;
    }

    /**
     * Assigns the caller's list without copying it. Any later add or remove the caller makes on
     * that list shows up through getShop_goods_cat_id, and passing null clears the field.
     */
    public void setShop_goods_cat_id(List<String> shop_goods_cat_id) {
        this.shop_goods_cat_id = shop_goods_cat_id;
    }

    /**
     * Returns the stored list itself. A caller that changes it changes this object's data, and
     * gets null if the field was never set.
     */
    public List<String> getShop_goods_cat_id() {
        return shop_goods_cat_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setShop_self_support(String shop_self_support) {
        this.shop_self_support = shop_self_support;
    }

    public String getShop_self_support() {
        return shop_self_support;
    }

    public void setShop_status(String shop_status) {
        this.shop_status = shop_status;
    }

    public String getShop_status() {
        return shop_status;
    }

    public void setCommon_property(String common_property) {
        this.common_property = common_property;
    }

    public String getCommon_property() {
        return common_property;
    }

    /**
     * Keeps the given reference, so changes made afterwards to that object are seen by every
     * holder of this Items.
     */
    public void setCommon_spec_name(Common_spec_name common_spec_name) {
        this.common_spec_name = common_spec_name;
    }

    public Common_spec_name getCommon_spec_name() {
        return common_spec_name;
    }

    public void setCommon_spec_value(Common_spec_value common_spec_value) {
        this.common_spec_value = common_spec_value;
    }

    public Common_spec_value getCommon_spec_value() {
        return common_spec_value;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setCommon_image(String common_image) {
        this.common_image = common_image;
    }

    public String getCommon_image() {
        return common_image;
    }

    public void setCommon_packing_list(String common_packing_list) {
        this.common_packing_list = common_packing_list;
    }

    public String getCommon_packing_list() {
        return common_packing_list;
    }

    public void setCommon_service(String common_service) {
        this.common_service = common_service;
    }

    public String getCommon_service() {
        return common_service;
    }

    public void setCommon_state(String common_state) {
        this.common_state = common_state;
    }

    public String getCommon_state() {
        return common_state;
    }

    public void setCommon_state_remark(String common_state_remark) {
        this.common_state_remark = common_state_remark;
    }

    public String getCommon_state_remark() {
        return common_state_remark;
    }

    public void setCommon_verify(String common_verify) {
        this.common_verify = common_verify;
    }

    public String getCommon_verify() {
        return common_verify;
    }

    public void setCommon_verify_remark(String common_verify_remark) {
        this.common_verify_remark = common_verify_remark;
    }

    public String getCommon_verify_remark() {
        return common_verify_remark;
    }

    public void setCommon_add_time(String common_add_time) {
        this.common_add_time = common_add_time;
    }

    public String getCommon_add_time() {
        return common_add_time;
    }

    public void setCommon_sell_time(String common_sell_time) {
        this.common_sell_time = common_sell_time;
    }

    public String getCommon_sell_time() {
        return common_sell_time;
    }

    public void setCommon_price(String common_price) {
        this.common_price = common_price;
    }

    public String getCommon_price() {
        return common_price;
    }

    public void setCommon_market_price(String common_market_price) {
        this.common_market_price = common_market_price;
    }

    public String getCommon_market_price() {
        return common_market_price;
    }

    public void setCommon_cost_price(String common_cost_price) {
        this.common_cost_price = common_cost_price;
    }

    public String getCommon_cost_price() {
        return common_cost_price;
    }

    public void setCommon_stock(String common_stock) {
        this.common_stock = common_stock;
    }

    public String getCommon_stock() {
        return common_stock;
    }

    public void setCommon_limit(String common_limit) {
        this.common_limit = common_limit;
    }

    public String getCommon_limit() {
        return common_limit;
    }

    public void setCommon_alarm(String common_alarm) {
        this.common_alarm = common_alarm;
    }

    public String getCommon_alarm() {
        return common_alarm;
    }

    public void setCommon_code(String common_code) {
        this.common_code = common_code;
    }

    public String getCommon_code() {
        return common_code;
    }

    public void setCommon_platform_code(String common_platform_code) {
        this.common_platform_code = common_platform_code;
    }

    public String getCommon_platform_code() {
        return common_platform_code;
    }

    public void setCommon_cubage(String common_cubage) {
        this.common_cubage = common_cubage;
    }

    public String getCommon_cubage() {
        return common_cubage;
    }

    public void setCommon_collect(String common_collect) {
        this.common_collect = common_collect;
    }

    public String getCommon_collect() {
        return common_collect;
    }

    public void setCommon_evaluate(String common_evaluate) {
        this.common_evaluate = common_evaluate;
    }

    public String getCommon_evaluate() {
        return common_evaluate;
    }

    public void setCommon_salenum(String common_salenum) {
        this.common_salenum = common_salenum;
    }

    public String getCommon_salenum() {
        return common_salenum;
    }

    public void setCommon_invoices(String common_invoices) {
        this.common_invoices = common_invoices;
    }

    public String getCommon_invoices() {
        return common_invoices;
    }

    public void setCommon_is_return(String common_is_return) {
        this.common_is_return = common_is_return;
    }

    public String getCommon_is_return() {
        return common_is_return;
    }

    public void setCommon_formatid_top(String common_formatid_top) {
        this.common_formatid_top = common_formatid_top;
    }

    public String getCommon_formatid_top() {
        return common_formatid_top;
    }

    public void setCommon_formatid_bottom(String common_formatid_bottom) {
        this.common_formatid_bottom = common_formatid_bottom;
    }

    public String getCommon_formatid_bottom() {
        return common_formatid_bottom;
    }

    public void setCommon_is_recommend(String common_is_recommend) {
        this.common_is_recommend = common_is_recommend;
    }

    public String getCommon_is_recommend() {
        return common_is_recommend;
    }

    public void setCommon_is_virtual(String common_is_virtual) {
        this.common_is_virtual = common_is_virtual;
    }

    public String getCommon_is_virtual() {
        return common_is_virtual;
    }

    public void setCommon_virtual_date(String common_virtual_date) {
        this.common_virtual_date = common_virtual_date;
    }

    public String getCommon_virtual_date() {
        return common_virtual_date;
    }

    public void setCommon_virtual_refund(String common_virtual_refund) {
        this.common_virtual_refund = common_virtual_refund;
    }

    public String getCommon_virtual_refund() {
        return common_virtual_refund;
    }

    public void setTransport_type_id(String transport_type_id) {
        this.transport_type_id = transport_type_id;
    }

    public String getTransport_type_id() {
        return transport_type_id;
    }

    /**
     * Same sharing as setShop_goods_cat_id. The list is stored by reference with no copy and no
     * check for null or for elements that are null.
     */
    public void setCommon_location(List<String> common_location) {
        this.common_location = common_location;
    }

    /**
     * Returns the stored reference. Changes made through it change the contents of this object.
     */
    public List<String> getCommon_location() {
        return common_location;
    }

    public void setCommon_is_tuan(String common_is_tuan) {
        this.common_is_tuan = common_is_tuan;
    }

    public String getCommon_is_tuan() {
        return common_is_tuan;
    }

    public void setCommon_is_xian(String common_is_xian) {
        this.common_is_xian = common_is_xian;
    }

    public String getCommon_is_xian() {
        return common_is_xian;
    }

    public void setCommon_is_jia(String common_is_jia) {
        this.common_is_jia = common_is_jia;
    }

    public String getCommon_is_jia() {
        return common_is_jia;
    }

    public void setCommon_shop_contract_1(String common_shop_contract_1) {
        this.common_shop_contract_1 = common_shop_contract_1;
    }

    public String getCommon_shop_contract_1() {
        return common_shop_contract_1;
    }

    public void setCommon_shop_contract_2(String common_shop_contract_2) {
        this.common_shop_contract_2 = common_shop_contract_2;
    }

    public String getCommon_shop_contract_2() {
        return common_shop_contract_2;
    }

    public void setCommon_shop_contract_3(String common_shop_contract_3) {
        this.common_shop_contract_3 = common_shop_contract_3;
    }

    public String getCommon_shop_contract_3() {
        return common_shop_contract_3;
    }

    public void setCommon_shop_contract_4(String common_shop_contract_4) {
        this.common_shop_contract_4 = common_shop_contract_4;
    }

    public String getCommon_shop_contract_4() {
        return common_shop_contract_4;
    }

    public void setCommon_shop_contract_5(String common_shop_contract_5) {
        this.common_shop_contract_5 = common_shop_contract_5;
    }

    public String getCommon_shop_contract_5() {
        return common_shop_contract_5;
    }

    public void setCommon_shop_contract_6(String common_shop_contract_6) {
        this.common_shop_contract_6 = common_shop_contract_6;
    }

    public String getCommon_shop_contract_6() {
        return common_shop_contract_6;
    }

    /**
     * Writes only cps_rate. common_cps_rate and the second and third rate fields are left alone.
     */
    public void setCps_rate(String cps_rate) {
        this.cps_rate = cps_rate;
    }

    public String getCps_rate() {
        return cps_rate;
    }

    public void setSecond_cps_rate(String second_cps_rate) {
        this.second_cps_rate = second_cps_rate;
    }

    public String getSecond_cps_rate() {
        return second_cps_rate;
    }

    public void setThird_cps_rate(String third_cps_rate) {
        this.third_cps_rate = third_cps_rate;
    }

    public String getThird_cps_rate() {
        return third_cps_rate;
    }

    public void setCommon_cps_rate(String common_cps_rate) {
        this.common_cps_rate = common_cps_rate;
    }

    public String getCommon_cps_rate() {
        return common_cps_rate;
    }

    public void setCommon_second_cps_rate(String common_second_cps_rate) {
        this.common_second_cps_rate = common_second_cps_rate;
    }

    public String getCommon_second_cps_rate() {
        return common_second_cps_rate;
    }

    public void setCommon_third_cps_rate(String common_third_cps_rate) {
        this.common_third_cps_rate = common_third_cps_rate;
    }

    public String getCommon_third_cps_rate() {
        return common_third_cps_rate;
    }

    public void setCommon_is_directseller(String common_is_directseller) {
        this.common_is_directseller = common_is_directseller;
    }

    public String getCommon_is_directseller() {
        return common_is_directseller;
    }

    public void setProduct_lock_flag(String product_lock_flag) {
        this.product_lock_flag = product_lock_flag;
    }

    public String getProduct_lock_flag() {
        return product_lock_flag;
    }

    public void setProduct_agent_id(String product_agent_id) {
        this.product_agent_id = product_agent_id;
    }

    public String getProduct_agent_id() {
        return product_agent_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setSupply_shop_id(String supply_shop_id) {
        this.supply_shop_id = supply_shop_id;
    }

    public String getSupply_shop_id() {
        return supply_shop_id;
    }

    public void setProduct_is_allow_update(String product_is_allow_update) {
        this.product_is_allow_update = product_is_allow_update;
    }

    public String getProduct_is_allow_update() {
        return product_is_allow_update;
    }

    public void setProduct_is_allow_price(String product_is_allow_price) {
        this.product_is_allow_price = product_is_allow_price;
    }

    public String getProduct_is_allow_price() {
        return product_is_allow_price;
    }

    public void setProduct_is_behalf_delivery(String product_is_behalf_delivery) {
        this.product_is_behalf_delivery = product_is_behalf_delivery;
    }

    public String getProduct_is_behalf_delivery() {
        return product_is_behalf_delivery;
    }

    public void setCommon_parent_id(String common_parent_id) {
        this.common_parent_id = common_parent_id;
    }

    public String getCommon_parent_id() {
        return common_parent_id;
    }

    public void setGoods_recommended_min_price(String goods_recommended_min_price) {
        this.goods_recommended_min_price = goods_recommended_min_price;
    }

    public String getGoods_recommended_min_price() {
        return goods_recommended_min_price;
    }

    /**
     * Does not compare with goods_recommended_min_price. Any pair of values, including a maximum
     * below the minimum, can be stored.
     */
    public void setGoods_recommended_max_price(String goods_recommended_max_price) {
        this.goods_recommended_max_price = goods_recommended_max_price;
    }

    public String getGoods_recommended_max_price() {
        return goods_recommended_max_price;
    }

    public void setProduct_distributor_flag(String product_distributor_flag) {
        this.product_distributor_flag = product_distributor_flag;
    }

    public String getProduct_distributor_flag() {
        return product_distributor_flag;
    }

    public void setCommon_distributor_description(String common_distributor_description) {
        this.common_distributor_description = common_distributor_description;
    }

    public String getCommon_distributor_description() {
        return common_distributor_description;
    }

    public void setCommon_distributor_flag(String common_distributor_flag) {
        this.common_distributor_flag = common_distributor_flag;
    }

    public String getCommon_distributor_flag() {
        return common_distributor_flag;
    }

    public void setCommon_cps_commission(String common_cps_commission) {
        this.common_cps_commission = common_cps_commission;
    }

    public String getCommon_cps_commission() {
        return common_cps_commission;
    }

    public void setCommon_goods_from(String common_goods_from) {
        this.common_goods_from = common_goods_from;
    }

    public String getCommon_goods_from() {
        return common_goods_from;
    }

    public void setTransport_area_id(String transport_area_id) {
        this.transport_area_id = transport_area_id;
    }

    public String getTransport_area_id() {
        return transport_area_id;
    }

    public void setConsume_points_ratio(String consume_points_ratio) {
        this.consume_points_ratio = consume_points_ratio;
    }

    public String getConsume_points_ratio() {
        return consume_points_ratio;
    }

    public void setCompany_points_ratio(String company_points_ratio) {
        this.company_points_ratio = company_points_ratio;
    }

    public String getCompany_points_ratio() {
        return company_points_ratio;
    }

    public void setWelfare_points_deduc(String welfare_points_deduc) {
        this.welfare_points_deduc = welfare_points_deduc;
    }

    public String getWelfare_points_deduc() {
        return welfare_points_deduc;
    }

    public void setConsume_points_deduc(String consume_points_deduc) {
        this.consume_points_deduc = consume_points_deduc;
    }

    public String getConsume_points_deduc() {
        return consume_points_deduc;
    }

    public void setCompany_points_deduct(String company_points_deduct) {
        this.company_points_deduct = company_points_deduct;
    }

    public String getCompany_points_deduct() {
        return company_points_deduct;
    }

    public void setOnlyid(String onlyid) {
        this.onlyid = onlyid;
    }

    public String getOnlyid() {
        return onlyid;
    }

    public void setOnlfrom(String onlfrom) {
        this.onlfrom = onlfrom;
    }

    public String getOnlfrom() {
        return onlfrom;
    }

    public void setOther_property(String other_property) {
        this.other_property = other_property;
    }

    public String getOther_property() {
        return other_property;
    }

    public void setSpecnamepro_pic(String specnamepro_pic) {
        this.specnamepro_pic = specnamepro_pic;
    }

    public String getSpecnamepro_pic() {
        return specnamepro_pic;
    }

    public void setCommon_verifyapp(String common_verifyapp) {
        this.common_verifyapp = common_verifyapp;
    }

    public String getCommon_verifyapp() {
        return common_verifyapp;
    }

    public void setUppoint_status(String uppoint_status) {
        this.uppoint_status = uppoint_status;
    }

    public String getUppoint_status() {
        return uppoint_status;
    }

    public void setCommon_is_fasesale(String common_is_fasesale) {
        this.common_is_fasesale = common_is_fasesale;
    }

    public String getCommon_is_fasesale() {
        return common_is_fasesale;
    }

    public void setIs_business_purch(String is_business_purch) {
        this.is_business_purch = is_business_purch;
    }

    public String getIs_business_purch() {
        return is_business_purch;
    }

    public void setYx_goods_attr(String yx_goods_attr) {
        this.yx_goods_attr = yx_goods_attr;
    }

    public String getYx_goods_attr() {
        return yx_goods_attr;
    }

    public void setWy_cat_name_first(String wy_cat_name_first) {
        this.wy_cat_name_first = wy_cat_name_first;
    }

    public String getWy_cat_name_first() {
        return wy_cat_name_first;
    }

    public void setWy_cat_name_sec(String wy_cat_name_sec) {
        this.wy_cat_name_sec = wy_cat_name_sec;
    }

    public String getWy_cat_name_sec() {
        return wy_cat_name_sec;
    }

    public void setCommon_is_pintuan(String common_is_pintuan) {
        this.common_is_pintuan = common_is_pintuan;
    }

    public String getCommon_is_pintuan() {
        return common_is_pintuan;
    }

    /**
     * Stores the reference given. A null argument clears the nested object, and readers must
     * handle that.
     */
    public void setGoods_info(Goods_info goods_info) {
        this.goods_info = goods_info;
    }

    public Goods_info getGoods_info() {
        return goods_info;
    }

    /**
     * Text that this class never derives from sale_nums, common_stock or sold_percent. It holds
     * only what the caller sets.
     */
    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getProgress() {
        return progress;
    }

    /**
     * Stores the reference as given, with no copy. Like the other nested objects, it stays null
     * until this is called.
     */
    public void setXinshi_infos(Xinshi_infos xinshi_infos) {
        this.xinshi_infos = xinshi_infos;
    }

    public Xinshi_infos getXinshi_infos() {
        return xinshi_infos;
    }

}
