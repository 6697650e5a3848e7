/*
 * Holds two unrelated strings, _2 and _4, each read and written only through its own accessor
 * pair; both start null.
 */
package com.weltabex.shops.bean.business_procurement;

public class I_42 {

    private String _2;
    private String _4;

    public String get_2() {
        return _2;
    }

    public void set_2(String _2) {
        this._2 = _2;
    }

    public String get_4() {
        return _4;
    }

    public void set_4(String _4) {
        this._4 = _4;
    }
}
