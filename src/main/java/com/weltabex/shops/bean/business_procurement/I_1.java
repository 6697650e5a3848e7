/*
 * Holds a single string in field _1, null until set_1 stores one.
 */
package com.weltabex.shops.bean.business_procurement;

public class I_1 {
    private  String _1;

    public String get_1() {
        return _1;
    }

    public void set_1(String _1) {
        this._1 = _1;
    }
}
