/*
 * Holds one coupon record as a flat set of String fields with plain getters and setters and no
 * logic of its own. Implementing Serializable lets instances go through Java object serialization,
 * and because every field is a String, the whole object can be written out. Amounts and dates stay
 * as text, so any comparison, sum or date check is left to the caller.
 */
package com.weltabex.shops.bean.order;

import java.io.Serializable;

public class CashCoupons implements Serializable {
    private String coupon_id;//优惠券活动编号
    /**
     * 优惠券名字
     */
    private String coupon_title;
    /**
     * 优惠券描述
     */
    private String coupon_desc;
    /**
     * 失效日期
     */
    private String coupon_cut_off_date;
    /**
     * 优惠金额
     */
    private String coupon_price;
    /**
     * 优惠券使用状态
     */
    private String coupon_state;
    /**
     * 开始使用时间
     */
    private String coupon_get_date;
    /**
     * 优惠券投放方式
     */
    private String coupon_access_type;
    /**
     * 优惠券所有人
     */
    private String coupon_owner_id;
    /**
     * Stored beside coupon_owner_id with no link between them; setting one leaves the other
     * unchanged.
     */
    private String coupon_owner_name;
    /**
     * 检索时获取优惠券订单
     */
    private String order_id_get;
    /**
     * 检索时使用优惠券订单
     */
    private String order_id_use;
    /**
     * 消费时间  时间戳
     */
    private String unfree_time;
    /**
     * 优惠券种类
     */
    private String coupon_type;
    /**
     * Independent of coupon_owner_id; the two may hold different values, and either may be null.
     */
    private String consumer_id;
    /**
     * A separate identifier from coupon_id; the class never derives one from the other or compares
     * them.
     */
    private String id;
    /**
     * 优惠券状态
     */
    private String coupon_state_label;

    /**
     * A label set separately from coupon_access_type, so changing the type does not refresh this
     * text.
     */
    private String coupon_access_type_label;

    /**
     * Held as a String like coupon_price, so comparing it with another amount needs parsing first:
     * new BigDecimal("80").compareTo(new BigDecimal("100")) returns -1, while comparing the raw
     * Strings uses text order, in which "80" sorts after "100".
     */
    private String max_use_amount;

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_title() {
        return coupon_title;
    }

    public void setCoupon_title(String coupon_title) {
        this.coupon_title = coupon_title;
    }

    public String getCoupon_desc() {
        return coupon_desc;
    }

    public void setCoupon_desc(String coupon_desc) {
        this.coupon_desc = coupon_desc;
    }

    public String getCoupon_cut_off_date() {
        return coupon_cut_off_date;
    }

    public void setCoupon_cut_off_date(String coupon_cut_off_date) {
        this.coupon_cut_off_date = coupon_cut_off_date;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_state() {
        return coupon_state;
    }

    public void setCoupon_state(String coupon_state) {
        this.coupon_state = coupon_state;
    }

    public String getCoupon_get_date() {
        return coupon_get_date;
    }

    public void setCoupon_get_date(String coupon_get_date) {
        this.coupon_get_date = coupon_get_date;
    }

    public String getCoupon_access_type() {
        return coupon_access_type;
    }

    public void setCoupon_access_type(String coupon_access_type) {
        this.coupon_access_type = coupon_access_type;
    }

    public String getCoupon_owner_id() {
        return coupon_owner_id;
    }

    public void setCoupon_owner_id(String coupon_owner_id) {
        this.coupon_owner_id = coupon_owner_id;
    }

    public String getCoupon_owner_name() {
        return coupon_owner_name;
    }

    public void setCoupon_owner_name(String coupon_owner_name) {
        this.coupon_owner_name = coupon_owner_name;
    }

    public String getOrder_id_get() {
        return order_id_get;
    }

    public void setOrder_id_get(String order_id_get) {
        this.order_id_get = order_id_get;
    }

    public String getOrder_id_use() {
        return order_id_use;
    }

    public void setOrder_id_use(String order_id_use) {
        this.order_id_use = order_id_use;
    }

    public String getUnfree_time() {
        return unfree_time;
    }

    public void setUnfree_time(String unfree_time) {
        this.unfree_time = unfree_time;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getConsumer_id() {
        return consumer_id;
    }

    public void setConsumer_id(String consumer_id) {
        this.consumer_id = consumer_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the label as stored; it is not computed from coupon_state.
     */
    public String getCoupon_state_label() {
        return coupon_state_label;
    }

    public void setCoupon_state_label(String coupon_state_label) {
        this.coupon_state_label = coupon_state_label;
    }

    public String getCoupon_access_type_label() {
        return coupon_access_type_label;
    }

    public void setCoupon_access_type_label(String coupon_access_type_label) {
        this.coupon_access_type_label = coupon_access_type_label;
    }

    public String getMax_use_amount() {
        return max_use_amount;
    }

    public void setMax_use_amount(String max_use_amount) {
        this.max_use_amount = max_use_amount;
    }
}
