/*
 * Carries the server's pay order for one order: order_id, the amount as text, and the uorder and
 * isAlert values.
 */
package com.weltabex.shops.bean.order;

import com.weltabex.shops.bean.BaseBean;

/**
 * Buyer_Order2/paySingleOrder reply: the pay order for one order.
 */
public class PaySingleOrderBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * isAlert 1: the order shares a voucher with others and they must be paid together.
     */
    public static class DataBean {

        private String order_id;
        /**
         * amount is text, so arithmetic or formatting needs a parse first, which fails on an empty
         * or null value.
         */
        private String amount;
        private String uorder;
        /**
         * An int, so a reply without isAlert leaves 0 and the joint-payment case is not signalled;
         * only 1 is given a meaning.
         */
        private int isAlert;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getUorder() {
            return uorder;
        }

        public void setUorder(String uorder) {
            this.uorder = uorder;
        }

        public int getIsAlert() {
            return isAlert;
        }

        public void setIsAlert(int isAlert) {
            this.isAlert = isAlert;
        }
    }
}
