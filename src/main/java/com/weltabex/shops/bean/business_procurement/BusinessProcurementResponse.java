/*
 * Wraps the enterprise purchase reply. Here status is a String, unlike the int status of other
 * replies, so callers compare text.
 */
package com.weltabex.shops.bean.business_procurement;

/**
 * The enterprise purchase page: categories and page sections.
 */
public class BusinessProcurementResponse {
    private String status;
    private String msg;
    /**
     * Data is a separate type in this package; null when the key is absent.
     */
    private Data data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
