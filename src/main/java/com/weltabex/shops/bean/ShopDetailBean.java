/*
 * Holds the shop page reply: data pairs the shop header with a list of recommended goods. The
 * header is bound into the shared StoreInfoBean of this package. BeanCommodityDetails uses the
 * same type, so changing StoreInfoBean changes how both replies bind. Each recommended entry
 * carries its own goods_id and shop_id next to its name, price and image.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * Shop/getStoreInfo: the shop header and its recommended goods.
 */
public class ShopDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The type resolves to com.weltabex.shops.bean.StoreInfoBean without an import because
         * both classes share a package.
         */
        private StoreInfoBean store_info;
        private List<RecGoodsListBean> rec_goods_list;

        public StoreInfoBean getStore_info() {
            return store_info;
        }

        public void setStore_info(StoreInfoBean store_info) {
            this.store_info = store_info;
        }

        public List<RecGoodsListBean> getRec_goods_list() {
            return rec_goods_list;
        }

        public void setRec_goods_list(List<RecGoodsListBean> rec_goods_list) {
            this.rec_goods_list = rec_goods_list;
        }

        public static class RecGoodsListBean {
            /**
             * id is an int while goods_id is a string; they are separate keys, and a missing id
             * reads as 0.
             */
            private int id;
            private String goods_id;
            private String shop_id;
            private String common_name;
            /**
             * The price stays as the text that was sent, so sorting or summing needs a parse
             * first, and a missing key gives null rather than zero.
             */
            private String common_price;
            private String common_image;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getCommon_name() {
                return common_name;
            }

            public void setCommon_name(String common_name) {
                this.common_name = common_name;
            }

            public String getCommon_price() {
                return common_price;
            }

            public void setCommon_price(String common_price) {
                this.common_price = common_price;
            }

            public String getCommon_image() {
                return common_image;
            }

            public void setCommon_image(String common_image) {
                this.common_image = common_image;
            }
        }
    }
}
