/*
 * Groups the promotion parts of a goods into three fields, two of them small holder classes that
 * each wrap a rule list. Every field starts as null, and each setter keeps the caller's own object
 * rather than a copy, so readers must null-check before use. Changes made later to a list that was
 * passed in show through the getter.
 */
package com.weltabex.shops.bean.goods;

import java.util.List;

/**
 * promotion_info of the goods detail: add-on purchase, gift-with-purchase and shop vouchers.
 */
public class PromotionInfoBean {

    private Jia_jia_gouBean jia_jia_gou;
    private ManSongBean man_song;
    /**
     * Elements are typed only as Object, so a reader must cast or convert each one itself.
     */
    private List<Object> voucher_list;

    public Jia_jia_gouBean getJia_jia_gou() {
        return jia_jia_gou;
    }

    public void setJia_jia_gou(Jia_jia_gouBean jia_jia_gou) {
        this.jia_jia_gou = jia_jia_gou;
    }

    public ManSongBean getMan_song() {
        return man_song;
    }

    public void setMan_song(ManSongBean man_song) {
        this.man_song = man_song;
    }

    public List<Object> getVoucher_list() {
        return voucher_list;
    }

    public void setVoucher_list(List<Object> voucher_list) {
        this.voucher_list = voucher_list;
    }

    public static class Jia_jia_gouBean {

        /**
         * Untyped like voucher_list, so reading a rule means casting each element.
         */
        private List<Object> rule;

        public List<Object> getRule() {
            return rule;
        }

        public void setRule(List<Object> rule) {
            this.rule = rule;
        }
    }

    public static class ManSongBean {

        private List<RuleBeanXXX> rule;

        public List<RuleBeanXXX> getRule() {
            return rule;
        }

        public void setRule(List<RuleBeanXXX> rule) {
            this.rule = rule;
        }

        /**
         * rule_num is the item count per purchase; coupon_title lists the gifts separated by
         * commas.
         */
        public static class RuleBeanXXX {

            /**
             * Kept as text, so using it as a count needs a parse, which fails on a null or
             * non-numeric value.
             */
            private String rule_num;
            private String coupon_title;

            public String getRule_num() {
                return rule_num;
            }

            public void setRule_num(String rule_num) {
                this.rule_num = rule_num;
            }

            public String getCoupon_title() {
                return coupon_title;
            }

            public void setCoupon_title(String coupon_title) {
                this.coupon_title = coupon_title;
            }
        }
    }
}
