/*
 * Describes the parcels of one order in three nested levels. DataBean holds the order id, the
 * hasco flag and corder_list; each CorderListBean is one parcel with its carrier and code; each
 * GoodsListBean is a good packed in it. Every level implements Serializable because the whole tree
 * is handed to another screen. A field of a non-serializable type added at any level would make
 * that hand-off fail with NotSerializableException.
 */
package com.weltabex.shops.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * JD/multiExp reply: the parcels of one order. Serializable: passed to SeeLogisticsListActivity.
 */
public class MultiExpBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * hasco "0" means the order has no split parcels.
     */
    public static class DataBean implements Serializable {

        private String order_id;
        /**
         * hasco is text, so it is compared with "0" through equals, not ==; other values are given
         * no meaning here.
         */
        private String hasco;
        private List<CorderListBean> corder_list;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getHasco() {
            return hasco;
        }

        public void setHasco(String hasco) {
            this.hasco = hasco;
        }

        public List<CorderListBean> getCorder_list() {
            return corder_list;
        }

        public void setCorder_list(List<CorderListBean> corder_list) {
            this.corder_list = corder_list;
        }

        /**
         * One parcel, carrying its own goods_list, so each goods entry belongs to the parcel it
         * was shipped in.
         */
        public static class CorderListBean implements Serializable {

            private String express_id;
            private String express_name;
            private String shipping_code;
            private List<GoodsListBean> goods_list;

            public String getExpress_id() {
                return express_id;
            }

            public void setExpress_id(String express_id) {
                this.express_id = express_id;
            }

            public String getExpress_name() {
                return express_name;
            }

            public void setExpress_name(String express_name) {
                this.express_name = express_name;
            }

            public String getShipping_code() {
                return shipping_code;
            }

            public void setShipping_code(String shipping_code) {
                this.shipping_code = shipping_code;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            /**
             * Goods entries carry display text only, the name, image and spec, with no id or
             * count.
             */
            public static class GoodsListBean implements Serializable {

                private String goods_name;
                private String goods_image;
                private String goods_spec;

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getGoods_image() {
                    return goods_image;
                }

                public void setGoods_image(String goods_image) {
                    this.goods_image = goods_image;
                }

                public String getGoods_spec() {
                    return goods_spec;
                }

                public void setGoods_spec(String goods_spec) {
                    this.goods_spec = goods_spec;
                }
            }
        }
    }
}
