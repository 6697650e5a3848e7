/*
 * Describes a limited-sale module: a layout id, a background, a carousel time and a list of sales,
 * with margins from Mb_tpl_marginBean. Each sale has a name, a timestamp and a list of goods, and
 * each good has an image, an id, a discount price and a name. The nested types are static, so they
 * can be built on their own. This sets them apart from the similar inner classes under
 * GoodsDBean.LimitsaleBean, which also carry activeId and an old price. Members only store and
 * return values.
 */
package com.weltabex.shops.bean.home_new;

import java.util.List;

public class LimitSaleBean extends Mb_tpl_marginBean {

    private String mb_tpl_layout_id;

    private String mb_tpl_layout_bg;
    /**
     * Text, not a number: parse it before use and allow for null.
     */
    private String mb_tpl_carousel_time;
    private List<MbTplLayoutDataBean> mb_tpl_layout_data;

    public String getMb_tpl_layout_id() {
        return mb_tpl_layout_id;
    }

    public void setMb_tpl_layout_id(String mb_tpl_layout_id) {
        this.mb_tpl_layout_id = mb_tpl_layout_id;
    }


    public String getMb_tpl_layout_bg() {
        return mb_tpl_layout_bg;
    }

    public void setMb_tpl_layout_bg(String mb_tpl_layout_bg) {
        this.mb_tpl_layout_bg = mb_tpl_layout_bg;
    }

    public String getMb_tpl_carousel_time() {
        return mb_tpl_carousel_time;
    }

    public void setMb_tpl_carousel_time(String mb_tpl_carousel_time) {
        this.mb_tpl_carousel_time = mb_tpl_carousel_time;
    }

    public List<MbTplLayoutDataBean> getMb_tpl_layout_data() {
        return mb_tpl_layout_data;
    }

    public void setMb_tpl_layout_data(List<MbTplLayoutDataBean> mb_tpl_layout_data) {
        this.mb_tpl_layout_data = mb_tpl_layout_data;
    }

    public static class MbTplLayoutDataBean {

        private String activeName;
        /**
         * A primitive long, so it reads 0 when never set, and an unset value cannot be told apart
         * from an explicit 0.
         */
        private long activeLeaveTimestamp;

        public String getActiveName() {
            return activeName;
        }

        public void setActiveName(String activeName) {
            this.activeName = activeName;
        }

        public long getActiveLeaveTimestamp() {
            return activeLeaveTimestamp;
        }

        public void setActiveLeaveTimestamp(long activeLeaveTimestamp) {
            this.activeLeaveTimestamp = activeLeaveTimestamp;
        }

        public List<ActiveGoodsListBean> getActiveGoodsList() {
            return activeGoodsList;
        }

        public void setActiveGoodsList(List<ActiveGoodsListBean> activeGoodsList) {
            this.activeGoodsList = activeGoodsList;
        }

        /**
         * Null until setActiveGoodsList runs, so a caller must tell a missing list apart from an
         * empty one.
         */
        private List<ActiveGoodsListBean> activeGoodsList;

        public static class ActiveGoodsListBean {

            private String common_image;
            private String goods_id;
            /**
             * The price is text, so arithmetic or formatting needs parsing and a null check.
             */
            private String discount_price;
            private String goodsName;

            public String getCommon_image() {
                return common_image;
            }

            public void setCommon_image(String common_image) {
                this.common_image = common_image;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public void setDiscount_price(String discount_price) {
                this.discount_price = discount_price;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }
        }

    }
}
