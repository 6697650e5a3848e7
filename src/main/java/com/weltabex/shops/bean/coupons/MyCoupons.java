/*
 * Holds one page of coupons: an int status and a msg sit beside data.items, a list of this
 * package's Items.
 */
package com.weltabex.shops.bean.coupons;

import java.util.List;

/**
 * Buyer_Coupon/index: a page of the user's coupons.
 */
public class MyCoupons {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the reply has no items key, while a page may also arrive as an empty list; a
         * caller checks both before showing entries.
         */
        private List<Items> items;

        public List<Items> getItems() {
            return items;
        }

        public void setItems(List<Items> items) {
            this.items = items;
        }
    }
}
