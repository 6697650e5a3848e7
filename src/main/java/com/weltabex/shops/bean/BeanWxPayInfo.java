/*
 * Plain holder of three string fields taken from the WeChat order. Each field is null until its
 * setter runs, and each getter returns the stored value unchanged, with no check and no default.
 */
package com.weltabex.shops.bean;

/**
 * The WeChat order inside data.orderString of Pay/createWXOrder.
 */
public class BeanWxPayInfo {
    private String mch_id;
    private String prepay_id;
    private String nonce_str;

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }
}
