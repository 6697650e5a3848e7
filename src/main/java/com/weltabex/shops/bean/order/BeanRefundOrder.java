/*
 * Holds one refund or return order record as plain mutable fields: an outer wrapper carries one
 * nested record, and that record carries a list of shipment entries and a list of line items.
 * Callers fill it with setters and read it back with getters. No method computes, converts or
 * validates anything, so a value comes out exactly as it was put in, and a field that was never
 * set stays null. Nearly all values, including amounts, counts and times, are kept as text, and
 * three are typed only as Object, so interpreting them is left to the code that reads them.
 */
package com.weltabex.shops.bean.order;

import com.weltabex.shops.bean.BaseBean;

import java.util.List;

/**
 * Adds a single nested record to what BaseBean provides; the refund details held by this class sit
 * behind getData(), which returns null until setData is called.
 */
public class BeanRefundOrder extends BaseBean {

    /**
     * The only field declared here; it has no initializer, so it starts as null.
     */
    private DataBean data;

    /**
     * Returns the stored reference, not a copy, so changes made through the returned object are
     * seen by every other holder of this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the nested record outright. Passing null is accepted and clears it, so readers of
     * getData() must handle a null result.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat record of one refund or return, with order, buyer, seller, return address, state, money
     * and timing fields side by side, plus three lists. It is static, so it can be created and
     * filled without an outer BeanRefundOrder and attached later through setData.
     */
    public static class DataBean {
        /**
         * order_return_id and id, declared further down, are two separate fields; nothing here
         * links them, so setting one leaves the other unchanged.
         */
        private String order_return_id;
        private String order_number;
        private String order_is_virtual;
        /**
         * Money values such as this one are held as String. A caller doing arithmetic must parse
         * them first and decide what to do with null, an empty string or text that does not parse;
         * this class does none of that.
         */
        private String order_amount;
        /**
         * Kept independent of order_amount; no method derives one from the other, so a reader that
         * shows both needs each one set.
         */
        private String union_order_amount;
        private String order_goods_id;
        private String order_goods_name;
        private String order_goods_price;
        /**
         * Quantity as text: a value like "2" has to be parsed before it can be compared with the
         * size of goods or multiplied by order_goods_price.
         */
        private String order_goods_num;
        private String order_goods_pic;
        private String return_code;
        private String return_type;
        private String seller_user_id;
        private String seller_user_account;
        private String buyer_user_id;
        private String buyer_user_account;
        /**
         * Times are text in whatever format the setter was given. Sorting these strings puts them
         * in time order only if every value shares one fixed-width format.
         */
        private String return_add_time;
        private String return_reason_id;
        private String return_reason;
        private String order_reason_images;
        private String return_message;
        private String return_real_name;
        private String return_addr_id;
        private String return_addr_name;
        /**
         * return_addr and returnAddr, declared later, are distinct fields with separate accessors;
         * filling one does not fill the other, so a reader must know which one its source
         * populates.
         */
        private String return_addr;
        private String return_post_code;
        private String return_tel;
        private String return_mobile;
        /**
         * return_state holds the raw state and return_state_text a separate string; nothing here
         * keeps them in step, so changing one through its setter leaves the other stale until it
         * is set too.
         */
        private String return_state;
        private String return_cash;
        private String commit_return_data;
        private String return_shop_time;
        private String return_shop_message;
        private String return_finish_time;
        /**
         * The spelling return_commision_fee carries into its accessor names, so a search for the
         * usual spelling of the word will not find them.
         */
        private String return_commision_fee;
        private String return_platform_message;
        private String return_goods_return;
        private String behalf_deliver;
        private String return_rpt_cash;
        private String return_shop_handle;
        /**
         * The four point fields are independent strings. A total across them is not stored and
         * would need each parsed first; for example "10", "5", "0" and "0" sum to 15.
         */
        private String order_return_points;
        private String order_return_welpoints;
        private String order_return_purpoints;
        private String order_return_compoints;
        /**
         * onlie_return_stat, like rturnflows further down, is spelled exactly as declared, and its
         * getter and setter use the same spelling.
         */
        private String onlie_return_stat;
        /**
         * batch_no, outsrefund_id and goods_list are typed as Object, so they accept any value,
         * including strings, numbers, lists or null. Readers must check the runtime type before
         * casting, or a wrong cast throws ClassCastException.
         */
        private Object batch_no;
        private Object outsrefund_id;
        private String order_return_conga;
        private String order_return_congb;
        private String order_return_yufeis;
        private String return_shipping_company;
        /**
         * return_shipping_code and return_shopping_code differ by one letter and are unrelated
         * fields; calling the other getter returns null or a different value without any error.
         */
        private String return_shipping_code;
        private String rturnflows;
        private String applyId;
        private String refund_type;
        private String exceptionType;
        private String wy_refund_process_status;
        private String returnAddr;
        private String return_shipping_express_id;
        private String return_shopping_code;
        private String rejectReason;
        private String trackingTime;
        private String errorMsg;
        private String wy_refund_status;
        private String order_source;
        /**
         * order_coupon_price and order_con_coupon_price are separate amounts. Nothing here
         * subtracts them from order_amount, so this class holds no net figure.
         */
        private String order_coupon_price;
        private String order_con_coupon_price;
        private String id;
        private String order_goods_all_number;
        private String order_goods_all_money;
        /**
         * shopId and shopName are set independently. Nothing checks that they describe the same
         * shop or that they match a GoodsBean's shop_id.
         */
        private String shopId;
        private String shopName;
        /**
         * goods_list, an Object, and goods, a List<GoodsBean>, are two unrelated slots. Only goods
         * has a typed element class, and setting one leaves the other as it was.
         */
        private Object goods_list;
        private String reason;
        private String cancel_times;
        private String return_state_text;
        private String cancelReturnTime;
        /**
         * A number kept as text, like cancel_times above. A value of "90" must be parsed to the
         * number 90 before use, and null must be checked before parsing, or Integer.parseInt
         * throws.
         */
        private String cancelSeconds;
        /**
         * This order_spec_info is a different list from the one of the same name in GoodsBean; the
         * record-level list and each item's list are set and read independently.
         */
        private List<String> order_spec_info;
        /**
         * Lists are stored by reference, so adding to or removing from a list obtained through a
         * getter changes this record directly. Callers must handle both a null list and an empty
         * one.
         */
        private List<ExpressListBean> express_list;
        private List<GoodsBean> goods;

        /**
         * Returns the live list, or null if it was never set; iterating it without a null check
         * throws NullPointerException in that case.
         */
        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * Keeps the caller's list instance. Later changes the caller makes to that list show up
         * here, and changes made through getGoods() show up for the caller.
         */
        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public String getOrder_return_id() {
            return order_return_id;
        }

        public void setOrder_return_id(String order_return_id) {
            this.order_return_id = order_return_id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getOrder_is_virtual() {
            return order_is_virtual;
        }

        public void setOrder_is_virtual(String order_is_virtual) {
            this.order_is_virtual = order_is_virtual;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getUnion_order_amount() {
            return union_order_amount;
        }

        public void setUnion_order_amount(String union_order_amount) {
            this.union_order_amount = union_order_amount;
        }

        public String getOrder_goods_id() {
            return order_goods_id;
        }

        public void setOrder_goods_id(String order_goods_id) {
            this.order_goods_id = order_goods_id;
        }

        public String getOrder_goods_name() {
            return order_goods_name;
        }

        public void setOrder_goods_name(String order_goods_name) {
            this.order_goods_name = order_goods_name;
        }

        public String getOrder_goods_price() {
            return order_goods_price;
        }

        public void setOrder_goods_price(String order_goods_price) {
            this.order_goods_price = order_goods_price;
        }

        public String getOrder_goods_num() {
            return order_goods_num;
        }

        public void setOrder_goods_num(String order_goods_num) {
            this.order_goods_num = order_goods_num;
        }

        public String getOrder_goods_pic() {
            return order_goods_pic;
        }

        public void setOrder_goods_pic(String order_goods_pic) {
            this.order_goods_pic = order_goods_pic;
        }

        public String getReturn_code() {
            return return_code;
        }

        public void setReturn_code(String return_code) {
            this.return_code = return_code;
        }

        public String getReturn_type() {
            return return_type;
        }

        public void setReturn_type(String return_type) {
            this.return_type = return_type;
        }

        public String getSeller_user_id() {
            return seller_user_id;
        }

        public void setSeller_user_id(String seller_user_id) {
            this.seller_user_id = seller_user_id;
        }

        public String getSeller_user_account() {
            return seller_user_account;
        }

        public void setSeller_user_account(String seller_user_account) {
            this.seller_user_account = seller_user_account;
        }

        public String getBuyer_user_id() {
            return buyer_user_id;
        }

        public void setBuyer_user_id(String buyer_user_id) {
            this.buyer_user_id = buyer_user_id;
        }

        public String getBuyer_user_account() {
            return buyer_user_account;
        }

        public void setBuyer_user_account(String buyer_user_account) {
            this.buyer_user_account = buyer_user_account;
        }

        public String getReturn_add_time() {
            return return_add_time;
        }

        public void setReturn_add_time(String return_add_time) {
            this.return_add_time = return_add_time;
        }

        public String getReturn_reason_id() {
            return return_reason_id;
        }

        public void setReturn_reason_id(String return_reason_id) {
            this.return_reason_id = return_reason_id;
        }

        public String getReturn_reason() {
            return return_reason;
        }

        public void setReturn_reason(String return_reason) {
            this.return_reason = return_reason;
        }

        public String getOrder_reason_images() {
            return order_reason_images;
        }

        public void setOrder_reason_images(String order_reason_images) {
            this.order_reason_images = order_reason_images;
        }

        public String getReturn_message() {
            return return_message;
        }

        public void setReturn_message(String return_message) {
            this.return_message = return_message;
        }

        public String getReturn_real_name() {
            return return_real_name;
        }

        public void setReturn_real_name(String return_real_name) {
            this.return_real_name = return_real_name;
        }

        public String getReturn_addr_id() {
            return return_addr_id;
        }

        public void setReturn_addr_id(String return_addr_id) {
            this.return_addr_id = return_addr_id;
        }

        public String getReturn_addr_name() {
            return return_addr_name;
        }

        public void setReturn_addr_name(String return_addr_name) {
            this.return_addr_name = return_addr_name;
        }

        public String getReturn_addr() {
            return return_addr;
        }

        public void setReturn_addr(String return_addr) {
            this.return_addr = return_addr;
        }

        public String getReturn_post_code() {
            return return_post_code;
        }

        public void setReturn_post_code(String return_post_code) {
            this.return_post_code = return_post_code;
        }

        public String getReturn_tel() {
            return return_tel;
        }

        public void setReturn_tel(String return_tel) {
            this.return_tel = return_tel;
        }

        public String getReturn_mobile() {
            return return_mobile;
        }

        public void setReturn_mobile(String return_mobile) {
            this.return_mobile = return_mobile;
        }

        public String getReturn_state() {
            return return_state;
        }

        public void setReturn_state(String return_state) {
            this.return_state = return_state;
        }

        public String getReturn_cash() {
            return return_cash;
        }

        public void setReturn_cash(String return_cash) {
            this.return_cash = return_cash;
        }

        public String getCommit_return_data() {
            return commit_return_data;
        }

        public void setCommit_return_data(String commit_return_data) {
            this.commit_return_data = commit_return_data;
        }

        public String getReturn_shop_time() {
            return return_shop_time;
        }

        public void setReturn_shop_time(String return_shop_time) {
            this.return_shop_time = return_shop_time;
        }

        public String getReturn_shop_message() {
            return return_shop_message;
        }

        public void setReturn_shop_message(String return_shop_message) {
            this.return_shop_message = return_shop_message;
        }

        public String getReturn_finish_time() {
            return return_finish_time;
        }

        public void setReturn_finish_time(String return_finish_time) {
            this.return_finish_time = return_finish_time;
        }

        public String getReturn_commision_fee() {
            return return_commision_fee;
        }

        public void setReturn_commision_fee(String return_commision_fee) {
            this.return_commision_fee = return_commision_fee;
        }

        public String getReturn_platform_message() {
            return return_platform_message;
        }

        public void setReturn_platform_message(String return_platform_message) {
            this.return_platform_message = return_platform_message;
        }

        public String getReturn_goods_return() {
            return return_goods_return;
        }

        public void setReturn_goods_return(String return_goods_return) {
            this.return_goods_return = return_goods_return;
        }

        public String getBehalf_deliver() {
            return behalf_deliver;
        }

        public void setBehalf_deliver(String behalf_deliver) {
            this.behalf_deliver = behalf_deliver;
        }

        public String getReturn_rpt_cash() {
            return return_rpt_cash;
        }

        public void setReturn_rpt_cash(String return_rpt_cash) {
            this.return_rpt_cash = return_rpt_cash;
        }

        public String getReturn_shop_handle() {
            return return_shop_handle;
        }

        public void setReturn_shop_handle(String return_shop_handle) {
            this.return_shop_handle = return_shop_handle;
        }

        public String getOrder_return_points() {
            return order_return_points;
        }

        public void setOrder_return_points(String order_return_points) {
            this.order_return_points = order_return_points;
        }

        public String getOrder_return_welpoints() {
            return order_return_welpoints;
        }

        public void setOrder_return_welpoints(String order_return_welpoints) {
            this.order_return_welpoints = order_return_welpoints;
        }

        public String getOrder_return_purpoints() {
            return order_return_purpoints;
        }

        public void setOrder_return_purpoints(String order_return_purpoints) {
            this.order_return_purpoints = order_return_purpoints;
        }

        public String getOrder_return_compoints() {
            return order_return_compoints;
        }

        public void setOrder_return_compoints(String order_return_compoints) {
            this.order_return_compoints = order_return_compoints;
        }

        public String getOnlie_return_stat() {
            return onlie_return_stat;
        }

        public void setOnlie_return_stat(String onlie_return_stat) {
            this.onlie_return_stat = onlie_return_stat;
        }

        /**
         * Returns whatever object was stored, untyped. A direct cast to String fails for other
         * types; String.valueOf avoids that but turns null into the four-letter text "null".
         */
        public Object getBatch_no() {
            return batch_no;
        }

        public void setBatch_no(Object batch_no) {
            this.batch_no = batch_no;
        }

        public Object getOutsrefund_id() {
            return outsrefund_id;
        }

        public void setOutsrefund_id(Object outsrefund_id) {
            this.outsrefund_id = outsrefund_id;
        }

        public String getOrder_return_conga() {
            return order_return_conga;
        }

        public void setOrder_return_conga(String order_return_conga) {
            this.order_return_conga = order_return_conga;
        }

        public String getOrder_return_congb() {
            return order_return_congb;
        }

        public void setOrder_return_congb(String order_return_congb) {
            this.order_return_congb = order_return_congb;
        }

        public String getOrder_return_yufeis() {
            return order_return_yufeis;
        }

        public void setOrder_return_yufeis(String order_return_yufeis) {
            this.order_return_yufeis = order_return_yufeis;
        }

        public String getReturn_shipping_company() {
            return return_shipping_company;
        }

        public void setReturn_shipping_company(String return_shipping_company) {
            this.return_shipping_company = return_shipping_company;
        }

        public String getReturn_shipping_code() {
            return return_shipping_code;
        }

        public void setReturn_shipping_code(String return_shipping_code) {
            this.return_shipping_code = return_shipping_code;
        }

        public String getRturnflows() {
            return rturnflows;
        }

        public void setRturnflows(String rturnflows) {
            this.rturnflows = rturnflows;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public String getExceptionType() {
            return exceptionType;
        }

        public void setExceptionType(String exceptionType) {
            this.exceptionType = exceptionType;
        }

        public String getWy_refund_process_status() {
            return wy_refund_process_status;
        }

        public void setWy_refund_process_status(String wy_refund_process_status) {
            this.wy_refund_process_status = wy_refund_process_status;
        }

        public String getReturnAddr() {
            return returnAddr;
        }

        public void setReturnAddr(String returnAddr) {
            this.returnAddr = returnAddr;
        }

        public String getReturn_shipping_express_id() {
            return return_shipping_express_id;
        }

        public void setReturn_shipping_express_id(String return_shipping_express_id) {
            this.return_shipping_express_id = return_shipping_express_id;
        }

        public String getReturn_shopping_code() {
            return return_shopping_code;
        }

        public void setReturn_shopping_code(String return_shopping_code) {
            this.return_shopping_code = return_shopping_code;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getTrackingTime() {
            return trackingTime;
        }

        public void setTrackingTime(String trackingTime) {
            this.trackingTime = trackingTime;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public String getWy_refund_status() {
            return wy_refund_status;
        }

        public void setWy_refund_status(String wy_refund_status) {
            this.wy_refund_status = wy_refund_status;
        }

        public String getOrder_source() {
            return order_source;
        }

        public void setOrder_source(String order_source) {
            this.order_source = order_source;
        }

        public String getOrder_coupon_price() {
            return order_coupon_price;
        }

        public void setOrder_coupon_price(String order_coupon_price) {
            this.order_coupon_price = order_coupon_price;
        }

        public String getOrder_con_coupon_price() {
            return order_con_coupon_price;
        }

        public void setOrder_con_coupon_price(String order_con_coupon_price) {
            this.order_con_coupon_price = order_con_coupon_price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_goods_all_number() {
            return order_goods_all_number;
        }

        public void setOrder_goods_all_number(String order_goods_all_number) {
            this.order_goods_all_number = order_goods_all_number;
        }

        public String getOrder_goods_all_money() {
            return order_goods_all_money;
        }

        public void setOrder_goods_all_money(String order_goods_all_money) {
            this.order_goods_all_money = order_goods_all_money;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * Returns the untyped slot, which is unrelated to getGoods(). Casting it to
         * List<GoodsBean> compiles, but reading an element fails if the stored elements are of
         * another type.
         */
        public Object getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(Object goods_list) {
            this.goods_list = goods_list;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public List<String> getOrder_spec_info() {
            return order_spec_info;
        }

        public void setOrder_spec_info(List<String> order_spec_info) {
            this.order_spec_info = order_spec_info;
        }

        /**
         * Returns the live shipment list or null. Each entry carries its own id, separate from
         * this record's id.
         */
        public List<ExpressListBean> getExpress_list() {
            return express_list;
        }

        public void setExpress_list(List<ExpressListBean> express_list) {
            this.express_list = express_list;
        }

        public String getCancel_times() {
            return cancel_times;
        }

        public void setCancel_times(String cancel_times) {
            this.cancel_times = cancel_times;
        }

        public String getReturn_state_text() {
            return return_state_text;
        }

        public void setReturn_state_text(String return_state_text) {
            this.return_state_text = return_state_text;
        }

        public String getCancelReturnTime() {
            return cancelReturnTime;
        }

        public void setCancelReturnTime(String cancelReturnTime) {
            this.cancelReturnTime = cancelReturnTime;
        }

        public String getCancelSeconds() {
            return cancelSeconds;
        }

        public void setCancelSeconds(String cancelSeconds) {
            this.cancelSeconds = cancelSeconds;
        }

        /**
         * One shipment entry inside express_list, made of four text fields with plain accessors.
         * It is static and holds no link back to a DataBean, so one instance placed in several
         * lists would show an edit in all of them.
         */
        public static class ExpressListBean {
            private String express_name;
            /**
             * express_id and id are separate values. The accessors below are declared in a
             * different order from these fields, which has no effect on behaviour.
             */
            private String express_id;
            private String id;
            private String express_status;

            public String getExpress_id() {
                return express_id;
            }

            public void setExpress_id(String express_id) {
                this.express_id = express_id;
            }

            public String getExpress_name() {
                return express_name;
            }

            public void setExpress_name(String express_name) {
                this.express_name = express_name;
            }

            public String getExpress_status() {
                return express_status;
            }

            public void setExpress_status(String express_status) {
                this.express_status = express_status;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * One line item inside goods. It repeats some record-level data per item, such as shop_id
         * beside DataBean's shopId and order_goods_num beside DataBean's field of the same name,
         * but nothing keeps these copies equal.
         */
        public static class GoodsBean {
            /**
             * order_id ties the item to an order only by value. The item holds no reference to its
             * enclosing DataBean, so matching it against order_number or order_return_id is up to
             * the caller.
             */
            private String order_id;
            private String goods_id;
            private String common_id;
            private String goods_name;
            /**
             * Unit price as text. A line total, such as "12.50" times a quantity of "3" giving
             * 37.50, is not computed by this class and has to come from parsed values.
             */
            private String goods_price;
            private String order_goods_num;
            private String goods_image;
            /**
             * order_goods_amount and order_goods_payment_amount are two separate text amounts. Any
             * difference between them, such as one minus the other, must be computed by the caller
             * after parsing both.
             */
            private String order_goods_amount;
            private String order_goods_payment_amount;
            private String shop_id;
            private String id;
            private List<String> order_spec_info;//商品规格

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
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

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getOrder_goods_num() {
                return order_goods_num;
            }

            public void setOrder_goods_num(String order_goods_num) {
                this.order_goods_num = order_goods_num;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public String getOrder_goods_amount() {
                return order_goods_amount;
            }

            public void setOrder_goods_amount(String order_goods_amount) {
                this.order_goods_amount = order_goods_amount;
            }

            public String getOrder_goods_payment_amount() {
                return order_goods_payment_amount;
            }

            public void setOrder_goods_payment_amount(String order_goods_payment_amount) {
                this.order_goods_payment_amount = order_goods_payment_amount;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns this item's own spec list, distinct from DataBean's order_spec_info; it is
             * null if never set.
             */
            public List<String> getOrder_spec_info() {
                return order_spec_info;
            }

            /**
             * Stores the given list by reference, so handing the same list to several items makes
             * them share one spec list.
             */
            public void setOrder_spec_info(List<String> order_spec_info) {
                this.order_spec_info = order_spec_info;
            }
        }
    }
}
