/*
 * Holds one order-detail reply as plain data: an envelope with cmd_id, status and msg wraps one
 * DataBean, and that DataBean carries the order's shop, receiver, payment, shipping, amount and
 * status fields plus two lists, goods_list of GoodsListBean and code_list of Code_list. The
 * classes only store and return values. Nothing validates, parses, totals or keeps related fields
 * in step, so callers must read the text themselves. Most values, including amounts, times and
 * status codes, are Strings. The few int fields read 0 when never set. All four classes implement
 * Serializable, and the nested ones are static, so the whole graph can go through default Java
 * serialization if the list objects and their elements can too.
 */
package com.weltabex.shops.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes bytes written before the change fail to read back with
 * InvalidClassException.
 */
public class BeanOrderDetail implements Serializable {
    /**
     * An int, so an instance never filled in reports 0, which cannot be told apart from an
     * explicit 0.
     */
    private int cmd_id;
    /**
     * Nothing in this class interprets the value; it defaults to 0 like cmd_id.
     */
    private int status;
    /**
     * Null until setMsg is called; callers that display it must handle null.
     */
    private String msg;
    /**
     * Null until setData is called, so a chain such as getData().getOrder_id() throws
     * NullPointerException on an envelope whose payload was never set.
     */
    private DataBean data;

    public int getCmd_id() {
        return cmd_id;
    }

    public void setCmd_id(int cmd_id) {
        this.cmd_id = cmd_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored instance itself, not a copy, so changes made through it are seen by every
     * holder of this envelope.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static so it can be created without an enclosing BeanOrderDetail, and Serializable because
     * it is a field of a Serializable class; a non-serializable value here would make writing the
     * envelope throw NotSerializableException.
     */
    public  static  class  DataBean  implements Serializable{
        /**
         * id : 0
         * shop_id   : 1
         * shop_name  :
         * shop_self_support   : 1
         * order_state_con
         * order_refund_status_con
         * order_create_time	订单创建时间
         * order_receiver_name	收货人姓名
         * order_receiver_address	收货人地址
         * order_receiver_contact	收货人联系方式
         * order_receiver_date	收货期限
         * payment_name	支付方式名称
         * payment_time	支付时间
         * payment_number	付款流水号
         * order_shipping_time	发货时间
         * order_finished_time	完成时间
         * order_invoice	订单发票
         * order_payment_amount	应付金额
         * order_goods_amount	订单总价
         * order_shipping_fee	运费
         * coupon_price	店铺优惠券
         * order_status	订单状态 * 0订单取消 * 10订单生成 * 20已付款,等待发货 * 30已发货等待收货 * 40订单完成 * 订单超时(限额)未支付，自动取消 '7   //cancel_time 取消时间
         * order_refund_status	退款状态 * 0无退款 * 1后台管理员退款 * 2用户发起申请退款 * 3用户提交物流信息 * 4商家同意退款 * 5商家不同意退款 * 21用户取消申请
         * order_return_status	退货状态 * 0无退货 * 1后台管理员退款 * 2用户发起申请退货 * 3用户提交物流信息 * 4商家同意退货 * 5商家不同意退货 * 21用户取消申请
         * order_is_virtual	是否是虚拟商品订单
         * district_id	区县id
         * order_rpt_price  订单操作平台API红包金额
         */

        private String order_id;
        /**
         * Held as text even where the sample shows a number, so comparisons must use equals rather
         * than ==, and numeric use needs Integer.parseInt, which throws on null or "".
         */
        private String shop_id;
        private String shop_name;
        /**
         * Stored exactly as received; nothing here parses or formats times, so any date handling
         * and its failure on odd input belong to the caller.
         */
        private String order_create_time;
        private String order_receiver_name;

        /**
         * Returns the raw text; despite the prefix, nothing turns it into a boolean or number, so
         * the caller decides how null and "" read.
         */
        public String getIs_delay_days() {
            return is_delay_days;
        }

        public void setIs_delay_days(String is_delay_days) {
            this.is_delay_days = is_delay_days;
        }

        public String getShop_delay_receiving_day() {
            return shop_delay_receiving_day;
        }

        public void setShop_delay_receiving_day(String shop_delay_receiving_day) {
            this.shop_delay_receiving_day = shop_delay_receiving_day;
        }

        /**
         * These two fields are declared after their accessors; declaration order does not change
         * what the accessors read or write.
         */
        private String  is_delay_days;
        private String  shop_delay_receiving_day;

        /**
         * Kept apart from order_id; setting one never changes the other.
         */
        private String jd_order_id;
        private String order_message;
        /**
         * Amounts are text, so arithmetic needs parsing; new BigDecimal("5.00") works, but null
         * throws NullPointerException and "" throws NumberFormatException, so guard before
         * converting.
         */
        private String order_rpt_price;
        /**
         * Parsed the same way as order_rpt_price; no field here is recomputed from the others.
         */
        private String voucher_price;
        private String order_user_discount;
        /**
         * Raw status text, null when absent; comparing with "1".equals(value) is null-safe, while
         * value.equals("1") is not.
         */
        private String order_buyer_evaluation_status;


        public String getJd_order_id() {
            return jd_order_id;
        }

        public void setJd_order_id(String jd_order_id) {
            this.jd_order_id = jd_order_id;
        }

        public String getOrder_message() {
            return order_message;
        }

        public void setOrder_message(String order_message) {
            this.order_message = order_message;
        }

        public String getOrder_rpt_price() {
            return order_rpt_price;
        }

        public void setOrder_rpt_price(String order_rpt_price) {
            this.order_rpt_price = order_rpt_price;
        }

        public String getVoucher_price() {
            return voucher_price;
        }

        public void setVoucher_price(String voucher_price) {
            this.voucher_price = voucher_price;
        }

        public String getOrder_user_discount() {
            return order_user_discount;
        }

        public void setOrder_user_discount(String order_user_discount) {
            this.order_user_discount = order_user_discount;
        }

        public String getOrder_buyer_evaluation_status() {
            return order_buyer_evaluation_status;
        }

        public void setOrder_buyer_evaluation_status(String order_buyer_evaluation_status) {
            this.order_buyer_evaluation_status = order_buyer_evaluation_status;
        }

        public String getIs_open_im() {
            return is_open_im;
        }

        public void setIs_open_im(String is_open_im) {
            this.is_open_im = is_open_im;
        }

        /**
         * A String, not a boolean; a check such as "1".equals(getIs_open_im()) stays false when
         * the field is null.
         */
        private String is_open_im;

        /**
         * Reads order_shipping_code; its setter comes after the express_name accessors, but both
         * touch the same field.
         */
        public String getOrder_shipping_code() {
            return order_shipping_code;
        }

        public String getExpress_name() {
            return express_name;
        }

        public void setExpress_name(String express_name) {
            this.express_name = express_name;
        }

        public void setOrder_shipping_code(String order_shipping_code) {
            this.order_shipping_code = order_shipping_code;
        }

        /**
         * The shipping code, the express id below and express_name are three separate fields;
         * setting one leaves the others as they were.
         */
        private String order_shipping_code;
        private String   order_shipping_express_id;

        public String getOrder_shipping_express_id() {
            return order_shipping_express_id;
        }

        public void setOrder_shipping_express_id(String order_shipping_express_id) {
            this.order_shipping_express_id = order_shipping_express_id;
        }

        private String  express_name;
        /**
         * Stored as given; nothing here checks its format.
         */
        private String  shop_phone;

        public String getShop_phone() {
            return shop_phone;
        }

        public void setShop_phone(String shop_phone) {
            this.shop_phone = shop_phone;
        }

        /**
         * The seller name, self_shop_im and seller_user_id accessors each touch only their own
         * field, so the three can disagree.
         */
        public String getSeller_user_name() {
            return seller_user_name;
        }

        public void setSeller_user_name(String seller_user_name) {
            this.seller_user_name = seller_user_name;
        }

        public String getSelf_shop_im() {
            return self_shop_im;
        }

        public void setSelf_shop_im(String self_shop_im) {
            this.self_shop_im = self_shop_im;
        }

        public String getSeller_user_id() {
            return seller_user_id;
        }

        public void setSeller_user_id(String seller_user_id) {
            this.seller_user_id = seller_user_id;
        }

        /**
         * These three seller fields are null until set.
         */
        private  String  seller_user_name;

        private  String self_shop_im;
        private  String seller_user_id;

        /**
         * Returns order_id, which is separate from the id field read by getId.
         */
        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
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

        public String getOrder_create_time() {
            return order_create_time;
        }

        public void setOrder_create_time(String order_create_time) {
            this.order_create_time = order_create_time;
        }

        public String getOrder_receiver_name() {
            return order_receiver_name;
        }

        public void setOrder_receiver_name(String order_receiver_name) {
            this.order_receiver_name = order_receiver_name;
        }

        /**
         * The receiver's name, address, contact and date are held in four separate nullable
         * fields; nothing here joins them into one value.
         */
        public String getOrder_receiver_address() {
            return order_receiver_address;
        }

        public void setOrder_receiver_address(String order_receiver_address) {
            this.order_receiver_address = order_receiver_address;
        }

        public String getOrder_receiver_contact() {
            return order_receiver_contact;
        }

        public void setOrder_receiver_contact(String order_receiver_contact) {
            this.order_receiver_contact = order_receiver_contact;
        }

        /**
         * Returned exactly as stored; no date parsing or range check is done.
         */
        public String getOrder_receiver_date() {
            return order_receiver_date;
        }

        public void setOrder_receiver_date(String order_receiver_date) {
            this.order_receiver_date = order_receiver_date;
        }

        /**
         * The payment name, time and number are independent; a non-null time does not imply a
         * non-null number.
         */
        public String getPayment_name() {
            return payment_name;
        }

        public void setPayment_name(String payment_name) {
            this.payment_name = payment_name;
        }

        public String getPayment_time() {
            return payment_time;
        }

        public void setPayment_time(String payment_time) {
            this.payment_time = payment_time;
        }

        public String getPayment_number() {
            return payment_number;
        }

        public void setPayment_number(String payment_number) {
            this.payment_number = payment_number;
        }

        public String getOrder_shipping_time() {
            return order_shipping_time;
        }

        public void setOrder_shipping_time(String order_shipping_time) {
            this.order_shipping_time = order_shipping_time;
        }

        public String getOrder_finished_time() {
            return order_finished_time;
        }

        public void setOrder_finished_time(String order_finished_time) {
            this.order_finished_time = order_finished_time;
        }

        public String getOrder_invoice() {
            return order_invoice;
        }

        public void setOrder_invoice(String order_invoice) {
            this.order_invoice = order_invoice;
        }

        /**
         * Not derived from order_goods_amount, the shipping fee or any coupon field; each is set
         * by the sender, so a caller that recomputes the total must parse all of them as
         * BigDecimal.
         */
        public String getOrder_payment_amount() {
            return order_payment_amount;
        }

        public void setOrder_payment_amount(String order_payment_amount) {
            this.order_payment_amount = order_payment_amount;
        }

        public String getOrder_shipping_fee() {
            return order_shipping_fee;
        }

        public void setOrder_shipping_fee(String order_shipping_fee) {
            this.order_shipping_fee = order_shipping_fee;
        }

        /**
         * Returns the raw code; "40".equals(getOrder_status()) is null-safe for an unset order,
         * whereas getOrder_status().equals("40") throws NullPointerException.
         */
        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        /**
         * The refund status and the return status below are separate fields; a change to one is
         * not mirrored in the other.
         */
        public String getOrder_refund_status() {
            return order_refund_status;
        }

        public void setOrder_refund_status(String order_refund_status) {
            this.order_refund_status = order_refund_status;
        }

        public String getOrder_return_status() {
            return order_return_status;
        }

        public void setOrder_return_status(String order_return_status) {
            this.order_return_status = order_return_status;
        }

        /**
         * Text rather than boolean, so callers compare strings to decide.
         */
        public String getOrder_is_virtual() {
            return order_is_virtual;
        }

        public void setOrder_is_virtual(String order_is_virtual) {
            this.order_is_virtual = order_is_virtual;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        /**
         * A separate field from order_id; nothing ties the two values together.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Raw text alongside order_status; neither is derived from the other here.
         */
        public String getOrder_state_con() {
            return order_state_con;
        }

        public void setOrder_state_con(String order_state_con) {
            this.order_state_con = order_state_con;
        }

        public String getOrder_refund_status_con() {
            return order_refund_status_con;
        }

        public void setOrder_refund_status_con(String order_refund_status_con) {
            this.order_refund_status_con = order_refund_status_con;
        }

        /**
         * The fields read by the accessors above are declared here, after those methods.
         */
        private String order_receiver_address;
        private String order_receiver_contact;
        private String order_receiver_date;
        private String payment_name;
        private String payment_time;
        private String payment_number;
        private String order_shipping_time;
        private String order_finished_time;
        private String order_invoice;
        private String order_payment_amount;
        /**
         * Read through getOrder_goods_amount, which sits further down beside the coupon accessors.
         */
        private String order_goods_amount;
        private String order_shipping_fee;
        private String order_status;
        private String order_refund_status;
        private String order_return_status;
        private String order_is_virtual;
        private String district_id;
        private String id;

        private String order_state_con;
        private String order_refund_status_con;

        /**
         * Null until set; no check links it to order_status.
         */
        private String cancel_time;

        /**
         * Kept as text even where the sample shows 1.
         */
        private String shop_self_support;

        /**
         * Null when the list was never set, which is different from an empty list; iterate only
         * after a null check.
         */
        private List<GoodsListBean> goods_list;

        /**
         * The order-level bonus_points is separate from each GoodsListBean's bonus_points; no
         * summing or cross-check happens here.
         */
        public String getBonus_points() {
            return bonus_points;
        }

        public void setBonus_points(String bonus_points) {
            this.bonus_points = bonus_points;
        }

        public String getCompany_points() {
            return company_points;
        }

        public void setCompany_points(String company_points) {
            this.company_points = company_points;
        }

        private  String bonus_points;
        private  String company_points;


        public String getCancel_time() {
            return cancel_time;
        }

        public void setCancel_time(String cancel_time) {
            this.cancel_time = cancel_time;
        }

        public String getShop_self_support() {
            return shop_self_support;
        }

        public void setShop_self_support(String shop_self_support) {
            this.shop_self_support = shop_self_support;
        }

        /**
         * Returns the stored list reference, so adding to or removing from it changes this
         * DataBean's contents.
         */
        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public String getOrder_goods_amount() {
            return order_goods_amount;
        }

        public void setOrder_goods_amount(String order_goods_amount) {
            this.order_goods_amount = order_goods_amount;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        /**
         * con_coupon_price, coupon_price, order_coupon_price and order_con_coupon_price are four
         * distinct fields; none is copied from another.
         */
        public String getCon_coupon_price() {
            return con_coupon_price;
        }

        public void setCon_coupon_price(String con_coupon_price) {
            this.con_coupon_price = con_coupon_price;
        }

        private String con_coupon_price;
        private String coupon_price;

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

        private  String  order_coupon_price;  //普通优惠券抵扣金额
        private  String  order_con_coupon_price;//跨店优惠金额

        /**
         * An int, so a missing value reads as 0.
         */
        public int getHas_jd_afs() {
            return has_jd_afs;
        }

        public void setHas_jd_afs(int has_jd_afs) {
            this.has_jd_afs = has_jd_afs;
        }

        private int has_jd_afs; //是否第三方售后

        /**
         * Returns the stored list or null; the null case must be handled before calling size().
         */
        public List<Code_list> getCode_list() {
            return code_list;
        }

        public void setCode_list(List<Code_list> code_list) {
            this.code_list = code_list;
        }

        /**
         * Line entries for the order's codes, null when absent. Code_list implements
         * Serializable, like DataBean itself.
         */
        private  List<Code_list> code_list;

        /**
         * Static and Serializable for the same reason as DataBean: it sits in a list held by a
         * Serializable object. The class name is used as it stands.
         */
        public static class  Code_list implements Serializable {
            /**
             * Every field is a nullable String; numeric or time values must be parsed by the
             * caller.
             */
            private String code_status;
            private String common_virtual_date;
            private String common_virtual_refund;
            private String id;
            private String order_goods_id;
            private String order_id;
            private String virtual_code_id;
            private String virtual_code_status;
            private String virtual_code_usetime;

            public String getCode_status() {
                return code_status;
            }

            public void setCode_status(String code_status) {
                this.code_status = code_status;
            }

            public String getCommon_virtual_date() {
                return common_virtual_date;
            }

            public void setCommon_virtual_date(String common_virtual_date) {
                this.common_virtual_date = common_virtual_date;
            }

            public String getCommon_virtual_refund() {
                return common_virtual_refund;
            }

            public void setCommon_virtual_refund(String common_virtual_refund) {
                this.common_virtual_refund = common_virtual_refund;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Nothing here links this order_goods_id to a GoodsListBean entry; any matching is
             * left to code outside this class.
             */
            public String getOrder_goods_id() {
                return order_goods_id;
            }

            public void setOrder_goods_id(String order_goods_id) {
                this.order_goods_id = order_goods_id;
            }

            /**
             * A copy of the order id held per code entry; it is not kept in sync with
             * DataBean.order_id.
             */
            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getVirtual_code_id() {
                return virtual_code_id;
            }

            public void setVirtual_code_id(String virtual_code_id) {
                this.virtual_code_id = virtual_code_id;
            }

            public String getVirtual_code_status() {
                return virtual_code_status;
            }

            public void setVirtual_code_status(String virtual_code_status) {
                this.virtual_code_status = virtual_code_status;
            }

            public String getVirtual_code_usetime() {
                return virtual_code_usetime;
            }

            public void setVirtual_code_usetime(String virtual_code_usetime) {
                this.virtual_code_usetime = virtual_code_usetime;
            }
        }

        /**
         * Static and Serializable, as goods_list entries must be for the enclosing DataBean to
         * serialize.
         */
        public static class GoodsListBean  implements Serializable {

            /**
             * order_goods_id : 42
             * order_id : 36
             * goods_id : 1018
             * common_id : 509
             * goods_price : 5
             * order_goods_num : 1
             * goods_image : 201710141533734181_60.jpg
             * shop_id : 1
             * goods_return_status : 0
             * goods_refund_status : 0
             * goods_return_status_con : 0
             * order_return_id : 0
             * order_refund_id : 0
             * bonus_points : 0
             * order_goods_allStatus
             */

            public String getPintuan_temp_order() {
                return pintuan_temp_order;
            }

            public void setPintuan_temp_order(String pintuan_temp_order) {
                this.pintuan_temp_order = pintuan_temp_order;
            }

            /**
             * Raw text, null when absent; read through the accessors just above.
             */
            private String pintuan_temp_order;

            private String order_goods_id;
            private String order_id;
            private String goods_id;
            private String common_id;
            private String goods_name;
            /**
             * Price and quantity are text, so a line total needs parsing; with the sample values 5
             * and 1, new BigDecimal("5").multiply(new BigDecimal("1")) gives 5.
             */
            private String goods_price;
            private String order_goods_num;
            /**
             * Only the stored text is returned; nothing here builds a path or address from it.
             */
            private String goods_image;
            private String shop_id;
            private String goods_return_status;
            private String goods_refund_status;

            public String getEvaluation_count() {
                return evaluation_count;
            }

            public void setEvaluation_count(String evaluation_count) {
                this.evaluation_count = evaluation_count;
            }

            /**
             * A String, so treating it as a count needs Integer.parseInt and a guard for null or
             * "".
             */
            private String evaluation_count;
            private String id;
            private String goods_refund_status_con;
            private String goods_return_status_con;
            /**
             * Null when absent; getOrder_spec_info returns this same list, not a copy.
             */
            private List<String> order_spec_info;
            private String bonus_points;
            private String company_points;
            private String order_return_id;
            private String order_refund_id;

            private String cash_coupon_money;

            /**
             * Being an int, it reads 0 when never set.
             */
            private  int   third_allow_service_num;//服务单数目

            public int getThird_allow_service_num() {
                return third_allow_service_num;
            }

            public void setThird_allow_service_num(int third_allow_service_num) {
                this.third_allow_service_num = third_allow_service_num;
            }

            /**
             * Returns third_platform_named, whose field is declared further down beside
             * can_return.
             */
            public String getThird_platform_named() {
                return third_platform_named;
            }

            public void setThird_platform_named(String third_platform_named) {
                this.third_platform_named = third_platform_named;
            }

            //            order_goods_allStatus 订单商品状态  多个状态用;隔开 退款1为正在退款 退款2 已经退款 退款3卖家不同意退款 退款4是退款完成
//            退货1：司机已接单2：揽件3：运送中4：签收5：客户拒签，退回中6：揽件失败，退回中7：用户同意退货8：商家同意退货9：商家不同意退货10等待您处理11运送中12：平台审核13：入库。取消退货/退款14：退货/退款完成
            public String getOrder_goods_allStatus() {
                // Returns the whole string unsplit; "1;3".split(";") gives ["1", "3"], while
                // "".split(";") gives a one-element array holding "", so empty input needs its own
                // check.
                return order_goods_allStatus;
            }

            public void setOrder_goods_allStatus(String order_goods_allStatus) {
                this.order_goods_allStatus = order_goods_allStatus;
            }

            private    String       order_goods_allStatus;

            private String third_platform_named;

            /**
             * An int, so an unset value reads 0.
             */
            private int can_return;



            /**
             * The only camelCase field in this class; nothing derives it from the status fields.
             */
            public String getAfsServiceStepName() {
                return afsServiceStepName;
            }

            public void setAfsServiceStepName(String afsServiceStepName) {
                this.afsServiceStepName = afsServiceStepName;
            }

            private  String afsServiceStepName;

            public int getCan_return() {
                return can_return;
            }

            public void setCan_return(int can_return) {
                this.can_return = can_return;
            }

            /**
             * Identifies this line inside the order; it is separate from both the id and goods_id
             * fields.
             */
            public String getOrder_goods_id() {
                return order_goods_id;
            }

            public void setOrder_goods_id(String order_goods_id) {
                this.order_goods_id = order_goods_id;
            }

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

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getGoods_return_status() {
                return goods_return_status;
            }

            public void setGoods_return_status(String goods_return_status) {
                this.goods_return_status = goods_return_status;
            }

            public String getGoods_refund_status() {
                return goods_refund_status;
            }

            public void setGoods_refund_status(String goods_refund_status) {
                this.goods_refund_status = goods_refund_status;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoods_refund_status_con() {
                return goods_refund_status_con;
            }

            public void setGoods_refund_status_con(String goods_refund_status_con) {
                this.goods_refund_status_con = goods_refund_status_con;
            }

            public String getGoods_return_status_con() {
                return goods_return_status_con;
            }

            public void setGoods_return_status_con(String goods_return_status_con) {
                this.goods_return_status_con = goods_return_status_con;
            }

            /**
             * Returns the live list reference or null.
             */
            public List<String> getOrder_spec_info() {
                return order_spec_info;
            }

            public void setOrder_spec_info(List<String> order_spec_info) {
                this.order_spec_info = order_spec_info;
            }

            /**
             * Per-line points, independent of DataBean's order-level bonus_points.
             */
            public String getBonus_points() {
                return bonus_points;
            }

            public void setBonus_points(String bonus_points) {
                this.bonus_points = bonus_points;
            }

            public String getCompany_points() {
                return company_points;
            }

            public void setCompany_points(String company_points) {
                this.company_points = company_points;
            }

            public String getOrder_return_id() {
                return order_return_id;
            }

            public void setOrder_return_id(String order_return_id) {
                this.order_return_id = order_return_id;
            }

            public String getOrder_refund_id() {
                return order_refund_id;
            }

            public void setOrder_refund_id(String order_refund_id) {
                this.order_refund_id = order_refund_id;
            }

            /**
             * Text amount that needs parsing before arithmetic, like the other money fields.
             */
            public String getCash_coupon_money() {
                return cash_coupon_money;
            }

            public void setCash_coupon_money(String cash_coupon_money) {
                this.cash_coupon_money = cash_coupon_money;
            }
        }
    }
}
