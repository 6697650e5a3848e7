/*
 * Holds an order's goods for evaluation in data.order_goods, plus the shop in data.shop_base. Each
 * goods entry keeps the ids, name, image, price, scores and shop name as Strings, together with
 * two fields that only the app sets: the again flag and the picked pictures.
 */
package com.weltabex.shops.bean;

import com.weltabex.shops.bean.EvaluateImgBean;
import java.util.List;

/**
 * Buyer_Order/evaluation: the goods of an order to evaluate and the shop they came from.
 */
public class BeanEvaluateOrder {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set or filled, so a caller must check it before looping over it.
         */
        private List<OrderGoodsBean> order_goods;
        private Shop_baseBean shop_base;

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public void setOrder_goods(List<OrderGoodsBean> order_goods) {
            this.order_goods = order_goods;
        }

        public Shop_baseBean getShop_base() {
            return shop_base;
        }

        public void setShop_base(Shop_baseBean shop_base) {
            this.shop_base = shop_base;
        }

        /**
         * again and evaluatePic are set by the app: a follow-up evaluation, and the pictures picked for it.
         */
        public static class OrderGoodsBean {
            /**
             * id and order_goods_id are separate Strings, and this class does not relate them.
             */
            private String id;
            private String order_goods_id;
            private String goods_name;
            private String goods_image;
            private String goods_price;
            /**
             * Scores are kept as a String; turning them into a number is left to the caller.
             */
            private String scores;
            /**
             * A shop name sits on each goods entry and also in Shop_baseBean; the two are stored
             * separately and never compared.
             */
            private String shop_name;
            /**
             * Defaults to false, so an entry counts as a first evaluation until setAgain(true) is
             * called.
             */
            private boolean again;
            /**
             * Starts as null, not an empty list, so a list must be supplied with setEvaluatePic
             * before pictures can be added to it.
             */
            private List<EvaluateImgBean> evaluatePic;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrder_goods_id() {
                return order_goods_id;
            }

            public void setOrder_goods_id(String order_goods_id) {
                this.order_goods_id = order_goods_id;
            }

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

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getScores() {
                return scores;
            }

            public void setScores(String scores) {
                this.scores = scores;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public boolean isAgain() {
                return again;
            }

            public void setAgain(boolean again) {
                this.again = again;
            }

            public List<EvaluateImgBean> getEvaluatePic() {
                return evaluatePic;
            }

            public void setEvaluatePic(List<EvaluateImgBean> evaluatePic) {
                this.evaluatePic = evaluatePic;
            }
        }

        /**
         * Carries only the shop name; nothing else about the shop is kept.
         */
        public static class Shop_baseBean {
            private String shop_name;

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }
        }
    }
}
