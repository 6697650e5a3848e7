/*
 * Holds six channel switches under data, each a string rather than a boolean. Testing a switch
 * with "1".equals(field) reads a null field as off, while field.equals("1") would throw
 * NullPointerException. The switches are independent fields, so several can be on at once.
 */
package com.weltabex.shops.bean;

/**
 * Payment_Channel/get: which pay channels are on ("1" = on).
 */
public class PaymentChannel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * None of the six values is derived from another, so each channel has to be read on its own.
     */
    public static class DataBean {
        private String alipay;
        private String wechat;
        private String nsbank_dt;
        private String nsbank_rg;
        private String nsbank_gn;
        private String nsbank_gy;

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getNsbank_dt() {
            return nsbank_dt;
        }

        public void setNsbank_dt(String nsbank_dt) {
            this.nsbank_dt = nsbank_dt;
        }

        public String getNsbank_rg() {
            return nsbank_rg;
        }

        public void setNsbank_rg(String nsbank_rg) {
            this.nsbank_rg = nsbank_rg;
        }

        public String getNsbank_gn() {
            return nsbank_gn;
        }

        public void setNsbank_gn(String nsbank_gn) {
            this.nsbank_gn = nsbank_gn;
        }

        public String getNsbank_gy() {
            return nsbank_gy;
        }

        public void setNsbank_gy(String nsbank_gy) {
            this.nsbank_gy = nsbank_gy;
        }
    }
}
