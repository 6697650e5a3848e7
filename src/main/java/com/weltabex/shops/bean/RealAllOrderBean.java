/*
 * Holds a paged list of orders as a tree of plain beans: the root keeps cmd_id, status and msg
 * beside a DataBean. The DataBean keeps four paging counters and a list of ItemsBean orders, and
 * each order has its own list of GoodsListBean lines. No method does more than store or return one
 * field, so nothing here checks, copies, derives or links values across levels. Lists and Strings
 * stay null until set, and ints stay 0 until set.
 */
package com.weltabex.shops.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. getData returns null until setData runs, so a caller reading orders must check
 * getData() and then getItems() for null before iterating.
 */
public class RealAllOrderBean {

    /**
     * cmd_id and status are primitive ints, so a value that was never set and a value set to 0
     * both read back as 0, and a caller cannot tell the two apart.
     */
    private int cmd_id;
    private int status;
    /**
     * msg is a String, so it is null unless setMsg was called, while status reads 0 in that case.
     */
    private String msg;
    /**
     * Points to the one DataBean for this response. The setter stores the object given, so later
     * changes made through that object are seen here too.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of orders. page, total, totalsize and records are four independent ints with no
     * rule tying them together. None is derived from items.size() or from the others, so whatever
     * fills the bean must keep them consistent.
     */
    public static class DataBean {

        private int page;
        private int total;
        private int totalsize;
        private int records;
        /**
         * getItems returns the very List passed to setItems, not a copy. Adding or removing orders
         * through either reference changes what this bean holds.
         */
        private List<ItemsBean> items;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalsize() {
            return totalsize;
        }

        public void setTotalsize(int totalsize) {
            this.totalsize = totalsize;
        }

        public int getRecords() {
            return records;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        /**
         * Returns null rather than an empty list when setItems was never called.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One order. Several values that look numeric, such as order_nums, order_payment_amount,
         * order_shipping_fee and cancel_times, are Strings, while shop_id, order_status and
         * district_id are ints. Sums or comparisons on the String fields therefore need parsing by
         * the caller, and a null String must be handled before parsing.
         */
        public static class ItemsBean {
            private String cancel_times;
            private String order_return_status;
            private String order_return_id;
            private String order_all_return;
            private String is_delay_days;
            private String shop_delay_receiving_day;
            private String jd_order_id;
            private String order_nums;
            private String pintuan_type;
            private String pintuan_person_num;
            private String order_shipping_express_id;
            private String order_shipping_code;
            private String order_is_virtual;
            /**
             * order_id and id are two separate Strings here. Nothing requires them to match, to
             * differ or to be non-null.
             */
            private String order_id;
            /**
             * shop_id is an int while shop_name is a String. Setting one never updates the other.
             */
            private int shop_id;
            private String shop_name;
            private String payment_number;
            /**
             * The amount is kept as text. Adding it to order_shipping_fee means parsing both
             * first, for example "20.00" and "5.00" give 25.0, because concatenating the Strings
             * would give "20.005.00".
             */
            private String order_payment_amount;
            private String order_shipping_fee;
            private int order_buyer_evaluation_status;
            /**
             * order_status and order_refund_status are ints with separate String partners,
             * order_state_con and order_refund_status_con. Each setter writes only its own field,
             * so code that changes one must also set the other to keep them in step.
             */
            private int order_status;
            private int order_refund_status;
            private int order_from;
            private int district_id;
            private String id;
            private String order_state_con;
            private String express_name;
            private String order_refund_status_con;
            /**
             * Every GoodsListBean carries its own order_id and shop_id. These are not copied from
             * this order, so a line placed under a different order keeps its old values.
             */
            private List<GoodsListBean> goods_list;

            public String getCancel_times() {
                return cancel_times;
            }

            public void setCancel_times(String cancel_times) {
                this.cancel_times = cancel_times;
            }

            public String getOrder_return_status() {
                return order_return_status;
            }

            public void setOrder_return_status(String order_return_status) {
                this.order_return_status = order_return_status;
            }

            public String getOrder_return_id() {
                return order_return_id;
            }

            public void setOrder_return_id(String order_return_id) {
                this.order_return_id = order_return_id;
            }

            public String getOrder_all_return() {
                return order_all_return;
            }

            public void setOrder_all_return(String order_all_return) {
                this.order_all_return = order_all_return;
            }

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

            public String getJd_order_id() {
                return jd_order_id;
            }

            public void setJd_order_id(String jd_order_id) {
                this.jd_order_id = jd_order_id;
            }

            public String getOrder_nums() {
                return order_nums;
            }

            public void setOrder_nums(String order_nums) {
                this.order_nums = order_nums;
            }

            public String getPintuan_type() {
                return pintuan_type;
            }

            public void setPintuan_type(String pintuan_type) {
                this.pintuan_type = pintuan_type;
            }

            public String getPintuan_person_num() {
                return pintuan_person_num;
            }

            public void setPintuan_person_num(String pintuan_person_num) {
                this.pintuan_person_num = pintuan_person_num;
            }

            public String getOrder_shipping_express_id() {
                return order_shipping_express_id;
            }

            public void setOrder_shipping_express_id(String order_shipping_express_id) {
                this.order_shipping_express_id = order_shipping_express_id;
            }

            public String getOrder_shipping_code() {
                return order_shipping_code;
            }

            public void setOrder_shipping_code(String order_shipping_code) {
                this.order_shipping_code = order_shipping_code;
            }

            public String getOrder_is_virtual() {
                return order_is_virtual;
            }

            public void setOrder_is_virtual(String order_is_virtual) {
                this.order_is_virtual = order_is_virtual;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public int getShop_id() {
                return shop_id;
            }

            public void setShop_id(int shop_id) {
                this.shop_id = shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getPayment_number() {
                return payment_number;
            }

            public void setPayment_number(String payment_number) {
                this.payment_number = payment_number;
            }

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

            public int getOrder_buyer_evaluation_status() {
                return order_buyer_evaluation_status;
            }

            public void setOrder_buyer_evaluation_status(int order_buyer_evaluation_status) {
                this.order_buyer_evaluation_status = order_buyer_evaluation_status;
            }

            /**
             * Returns 0 both for an order explicitly set to 0 and for one whose status was never
             * set.
             */
            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            /**
             * Writes only order_refund_status. order_refund_status_con is left unchanged.
             */
            public void setOrder_refund_status(int order_refund_status) {
                this.order_refund_status = order_refund_status;
            }

            public int getOrder_refund_status() {
                return order_refund_status;
            }

            public int getOrder_from() {
                return order_from;
            }

            public void setOrder_from(int order_from) {
                this.order_from = order_from;
            }

            public int getDistrict_id() {
                return district_id;
            }

            public void setDistrict_id(int district_id) {
                this.district_id = district_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrder_state_con() {
                return order_state_con;
            }

            /**
             * Stored as given, with no check against order_status.
             */
            public void setOrder_state_con(String order_state_con) {
                this.order_state_con = order_state_con;
            }

            public String getExpress_name() {
                return express_name;
            }

            public void setExpress_name(String express_name) {
                this.express_name = express_name;
            }

            public String getOrder_refund_status_con() {
                return order_refund_status_con;
            }

            public void setOrder_refund_status_con(String order_refund_status_con) {
                this.order_refund_status_con = order_refund_status_con;
            }

            /**
             * Returns null, not an empty list, if setGoods_list was never called. It returns the
             * same List object that was stored, so edits through it change this order.
             */
            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            /**
             * The only class in this tree that implements Serializable, so a single goods line can
             * be written with Java serialization but an ItemsBean or DataBean cannot. It declares
             * no serialVersionUID, so the runtime computes one from the class shape, and adding or
             * removing a field changes that value. Any List stored in order_spec_info must itself
             * be serializable, or writing the object throws NotSerializableException.
             */
            public static class GoodsListBean implements Serializable{

                /**
                 * order_goods_allStatus and order_goods_status are separate Strings. Neither
                 * setter touches the other field.
                 */
                private String order_goods_allStatus;
                private String order_goods_amount;
                private String evaluation_count;
                /**
                 * Held per line and not read from the enclosing ItemsBean, so it can differ from
                 * that order's order_id.
                 */
                private String order_id;
                private String goods_id;
                /**
                 * common_id is an int, while goods_id is a String, even though both are
                 * identifiers of the goods.
                 */
                private int common_id;
                private String goods_name;
                /**
                 * goods_price is text and order_goods_num is an int. Nothing here computes
                 * order_goods_amount from them. A caller wanting that product must parse
                 * goods_price first, for example "12.50" times 3 gives 37.5.
                 */
                private String goods_price;
                private int order_goods_num;
                private String goods_image;
                private int shop_id;
                /**
                 * These status Strings each have a _con partner further down. Every setter writes
                 * one field only, so both members of a pair must be set together.
                 */
                private String order_goods_status;
                private String goods_return_status;
                private String goods_return_status_con;
                private String goods_refund_status;
                /**
                 * Unlike ItemsBean.id, which is a String, this id is an int. Comparing the two
                 * needs a conversion, and an unset value here reads as 0, not null.
                 */
                private int id;
                private String goods_refund_status_con;
                /**
                 * A list of Strings with no fixed length or format enforced here. It is null until
                 * setOrder_spec_info is called.
                 */
                private List<String> order_spec_info;

                private String bonus_points; //赠送积分
                private String company_points; //总支付金额的积分，支付金额赠送积分

                /**
                 * Returned exactly as stored, with no formatting or rounding.
                 */
                public String getOrder_goods_amount() {
                    return order_goods_amount;
                }

                public void setOrder_goods_amount(String order_goods_amount) {
                    this.order_goods_amount = order_goods_amount;
                }

                public String getEvaluation_count() {
                    return evaluation_count;
                }

                public void setEvaluation_count(String evaluation_count) {
                    this.evaluation_count = evaluation_count;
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

                public int getCommon_id() {
                    return common_id;
                }

                public void setCommon_id(int common_id) {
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

                /**
                 * Defaults to 0 when never set, which makes any product computed from it 0.
                 */
                public int getOrder_goods_num() {
                    return order_goods_num;
                }

                public void setOrder_goods_num(int order_goods_num) {
                    this.order_goods_num = order_goods_num;
                }

                public String getGoods_image() {
                    return goods_image;
                }

                public void setGoods_image(String goods_image) {
                    this.goods_image = goods_image;
                }

                public int getShop_id() {
                    return shop_id;
                }

                public void setShop_id(int shop_id) {
                    this.shop_id = shop_id;
                }

                public String getOrder_goods_status() {
                    return order_goods_status;
                }

                public void setOrder_goods_status(String order_goods_status) {
                    this.order_goods_status = order_goods_status;
                }

                public String getGoods_return_status() {
                    return goods_return_status;
                }

                public void setGoods_return_status(String goods_return_status) {
                    this.goods_return_status = goods_return_status;
                }

                public String getGoods_return_status_con() {
                    return goods_return_status_con;
                }

                public void setGoods_return_status_con(String goods_return_status_con) {
                    this.goods_return_status_con = goods_return_status_con;
                }

                public String getGoods_refund_status() {
                    return goods_refund_status;
                }

                public void setGoods_refund_status(String goods_refund_status) {
                    this.goods_refund_status = goods_refund_status;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getGoods_refund_status_con() {
                    return goods_refund_status_con;
                }

                public void setGoods_refund_status_con(String goods_refund_status_con) {
                    this.goods_refund_status_con = goods_refund_status_con;
                }

                /**
                 * Returns the same List reference that was stored, so a caller that edits it
                 * changes this line's data.
                 */
                public List<String> getOrder_spec_info() {
                    return order_spec_info;
                }

                public void setOrder_spec_info(List<String> order_spec_info) {
                    this.order_spec_info = order_spec_info;
                }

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

                /**
                 * Placed after the points accessors, but it reads the first field declared in the
                 * class.
                 */
                public String getOrder_goods_allStatus() {
                    return order_goods_allStatus;
                }

                public void setOrder_goods_allStatus(String order_goods_allStatus) {
                    this.order_goods_allStatus = order_goods_allStatus;
                }
            }
        }
    }
}
