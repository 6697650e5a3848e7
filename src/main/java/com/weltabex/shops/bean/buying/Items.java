/*
 * Holds one record as mutable string fields plus one list of strings, with a public getter and
 * setter for each and no other logic. Every field starts as null because only the implicit
 * no-argument constructor exists, and callers fill it through setters in any order. Other packages
 * declare classes with the same simple name, so users must import this one by its full package
 * name.
 */
package com.weltabex.shops.bean.buying;

import java.util.List;

public class Items {

    /**
     * No setter validates or converts its argument, so null, empty or malformed text is stored
     * unchanged and handed back by the matching getter.
     */
    private String buy_id;
    private String user_id;
    private String user_name;
    private String goods_info;
    private String goods_image;
    private String add_time;
    private String verify_time;
    /**
     * Price and count are kept as text rather than numbers, so any arithmetic on them needs the
     * caller to parse them first and to handle values that fail to parse.
     */
    private String goods_price;
    private String goods_num;
    private String goods_url;
    private String buy_status;
    private String verify_remark;
    private String reply_content;
    private String reply_time;
    /**
     * buy_status, buy_state and state_label are separate fields with no code linking them, so
     * setting one never changes the others.
     */
    private String buy_state;
    private String id;
    private String state_label;
    /**
     * Never set to an empty list, so it stays null until setGoods_image_row is called, and callers
     * iterating it must check for null first.
     */
    private List<String> goods_image_row;

    public void setBuy_id(String buy_id) {
        this.buy_id = buy_id;
    }

    public String getBuy_id() {
        return buy_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setGoods_info(String goods_info) {
        this.goods_info = goods_info;
    }

    public String getGoods_info() {
        return goods_info;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setVerify_time(String verify_time) {
        this.verify_time = verify_time;
    }

    public String getVerify_time() {
        return verify_time;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_url(String goods_url) {
        this.goods_url = goods_url;
    }

    public String getGoods_url() {
        return goods_url;
    }

    public void setBuy_status(String buy_status) {
        this.buy_status = buy_status;
    }

    public String getBuy_status() {
        return buy_status;
    }

    public void setVerify_remark(String verify_remark) {
        this.verify_remark = verify_remark;
    }

    public String getVerify_remark() {
        return verify_remark;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_time(String reply_time) {
        this.reply_time = reply_time;
    }

    public String getReply_time() {
        return reply_time;
    }

    public void setBuy_state(String buy_state) {
        this.buy_state = buy_state;
    }

    public String getBuy_state() {
        return buy_state;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setState_label(String state_label) {
        this.state_label = state_label;
    }

    public String getState_label() {
        return state_label;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes the caller makes to
     * that list show through getGoods_image_row, and changes made through the getter's result
     * reach this object.
     */
    public void setGoods_image_row(List<String> goods_image_row) {
        this.goods_image_row = goods_image_row;
    }

    public List<String> getGoods_image_row() {
        return goods_image_row;
    }
}
