package com.weltabex.shops.bean;

/**
 * Common reply envelope of the shop API: status (200 on success), msg, and a success flag.
 * isSuccess() is true when the server sends success=true or status 200.
 */
public class BaseBean {
    private String status;
    private String msg;
    private boolean success;

    /**
     * Either signal is enough: success false still passes with status "200", and both absent gives
     * false.
     */
    public boolean isSuccess() {
        return success || "200".equals(status);
    }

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

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
