/*
 * Whole-order refund form. It extends BaseBean and reuses the nested OrderBean, GoodsBean and
 * ReasonBean types of ReturnOrderBean, so any change to those classes changes this shape too.
 * Unlike ReturnOrderBean.DataBean, it has no single goods field, only goods_list. All fields start
 * null.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * Buyer_Service_Return/index for a whole-order refund; reuses the parts of ReturnOrderBean.
 */
public class ReturnOrderAllBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * config_value, points_log and order_shipping_status are opaque strings that this class never
     * interprets.
     */
    public static class DataBean {
        private String config_value;
        private String points_log;
        private String order_shipping_status;
        /**
         * Refers to the nested types by their full path. ReturnOrderBean must therefore keep
         * DataBean and its inner classes public and static for this to compile.
         */
        private ReturnOrderBean.DataBean.OrderBean order;
        private List<ReturnOrderBean.DataBean.GoodsBean> goods_list;
        private List<ReturnOrderBean.DataBean.ReasonBean> reason;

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

        public ReturnOrderBean.DataBean.OrderBean getOrder() {
            return order;
        }

        public void setOrder(ReturnOrderBean.DataBean.OrderBean order) {
            this.order = order;
        }

        public List<ReturnOrderBean.DataBean.GoodsBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<ReturnOrderBean.DataBean.GoodsBean> goods_list) {
            this.goods_list = goods_list;
        }

        public List<ReturnOrderBean.DataBean.ReasonBean> getReason() {
            return reason;
        }

        public void setReason(List<ReturnOrderBean.DataBean.ReasonBean> reason) {
            this.reason = reason;
        }
    }
}
