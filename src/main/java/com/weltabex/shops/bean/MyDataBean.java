/*
 * Models the current user's profile response: it extends BaseBean and adds a static DataBean with
 * identity, balances and points, coupon counts, favorites and footprint counts, an order-count
 * summary and enterprise details. Every scalar value is a string, including amounts like "0.00"
 * and counts like "3" in the sample. Callers must parse these before doing arithmetic and must
 * allow for null, since staff_points and unlook_msg_num are null in the sample. The Gson
 * SerializedName import is used once, to map a JSON key that is a Java keyword.
 */
package com.weltabex.shops.bean;

import com.google.gson.annotations.SerializedName;

public class MyDataBean extends BaseBean {


    /**
     * Null until set, so check getData before reading any profile value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an enclosing MyDataBean.
     */
    public static class DataBean {
        /**
         * user_id : 1
         * user_logo : 0529011a5dc4a.jpg
         * user_identity : 1
         * user_conpoints : 0.00
         * user_freezpoints : 0.00
         * staff_points : null
         * welfare_points : 0.00
         * id : 1
         * con_coupon : 0
         * cash_coupon : 0
         * welfare_freezpoints : 1.00
         * favorites_goods_num : 3
         * favorites_shop_num : 3
         * footprint_goods_num : 5
         * unlook_msg_num : null
         * order_count : {"wait":"2","payed":"0","confirm":"0","finish":"0","return":"0"}
         * enterprise : {"customer_id":"1","old_customer_id":"9"}
         */

        private String cardYuE;//会员卡余额
        /**
         * Both card fields are missing from the sample, so they stay null when a response leaves
         * them out. isShowCardYuE is a string, not a boolean, so its value must be compared as
         * text.
         */
        private String isShowCardYuE;//是否展示会员卡余额

        private String user_id;
        /**
         * user_mobile and user_name are not in the sample either and can be null.
         */
        private String user_mobile;
        private String user_name;
        private String user_logo;
        private String user_identity;
        /**
         * Point amounts come as decimal strings such as "0.00". Parse them with BigDecimal or
         * Double before adding or comparing, since string comparison puts "10.00" before "9.00".
         */
        private String user_conpoints;
        private String user_freezpoints;
        /**
         * Null in the sample, so its getter can return null.
         */
        private String staff_points;
        private String welfare_points;

        /**
         * Separate from user_id. Both are 1 in the sample, but each is filled from its own key.
         */
        private String id;
        /**
         * Coupon counts are strings such as "0"; parse them before comparing with zero.
         */
        private String con_coupon;
        private String cash_coupon;
        private String welfare_freezpoints;

        /**
         * Favorites and footprint counts arrive as strings such as "3" and "5". Integer.parseInt
         * is needed before arithmetic, and it throws on null or non-numeric text.
         */
        private String favorites_goods_num;
        private String favorites_shop_num;
        private String footprint_goods_num;
        /**
         * Null in the sample, so a counter built from it must handle null separately from zero.
         */
        private String unlook_msg_num;

        /**
         * Nested objects: order_count holds five per-status counts, and enterprise holds customer
         * and staff details. Either is null if the response omits it.
         */
        private OrderCountBean order_count;
        private Enterprise enterprise;

        public String getCardYuE() {
            return cardYuE;
        }

        public void setCardYuE(String cardYuE) {
            this.cardYuE = cardYuE;
        }

        public String getIsShowCardYuE() {
            return isShowCardYuE;
        }

        public void setIsShowCardYuE(String isShowCardYuE) {
            this.isShowCardYuE = isShowCardYuE;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public void setUser_mobile(String user_mobile) {
            this.user_mobile = user_mobile;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_logo() {
            return user_logo;
        }

        public void setUser_logo(String user_logo) {
            this.user_logo = user_logo;
        }

        public String getUser_identity() {
            return user_identity;
        }

        public void setUser_identity(String user_identity) {
            this.user_identity = user_identity;
        }

        public String getUser_conpoints() {
            return user_conpoints;
        }

        public void setUser_conpoints(String user_conpoints) {
            this.user_conpoints = user_conpoints;
        }

        public String getUser_freezpoints() {
            return user_freezpoints;
        }

        public void setUser_freezpoints(String user_freezpoints) {
            this.user_freezpoints = user_freezpoints;
        }

        public String getStaff_points() {
            return staff_points;
        }

        public void setStaff_points(String staff_points) {
            this.staff_points = staff_points;
        }

        public String getWelfare_points() {
            return welfare_points;
        }

        public void setWelfare_points(String welfare_points) {
            this.welfare_points = welfare_points;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCon_coupon() {
            return con_coupon;
        }

        public void setCon_coupon(String con_coupon) {
            this.con_coupon = con_coupon;
        }

        public String getCash_coupon() {
            return cash_coupon;
        }

        public void setCash_coupon(String cash_coupon) {
            this.cash_coupon = cash_coupon;
        }

        public String getWelfare_freezpoints() {
            return welfare_freezpoints;
        }

        public void setWelfare_freezpoints(String welfare_freezpoints) {
            this.welfare_freezpoints = welfare_freezpoints;
        }

        public String getFavorites_goods_num() {
            return favorites_goods_num;
        }

        public void setFavorites_goods_num(String favorites_goods_num) {
            this.favorites_goods_num = favorites_goods_num;
        }

        public String getFavorites_shop_num() {
            return favorites_shop_num;
        }

        public void setFavorites_shop_num(String favorites_shop_num) {
            this.favorites_shop_num = favorites_shop_num;
        }

        public String getFootprint_goods_num() {
            return footprint_goods_num;
        }

        public void setFootprint_goods_num(String footprint_goods_num) {
            this.footprint_goods_num = footprint_goods_num;
        }

        public String getUnlook_msg_num() {
            return unlook_msg_num;
        }

        public void setUnlook_msg_num(String unlook_msg_num) {
            this.unlook_msg_num = unlook_msg_num;
        }

        public OrderCountBean getOrder_count() {
            return order_count;
        }

        public void setOrder_count(OrderCountBean order_count) {
            this.order_count = order_count;
        }

        public Enterprise getEnterprise() {
            return enterprise;
        }

        public void setEnterprise(Enterprise enterprise) {
            this.enterprise = enterprise;
        }

        /**
         * Enterprise details. The sample shows only customer_id and old_customer_id, so
         * customer_name, staff_number and user_name can be null. Its user_name is separate from
         * DataBean.user_name.
         */
        public static class Enterprise {
            /**
             * customer_id : 1
             * old_customer_id : 9
             */

            private String customer_name;
            private String customer_id;
            private String staff_number;
            private String old_customer_id;
            private String user_name;

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public String getStaff_number() {
                return staff_number;
            }

            public void setStaff_number(String staff_number) {
                this.staff_number = staff_number;
            }

            public String getOld_customer_id() {
                return old_customer_id;
            }

            public void setOld_customer_id(String old_customer_id) {
                this.old_customer_id = old_customer_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
        }

        /**
         * Five order counts held as strings (wait, payed, confirm, finish and return), each "0" or
         * "2" in the sample. Summing them requires parsing first.
         */
        public static class OrderCountBean {
            /**
             * wait : 2
             * payed : 0
             * confirm : 0
             * finish : 0
             * return : 0
             */

            private String wait;
            private String payed;
            private String confirm;
            private String finish;
            /**
             * return is a Java keyword, so the field is named returnX, and this annotation tells
             * Gson to read and write it under the JSON key "return". Removing the annotation
             * leaves the field unmatched.
             */
            @SerializedName("return")
            private String returnX;

            public String getWait() {
                return wait;
            }

            public void setWait(String wait) {
                this.wait = wait;
            }

            public String getPayed() {
                return payed;
            }

            public void setPayed(String payed) {
                this.payed = payed;
            }

            public String getConfirm() {
                return confirm;
            }

            public void setConfirm(String confirm) {
                this.confirm = confirm;
            }

            public String getFinish() {
                return finish;
            }

            public void setFinish(String finish) {
                this.finish = finish;
            }

            /**
             * The getter keeps the returnX name; the JSON key stays "return" because of the
             * annotation, not because of this method.
             */
            public String getReturnX() {
                return returnX;
            }

            public void setReturnX(String returnX) {
                this.returnX = returnX;
            }
        }
    }
}
