/*
 * Holds the Advlist entries, storing and returning the caller's own list, null until set.
 */
package com.weltabex.shops.bean.limit_discount.banner;

import java.util.List;

public class Data {
    private List<Advlist> advlist;

    public void setAdvlist(List<Advlist> advlist) {
        this.advlist = advlist;
    }

    public List<Advlist> getAdvlist() {
        return advlist;
    }
}
