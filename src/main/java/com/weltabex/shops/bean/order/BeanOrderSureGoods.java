/*
 * Carries one goods line of an order: quantity, cart and shop ids, prices, purchase-limit data,
 * commissions, a GoodsBaseBean and a list of OrderReason entries. Every member is a plain field
 * with a getter and setter, and no method reads or updates another field, so totals, limits and
 * error flags are only stored here, never computed. Neither this class nor OrderReason implements
 * Serializable, unlike the address bean in the same package.
 */
package com.weltabex.shops.bean.order;

import com.weltabex.shops.bean.GoodsBaseBean;

import java.util.List;

public class BeanOrderSureGoods {

    /**
     * Int fields start at 0 and String fields at null until set, so a reader cannot tell an unset
     * isError or buy_able from an explicit 0.
     */
    private int isError;
    /**
     * The field name starts with an upper-case I, and the setter's parameter is isHaveBuy in lower
     * case. That difference is why the unqualified assignment in setIsHaveBuy writes the field;
     * giving the parameter the field's exact name would turn it into a self-assignment.
     */
    private int IsHaveBuy;
    private String goods_id;
    private String shop_id;
    private String goods_num;
    private String cart_id;
    private String user_id;
    private String is_gift;
    private int buy_able;

    private String cubage;
    /**
     * Price types are mixed: old_price and down_price are int, while now_price and sumprice are
     * String. No conversion happens here, and sumprice is not derived from now_price and
     * goods_num; it holds whatever was set.
     */
    private int old_price;
    private String now_price;
    private int down_price;
    private String sumprice;
    /**
     * The count is an int while buy_limit below is a String, so any comparison of count against
     * limit must first parse buy_limit.
     */
    private int order_goods_count;  //是否限购

    private String buy_limit;  //限购数量

    private String cat_commission;
    private String commission;

    /**
     * These accessors appear above the field they use, which Java allows inside method bodies;
     * moving declarations around does not change behaviour.
     */
    public String getPoints_deduction() {
        return points_deduction;
    }

    public void setPoints_deduction(String points_deduction) {
        this.points_deduction = points_deduction;
    }

    private String points_deduction;//积分抵扣

    public String getIs_gift() {
        return is_gift;
    }

    public void setIs_gift(String is_gift) {
        this.is_gift = is_gift;
    }

    /**
     * The list is null until set. The getter returns the same list reference that was stored, so
     * changes a caller makes to it are seen through this bean.
     */
    private List<OrderReason> orderReason;

    /**
     * The setter stores the given GoodsBaseBean reference itself, so the bean and the caller share
     * one object.
     */
    private GoodsBaseBean goods_base;
    private String id;
    private String transport_area_id;

    public int getIsError() {
        return isError;
    }

    public void setIsError(int isError) {
        this.isError = isError;
    }

    public List<OrderReason> getOrderReason() {
        return orderReason;
    }

    public void setOrderReason(List<OrderReason> orderReason) {
        this.orderReason = orderReason;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    /**
     * Declared mid-class like points_deduction; field order has no effect on how the accessors
     * behave.
     */
    private String cart_status;

    public String getCart_status() {
        return cart_status;
    }

    public void setCart_status(String cart_status) {
        this.cart_status = cart_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransport_area_id() {
        return transport_area_id;
    }

    public void setTransport_area_id(String transport_area_id) {
        this.transport_area_id = transport_area_id;
    }

    public int getBuy_able() {
        return buy_able;
    }

    public void setBuy_able(int buy_able) {
        this.buy_able = buy_able;
    }

    public String getCubage() {
        return cubage;
    }

    public void setCubage(String cubage) {
        this.cubage = cubage;
    }

    public int getOld_price() {
        return old_price;
    }

    public void setOld_price(int old_price) {
        this.old_price = old_price;
    }

    public String getNow_price() {
        return now_price;
    }

    public void setNow_price(String now_price) {
        this.now_price = now_price;
    }

    public int getDown_price() {
        return down_price;
    }

    public void setDown_price(int down_price) {
        this.down_price = down_price;
    }

    public int getOrder_goods_count() {
        return order_goods_count;
    }

    public void setOrder_goods_count(int order_goods_count) {
        this.order_goods_count = order_goods_count;
    }

    public int getIsHaveBuy() {
        return IsHaveBuy;
    }

    public void setIsHaveBuy(int isHaveBuy) {
        IsHaveBuy = isHaveBuy;
    }

    public String getBuy_limit() {
        return buy_limit;
    }

    public void setBuy_limit(String buy_limit) {
        this.buy_limit = buy_limit;
    }

    public String getSumprice() {
        return sumprice;
    }

    public void setSumprice(String sumprice) {
        this.sumprice = sumprice;
    }

    /**
     * Because OrderReason is static, it can be created without an enclosing BeanOrderSureGoods.
     * Each entry holds a goods name, picture URL, spec and reason text, with no field linking it
     * back to a goods_id or cart_id.
     */
    public static class OrderReason {

        private String goods_name;
        private String goods_picUrl;
        private String goods_spec;
        private String reason;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_picUrl() {
            return goods_picUrl;
        }

        public void setGoods_picUrl(String goods_picUrl) {
            this.goods_picUrl = goods_picUrl;
        }

        public String getGoods_spec() {
            return goods_spec;
        }

        public void setGoods_spec(String goods_spec) {
            this.goods_spec = goods_spec;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    public String getCat_commission() {
        return cat_commission;
    }

    public void setCat_commission(String cat_commission) {
        this.cat_commission = cat_commission;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    /**
     * Returns null until setGoods_base has been called, so callers must check before reading
     * through it.
     */
    public GoodsBaseBean getGoods_base() {
        return goods_base;
    }

    public void setGoods_base(GoodsBaseBean goods_base) {
        this.goods_base = goods_base;
    }
}
