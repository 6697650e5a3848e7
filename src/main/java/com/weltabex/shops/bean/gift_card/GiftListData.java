/*
 * Holds the exchanged gift card list on top of BaseBean. Unlike most replies, data here is the
 * list itself with no wrapper object. Each DataBean is one card with its name, code, time, goods,
 * picture and the three ex_ strings.
 */
package com.weltabex.shops.bean.gift_card;

import com.weltabex.shops.bean.BaseBean;
import java.util.List;

/**
 * JD/getGiftList: the gift cards the user has exchanged, with their shipping.
 */
public class GiftListData extends BaseBean {
    /**
     * Null when the key is absent, so callers check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String card_name;
        /**
         * card_code and card_time are kept as received text; no format is checked here.
         */
        private String card_code;
        private String card_time;
        private String goods_name;
        /**
         * goods_num is text, so a quantity check needs a parse first.
         */
        private String goods_num;
        private String goods_pic;
        /**
         * ex_id, ex_name and ex_num are all strings, and each may be null on its own, so a reader
         * tests each one before showing it.
         */
        private String ex_id;
        private String ex_name;
        private String ex_num;

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public String getCard_code() {
            return card_code;
        }

        public void setCard_code(String card_code) {
            this.card_code = card_code;
        }

        public String getCard_time() {
            return card_time;
        }

        public void setCard_time(String card_time) {
            this.card_time = card_time;
        }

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

        public String getGoods_pic() {
            return goods_pic;
        }

        public void setGoods_pic(String goods_pic) {
            this.goods_pic = goods_pic;
        }

        public String getEx_id() {
            return ex_id;
        }

        public void setEx_id(String ex_id) {
            this.ex_id = ex_id;
        }

        public String getEx_name() {
            return ex_name;
        }

        public void setEx_name(String ex_name) {
            this.ex_name = ex_name;
        }

        public String getEx_num() {
            return ex_num;
        }

        public void setEx_num(String ex_num) {
            this.ex_num = ex_num;
        }
    }
}
