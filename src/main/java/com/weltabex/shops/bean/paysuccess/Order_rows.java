/*
 * Pairs a list of Goods_list entries with a list of Consumer_rows entries; both fields stay null
 * until set, and the setters store the very list objects passed in, which the getters return.
 */
package com.weltabex.shops.bean.paysuccess;

import java.util.List;

public class Order_rows {

    private List<Goods_list> goods_list;
    private List<Consumer_rows> consumer_rows;

    public List<Goods_list> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<Goods_list> goods_list) {
        this.goods_list = goods_list;
    }

    public List<Consumer_rows> getConsumer_rows() {
        return consumer_rows;
    }

    public void setConsumer_rows(List<Consumer_rows> consumer_rows) {
        this.consumer_rows = consumer_rows;
    }
}
