/*
 * Mutable event with a refresh flag, an optional extra string and a virtual-refresh flag; the
 * constructors set at most the first two, and fields they leave unset stay false or null.
 */
package com.weltabex.shops.event;

public class RefreshEvent {
    private boolean isRefresh;

    private String extra;   // 携带值
    private boolean isVirtualRefresh;
    public RefreshEvent(){}

    public RefreshEvent(boolean isRefresh){
        this.isRefresh = isRefresh;
    }
    public RefreshEvent(boolean isRefresh, String extra){
        this.isRefresh = isRefresh;
        this.extra = extra;
    }

    public boolean isVirtualRefresh() {
        return isVirtualRefresh;
    }

    public void setVirtualRefresh(boolean virtualRefresh) {
        isVirtualRefresh = virtualRefresh;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * Returns the same extra string as getExtra, not a boolean.
     */
    public String isExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
