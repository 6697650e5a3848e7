/*
 * Holds one shop's block of an order-confirm reply as plain data: shop identity, district, a goods
 * list, price and commission text, gift points, vouchers, a leave message and a jia_jia_gou flag.
 * It only stores and returns values, and nothing in it computes or checks prices. An inner
 * ManSongInfo class carries per-rule gift fields, but no field of the outer class holds one. Most
 * values are Strings; shop_cost is an int and jia_jia_gou a boolean, so unset instances read 0 and
 * false.
 */
package com.weltabex.shops.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no serialVersionUID, so the JVM derives one from the fields and any field
 * change breaks reading older serialized bytes.
 */
public class BeanOrderSure  implements Serializable {
    /**
     * shop_id : 5
     * district_id : 0
     * shop_self_support : 1
     * goods : [{"is_selfmention":"0","goods_id":"138","goods_name":"小砂糖橘","goods_price":"5.00","goods_num":1,"goods_image":"201705221708371425_60.jpg","jia_jia_goods":false}]
     * sprice : 0.00
     * commission : 0.00
     * gift_points : {"bonus_points":0,"company_points":0}
     */

    private String shop_id;
    private String shop_name;
    private String shop_user_id;
    private String shop_user_name;

    private String shop_point_reduc;
    /**
     * The only int field, so it reads 0 when never set, unlike the String fields, which read null.
     */
    private int shop_cost;

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    private String district_id;

    public List<BeanOrderSureGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<BeanOrderSureGoods> goods) {
        this.goods = goods;
    }

    /**
     * Null until set; getGoods returns this same list, so edits through it change this object.
     */
    private List<BeanOrderSureGoods> goods;
    /**
     * A price held as text; parse it, e.g. new BigDecimal("0.00"), before adding or comparing.
     */
    private String sprice;

    public String getSprice() {
        return sprice;
    }

    public void setSprice(String sprice) {
        this.sprice = sprice;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }


    private String commission;

    /**
     * The only camelCase field here, read through getLeaveMsg further down.
     */
    private  String  leaveMsg  ;//订单备注

    public GiftPoints getGift_points() {
        return gift_points;
    }

    public void setGift_points(GiftPoints gift_points) {
        this.gift_points = gift_points;
    }

    /**
     * Null until set; nothing here fills in a default.
     */
    private GiftPoints gift_points;
    private String mansong_reduce_price;


    /**
     * Accessor named with the boolean "is" prefix; an unset instance returns false.
     */
    public boolean isJia_jia_gou() {
        return jia_jia_gou;
    }

    public void setJia_jia_gou(boolean jia_jia_gou) {
        this.jia_jia_gou = jia_jia_gou;
    }

    private boolean jia_jia_gou;

    public String getMansong_reduce_price() {
        return mansong_reduce_price;
    }

    public void setMansong_reduce_price(String mansong_reduce_price) {
        this.mansong_reduce_price = mansong_reduce_price;
    }


    private String shop_self_support;

    public String getShop_self_support() {
        return shop_self_support;
    }

    public void setShop_self_support(String shop_self_support) {
        this.shop_self_support = shop_self_support;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_user_id() {
        return shop_user_id;
    }

    public void setShop_user_id(String shop_user_id) {
        this.shop_user_id = shop_user_id;
    }

    public String getShop_user_name() {
        return shop_user_name;
    }

    public void setShop_user_name(String shop_user_name) {
        this.shop_user_name = shop_user_name;
    }

    public List<CashCoupons> getVoucher_base() {
        return voucher_base;
    }

    public void setVoucher_base(List<CashCoupons> voucher_base) {
        this.voucher_base = voucher_base;
    }




    /**
     * Null when absent; getVoucher_base returns the same reference.
     */
    private  List<CashCoupons>   voucher_base;

    public String getShop_discounted_price() {
        return shop_discounted_price;
    }

    public void setShop_discounted_price(String shop_discounted_price) {
        this.shop_discounted_price = shop_discounted_price;
    }

    private String shop_discounted_price;


    public String getLeaveMsg() {
        return leaveMsg;
    }

    public void setLeaveMsg(String leaveMsg) {
        this.leaveMsg = leaveMsg;
    }

    /**
     * A non-static inner class, so it must be created as outer.new ManSongInfo(). Its fields are
     * package-private, and it does not declare Serializable.
     */
    public class ManSongInfo {
        /**
         * Package-private, so code in the same package can read it directly without the getters.
         */
        String common_id;
        String gift_goods_id;
        String goods_image;
        String goods_name;
        String rule_discount;
        String shop_id;

        public String getRule_discount() {
            return rule_discount;
        }

        public void setRule_discount(String rule_discount) {
            this.rule_discount = rule_discount;
        }

        public String getGift_goods_id() {
            return gift_goods_id;
        }

        public void setGift_goods_id(String gift_goods_id) {
            this.gift_goods_id = gift_goods_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getCommon_id() {
            return common_id;
        }

        public void setCommon_id(String common_id) {
            this.common_id = common_id;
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
    }

    public String getShop_point_reduc() {
        return shop_point_reduc;
    }

    public void setShop_point_reduc(String shop_point_reduc) {
        this.shop_point_reduc = shop_point_reduc;
    }

    public int getShop_cost() {
        return shop_cost;
    }

    public void setShop_cost(int shop_cost) {
        this.shop_cost = shop_cost;
    }
}
