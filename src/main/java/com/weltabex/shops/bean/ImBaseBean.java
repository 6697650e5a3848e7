package com.weltabex.shops.bean;

/**
 * Reply envelope of the customer-service (chat) API: status and msg.
 */
public class ImBaseBean {
    /**
     * Unlike several beans, this one does not extend BaseBean. status and msg are strings and are
     * null until set.
     */
    private String status;
    private String msg;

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
}
