/*
 * Holds one page of offline payments: DataBean carries total and the items list, and each
 * ItemsBean is one payment with its shop, time and amount breakdown. Only ItemsBean is
 * Serializable, so a single payment can be passed on by itself, while the page and the reply
 * cannot.
 */
package com.weltabex.shops.bean.pay;

import com.weltabex.shops.bean.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * Receivable_QRCode/getPaymentRecord reply: one page of offline payments; total is the page count.
 */
public class ReceivableRecord extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int page count: with total 3, pages 1 to 3 can be fetched, and a next page number
         * above total means the end. A missing key leaves 0, so no further page is asked for.
         */
        private int total;
        private List<ItemsBean> items;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One payment; amounts are text. Serializable: passed to OfflinePayDetailActivity.
         */
        public static class ItemsBean implements Serializable {

            /**
             * The keys differ from ReceivableOrderInfo's: here they are orderAmount,
             * orderCashAmount, conPointsPrice, staffPointsPrice and orderCouponPrice. Code that
             * maps one bean onto the other has to pair fields by hand.
             */
            private String orderId;
            private String shopName;
            private String shopLogo;
            private String paymentTime;
            /**
             * orderAmount is kept next to the cash, points and coupon parts. Nothing here checks
             * that the parts add up to it, and all of them are text that must be parsed before
             * such a check.
             */
            private String orderAmount;
            private String orderCashAmount;
            private String conPointsPrice;
            private String staffPointsPrice;
            private String orderCouponPrice;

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

            public String getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getOrderCashAmount() {
                return orderCashAmount;
            }

            public void setOrderCashAmount(String orderCashAmount) {
                this.orderCashAmount = orderCashAmount;
            }

            public String getConPointsPrice() {
                return conPointsPrice;
            }

            public void setConPointsPrice(String conPointsPrice) {
                this.conPointsPrice = conPointsPrice;
            }

            public String getStaffPointsPrice() {
                return staffPointsPrice;
            }

            public void setStaffPointsPrice(String staffPointsPrice) {
                this.staffPointsPrice = staffPointsPrice;
            }

            public String getOrderCouponPrice() {
                return orderCouponPrice;
            }

            public void setOrderCouponPrice(String orderCouponPrice) {
                this.orderCouponPrice = orderCouponPrice;
            }
        }
    }
}
