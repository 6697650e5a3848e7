/*
 * Models a three-level record tree whose fields are named for order returns: an outer envelope
 * with a command id, status code, message and a data block; a data block with paging counters and
 * a list of items; and items that each carry their own list of goods lines. Every getter returns
 * its field as stored and every setter overwrites it without checks, so nothing here validates,
 * parses or copies. Callers walk the tree top down through getData, getItems and each item's
 * getGoods, and any of these can yield null when that level was never set. Amount-, price-, count-
 * and time-named values below the envelope are Strings, so any arithmetic or ordering is left to
 * the caller.
 */
package com.weltabex.shops.bean.order;

import java.util.List;

/**
 * Top of the tree: three scalar fields sit beside data. A fresh instance has cmd_id and status at
 * 0 and msg and data at null, so a status of 0 cannot be told apart from one that was never set.
 */
public class BeanReturnMoney {

    private int cmd_id;
    private int status;
    private String msg;
    /**
     * The only link to the paging block and its items; it stays null until setData is called, so
     * getData().getItems() throws NullPointerException on an envelope whose data was never filled.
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
     * Returns the same DataBean instance that was stored, so changes made through it show up in
     * this envelope too.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Middle level, holding counters for one page of results plus the item list; being static
     * nested, it can be created without an enclosing BeanReturnMoney and attached later through
     * setData.
     */
    public static class DataBean {

        /**
         * page, total, totalsize and records are plain ints with no relation enforced between
         * them: nothing checks that page stays within total or that records matches items.size(),
         * and each reads 0 until set.
         */
        private int page;
        private int total;
        private int totalsize;
        private int records;
        /**
         * state is an int here, while each item's return_state is a String, so comparing the two
         * needs a conversion first.
         */
        private int state;
        /**
         * Typed as Object, so any value can be stored; a caller must check its runtime type with
         * instanceof before casting, or a ClassCastException follows.
         */
        private Object goods_list;
        /**
         * Items for this page; the list may be null or empty, and the reference is kept as given
         * rather than copied.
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

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public Object getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(Object goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this DataBean's contents.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list are
         * seen here; passing null clears the items.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One record of the list: its own goods lines plus flat order, buyer, seller, address and
         * status fields, all held as Strings and each settable on its own.
         */
        public static class ItemsBean {

            /**
             * Goods lines for this item; it may be null or empty, so code that iterates it needs a
             * null check first.
             */
            private List<GoodsBean> goods;
            /**
             * order_return_id and the id field further down are separate fields with separate
             * accessors; nothing here keeps them equal.
             */
            private String order_return_id;
            private String order_number;
            private String order_is_virtual;
            /**
             * order_amount and order_goods_price are Strings, so a sum means parsing each one,
             * e.g. new BigDecimal("12.50").add(new BigDecimal("3.00")) gives 15.50; in that parse,
             * text that is not a number throws NumberFormatException and null throws
             * NullPointerException.
             */
            private String order_amount;
            private String order_goods_id;
            private String order_goods_name;
            private String order_goods_price;
            /**
             * A count held as a String; each GoodsBean keeps its own order_goods_num, and the two
             * are not tied together.
             */
            private String order_goods_num;
            private String order_goods_pic;
            /**
             * return_code and return_type are raw Strings, while return_state_text and
             * return_type_text further down are separate Strings set on their own, so changing a
             * code does not update its text.
             */
            private String return_code;
            private String return_type;
            private String seller_user_id;
            private String seller_user_account;
            private String buyer_user_id;
            private String buyer_user_account;
            /**
             * The time-named fields (return_add_time, return_shop_time, return_finish_time) are
             * Strings with no format fixed here, so ordering records by them needs parsing by the
             * caller.
             */
            private String return_add_time;
            /**
             * return_reason_id and return_reason sit side by side without a link; setting one
             * leaves the other as it was.
             */
            private String return_reason_id;
            private String return_reason;
            private String return_message;
            /**
             * The contact and address fields from return_real_name to return_mobile are
             * independent Strings, and any one of them may be null while the others are set.
             */
            private String return_real_name;
            private String return_addr_id;
            private String return_addr_name;
            private String return_addr;
            private String return_post_code;
            private String return_tel;
            private String return_mobile;
            /**
             * Raw state String; compare it with equals rather than ==, since two Strings with the
             * same text need not be the same object.
             */
            private String return_state;
            /**
             * return_cash and return_commision_fee are Strings like the other amounts and are not
             * derived from order_amount or from the goods lines.
             */
            private String return_cash;
            private String return_shop_time;
            private String return_shop_message;
            private String return_finish_time;
            private String return_commision_fee;
            private String return_platform_message;
            private String return_goods_return;
            /**
             * Separate from order_return_id; GoodsBean has its own id field, which belongs to a
             * goods line rather than to this item.
             */
            private String id;
            private String return_state_text;
            private String return_type_text;

            /**
             * Returns the stored goods list itself, not a copy, so edits through it change this
             * item.
             */
            public List<GoodsBean> getGoods() {
                return goods;
            }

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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getReturn_state_text() {
                return return_state_text;
            }

            public void setReturn_state_text(String return_state_text) {
                this.return_state_text = return_state_text;
            }

            public String getReturn_type_text() {
                return return_type_text;
            }

            public void setReturn_type_text(String return_type_text) {
                this.return_type_text = return_type_text;
            }

            /**
             * Innermost level: one goods line holding identifiers, a name, an image, a quantity
             * and two amount Strings, with no reference back to its ItemsBean or to the outer
             * envelope.
             */
            public static class GoodsBean {

                /**
                 * order_id, goods_id, common_id, shop_id and id are separate identifier Strings;
                 * nothing checks that order_id matches the enclosing item's order_number or
                 * order_return_id.
                 */
                private String order_id;
                private String goods_id;
                private String common_id;
                private String goods_name;
                private String goods_price;
                private String order_goods_num;
                private String goods_image;
                /**
                 * order_goods_amount and order_goods_payment_amount are stored separately, so any
                 * check of them against goods_price times order_goods_num is left to the caller;
                 * e.g. "2" and "5.00" must be parsed before multiplying them gives 10.00.
                 */
                private String order_goods_amount;
                private String order_goods_payment_amount;
                private String shop_id;
                private String id;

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
            }
        }
    }
}
