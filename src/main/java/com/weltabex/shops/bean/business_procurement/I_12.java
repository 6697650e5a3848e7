/*
 * Holds two independent strings, _1 and _2; each accessor pair touches only its own field, and
 * both start null.
 */
package com.weltabex.shops.bean.business_procurement;

public class I_12 {
    private  String _1;
    private  String _2;

    public String get_1() {
        return _1;
    }

    public void set_1(String _1) {
        this._1 = _1;
    }

    public String get_2() {
        return _2;
    }

    public void set_2(String _2) {
        this._2 = _2;
    }
}
