/*
 * Holds one offline payment as a DataBean: the order and shop it went to, the payment time, and
 * the amount split into cash, two kinds of points and a coupon.
 */
package com.weltabex.shops.bean.pay;

import com.weltabex.shops.bean.BaseBean;

/**
 * Buyer_Order_Detail/getReceivableOrderInfo reply: one offline payment; amounts are text.
 */
public class ReceivableOrderInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * These names are camel case, unlike the snake_case beans around them, and follow this
         * reply's own keys. They do not match ReceivableRecord's orderCashAmount or
         * conPointsPrice, so moving values between the two beans means pairing fields by hand.
         */
        private String orderId;
        private String shopName;
        private String shopLogo;
        private String paymentTime;
        /**
         * The cash, points and coupon strings are separate parts. A sum such as cash 12.50 plus
         * coupon 2.00 makes 14.50 only after parsing, and BigDecimal avoids the rounding that
         * double arithmetic can add.
         */
        private String cashAmount;
        private String conPoints;
        private String staffPoints;
        private String couponPrice;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public String getCashAmount() {
            return cashAmount;
        }

        public void setCashAmount(String cashAmount) {
            this.cashAmount = cashAmount;
        }

        public String getConPoints() {
            return conPoints;
        }

        public void setConPoints(String conPoints) {
            this.conPoints = conPoints;
        }

        public String getStaffPoints() {
            return staffPoints;
        }

        public void setStaffPoints(String staffPoints) {
            this.staffPoints = staffPoints;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }
    }
}
