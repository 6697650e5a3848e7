/*
 * Event holding one refund flag, false when built with the no-argument constructor, otherwise as
 * given.
 */
package com.weltabex.shops.event;

public class ReturnRefundEvent {
    private boolean isRefund;

    public ReturnRefundEvent(){}

    public ReturnRefundEvent(boolean isRefund){
        this.isRefund = isRefund;
    }

    public boolean isRefund() {
        return isRefund;
    }

    public void setRefund(boolean refund) {
        isRefund = refund;
    }
}
