/*
 * Holds one record as a flat set of string fields, each exposed through a plain getter and setter
 * with no checks or conversions. One group of fields carries coupon-prefixed values and order
 * identifiers, and another carries consumer-prefixed values; both live in the same object and are
 * set independently. All fields are null until a setter runs, since only the implicit no-argument
 * constructor exists.
 */
package com.weltabex.shops.bean.coupons;

public class Items {

    private String coupon_id;
    private String coupon_title;
    private String coupon_desc;
    /**
     * Dates and times here are strings with no format enforced, so comparing a cut-off date with
     * another date needs parsing by the caller; plain string comparison orders correctly only when
     * both values share one fixed-width format.
     */
    private String coupon_cut_off_date;
    /**
     * coupon_price and consumer_price are separate text fields, and nothing keeps them equal or
     * converts either to a number.
     */
    private String coupon_price;
    private String coupon_state;
    private String coupon_get_date;
    private String coupon_access_type;
    private String coupon_owner_id;
    private String coupon_owner_name;
    /**
     * Two order identifier fields are stored side by side with no rule between them, so either can
     * be null while the other is set.
     */
    private String order_id_get;
    private String order_id_use;
    private String unfree_time;
    private String coupon_type;
    private String consumer_id;
    private String id;
    /**
     * The state and access-type label fields are not linked to their code fields: updating
     * coupon_state does not touch coupon_state_label, so a caller changing one must also set the
     * other if they are to match.
     */
    private String coupon_state_label;
    private String coupon_access_type_label;
    private String consumer_name;
    private String consumer_is_enable;
    private String consumer_desc;
    /**
     * cat_ids is a single string, not a list, so any splitting into separate identifiers is left
     * to the caller, and no separator is defined here.
     */
    private String cat_ids;
    private String consumer_create_time;
    private String consumer_edit_time;
    /**
     * Limit, price and validity are number-like values kept as text; a caller computing with them
     * must parse each and decide what to do with null or non-numeric input.
     */
    private String consumer_limit;
    private String consumer_price;
    private String consumer_validity;

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_title(String coupon_title) {
        this.coupon_title = coupon_title;
    }

    public String getCoupon_title() {
        return coupon_title;
    }

    public void setCoupon_desc(String coupon_desc) {
        this.coupon_desc = coupon_desc;
    }

    public String getCoupon_desc() {
        return coupon_desc;
    }

    public void setCoupon_cut_off_date(String coupon_cut_off_date) {
        this.coupon_cut_off_date = coupon_cut_off_date;
    }

    public String getCoupon_cut_off_date() {
        return coupon_cut_off_date;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_state(String coupon_state) {
        this.coupon_state = coupon_state;
    }

    public String getCoupon_state() {
        return coupon_state;
    }

    public void setCoupon_get_date(String coupon_get_date) {
        this.coupon_get_date = coupon_get_date;
    }

    public String getCoupon_get_date() {
        return coupon_get_date;
    }

    public void setCoupon_access_type(String coupon_access_type) {
        this.coupon_access_type = coupon_access_type;
    }

    public String getCoupon_access_type() {
        return coupon_access_type;
    }

    public void setCoupon_owner_id(String coupon_owner_id) {
        this.coupon_owner_id = coupon_owner_id;
    }

    public String getCoupon_owner_id() {
        return coupon_owner_id;
    }

    public void setCoupon_owner_name(String coupon_owner_name) {
        this.coupon_owner_name = coupon_owner_name;
    }

    public String getCoupon_owner_name() {
        return coupon_owner_name;
    }

    public void setOrder_id_get(String order_id_get) {
        this.order_id_get = order_id_get;
    }

    public String getOrder_id_get() {
        return order_id_get;
    }

    public void setOrder_id_use(String order_id_use) {
        this.order_id_use = order_id_use;
    }

    public String getOrder_id_use() {
        return order_id_use;
    }

    public void setUnfree_time(String unfree_time) {
        this.unfree_time = unfree_time;
    }

    public String getUnfree_time() {
        return unfree_time;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setConsumer_id(String consumer_id) {
        this.consumer_id = consumer_id;
    }

    public String getConsumer_id() {
        return consumer_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCoupon_state_label(String coupon_state_label) {
        this.coupon_state_label = coupon_state_label;
    }

    public String getCoupon_state_label() {
        return coupon_state_label;
    }

    public void setCoupon_access_type_label(String coupon_access_type_label) {
        this.coupon_access_type_label = coupon_access_type_label;
    }

    public String getCoupon_access_type_label() {
        return coupon_access_type_label;
    }

    public void setConsumer_name(String consumer_name) {
        this.consumer_name = consumer_name;
    }

    public String getConsumer_name() {
        return consumer_name;
    }

    public void setConsumer_is_enable(String consumer_is_enable) {
        this.consumer_is_enable = consumer_is_enable;
    }

    public String getConsumer_is_enable() {
        return consumer_is_enable;
    }

    public void setConsumer_desc(String consumer_desc) {
        this.consumer_desc = consumer_desc;
    }

    public String getConsumer_desc() {
        return consumer_desc;
    }

    public void setCat_ids(String cat_ids) {
        this.cat_ids = cat_ids;
    }

    public String getCat_ids() {
        return cat_ids;
    }

    public void setConsumer_create_time(String consumer_create_time) {
        this.consumer_create_time = consumer_create_time;
    }

    public String getConsumer_create_time() {
        return consumer_create_time;
    }

    public void setConsumer_edit_time(String consumer_edit_time) {
        this.consumer_edit_time = consumer_edit_time;
    }

    public String getConsumer_edit_time() {
        return consumer_edit_time;
    }

    public void setConsumer_limit(String consumer_limit) {
        this.consumer_limit = consumer_limit;
    }

    public String getConsumer_limit() {
        return consumer_limit;
    }

    public void setConsumer_price(String consumer_price) {
        this.consumer_price = consumer_price;
    }

    public String getConsumer_price() {
        return consumer_price;
    }

    public void setConsumer_validity(String consumer_validity) {
        this.consumer_validity = consumer_validity;
    }

    public String getConsumer_validity() {
        return consumer_validity;
    }
}
