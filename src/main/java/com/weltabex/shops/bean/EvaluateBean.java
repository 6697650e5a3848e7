/*
 * Holds an order's evaluations with its own status and msg fields, rather than inheriting them
 * from a base class. The data field is a list of lists: the outer index picks a goods, and the
 * inner list holds the entries for that goods. Every field starts null. Getters return the stored
 * lists themselves, so changes made through them show in the bean.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * The evaluations of an order: per goods a list holding the evaluation and, if any, the follow-up.
 */
public class EvaluateBean {
    private String status;
    private String msg;
    /**
     * Both levels need guarding. For example, data.get(0).get(1) reads the second entry for the
     * first goods, and it throws IndexOutOfBoundsException when that inner list has only one
     * entry.
     */
    private List<List<DataBean>> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<List<DataBean>> getData() {
        return data;
    }

    public void setData(List<List<DataBean>> data) {
        this.data = data;
    }

    /**
     * One evaluation entry. Price, quantity, score and time are all strings, so comparing or
     * summing them needs parsing first.
     */
    public static class DataBean {
        private String id;
        private String goods_name;
        private String goods_price;
        private String goods_image;
        private String order_spec_info;
        private String order_goods_num;
        private String scores;
        private String content;
        private String create_time;
        /**
         * The image list is stored and returned by reference, and it stays null unless set.
         */
        private List<String> image_row;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getOrder_spec_info() {
            return order_spec_info;
        }

        public void setOrder_spec_info(String order_spec_info) {
            this.order_spec_info = order_spec_info;
        }

        public String getOrder_goods_num() {
            return order_goods_num;
        }

        public void setOrder_goods_num(String order_goods_num) {
            this.order_goods_num = order_goods_num;
        }

        public String getScores() {
            return scores;
        }

        public void setScores(String scores) {
            this.scores = scores;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<String> getImage_row() {
            return image_row;
        }

        public void setImage_row(List<String> image_row) {
            this.image_row = image_row;
        }
    }
}
