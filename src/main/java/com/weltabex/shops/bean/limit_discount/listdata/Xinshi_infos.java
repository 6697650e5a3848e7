/*
 * Holds one Xinshi_infos record as eighteen String fields, each null until set and returned
 * exactly as stored. Nothing converts or validates the values, and no field is derived from
 * another, so prices, counts and scales must be parsed by callers. Setters are independent, so
 * records may be partly filled in any order.
 */
package com.weltabex.shops.bean.limit_discount.listdata;

public class Xinshi_infos {

    /**
     * id, xianshi_id and goods_id are separate values; setting one never fills another, and
     * equality is by object identity since equals is not overridden.
     */
    private String id;
    private String xianshi_id;
    private String goods_id;
    /**
     * price and motion_price are independent text; a motion_price above price, or a non-numeric
     * one, is stored unchanged.
     */
    private String price;
    private String motion_price;
    private String motion_pronum;
    private String motion_limits;
    /**
     * createtime and update_time are stored as given; no check keeps update_time at or after
     * createtime.
     */
    private String createtime;
    /**
     * verify_status and verify_des are set separately, so a status can change while an older
     * description stays in place.
     */
    private String verify_status;
    private String motion_des;
    private String update_time;
    private String verify_des;
    /**
     * The three scale fields are text with no range check or sum constraint among them.
     */
    private String fuliscale;
    private String xiaofeiscale;
    private String qiyescale;
    private String shop_id;
    private String common_id;
    private String sale_nums;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setXianshi_id(String xianshi_id) {
        this.xianshi_id = xianshi_id;
    }

    public String getXianshi_id() {
        return xianshi_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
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

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public void setMotion_des(String motion_des) {
        this.motion_des = motion_des;
    }

    public String getMotion_des() {
        return motion_des;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setVerify_des(String verify_des) {
        this.verify_des = verify_des;
    }

    public String getVerify_des() {
        return verify_des;
    }

    public void setFuliscale(String fuliscale) {
        this.fuliscale = fuliscale;
    }

    public String getFuliscale() {
        return fuliscale;
    }

    public void setXiaofeiscale(String xiaofeiscale) {
        this.xiaofeiscale = xiaofeiscale;
    }

    public String getXiaofeiscale() {
        return xiaofeiscale;
    }

    public void setQiyescale(String qiyescale) {
        this.qiyescale = qiyescale;
    }

    public String getQiyescale() {
        return qiyescale;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setCommon_id(String common_id) {
        this.common_id = common_id;
    }

    public String getCommon_id() {
        return common_id;
    }

    public void setSale_nums(String sale_nums) {
        this.sale_nums = sale_nums;
    }

    /**
     * sale_nums is text: adding two values with + concatenates, so "2" and "3" give "23".
     */
    public String getSale_nums() {
        return sale_nums;
    }
}
