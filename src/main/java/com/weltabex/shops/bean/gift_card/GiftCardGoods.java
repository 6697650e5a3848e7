/*
 * Holds a gift card reply on top of BaseBean: data names the card and its picture and lists its
 * goods, each as a name and a quantity string.
 */
package com.weltabex.shops.bean.gift_card;

import com.weltabex.shops.bean.BaseBean;
import java.util.List;

/**
 * A gift card and the goods it is exchanged for.
 */
public class GiftCardGoods extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String card_name;
        private String card_pic;
        /**
         * Null when the key is absent, because nothing here creates an empty list.
         */
        private List<GoodsListBean> goods_list;

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public String getCard_pic() {
            return card_pic;
        }

        public void setCard_pic(String card_pic) {
            this.card_pic = card_pic;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public static class GoodsListBean {
            private String goods_name;
            /**
             * The quantity is text, so a count check or sum needs a parse, and a missing key gives
             * null, not zero.
             */
            private String goods_num;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }
        }
    }
}
