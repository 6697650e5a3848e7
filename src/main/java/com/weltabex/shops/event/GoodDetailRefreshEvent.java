/*
 * Mutable event holding a district id, a user address id and a refresh flag, all set by the
 * constructor and each replaceable by its setter; nothing checks the values, so either id may be
 * null.
 */
package com.weltabex.shops.event;

public class GoodDetailRefreshEvent {
    private String districtId;
    private String user_address_id;
    private boolean refresh;

    public GoodDetailRefreshEvent(String districtId, String user_address_id, boolean refresh){
        this.districtId = districtId;
        this.user_address_id = user_address_id;
        this.refresh = refresh;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getUser_address_id() {
        return user_address_id;
    }

    public void setUser_address_id(String user_address_id) {
        this.user_address_id = user_address_id;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
