/*
 * Holds an offline-payment quote as mutable data objects: the receiving shop, the receivable code
 * being paid, the amount totals and deductions, and the list of coupons on offer. OfflinePayBean
 * wraps one DataBean, which in turn owns a ShopInfoBean, a ReceivableInfoBean and a List of
 * CashCoupons. Totals and deductions are kept as independent strings, and nothing here adds,
 * subtracts or checks them against each other. Every value passes through getters and setters by
 * reference.
 */
package com.weltabex.shops.bean.pay;

import com.weltabex.shops.bean.BaseBean;
import com.weltabex.shops.bean.order.CashCoupons;

import java.util.List;

/**
 * Extends BaseBean with a single data field, which stays null until setData is called.
 */
public class OfflinePayBean extends BaseBean {

    /**
     * Null on a new instance. Callers of getData must check for null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, separate from the DataBean in NSBankRgInfo despite the shared simple
     * name. It carries two int fields that default to 0, several String totals, and the nested
     * shop, receivable and coupon data. It does not override equals, so two instances are only
     * equal when they are the same object.
     */
    public static class DataBean {

        /**
         * A primitive int, so it reads 0 when never set. No particular values are given a meaning
         * here.
         */
        private int codeType;
        /**
         * This and coupon_id are two distinct identifiers stored side by side. Setting one leaves
         * the other unchanged.
         */
        private String con_coupon_id;
        private String coupon_id;
        /**
         * An int like codeType, so it defaults to 0. userPoints, by contrast, is a String and
         * defaults to null.
         */
        private int seriesId;
        private String userPoints;
        private ShopInfoBean shopInfo;
        private ReceivableInfoBean receivableInfo;
        /**
         * The amounts and deductions that follow are plain strings with no computed link. For
         * example, with totalAmount "100" and sum_coupon_deduction "10", sum_need_pay still holds
         * whatever was set for it, not "90".
         */
        private String totalAmount;
        private String sum_need_pay;
        private String sum_con_coupon_deduction;
        private String sum_coupon_deduction;
        private String sum_point_deduction;
        /**
         * The deduction type and its display name are set independently. Nothing keeps them in
         * step.
         */
        private String type_point_deduction;



        private String type_point_deduction_name;
        private String coupon_setting_return;
        /**
         * Null until setCouponList is called. An empty list and a null list are distinct states
         * that callers should treat separately.
         */
        private List<CashCoupons>couponList;

        public String getCoupon_setting_return() {
            return coupon_setting_return;
        }

        public void setCoupon_setting_return(String coupon_setting_return) {
            this.coupon_setting_return = coupon_setting_return;
        }

        public ReceivableInfoBean getReceivableInfo() {
            return receivableInfo;
        }

        public void setReceivableInfo(ReceivableInfoBean receivableInfo) {
            this.receivableInfo = receivableInfo;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getSum_need_pay() {
            return sum_need_pay;
        }

        public void setSum_need_pay(String sum_need_pay) {
            this.sum_need_pay = sum_need_pay;
        }

        public String getSum_con_coupon_deduction() {
            return sum_con_coupon_deduction;
        }

        public void setSum_con_coupon_deduction(String sum_con_coupon_deduction) {
            this.sum_con_coupon_deduction = sum_con_coupon_deduction;
        }

        public String getSum_coupon_deduction() {
            return sum_coupon_deduction;
        }

        public void setSum_coupon_deduction(String sum_coupon_deduction) {
            this.sum_coupon_deduction = sum_coupon_deduction;
        }

        public String getSum_point_deduction() {
            return sum_point_deduction;
        }

        public void setSum_point_deduction(String sum_point_deduction) {
            this.sum_point_deduction = sum_point_deduction;
        }

        public String getType_point_deduction() {
            return type_point_deduction;
        }

        public void setType_point_deduction(String type_point_deduction) {
            this.type_point_deduction = type_point_deduction;
        }

        public String getType_point_deduction_name() {
            return type_point_deduction_name;
        }

        public void setType_point_deduction_name(String type_point_deduction_name) {
            this.type_point_deduction_name = type_point_deduction_name;
        }

        public String getCon_coupon_id() {
            return con_coupon_id;
        }

        public void setCon_coupon_id(String con_coupon_id) {
            this.con_coupon_id = con_coupon_id;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public int getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(int seriesId) {
            this.seriesId = seriesId;
        }

        public ShopInfoBean getShopInfo() {
            return shopInfo;
        }

        public void setShopInfo(ShopInfoBean shopInfo) {
            this.shopInfo = shopInfo;
        }

        public String getUserPoints() {
            return userPoints;
        }

        public void setUserPoints(String userPoints) {
            this.userPoints = userPoints;
        }

        public int getCodeType() {
            return codeType;
        }

        public void setCodeType(int codeType) {
            this.codeType = codeType;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing items through it changes
         * this bean's coupon list directly.
         */
        public List<CashCoupons> getCouponList() {
            return couponList;
        }

        /**
         * Keeps the caller's list reference. Later changes the caller makes to that list show up
         * here.
         */
        public void setCouponList(List<CashCoupons> couponList) {
            this.couponList = couponList;
        }

        /**
         * Holds both id and shop_id as separate strings. Neither is derived from the other, and
         * both may be null.
         */
        public static class ShopInfoBean {

            private String id;
            private String shop_id;
            private String user_id;
            private String user_name;
            private String shop_logo;
            private String shop_name;

            /**
             * Returns the stored shop_id, which is a separate field from id.
             */
            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getShop_logo() {
                return shop_logo;
            }

            public void setShop_logo(String shop_logo) {
                this.shop_logo = shop_logo;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Every field is a String, including amount and the status fields, so none of them is
         * parsed or range-checked. Here too, id and receivable_id are independent fields.
         */
        public static class ReceivableInfoBean {

            private String id;
            private String receivable_id;
            private String user_id;
            private String consume_user_id;
            private String consume_user_name;
            /**
             * The code, its type and its status are three separate strings. Updating one does not
             * update the others.
             */
            private String receivable_code;
            private String receivable_code_type;
            /**
             * An amount kept as text, which needs parsing before any arithmetic. A null or
             * malformed value fails only where it is parsed.
             */
            private String amount;
            private String main_content;
            private String added;
            /**
             * Kept as a raw string. No date parsing or expiry check happens in this class.
             */
            private String validity_date;
            /**
             * payed and canceled are strings rather than booleans, so a caller must decide which
             * text values count as true.
             */
            private String payed;
            private String canceled;
            private String receivable_code_status;
            private String updated;

            public String getReceivable_id() {
                return receivable_id;
            }

            public void setReceivable_id(String receivable_id) {
                this.receivable_id = receivable_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getConsume_user_id() {
                return consume_user_id;
            }

            public void setConsume_user_id(String consume_user_id) {
                this.consume_user_id = consume_user_id;
            }

            public String getConsume_user_name() {
                return consume_user_name;
            }

            public void setConsume_user_name(String consume_user_name) {
                this.consume_user_name = consume_user_name;
            }

            public String getReceivable_code() {
                return receivable_code;
            }

            public void setReceivable_code(String receivable_code) {
                this.receivable_code = receivable_code;
            }

            public String getReceivable_code_type() {
                return receivable_code_type;
            }

            public void setReceivable_code_type(String receivable_code_type) {
                this.receivable_code_type = receivable_code_type;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getMain_content() {
                return main_content;
            }

            public void setMain_content(String main_content) {
                this.main_content = main_content;
            }

            public String getAdded() {
                return added;
            }

            public void setAdded(String added) {
                this.added = added;
            }

            public String getValidity_date() {
                return validity_date;
            }

            public void setValidity_date(String validity_date) {
                this.validity_date = validity_date;
            }

            /**
             * Returns the raw string, or null when never set.
             */
            public String getPayed() {
                return payed;
            }

            public void setPayed(String payed) {
                this.payed = payed;
            }

            public String getCanceled() {
                return canceled;
            }

            public void setCanceled(String canceled) {
                this.canceled = canceled;
            }

            public String getReceivable_code_status() {
                return receivable_code_status;
            }

            public void setReceivable_code_status(String receivable_code_status) {
                this.receivable_code_status = receivable_code_status;
            }

            public String getUpdated() {
                return updated;
            }

            public void setUpdated(String updated) {
                this.updated = updated;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }


}
