package com.weltabex.shops.bean.order;

import com.weltabex.shops.bean.BaseBean;

/**
 * JD/checkCanBuy reply: success, or data describing the goods that can no longer be bought. data is
 * kept untyped (a list of goods or one object, as sent); CanNotBuyDialog reads it through fastjson.
 */
public class CanNotBuyBean extends BaseBean {

    /**
     * Declared Object so that either shape deserialises. Narrowing the type would reject one of
     * the shapes CanNotBuyDialog reads.
     */
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
