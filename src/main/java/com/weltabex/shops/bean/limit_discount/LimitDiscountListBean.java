/*
 * Holds the detail of one flash-sale session: a DataBean with the session state, two second counts
 * and the goods_detail list, each good being a GoodsDetailBean. The beans store values and hand
 * them back unchanged. Any countdown, stock bar or sold-out state is derived by the callers from
 * these raw numbers.
 */
package com.weltabex.shops.bean.limit_discount;

import java.util.List;

/**
 * Goods of one flash-sale session (JD/fastSaleDetail).
 */
public class LimitDiscountListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * now_state as in LimitDiscountData; remain_time and start_remain are seconds.
     */
    public static class DataBean {

        /**
         * A reply without now_state leaves 0 here, the ended state.
         */
        private int now_state;
        /**
         * Both counts are long seconds. For display, 3725 splits into 1 hour (3725 / 3600), 2
         * minutes (125 / 60) and 5 seconds. Turning them into milliseconds for a timer means
         * multiplying by 1000, which a long holds without overflow.
         */
        private long remain_time;
        private long start_remain;
        private List<GoodsDetailBean> goods_detail;

        public int getNow_state() {
            return now_state;
        }

        public void setNow_state(int now_state) {
            this.now_state = now_state;
        }

        public long getRemain_time() {
            return remain_time;
        }

        public void setRemain_time(long remain_time) {
            this.remain_time = remain_time;
        }

        public long getStart_remain() {
            return start_remain;
        }

        public void setStart_remain(long start_remain) {
            this.start_remain = start_remain;
        }

        public List<GoodsDetailBean> getGoods_detail() {
            return goods_detail;
        }

        public void setGoods_detail(List<GoodsDetailBean> goods_detail) {
            this.goods_detail = goods_detail;
        }

        /**
         * One good of the session: prices stay text, while the two stock counts are ints.
         */
        public static class GoodsDetailBean {

            private String goods_id;
            private String goods_name;
            /**
             * The image key here is goods_image_replace, not goods_image as in the other goods
             * beans, so reading goods_image for this reply finds no such field.
             */
            private String goods_image_replace;
            private String goods_price;
            private String market_price;
            /**
             * The stock counts are ints, so a sold share can be worked out as (goods_stock -
             * goods_stock_remain) * 100 / goods_stock; 40 and 10 give 75. A goods_stock of 0,
             * which is also the value when the key is missing, divides by zero.
             */
            private int goods_stock;
            private int goods_stock_remain;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_image_replace() {
                return goods_image_replace;
            }

            public void setGoods_image_replace(String goods_image_replace) {
                this.goods_image_replace = goods_image_replace;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public int getGoods_stock() {
                return goods_stock;
            }

            public void setGoods_stock(int goods_stock) {
                this.goods_stock = goods_stock;
            }

            public int getGoods_stock_remain() {
                return goods_stock_remain;
            }

            public void setGoods_stock_remain(int goods_stock_remain) {
                this.goods_stock_remain = goods_stock_remain;
            }
        }
    }
}
