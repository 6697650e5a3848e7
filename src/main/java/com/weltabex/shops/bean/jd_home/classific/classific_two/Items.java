/*
 * Holds one goods listing entry as plain fields with a getter and setter each, and nests a second
 * holder, Cur_goods, with its own set of fields. Items keeps a List<Good> and a single Cur_goods
 * reference next to its scalar fields. Nothing links the outer fields to the nested ones, so a
 * value such as shop_id or goods_recommended_min_price set on Items is neither copied to nor read
 * from Cur_goods. Every accessor only reads or assigns its field, with no validation, conversion
 * or required call order, and an unset field stays at its Java default.
 */
package com.weltabex.shops.bean.jd_home.classific.classific_two;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists. A new instance starts
 * with every String, list and Cur_goods field null and every int field 0, and is then filled in
 * through the setters one field at a time.
 */
public class Items {
    /**
     * Most fields are Strings even where the name suggests a number, price, rate or flag, so
     * callers must parse them before any arithmetic. Parsing with Double.parseDouble throws
     * NumberFormatException for text such as "abc" and NullPointerException for null, so the
     * failure shows up in the caller, not here.
     */
    private String wy_cat_name_first;
    private String cat_id;
    private String wy_cat_name_sec;
    private String transport_area_id;
    /**
     * Holds the list reference exactly as passed to setGood; it is neither copied nor wrapped, so
     * later changes made to that list by whoever else holds it show up here. It stays null until
     * setGood is called.
     */
    private List<Good> good;
    private String common_is_xian;
    private String common_property;
    private String common_formatid_top;
    private String specnamepro_pic;
    private String common_shop_contract_4;
    private String common_shop_contract_5;
    private String is_business_purch;
    private String common_shop_contract_6;
    private String jd_cat_name_sec;
    private String common_shop_contract_2;
    private String common_shop_contract_3;
    private String common_shop_contract_1;
    private String uppoint_status;
    private String wearprices;
    private String common_service;
    private String common_goods_from;
    private String common_invoices;
    private String common_is_recommend;
    private String product_lock_flag;
    /**
     * common_limit, common_limit_min and common_limit_max are three independent Strings; no code
     * in this class relates them or checks that the minimum is at most the maximum.
     */
    private String common_limit;
    private String profit_rate;
    private String product_is_behalf_delivery;
    private String cat_name;
    private String district_id;
    private String product_is_allow_price;
    private String common_platform_code;
    private String common_state_remark;
    private String yx_goods_attr;
    private String common_cps_rate;
    private String common_id;
    private String common_name;
    private String goods_source;
    private String third_spu_id;
    private String common_promotion_tips;
    private String jd_cat_name_third;
    /**
     * One of only four int fields here, with is_favorite, dist_owner and shop_owner. As a
     * primitive it reads 0 when never set, so an unset value cannot be told apart from an explicit
     * 0, unlike the String fields, which read null.
     */
    private int is_mansong;
    private String common_verify_remark;
    private String consume_points_deduc;
    private String product_agent_id;
    private String brand_name;
    private String common_salenum;
    private String common_parent_id;
    private String common_add_time;
    private String common_image;
    private String common_order_by;
    private String brand_id;
    private String common_stock;
    private String supply_shop_id;
    /**
     * goods_recommended_max_price and goods_recommended_min_price exist both here and in Cur_goods
     * as separate fields; setting the pair on one object never changes the pair on the other.
     */
    private String goods_recommended_max_price;
    private String shop_cat_id;
    private String common_alarm;
    private String common_market_price;
    private String type_id;
    private String common_code;
    private String onlfrom;
    private int is_favorite;
    private String common_is_jia;
    private String common_sell_time;
    private String common_distributor_description;
    private String common_is_virtual;
    private String common_evaluate;
    private String common_limit_min;
    private String shop_self_support;
    private String common_verifyapp;
    private String company_points_ratio;
    private String common_cps_commission;
    private String common_second_cps_rate;
    private String common_formatid_bottom;
    private String common_is_fasesale;
    private String cps_rate;
    private String common_state;
    private String common_is_directseller;
    /**
     * Single nested record, kept apart from the good list. It stays null until setCur_goods is
     * called, so code reading getCur_goods must allow for null.
     */
    private Cur_goods cur_goods;
    private String common_virtual_refund;
    private String common_distributor_flag;
    private String common_is_pintuan;
    private String common_cubage;
    private int dist_owner;
    private String goods_recommended_min_price;
    private String common_cost_price;
    private String common_collect;
    private String consume_points_ratio;
    private int shop_owner;
    private String jd_cat_name_first;
    private String common_limit_max;
    private String third_cps_rate;
    private String transport_type_id;
    private String product_is_allow_update;
    /**
     * Held as text, so ordering prices with String.compareTo is character by character: "9.90"
     * sorts after "12.50" because '9' comes after '1'. Convert to a number before comparing or
     * summing prices.
     */
    private String common_price;
    private String product_distributor_flag;
    private String shop_name;
    private String common_is_return;
    private String common_is_tuan;
    private String shop_id;
    /**
     * id and common_id are two separate fields; no setter writes one from the other, so they can
     * hold different values.
     */
    private String id;
    private String company_points_deduct;
    private String welfare_points_deduc;
    private String second_cps_rate;
    private String common_packing_list;
    private String common_virtual_date;
    /**
     * onlyid also appears in Cur_goods as its own field; the two are set and read independently.
     */
    private String onlyid;
    private String common_third_cps_rate;
    private String common_verify;
    private String shop_status;

    /**
     * Assigns the value as given, including null or an empty string. Like every setter in this
     * class, it does no trimming, format check or conversion.
     */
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
    /**
     * cat_id is stored independently of cat_name and of the cat_id field in Cur_goods; changing
     * one leaves the others as they were.
     */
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
    /**
     * The state value and its remark are separate fields; setting the state does not clear or
     * update common_state_remark.
     */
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
    /**
     * Stores the text unchanged, so "12.5" stays "12.5" and "12.50" stays "12.50"; no rounding or
     * scale is applied, and both forms may appear side by side.
     */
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
    /**
     * Stock is kept as text, so to decide whether any is left a caller must parse it first; "0" is
     * a non-empty string and would pass a plain emptiness check.
     */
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
    /**
     * Accepts any text without comparing it to common_limit_max; a minimum of "5" and a maximum of
     * "2" are both stored as given.
     */
    public void setCommon_limit_min(String common_limit_min) {
        this.common_limit_min = common_limit_min;
    }
    public String getCommon_limit_min() {
        return common_limit_min;
    }
    /**
     * The maximum is stored on its own; any check that it is not below common_limit_min has to
     * happen in the caller.
     */
    public void setCommon_limit_max(String common_limit_max) {
        this.common_limit_max = common_limit_max;
    }
    public String getCommon_limit_max() {
        return common_limit_max;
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
    /**
     * common_formatid_top and common_formatid_bottom are separate Strings; setting one does not
     * touch the other.
     */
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
    /**
     * transport_type_id and transport_area_id are independent fields; nothing here requires both
     * to be set together.
     */
    public void setTransport_type_id(String transport_type_id) {
        this.transport_type_id = transport_type_id;
    }
    public String getTransport_type_id() {
        return transport_type_id;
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
     * cps_rate, second_cps_rate and third_cps_rate are separate from the common_-prefixed rate
     * fields; setting one set does not update the other, so they may disagree.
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
    /**
     * The parent id is plain text with no lookup or check that the referenced entry exists.
     */
    public void setCommon_parent_id(String common_parent_id) {
        this.common_parent_id = common_parent_id;
    }
    public String getCommon_parent_id() {
        return common_parent_id;
    }
    /**
     * Accepts any text with no check against goods_recommended_max_price, and Cur_goods carries
     * its own independent copy of this pair.
     */
    public void setGoods_recommended_min_price(String goods_recommended_min_price) {
        this.goods_recommended_min_price = goods_recommended_min_price;
    }
    public String getGoods_recommended_min_price() {
        return goods_recommended_min_price;
    }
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
    /**
     * The points ratio and deduction fields here are independent of the same-named fields, and of
     * their old-prefixed variants, in Cur_goods.
     */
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
    /**
     * Writes the other_property field declared further down the class; Java lets a method use a
     * field regardless of where in the class the field is declared.
     */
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
    public void setProfit_rate(String profit_rate) {
        this.profit_rate = profit_rate;
    }
    public String getProfit_rate() {
        return profit_rate;
    }
    public void setCommon_order_by(String common_order_by) {
        this.common_order_by = common_order_by;
    }
    public String getCommon_order_by() {
        return common_order_by;
    }
    public void setJd_cat_name_first(String jd_cat_name_first) {
        this.jd_cat_name_first = jd_cat_name_first;
    }
    public String getJd_cat_name_first() {
        return jd_cat_name_first;
    }
    public void setJd_cat_name_sec(String jd_cat_name_sec) {
        this.jd_cat_name_sec = jd_cat_name_sec;
    }
    public String getJd_cat_name_sec() {
        return jd_cat_name_sec;
    }
    public void setJd_cat_name_third(String jd_cat_name_third) {
        this.jd_cat_name_third = jd_cat_name_third;
    }
    public String getJd_cat_name_third() {
        return jd_cat_name_third;
    }
    /**
     * Declared after its accessors; field order has no effect on them, and like the other String
     * fields it starts null.
     */
    private String other_property;

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }
    /**
     * Takes a primitive int, so null cannot be passed. Any int value is stored, with no range
     * check limiting it to 0 or 1.
     */
    public void setIs_mansong(int is_mansong) {
        this.is_mansong = is_mansong;
    }
    /**
     * Returns 0 before any call to setIs_mansong, because an int field defaults to 0.
     */
    public int getIs_mansong() {
        return is_mansong;
    }
    /**
     * shop_owner and dist_owner are separate ints; setting one leaves the other at its current
     * value, 0 if never set.
     */
    public void setShop_owner(int shop_owner) {
        this.shop_owner = shop_owner;
    }
    public int getShop_owner() {
        return shop_owner;
    }
    public void setDist_owner(int dist_owner) {
        this.dist_owner = dist_owner;
    }
    public int getDist_owner() {
        return dist_owner;
    }
    /**
     * Stores any int as given, so a value such as 2 or -1 is kept unchanged; any reading of it as
     * a yes or no is up to the caller.
     */
    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }
    public int getIs_favorite() {
        return is_favorite;
    }
    /**
     * The text is kept as passed; Cur_goods has its own wearprices field that this does not
     * change.
     */
    public void setWearprices(String wearprices) {
        this.wearprices = wearprices;
    }
    public String getWearprices() {
        return wearprices;
    }

    /**
     * Returns the stored reference itself, so a caller that adds to or clears the returned list
     * changes what this Items holds. Returns null if setGood was never called.
     */
    public List<Good> getGood() {
        return good;
    }

    /**
     * Keeps the caller's list rather than a copy, and passing null empties the reference so
     * getGood returns null again.
     */
    public void setGood(List<Good> good) {
        this.good = good;
    }

    /**
     * Returns the same Cur_goods object each time, so changes made through its setters are seen by
     * every holder of this Items.
     */
    public Cur_goods getCur_goods() {
        return cur_goods;
    }

    /**
     * Replaces the reference only; the previous Cur_goods object, if any, is not modified.
     */
    public void setCur_goods(Cur_goods cur_goods) {
        this.cur_goods = cur_goods;
    }

    /**
     * Declared static, so it can be created on its own with new Items.Cur_goods() without an
     * enclosing Items. It has only the implicit no-argument constructor and only plain accessors,
     * and every one of its fields is a String, so each reads null until set.
     */
    public static class Cur_goods{
        private String liruirtio;
        private String goods_recommended_min_price;
        /**
         * The old-prefixed fields and their variants ending in f are separate Strings. No code
         * here derives one from another or from the current ratio and deduction fields, so keeping
         * them consistent is the caller's job.
         */
        private String oldcompany_points_ratiof;
        private String cat_id;
        private String color_id;
        private String oldconsume_points_deducf;
        private String oldwelfare_points_deducf;
        private String wearprices;
        private String shop_name;
        private String onlyid;
        private String id;
        private String common_is_fasesale;
        private String goods_max_sale;
        private String third_spu_id;
        private String uppoint_status;
        private String oldconsume_points_deduc;
        private String goods_click;
        private String goods_name;
        private String goods_promotion_tips;
        private String common_id;
        private String goods_market_price;
        private String point_ratio_task;
        private String goods_barcode;
        private String common_is_pintuan;
        /**
         * goods_rate and old_goods_rate are stored independently; setting the new rate does not
         * move the previous value into old_goods_rate.
         */
        private String goods_rate;
        private String new_liruirtio;
        private String oldcompany_points_ratio;
        private String goods_is_recommend;
        private String goods_recommended_max_price;
        private String company_points_ratio;
        private String goods_salenum;
        private String brand_id;
        private String goods_stock;
        private String goods_is_shelves;
        private String old_goods_rate;
        private String consume_points_deduc;
        private String goods_source;
        private String consume_points_ratio;
        private String company_points_deduct;
        private String oldconsume_points_ratiof;
        private String welfare_points_deduc;
        private String goods_parent_id;
        private String third_sku_id;
        private String shop_id;
        private String oldcompany_points_deduct;
        private String goods_id;
        private String goods_price;
        private String oldcompany_points_deductf;
        private String goods_image;
        private String goods_cost_price;
        private String goods_evaluation_good_star;
        private String goods_evaluation_count;
        private String goods_code;
        private String goods_alarm;
        private String goods_recommended_price;
        private String goods_collect;
        private String oldconsume_points_ratio;
        private String oldwelfare_points_deduc;

        /**
         * goods_id is separate from common_id and from id; each has its own setter, and none
         * writes the others.
         */
        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
        public String getGoods_id() {
            return goods_id;
        }
        public void setCommon_id(String common_id) {
            this.common_id = common_id;
        }
        public String getCommon_id() {
            return common_id;
        }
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
        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }
        public String getGoods_name() {
            return goods_name;
        }
        public void setGoods_promotion_tips(String goods_promotion_tips) {
            this.goods_promotion_tips = goods_promotion_tips;
        }
        public String getGoods_promotion_tips() {
            return goods_promotion_tips;
        }
        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }
        public String getCat_id() {
            return cat_id;
        }
        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }
        public String getBrand_id() {
            return brand_id;
        }
        /**
         * Stored as text like the outer prices, and not kept in step with Items.getCommon_price;
         * the two can hold different values.
         */
        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }
        public String getGoods_price() {
            return goods_price;
        }
        public void setGoods_market_price(String goods_market_price) {
            this.goods_market_price = goods_market_price;
        }
        public String getGoods_market_price() {
            return goods_market_price;
        }
        public void setGoods_cost_price(String goods_cost_price) {
            this.goods_cost_price = goods_cost_price;
        }
        public String getGoods_cost_price() {
            return goods_cost_price;
        }
        /**
         * Stock is text here as well, so "0" and "" are both non-null values that a caller must
         * parse or test itself.
         */
        public void setGoods_stock(String goods_stock) {
            this.goods_stock = goods_stock;
        }
        public String getGoods_stock() {
            return goods_stock;
        }
        public void setGoods_alarm(String goods_alarm) {
            this.goods_alarm = goods_alarm;
        }
        public String getGoods_alarm() {
            return goods_alarm;
        }
        public void setGoods_code(String goods_code) {
            this.goods_code = goods_code;
        }
        public String getGoods_code() {
            return goods_code;
        }
        public void setGoods_barcode(String goods_barcode) {
            this.goods_barcode = goods_barcode;
        }
        public String getGoods_barcode() {
            return goods_barcode;
        }
        public void setGoods_is_recommend(String goods_is_recommend) {
            this.goods_is_recommend = goods_is_recommend;
        }
        public String getGoods_is_recommend() {
            return goods_is_recommend;
        }
        public void setGoods_click(String goods_click) {
            this.goods_click = goods_click;
        }
        public String getGoods_click() {
            return goods_click;
        }
        public void setGoods_salenum(String goods_salenum) {
            this.goods_salenum = goods_salenum;
        }
        public String getGoods_salenum() {
            return goods_salenum;
        }
        public void setGoods_collect(String goods_collect) {
            this.goods_collect = goods_collect;
        }
        public String getGoods_collect() {
            return goods_collect;
        }
        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }
        public String getGoods_image() {
            return goods_image;
        }
        public void setColor_id(String color_id) {
            this.color_id = color_id;
        }
        public String getColor_id() {
            return color_id;
        }
        public void setGoods_evaluation_good_star(String goods_evaluation_good_star) {
            this.goods_evaluation_good_star = goods_evaluation_good_star;
        }
        public String getGoods_evaluation_good_star() {
            return goods_evaluation_good_star;
        }
        public void setGoods_evaluation_count(String goods_evaluation_count) {
            this.goods_evaluation_count = goods_evaluation_count;
        }
        public String getGoods_evaluation_count() {
            return goods_evaluation_count;
        }
        /**
         * The maximum sale quantity is not compared against goods_stock or the outer limit fields;
         * any text is accepted.
         */
        public void setGoods_max_sale(String goods_max_sale) {
            this.goods_max_sale = goods_max_sale;
        }
        public String getGoods_max_sale() {
            return goods_max_sale;
        }
        public void setGoods_is_shelves(String goods_is_shelves) {
            this.goods_is_shelves = goods_is_shelves;
        }
        public String getGoods_is_shelves() {
            return goods_is_shelves;
        }
        public void setGoods_recommended_price(String goods_recommended_price) {
            this.goods_recommended_price = goods_recommended_price;
        }
        public String getGoods_recommended_price() {
            return goods_recommended_price;
        }
        /**
         * Independent of the outer Items field with the same name; changing this one leaves the
         * Items value unchanged.
         */
        public void setGoods_recommended_min_price(String goods_recommended_min_price) {
            this.goods_recommended_min_price = goods_recommended_min_price;
        }
        public String getGoods_recommended_min_price() {
            return goods_recommended_min_price;
        }
        public void setGoods_recommended_max_price(String goods_recommended_max_price) {
            this.goods_recommended_max_price = goods_recommended_max_price;
        }
        public String getGoods_recommended_max_price() {
            return goods_recommended_max_price;
        }
        public void setGoods_parent_id(String goods_parent_id) {
            this.goods_parent_id = goods_parent_id;
        }
        public String getGoods_parent_id() {
            return goods_parent_id;
        }
        public void setOnlyid(String onlyid) {
            this.onlyid = onlyid;
        }
        public String getOnlyid() {
            return onlyid;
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
        /**
         * Stores only this old-prefixed value; the current consume_points_ratio and the ratiof
         * variant stay as they were.
         */
        public void setOldconsume_points_ratio(String oldconsume_points_ratio) {
            this.oldconsume_points_ratio = oldconsume_points_ratio;
        }
        public String getOldconsume_points_ratio() {
            return oldconsume_points_ratio;
        }
        public void setOldcompany_points_ratio(String oldcompany_points_ratio) {
            this.oldcompany_points_ratio = oldcompany_points_ratio;
        }
        public String getOldcompany_points_ratio() {
            return oldcompany_points_ratio;
        }
        public void setOldwelfare_points_deduc(String oldwelfare_points_deduc) {
            this.oldwelfare_points_deduc = oldwelfare_points_deduc;
        }
        public String getOldwelfare_points_deduc() {
            return oldwelfare_points_deduc;
        }
        public void setOldconsume_points_deduc(String oldconsume_points_deduc) {
            this.oldconsume_points_deduc = oldconsume_points_deduc;
        }
        public String getOldconsume_points_deduc() {
            return oldconsume_points_deduc;
        }
        public void setOldcompany_points_deduct(String oldcompany_points_deduct) {
            this.oldcompany_points_deduct = oldcompany_points_deduct;
        }
        public String getOldcompany_points_deduct() {
            return oldcompany_points_deduct;
        }
        /**
         * liruirtio and new_liruirtio are two separate fields; this setter does not copy its value
         * into the other.
         */
        public void setLiruirtio(String liruirtio) {
            this.liruirtio = liruirtio;
        }
        public String getLiruirtio() {
            return liruirtio;
        }
        public void setGoods_rate(String goods_rate) {
            this.goods_rate = goods_rate;
        }
        public String getGoods_rate() {
            return goods_rate;
        }
        public void setOld_goods_rate(String old_goods_rate) {
            this.old_goods_rate = old_goods_rate;
        }
        public String getOld_goods_rate() {
            return old_goods_rate;
        }
        /**
         * The ratiof variant is a field of its own, set only through this method and never derived
         * from oldconsume_points_ratio.
         */
        public void setOldconsume_points_ratiof(String oldconsume_points_ratiof) {
            this.oldconsume_points_ratiof = oldconsume_points_ratiof;
        }
        public String getOldconsume_points_ratiof() {
            return oldconsume_points_ratiof;
        }
        public void setOldcompany_points_ratiof(String oldcompany_points_ratiof) {
            this.oldcompany_points_ratiof = oldcompany_points_ratiof;
        }
        public String getOldcompany_points_ratiof() {
            return oldcompany_points_ratiof;
        }
        public void setOldwelfare_points_deducf(String oldwelfare_points_deducf) {
            this.oldwelfare_points_deducf = oldwelfare_points_deducf;
        }
        public String getOldwelfare_points_deducf() {
            return oldwelfare_points_deducf;
        }
        public void setOldconsume_points_deducf(String oldconsume_points_deducf) {
            this.oldconsume_points_deducf = oldconsume_points_deducf;
        }
        public String getOldconsume_points_deducf() {
            return oldconsume_points_deducf;
        }
        public void setOldcompany_points_deductf(String oldcompany_points_deductf) {
            this.oldcompany_points_deductf = oldcompany_points_deductf;
        }
        public String getOldcompany_points_deductf() {
            return oldcompany_points_deductf;
        }
        /**
         * uppoint_status also exists on Items as a separate field; setting it here does not update
         * the outer object.
         */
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
        /**
         * third_sku_id sits beside third_spu_id, which also exists on Items; all three are set
         * independently.
         */
        public void setThird_sku_id(String third_sku_id) {
            this.third_sku_id = third_sku_id;
        }
        public String getThird_sku_id() {
            return third_sku_id;
        }
        public void setCommon_is_pintuan(String common_is_pintuan) {
            this.common_is_pintuan = common_is_pintuan;
        }
        public String getCommon_is_pintuan() {
            return common_is_pintuan;
        }
        public void setPoint_ratio_task(String point_ratio_task) {
            this.point_ratio_task = point_ratio_task;
        }
        public String getPoint_ratio_task() {
            return point_ratio_task;
        }
        /**
         * Stores the new value without touching liruirtio, so both can be read afterwards and
         * compared by the caller.
         */
        public void setNew_liruirtio(String new_liruirtio) {
            this.new_liruirtio = new_liruirtio;
        }
        public String getNew_liruirtio() {
            return new_liruirtio;
        }
        /**
         * Cur_goods carries both id and goods_id; neither setter writes the other, so they can
         * differ.
         */
        public void setId(String id) {
            this.id = id;
        }
        public String getId() {
            return id;
        }
        /**
         * Matches Items.setWearprices by name only; each object keeps its own text, and setting
         * one leaves the other as it was.
         */
        public void setWearprices(String wearprices) {
            this.wearprices = wearprices;
        }
        public String getWearprices() {
            return wearprices;
        }
    }
}
