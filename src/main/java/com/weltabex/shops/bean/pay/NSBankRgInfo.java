/*
 * Holds a payment-status reply as plain, mutable data objects that carry no logic of their own.
 * NSBankRgInfo wraps one DataBean. That DataBean carries an integer paid flag, a return URL and
 * two nested records: a UserRowBean of user and identity details and a TradeRowBean of order and
 * amount details. Data moves only through the getters and setters, so the graph is built top-down:
 * create the nested rows, set them on a DataBean, then set that on the wrapper. Nothing is
 * validated, converted or computed, so every interpretation of the stored values is left to the
 * calling code.
 */
package com.weltabex.shops.bean.pay;

import com.weltabex.shops.bean.BaseBean;

/**
 * The one addition to BaseBean is the data field. A freshly built instance has data set to null
 * until setData is called.
 */
public class NSBankRgInfo extends BaseBean {

    /**
     * Starts as null. Nothing here creates a default DataBean, so an instance that was never
     * filled has no data.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, or null if setData was never called or was called with
     * null. Callers must check for null before reading nested values.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the caller's object without copying it. Later changes the caller makes to that
     * DataBean are visible through getData, and passing null clears the field.
     */
    public void setData(DataBean data) {
        this.data = data;
    }



    /**
     * Static nested class, so it can be created without an NSBankRgInfo instance. OfflinePayBean
     * declares a different class with the same simple name DataBean, so code that uses both must
     * qualify the outer class. It does not override equals, so two DataBeans holding the same
     * values are still unequal.
     */
    public  static class DataBean {

        /**
         * A primitive int, so it reads 0 when never set and can never be null. This class gives no
         * meaning to any particular value; 0, 1 or any other number is stored as given.
         */
        private int is_paid;
        /**
         * Kept as raw text with no check that it forms a valid URL. It may be null or empty.
         */
        private String return_url;
        /**
         * Null until setUser_row is called. The getter hands back this same instance, so edits
         * made through it change this DataBean.
         */
        private UserRowBean user_row;
        /**
         * Null until setTrade_row is called. Like user_row, it is shared by reference rather than
         * copied.
         */
        private TradeRowBean trade_row;

        /**
         * Returns the stored int as is, 0 by default.
         */
        public int getIs_paid() {
            return is_paid;
        }

        public void setIs_paid(int is_paid) {
            this.is_paid = is_paid;
        }

        public String getReturn_url() {
            return return_url;
        }

        public void setReturn_url(String return_url) {
            this.return_url = return_url;
        }

        /**
         * May return null. Callers chaining calls such as getUser_row().getUser_id() need a null
         * check first.
         */
        public UserRowBean getUser_row() {
            return user_row;
        }

        public void setUser_row(UserRowBean user_row) {
            this.user_row = user_row;
        }

        /**
         * May return null when no trade row was set.
         */
        public TradeRowBean getTrade_row() {
            return trade_row;
        }

        public void setTrade_row(TradeRowBean trade_row) {
            this.trade_row = trade_row;
        }

        /**
         * Every field here is a String, including identifiers and times. Values therefore compare
         * as text: "9".compareTo("10") is positive, so "9" sorts after "10". Any numeric or date
         * handling needs parsing by the caller.
         */
        public static class UserRowBean {

            /**
             * Held as text, so "007" and "7" are different values here.
             */
            private String user_id;
            private String user_realname;
            private String user_nickname;
            private String user_type_id;
            private String user_level_id;
            /**
             * A time kept as an unparsed string. Its format is whatever was stored.
             */
            private String user_active_time;
            private String user_remark;
            private String user_provinceid;
            private String user_cityid;
            private String user_areaid;
            private String user_address;
            private String user_email;
            private String user_mobile;
            private String user_qq;
            private String user_avatar;
            /**
             * Stored verbatim. No length or checksum check is done on it.
             */
            private String user_identity_card;
            private String user_identity_statu;
            private String user_identity_type;
            private String user_identity_font_logo;
            private String user_identity_face_logo;
            /**
             * The start and end times are independent strings. Nothing checks that start precedes
             * end, and comparing them as strings matches time order only for fixed-width formats.
             */
            private String user_identity_start_time;
            private String user_identity_end_time;
            private String user_bt_status;
            private String user_btapply_time;
            private String user_btverify_time;
            /**
             * The two tong_ identifiers are separate fields, and setting one does not touch the
             * other.
             */
            private String tong_pcuserid;
            private String tong_wapuserid;

            /**
             * Plain accessor that may return null when the value was never set.
             */
            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_realname() {
                return user_realname;
            }

            public void setUser_realname(String user_realname) {
                this.user_realname = user_realname;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_type_id() {
                return user_type_id;
            }

            public void setUser_type_id(String user_type_id) {
                this.user_type_id = user_type_id;
            }

            public String getUser_level_id() {
                return user_level_id;
            }

            public void setUser_level_id(String user_level_id) {
                this.user_level_id = user_level_id;
            }

            public String getUser_active_time() {
                return user_active_time;
            }

            public void setUser_active_time(String user_active_time) {
                this.user_active_time = user_active_time;
            }

            public String getUser_remark() {
                return user_remark;
            }

            public void setUser_remark(String user_remark) {
                this.user_remark = user_remark;
            }

            public String getUser_provinceid() {
                return user_provinceid;
            }

            public void setUser_provinceid(String user_provinceid) {
                this.user_provinceid = user_provinceid;
            }

            public String getUser_cityid() {
                return user_cityid;
            }

            public void setUser_cityid(String user_cityid) {
                this.user_cityid = user_cityid;
            }

            public String getUser_areaid() {
                return user_areaid;
            }

            public void setUser_areaid(String user_areaid) {
                this.user_areaid = user_areaid;
            }

            public String getUser_address() {
                return user_address;
            }

            public void setUser_address(String user_address) {
                this.user_address = user_address;
            }

            public String getUser_email() {
                return user_email;
            }

            public void setUser_email(String user_email) {
                this.user_email = user_email;
            }

            public String getUser_mobile() {
                return user_mobile;
            }

            public void setUser_mobile(String user_mobile) {
                this.user_mobile = user_mobile;
            }

            public String getUser_qq() {
                return user_qq;
            }

            public void setUser_qq(String user_qq) {
                this.user_qq = user_qq;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            /**
             * Returns the stored identity string unchanged.
             */
            public String getUser_identity_card() {
                return user_identity_card;
            }

            public void setUser_identity_card(String user_identity_card) {
                this.user_identity_card = user_identity_card;
            }

            public String getUser_identity_statu() {
                return user_identity_statu;
            }

            public void setUser_identity_statu(String user_identity_statu) {
                this.user_identity_statu = user_identity_statu;
            }

            public String getUser_identity_type() {
                return user_identity_type;
            }

            public void setUser_identity_type(String user_identity_type) {
                this.user_identity_type = user_identity_type;
            }

            public String getUser_identity_font_logo() {
                return user_identity_font_logo;
            }

            public void setUser_identity_font_logo(String user_identity_font_logo) {
                this.user_identity_font_logo = user_identity_font_logo;
            }

            public String getUser_identity_face_logo() {
                return user_identity_face_logo;
            }

            public void setUser_identity_face_logo(String user_identity_face_logo) {
                this.user_identity_face_logo = user_identity_face_logo;
            }

            public String getUser_identity_start_time() {
                return user_identity_start_time;
            }

            public void setUser_identity_start_time(String user_identity_start_time) {
                this.user_identity_start_time = user_identity_start_time;
            }

            /**
             * Returns the end time exactly as stored, or null.
             */
            public String getUser_identity_end_time() {
                return user_identity_end_time;
            }

            public void setUser_identity_end_time(String user_identity_end_time) {
                this.user_identity_end_time = user_identity_end_time;
            }

            public String getUser_bt_status() {
                return user_bt_status;
            }

            public void setUser_bt_status(String user_bt_status) {
                this.user_bt_status = user_bt_status;
            }

            public String getUser_btapply_time() {
                return user_btapply_time;
            }

            public void setUser_btapply_time(String user_btapply_time) {
                this.user_btapply_time = user_btapply_time;
            }

            public String getUser_btverify_time() {
                return user_btverify_time;
            }

            public void setUser_btverify_time(String user_btverify_time) {
                this.user_btverify_time = user_btverify_time;
            }

            public String getTong_pcuserid() {
                return tong_pcuserid;
            }

            public void setTong_pcuserid(String tong_pcuserid) {
                this.tong_pcuserid = tong_pcuserid;
            }

            public String getTong_wapuserid() {
                return tong_wapuserid;
            }

            public void setTong_wapuserid(String tong_wapuserid) {
                this.tong_wapuserid = tong_wapuserid;
            }
        }

        /**
         * Mixes String fields with three fields typed Object: pay_time, paymengp and weixintype.
         * The Object fields can hold a value of any type, so readers must test with instanceof
         * before casting. Amounts are text, so arithmetic requires parsing first.
         */
        public static class TradeRowBean {

            /**
             * This and inorder are separate identifiers, and neither is derived from the other.
             */
            private String union_order_id;
            private String inorder;
            private String trade_title;
            /**
             * An amount kept as text, for example "12.50". Parsing happens outside this class, and
             * a null or non-numeric value fails only at that point, not when it is stored.
             */
            private String trade_payment_amount;
            private String create_time;
            private String buyer_id;
            private String trade_desc;
            /**
             * The state is an opaque string. No set of allowed values is enforced.
             */
            private String order_state_id;
            /**
             * Typed Object, so it may hold a string, a number or null. The getter returns the same
             * untyped value.
             */
            private Object pay_time;
            private String payment_channel_id;
            private String app_id;
            private String trade_type_id;
            /**
             * The union_ pay and return amounts are five independent strings. No sum or balance
             * between them is computed or checked.
             */
            private String union_cards_pay_amount;
            private String union_cards_return_amount;
            private String union_money_pay_amount;
            private String union_money_return_amount;
            private String union_online_pay_amount;
            /**
             * Typed Object with no constraints. Its contents depend entirely on what was set.
             */
            private Object paymengp;
            /**
             * This field and the next two use camelCase, unlike the underscore names around them.
             * The names are used as they stand.
             */
            private String paymentOrderId;
            private String orderDatetime;
            private String merchantId;
            private String payother_pam;
            /**
             * Two cost strings stored side by side. The class never derives one from the other.
             */
            private String order_goods_costamount;
            private String order_goods_costamountbase;
            private String alifolw;
            private String pre_alifolw;
            /**
             * Typed Object, so it can be null, a number or text. Callers check its type before
             * use.
             */
            private Object weixintype;
            private String motion_costprice;

            public String getUnion_order_id() {
                return union_order_id;
            }

            public void setUnion_order_id(String union_order_id) {
                this.union_order_id = union_order_id;
            }

            public String getInorder() {
                return inorder;
            }

            public void setInorder(String inorder) {
                this.inorder = inorder;
            }

            public String getTrade_title() {
                return trade_title;
            }

            public void setTrade_title(String trade_title) {
                this.trade_title = trade_title;
            }

            public String getTrade_payment_amount() {
                return trade_payment_amount;
            }

            public void setTrade_payment_amount(String trade_payment_amount) {
                this.trade_payment_amount = trade_payment_amount;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getBuyer_id() {
                return buyer_id;
            }

            public void setBuyer_id(String buyer_id) {
                this.buyer_id = buyer_id;
            }

            public String getTrade_desc() {
                return trade_desc;
            }

            public void setTrade_desc(String trade_desc) {
                this.trade_desc = trade_desc;
            }

            public String getOrder_state_id() {
                return order_state_id;
            }

            public void setOrder_state_id(String order_state_id) {
                this.order_state_id = order_state_id;
            }

            /**
             * Returns Object. A caller expecting a String must check with instanceof, because a
             * direct cast fails with ClassCastException for any other type.
             */
            public Object getPay_time() {
                return pay_time;
            }

            /**
             * Accepts any object, including null, and stores it without conversion.
             */
            public void setPay_time(Object pay_time) {
                this.pay_time = pay_time;
            }

            public String getPayment_channel_id() {
                return payment_channel_id;
            }

            public void setPayment_channel_id(String payment_channel_id) {
                this.payment_channel_id = payment_channel_id;
            }

            public String getApp_id() {
                return app_id;
            }

            public void setApp_id(String app_id) {
                this.app_id = app_id;
            }

            public String getTrade_type_id() {
                return trade_type_id;
            }

            public void setTrade_type_id(String trade_type_id) {
                this.trade_type_id = trade_type_id;
            }

            public String getUnion_cards_pay_amount() {
                return union_cards_pay_amount;
            }

            public void setUnion_cards_pay_amount(String union_cards_pay_amount) {
                this.union_cards_pay_amount = union_cards_pay_amount;
            }

            public String getUnion_cards_return_amount() {
                return union_cards_return_amount;
            }

            public void setUnion_cards_return_amount(String union_cards_return_amount) {
                this.union_cards_return_amount = union_cards_return_amount;
            }

            public String getUnion_money_pay_amount() {
                return union_money_pay_amount;
            }

            public void setUnion_money_pay_amount(String union_money_pay_amount) {
                this.union_money_pay_amount = union_money_pay_amount;
            }

            public String getUnion_money_return_amount() {
                return union_money_return_amount;
            }

            public void setUnion_money_return_amount(String union_money_return_amount) {
                this.union_money_return_amount = union_money_return_amount;
            }

            public String getUnion_online_pay_amount() {
                return union_online_pay_amount;
            }

            public void setUnion_online_pay_amount(String union_online_pay_amount) {
                this.union_online_pay_amount = union_online_pay_amount;
            }

            /**
             * Returns whatever object was stored, with no type guarantee.
             */
            public Object getPaymengp() {
                return paymengp;
            }

            public void setPaymengp(Object paymengp) {
                this.paymengp = paymengp;
            }

            public String getPaymentOrderId() {
                return paymentOrderId;
            }

            public void setPaymentOrderId(String paymentOrderId) {
                this.paymentOrderId = paymentOrderId;
            }

            public String getOrderDatetime() {
                return orderDatetime;
            }

            public void setOrderDatetime(String orderDatetime) {
                this.orderDatetime = orderDatetime;
            }

            public String getMerchantId() {
                return merchantId;
            }

            public void setMerchantId(String merchantId) {
                this.merchantId = merchantId;
            }

            public String getPayother_pam() {
                return payother_pam;
            }

            public void setPayother_pam(String payother_pam) {
                this.payother_pam = payother_pam;
            }

            public String getOrder_goods_costamount() {
                return order_goods_costamount;
            }

            public void setOrder_goods_costamount(String order_goods_costamount) {
                this.order_goods_costamount = order_goods_costamount;
            }

            public String getOrder_goods_costamountbase() {
                return order_goods_costamountbase;
            }

            public void setOrder_goods_costamountbase(String order_goods_costamountbase) {
                this.order_goods_costamountbase = order_goods_costamountbase;
            }

            public String getAlifolw() {
                return alifolw;
            }

            public void setAlifolw(String alifolw) {
                this.alifolw = alifolw;
            }

            public String getPre_alifolw() {
                return pre_alifolw;
            }

            public void setPre_alifolw(String pre_alifolw) {
                this.pre_alifolw = pre_alifolw;
            }

            /**
             * Returns the untyped stored value, or null when it was never set.
             */
            public Object getWeixintype() {
                return weixintype;
            }

            public void setWeixintype(Object weixintype) {
                this.weixintype = weixintype;
            }

            public String getMotion_costprice() {
                return motion_costprice;
            }

            public void setMotion_costprice(String motion_costprice) {
                this.motion_costprice = motion_costprice;
            }
        }
    }
}
