/*
 * Holds one string in field _2, null until set_2 stores one.
 */
package com.weltabex.shops.bean.business_procurement;

public class I_2 {

    private  String _2;

    public String get_2() {
        return _2;
    }

    public void set_2(String _2) {
        this._2 = _2;
    }
}
