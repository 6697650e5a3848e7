/*
 * Holds the reply carrying one goods item's description, with the text kept as a single String in
 * data.common_body.
 */
package com.weltabex.shops.bean;

/**
 * Goods_Goods/getCommonDetail: the HTML description of a goods item.
 */
public class BeanGoodsDetailWeb {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as one String exactly as received; this class does no parsing or escaping of it.
         */
        private String common_body;

        public String getCommon_body() {
            return common_body;
        }

        public void setCommon_body(String common_body) {
            this.common_body = common_body;
        }
    }
}
