/*
 * Wraps a single DataBean of recalculated order figures on top of whatever BaseBean carries, and
 * exposes it through getData and setData. The nested class holds eight String fields, most of them
 * prefixed new_, with plain accessors and no logic, so every amount or points value arrives as
 * text and must be parsed before use.
 */
package com.weltabex.shops.bean.order;

import com.weltabex.shops.bean.BaseBean;

public class EditReturnNumberBean extends BaseBean {

    /**
     * Null until setData runs, so a chained call such as getData().getReturnAllMoney() needs a
     * null check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built on its own and attached through setData.
     */
    public static class DataBean {

        private String order_shipping_status;
        private String new_company_points;
        private String new_bonus_points;
        private String new_goods_allAmount;
        private String new_order_goods_amount;
        /**
         * new_goods_con_coupon_price and new_goods_coupon_price are stored apart; nothing here
         * adds them, compares them or derives one from the other.
         */
        private String new_goods_con_coupon_price;
        private String new_goods_coupon_price;
        /**
         * The one camelCase name among snake_case siblings, so its accessors are getReturnAllMoney
         * and setReturnAllMoney.
         */
        private String returnAllMoney;

        public String getNew_goods_allAmount() {
            return new_goods_allAmount;
        }

        public void setNew_goods_allAmount(String new_goods_allAmount) {
            this.new_goods_allAmount = new_goods_allAmount;
        }

        public String getReturnAllMoney() {
            return returnAllMoney;
        }

        public void setReturnAllMoney(String returnAllMoney) {
            this.returnAllMoney = returnAllMoney;
        }

        public String getNew_bonus_points() {
            return new_bonus_points;
        }

        public void setNew_bonus_points(String new_bonus_points) {
            this.new_bonus_points = new_bonus_points;
        }

        public String getNew_company_points() {
            return new_company_points;
        }

        public void setNew_company_points(String new_company_points) {
            this.new_company_points = new_company_points;
        }

        public String getNew_goods_con_coupon_price() {
            return new_goods_con_coupon_price;
        }

        public void setNew_goods_con_coupon_price(String new_goods_con_coupon_price) {
            this.new_goods_con_coupon_price = new_goods_con_coupon_price;
        }

        public String getNew_goods_coupon_price() {
            return new_goods_coupon_price;
        }

        public void setNew_goods_coupon_price(String new_goods_coupon_price) {
            this.new_goods_coupon_price = new_goods_coupon_price;
        }

        public String getNew_order_goods_amount() {
            return new_order_goods_amount;
        }

        public void setNew_order_goods_amount(String new_order_goods_amount) {
            this.new_order_goods_amount = new_order_goods_amount;
        }

        public String getOrder_shipping_status() {
            return order_shipping_status;
        }

        public void setOrder_shipping_status(String order_shipping_status) {
            this.order_shipping_status = order_shipping_status;
        }

    }

}
