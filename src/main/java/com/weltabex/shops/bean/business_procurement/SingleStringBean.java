package com.weltabex.shops.bean.business_procurement;

/**
 * Only the "_2" key is captured. Any other keys in the source are not held by this type.
 */
public class SingleStringBean {
    // Field name matches the JSON key it is mapped from.
    private String _2;

    public String get_2() {
        return _2;
    }

    public void set_2(String _2) {
        this._2 = _2;
    }
}
