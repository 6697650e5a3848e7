package com.weltabex.shops.bean.paysuccess;

/**
 * One paid goods. consumer_rows is not a JSON key: the pay screen stores its consumer-voucher text
 * there.
 */
public class Goods_list {

    private String goods_name;
    /**
     * Text as sent.
     */
    private String cash_coupon_money;
    /**
     * Never filled by parsing; stays null until the pay screen sets it, so callers that read it
     * before then get null.
     */
    private String consumer_rows;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getCash_coupon_money() {
        return cash_coupon_money;
    }

    public void setCash_coupon_money(String cash_coupon_money) {
        this.cash_coupon_money = cash_coupon_money;
    }

    public String getConsumer_rows() {
        return consumer_rows;
    }

    public void setConsumer_rows(String consumer_rows) {
        this.consumer_rows = consumer_rows;
    }
}
