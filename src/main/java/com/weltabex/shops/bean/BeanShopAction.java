/*
 * Holds a shop's promotions in data.promotion as two lists, mansong and xianshi. MansongBean and
 * XianshiBean are declared directly in BeanShopAction, not inside PromotionBean, so they are named
 * BeanShopAction.MansongBean and BeanShopAction.XianshiBean. Each mansong entry has a name, start
 * and end times, a state and a list of rules. Each rule holds a price, a discount and goods
 * fields. Each xianshi entry has a name, times, a state, a lower limit and an explanation, and
 * every value but the lists is a String.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * The running promotions of a shop: mansong (spend-and-save) and xianshi (time-limited discount).
 */
public class BeanShopAction {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set or filled; when it is present, its two lists can still each be null on
         * their own.
         */
        private PromotionBean promotion;

        public PromotionBean getPromotion() {
            return promotion;
        }

        public void setPromotion(PromotionBean promotion) {
            this.promotion = promotion;
        }

        public static class PromotionBean {
            /**
             * mansong and xianshi are kept independently, so either one can be empty or null while
             * the other has entries.
             */
            private List<MansongBean> mansong;
            private List<XianshiBean> xianshi;

            public List<MansongBean> getMansong() {
                return mansong;
            }

            public void setMansong(List<MansongBean> mansong) {
                this.mansong = mansong;
            }

            public List<XianshiBean> getXianshi() {
                return xianshi;
            }

            public void setXianshi(List<XianshiBean> xianshi) {
                this.xianshi = xianshi;
            }
        }
    }

    /**
     * Declared at the top level of BeanShopAction, so it can be built or referenced without going
     * through PromotionBean.
     */
    public static class MansongBean {
        private String mansong_name;
        /**
         * Start and end times are kept as Strings; a caller checking whether a promotion is
         * running must parse both itself.
         */
        private String mansong_start_time;
        private String mansong_end_time;
        /**
         * The state is a String, and this class gives no meaning to any of its values.
         */
        private String mansong_state;
        /**
         * Null until set or filled; the order of the rules is whatever order the list holds.
         */
        private List<RuleBean> rule;

        public String getMansong_name() {
            return mansong_name;
        }

        public void setMansong_name(String mansong_name) {
            this.mansong_name = mansong_name;
        }

        public String getMansong_start_time() {
            return mansong_start_time;
        }

        public void setMansong_start_time(String mansong_start_time) {
            this.mansong_start_time = mansong_start_time;
        }

        public String getMansong_end_time() {
            return mansong_end_time;
        }

        public void setMansong_end_time(String mansong_end_time) {
            this.mansong_end_time = mansong_end_time;
        }

        public String getMansong_state() {
            return mansong_state;
        }

        public void setMansong_state(String mansong_state) {
            this.mansong_state = mansong_state;
        }

        public List<RuleBean> getRule() {
            return rule;
        }

        public void setRule(List<RuleBean> rule) {
            this.rule = rule;
        }

        /**
         * Each rule pairs rule_price with rule_discount and also carries goods id, name and image;
         * nothing here requires the goods fields to be set.
         */
        public static class RuleBean {
            /**
             * rule_price and rule_discount are Strings, so comparing them with an amount means
             * parsing both, for example new BigDecimal("100").compareTo(total).
             */
            private String rule_price;
            private String rule_discount;
            private String goods_id;
            private String goods_name;
            private String goods_image;

            public String getRule_price() {
                return rule_price;
            }

            public void setRule_price(String rule_price) {
                this.rule_price = rule_price;
            }

            public String getRule_discount() {
                return rule_discount;
            }

            public void setRule_discount(String rule_discount) {
                this.rule_discount = rule_discount;
            }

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

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }
        }
    }

    /**
     * Declared at the top level of BeanShopAction like MansongBean, with the same String-only
     * fields for name, times and state.
     */
    public static class XianshiBean {
        private String discount_name;
        private String discount_start_time;
        private String discount_end_time;
        private String discount_state;
        /**
         * The lower limit is a String and is stored unchecked; a caller parses it before comparing
         * it with anything.
         */
        private String discount_lower_limit;
        /**
         * The explanation is a free-text String that this class holds but does not read.
         */
        private String discount_explain;

        public String getDiscount_name() {
            return discount_name;
        }

        public void setDiscount_name(String discount_name) {
            this.discount_name = discount_name;
        }

        public String getDiscount_start_time() {
            return discount_start_time;
        }

        public void setDiscount_start_time(String discount_start_time) {
            this.discount_start_time = discount_start_time;
        }

        public String getDiscount_end_time() {
            return discount_end_time;
        }

        public void setDiscount_end_time(String discount_end_time) {
            this.discount_end_time = discount_end_time;
        }

        public String getDiscount_state() {
            return discount_state;
        }

        public void setDiscount_state(String discount_state) {
            this.discount_state = discount_state;
        }

        public String getDiscount_lower_limit() {
            return discount_lower_limit;
        }

        public void setDiscount_lower_limit(String discount_lower_limit) {
            this.discount_lower_limit = discount_lower_limit;
        }

        public String getDiscount_explain() {
            return discount_explain;
        }

        public void setDiscount_explain(String discount_explain) {
            this.discount_explain = discount_explain;
        }
    }
}
