/*
 * Wraps the paid union order as data: the payment method name, the creation time as text, and the
 * order_rows list.
 */
package com.weltabex.shops.bean.paysuccess;

import java.util.List;

/**
 * Buyer_Order_Detail/getUnionOrder reply shown after paying.
 */
public class PaySuccessData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String payment_name;
        private String create_time;
        /**
         * order_rows stays null when the key is missing, so it must be checked before the paid
         * goods are listed; create_time is not parsed here.
         */
        private List<Order_rows> order_rows;

        public String getPayment_name() {
            return payment_name;
        }

        public void setPayment_name(String payment_name) {
            this.payment_name = payment_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<Order_rows> getOrder_rows() {
            return order_rows;
        }

        public void setOrder_rows(List<Order_rows> order_rows) {
            this.order_rows = order_rows;
        }
    }
}
