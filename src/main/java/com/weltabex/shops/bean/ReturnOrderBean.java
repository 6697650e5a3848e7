/*
 * Refund form for one goods line. data holds several strings, the order totals (OrderBean), a
 * single goods (GoodsBean), a goods_list and the reasons to choose from (ReasonBean). All money
 * and points values are strings and must be parsed before any arithmetic. ReturnOrderAllBean
 * reuses the three nested types, so renaming a field here also changes that bean. Unlike
 * ReturnOrderAllBean, this class does not extend BaseBean.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * Buyer_Service_Return/index (act=addNew): the refund form for one goods line of an order.
 */
public class ReturnOrderBean {
    /**
     * Null until set. Every nested getter below behaves the same way, with no defaults.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds both goods and goods_list, of the same type. Either can be null, and nothing here
     * keeps the two consistent.
     */
    public static class DataBean {
        /**
         * config_value and points_log are opaque strings that this class never interprets.
         */
        private String config_value;
        private String points_log;
        /**
         * A status string, so compare it as text. For example, "1".equals(value) is null-safe.
         */
        private String order_shipping_status;
        private OrderBean order;
        private GoodsBean goods;
        /**
         * Returned by reference, so edits through the getter change this bean.
         */
        private List<GoodsBean> goods_list;
        /**
         * Each reason pairs an id string with its content string. The list can be null.
         */
        private List<ReasonBean> reason;

        public String getConfig_value() {
            return config_value;
        }

        public void setConfig_value(String config_value) {
            this.config_value = config_value;
        }

        public String getPoints_log() {
            return points_log;
        }

        public void setPoints_log(String points_log) {
            this.points_log = points_log;
        }

        public String getOrder_shipping_status() {
            return order_shipping_status;
        }

        public void setOrder_shipping_status(String order_shipping_status) {
            this.order_shipping_status = order_shipping_status;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public List<GoodsBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsBean> goods_list) {
            this.goods_list = goods_list;
        }

        public List<ReasonBean> getReason() {
            return reason;
        }

        public void setReason(List<ReasonBean> reason) {
            this.reason = reason;
        }

        /**
         * Order-wide amounts, all strings. Parsing them as new BigDecimal("19.90") keeps the value
         * exactly, while Double.parseDouble gives the nearest binary fraction.
         */
        public static class OrderBean {
            /**
             * The order status as text, not an enum or an int.
             */
            private String order_status;
            private String order_payment_amount;
            private String order_shipping_fee;
            /**
             * bonus_points and company_points are two separate point strings. This class never
             * adds them together.
             */
            private String bonus_points;
            private String company_points;
            /**
             * coupon_price and con_coupon_price are two separate discount strings that nothing
             * here combines. GoodsBean repeats both at line level with a goods_ prefix.
             */
            private String coupon_price;
            private String con_coupon_price;
            /**
             * Spelled in camel case, unlike its neighbours. The getter and setter follow that
             * spelling, so it must be used as written.
             */
            private String returnAllMoney;

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public String getOrder_payment_amount() {
                return order_payment_amount;
            }

            public void setOrder_payment_amount(String order_payment_amount) {
                this.order_payment_amount = order_payment_amount;
            }

            public String getOrder_shipping_fee() {
                return order_shipping_fee;
            }

            public void setOrder_shipping_fee(String order_shipping_fee) {
                this.order_shipping_fee = order_shipping_fee;
            }

            public String getBonus_points() {
                return bonus_points;
            }

            public void setBonus_points(String bonus_points) {
                this.bonus_points = bonus_points;
            }

            public String getCompany_points() {
                return company_points;
            }

            public void setCompany_points(String company_points) {
                this.company_points = company_points;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
            }

            public String getCon_coupon_price() {
                return con_coupon_price;
            }

            public void setCon_coupon_price(String con_coupon_price) {
                this.con_coupon_price = con_coupon_price;
            }

            public String getReturnAllMoney() {
                return returnAllMoney;
            }

            public void setReturnAllMoney(String returnAllMoney) {
                this.returnAllMoney = returnAllMoney;
            }
        }

        /**
         * One goods line of the order. It mirrors OrderBean's points, coupon and returnAllMoney
         * fields at line level, and nothing here checks that the line values add up to the order
         * values.
         */
        public static class GoodsBean {
            private String goods_id;
            private String goods_name;
            private String goods_image;
            private String goods_price;
            /**
             * Quantity as a string. For example, Integer.parseInt("2") gives 2, while a null or
             * empty value throws NumberFormatException.
             */
            private String order_goods_num;
            /**
             * The amount paid for this line, a string that needs parsing before any arithmetic.
             */
            private String order_goods_payment_amount;
            private String bonus_points;
            private String company_points;
            /**
             * Line-level counterparts of OrderBean.coupon_price and con_coupon_price.
             */
            private String goods_coupon_price;
            private String goods_con_coupon_price;
            private String returnAllMoney;
            /**
             * A list of strings here, whereas EvaluateBean.DataBean.order_spec_info has the same
             * name but is a single String. Code moving data between the two types must convert it.
             */
            private List<String> order_spec_info;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getOrder_goods_num() {
                return order_goods_num;
            }

            public void setOrder_goods_num(String order_goods_num) {
                this.order_goods_num = order_goods_num;
            }

            public String getOrder_goods_payment_amount() {
                return order_goods_payment_amount;
            }

            public void setOrder_goods_payment_amount(String order_goods_payment_amount) {
                this.order_goods_payment_amount = order_goods_payment_amount;
            }

            public String getBonus_points() {
                return bonus_points;
            }

            public void setBonus_points(String bonus_points) {
                this.bonus_points = bonus_points;
            }

            public String getCompany_points() {
                return company_points;
            }

            public void setCompany_points(String company_points) {
                this.company_points = company_points;
            }

            public String getGoods_coupon_price() {
                return goods_coupon_price;
            }

            public void setGoods_coupon_price(String goods_coupon_price) {
                this.goods_coupon_price = goods_coupon_price;
            }

            public String getGoods_con_coupon_price() {
                return goods_con_coupon_price;
            }

            public void setGoods_con_coupon_price(String goods_con_coupon_price) {
                this.goods_con_coupon_price = goods_con_coupon_price;
            }

            public String getReturnAllMoney() {
                return returnAllMoney;
            }

            public void setReturnAllMoney(String returnAllMoney) {
                this.returnAllMoney = returnAllMoney;
            }

            /**
             * Returned by reference, not copied. It is null when unset, not empty.
             */
            public List<String> getOrder_spec_info() {
                return order_spec_info;
            }

            public void setOrder_spec_info(List<String> order_spec_info) {
                this.order_spec_info = order_spec_info;
            }
        }

        /**
         * One reason to choose from. Both the id and the content are strings, and the list holding
         * them can be null.
         */
        public static class ReasonBean {
            private String order_return_reason_id;
            private String order_return_reason_content;

            public String getOrder_return_reason_id() {
                return order_return_reason_id;
            }

            public void setOrder_return_reason_id(String order_return_reason_id) {
                this.order_return_reason_id = order_return_reason_id;
            }

            public String getOrder_return_reason_content() {
                return order_return_reason_content;
            }

            public void setOrder_return_reason_content(String order_return_reason_content) {
                this.order_return_reason_content = order_return_reason_content;
            }
        }
    }
}
