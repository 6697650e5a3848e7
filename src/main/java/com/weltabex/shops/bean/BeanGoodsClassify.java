/*
 * Holds a nested goods-listing structure as plain mutable JavaBeans with no logic of their own. An
 * outer object carries command, status and message strings and wraps one DataBean. The DataBean
 * carries paging and address strings plus a list of ItemsBean entries, and each ItemsBean holds
 * one Cur_goods object and a list of GoodBean objects. Data is reached strictly downward through
 * getters (outer, then data, then items, then cur_goods or good), and every field stays null, or 0
 * for totalsize, until its setter runs. Nearly every value, including prices, counts and ids, is
 * kept as a String and never parsed or checked here.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * Neither this type nor any nested type overrides equals, hashCode or toString. Two instances
 * filled with identical values therefore compare unequal and occupy separate HashSet or HashMap
 * entries. Removing duplicate items means comparing a chosen field, such as goods_id, explicitly.
 */
public class BeanGoodsClassify {
    /**
     * Stored as text exactly as set; nothing in this class compares it or reacts to its value.
     */
    private String cmd_id;
    /**
     * Because status is a String, a check must compare text with a literal first, such as
     * "1".equals(getStatus()), not with ==. Calling getStatus().equals(...) throws
     * NullPointerException when the status was never set.
     */
    private String status;
    /**
     * Message text is kept as given; no trimming, length limit or null replacement happens on set
     * or get.
     */
    private String msg;
    /**
     * Stays null until setData runs, so a chain like getData().getItems() throws
     * NullPointerException for an object that was filled with only status and msg; check getData()
     * first.
     */
    private DataBean data;

    public String getCmd_id() {
        return cmd_id;
    }

    public void setCmd_id(String cmd_id) {
        this.cmd_id = cmd_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored DataBean instance itself, so changes made through the returned object
     * change what this outer object holds.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so new BeanGoodsClassify.DataBean() works without an outer instance; it is
     * attached to an outer object only by passing it to setData.
     */
    public static class DataBean {
        private String source;
        private String source_desc;
        /**
         * page and total are Strings, so paging arithmetic needs parsing. Integer.parseInt("3")
         * gives 3, but Integer.parseInt on a null page throws NumberFormatException, so a guard is
         * needed when the value may be unset.
         */
        private String page;
        private String total;
        /**
         * The only primitive field in the whole structure, so it defaults to 0 and an unset value
         * can't be told apart from a real zero. Nothing ties it to the String total or records, so
         * the two can disagree, for example totalsize 0 while total holds "5".
         */
        private int totalsize;
        private String records;
        private String transport_area;
        /**
         * Holds whatever list object setItems was given; it is null, not empty, until set.
         */
        private List<ItemsBean> items;
        /**
         * Each address value is one String; this class does no splitting, joining or format checks
         * on them.
         */
        private String address_Ids;
        private String address_name;
        private String user_address_Id;

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSource_desc() {
            return source_desc;
        }

        public void setSource_desc(String source_desc) {
            this.source_desc = source_desc;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Unlike every other getter here, this one can never return null, so callers can use the
         * result directly in arithmetic without a null check.
         */
        public int getTotalsize() {
            return totalsize;
        }

        public void setTotalsize(int totalsize) {
            this.totalsize = totalsize;
        }

        public String getRecords() {
            return records;
        }

        public void setRecords(String records) {
            this.records = records;
        }

        public String getTransport_area() {
            return transport_area;
        }

        public void setTransport_area(String transport_area) {
            this.transport_area = transport_area;
        }

        /**
         * Returns the stored list itself, not a copy: adding or removing through the result
         * changes this DataBean. When items was never set, a loop like for (ItemsBean i :
         * getItems()) throws NullPointerException instead of running zero times.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here too. Passing null returns the field to its unset state.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public String getAddress_Ids() {
            return address_Ids;
        }

        public void setAddress_Ids(String address_Ids) {
            this.address_Ids = address_Ids;
        }

        public String getAddress_name() {
            return address_name;
        }

        public void setAddress_name(String address_name) {
            this.address_name = address_name;
        }

        public String getUser_address_Id() {
            return user_address_Id;
        }

        public void setUser_address_Id(String user_address_Id) {
            this.user_address_Id = user_address_Id;
        }

        /**
         * One entry of the items list, and static like its parent. It holds its own summary values
         * next to one Cur_goods object and a GoodBean list, and no code here keeps those three in
         * step. The fields are plain with no synchronization, so sharing one instance across
         * threads needs external locking for writes to be reliably seen.
         */
        public static class ItemsBean {
            /**
             * Every field of this entry starts null, and no default text is substituted on read.
             */
            private String common_id;
            private String common_name;
            private String cat_id;
            private String cat_name;
            private String shop_id;
            private String shop_name;
            /**
             * goods_id, common_id and id are three separate strings; nothing here makes them match
             * each other or the ids inside cur_goods and good.
             */
            private String goods_id;
            private String shop_self_support;
            private String shop_status;
            private String brand_id;
            private String brand_name;
            private String type_id;
            private String common_image;
            private String common_add_time;
            private String common_sell_time;
            /**
             * Prices are text, so math needs parsing: Double.parseDouble("12.50") gives 12.5,
             * while null throws NullPointerException and "" throws NumberFormatException.
             * Comparing prices as Strings orders them by character, so "9.00".compareTo("10.00")
             * is positive, putting 9.00 after 10.00.
             */
            private String common_price;
            private String common_market_price;
            /**
             * Counts such as stock, collect, evaluate and salenum are also text, so sorting them
             * as Strings puts "100" before "20"; parse to a number before ordering or summing.
             */
            private String common_stock;
            private String common_collect;
            private String common_evaluate;
            private String common_salenum;
            private String common_is_virtual;
            /**
             * This id is stored apart from the id fields of GoodBean and Cur_goods, and setting
             * one never changes another.
             */
            private String id;
            private String common_cps_commission;
            private String wearprices;
            /**
             * A single nested object, unlike the good list below; it is null until setCur_goods
             * runs, so getCur_goods().getGoods_price() needs a null check first.
             */
            private Cur_goods cur_goods;
            private String is_mansong;
            private String stockid;
            private String stockname;
            /**
             * A list of category id strings, held by reference like the other list fields; entries
             * are not parsed or deduplicated.
             */
            private List<String> shop_goods_cat_id;
            /**
             * Independent of cur_goods: the list may or may not contain an entry whose goods_id
             * equals cur_goods' goods_id, and nothing here keeps them aligned.
             */
            private List<GoodBean> good;

            public String getCommon_id() {
                return common_id;
            }

            public void setCommon_id(String common_id) {
                this.common_id = common_id;
            }

            public String getCommon_name() {
                return common_name;
            }

            public void setCommon_name(String common_name) {
                this.common_name = common_name;
            }

            public String getCat_id() {
                return cat_id;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public String getCat_name() {
                return cat_name;
            }

            public void setCat_name(String cat_name) {
                this.cat_name = cat_name;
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

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getShop_self_support() {
                return shop_self_support;
            }

            public void setShop_self_support(String shop_self_support) {
                this.shop_self_support = shop_self_support;
            }

            public String getShop_status() {
                return shop_status;
            }

            public void setShop_status(String shop_status) {
                this.shop_status = shop_status;
            }

            public String getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(String brand_id) {
                this.brand_id = brand_id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public String getCommon_image() {
                return common_image;
            }

            public void setCommon_image(String common_image) {
                this.common_image = common_image;
            }

            public String getCommon_add_time() {
                return common_add_time;
            }

            public void setCommon_add_time(String common_add_time) {
                this.common_add_time = common_add_time;
            }

            public String getCommon_sell_time() {
                return common_sell_time;
            }

            public void setCommon_sell_time(String common_sell_time) {
                this.common_sell_time = common_sell_time;
            }

            public String getCommon_price() {
                return common_price;
            }

            public void setCommon_price(String common_price) {
                this.common_price = common_price;
            }

            public String getCommon_market_price() {
                return common_market_price;
            }

            public void setCommon_market_price(String common_market_price) {
                this.common_market_price = common_market_price;
            }

            public String getCommon_stock() {
                return common_stock;
            }

            public void setCommon_stock(String common_stock) {
                this.common_stock = common_stock;
            }

            public String getCommon_collect() {
                return common_collect;
            }

            public void setCommon_collect(String common_collect) {
                this.common_collect = common_collect;
            }

            public String getCommon_evaluate() {
                return common_evaluate;
            }

            public void setCommon_evaluate(String common_evaluate) {
                this.common_evaluate = common_evaluate;
            }

            public String getCommon_salenum() {
                return common_salenum;
            }

            public void setCommon_salenum(String common_salenum) {
                this.common_salenum = common_salenum;
            }

            public String getCommon_is_virtual() {
                return common_is_virtual;
            }

            public void setCommon_is_virtual(String common_is_virtual) {
                this.common_is_virtual = common_is_virtual;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCommon_cps_commission() {
                return common_cps_commission;
            }

            public void setCommon_cps_commission(String common_cps_commission) {
                this.common_cps_commission = common_cps_commission;
            }

            /**
             * The getter returns the stored list, and the setter below keeps the passed list, so
             * both share the object with the caller rather than copying it.
             */
            public List<String> getShop_goods_cat_id() {
                return shop_goods_cat_id;
            }

            public void setShop_goods_cat_id(List<String> shop_goods_cat_id) {
                this.shop_goods_cat_id = shop_goods_cat_id;
            }

            /**
             * Returns null, not an empty list, when no good list was set; iterate only after
             * checking.
             */
            public List<GoodBean> getGood() {
                return good;
            }

            public void setGood(List<GoodBean> good) {
                this.good = good;
            }

            public String getWearprices() {
                return wearprices;
            }

            public void setWearprices(String wearprices) {
                this.wearprices = wearprices;
            }

            /**
             * Returns the stored Cur_goods object, so edits made through it change this entry's
             * nested data.
             */
            public Cur_goods getCur_goods() {
                return cur_goods;
            }

            public void setCur_goods(Cur_goods cur_goods) {
                this.cur_goods = cur_goods;
            }

            public String getIs_mansong() {
                return is_mansong;
            }

            public void setIs_mansong(String is_mansong) {
                this.is_mansong = is_mansong;
            }

            public String getStockid() {
                return stockid;
            }

            public void setStockid(String stockid) {
                this.stockid = stockid;
            }

            public String getStockname() {
                return stockname;
            }

            public void setStockname(String stockname) {
                this.stockname = stockname;
            }

            /**
             * One element of the good list in ItemsBean, static and free-standing. It shares many
             * field names with Cur_goods but has no type relation to it, so moving data between
             * the two means copying each field by hand.
             */
            public static class GoodBean {
                private String brand_id;
                private String cat_id;
                private String color_id;
                private String common_id;
                private String goods_alarm;
                private String goods_barcode;
                private String goods_click;
                private String goods_code;
                private String goods_collect;
                private String goods_evaluation_count;
                private String goods_evaluation_good_star;
                /**
                 * Separate from ItemsBean.goods_id; finding which good element belongs to which
                 * entry or to cur_goods requires comparing these strings explicitly.
                 */
                private String goods_id;
                private String goods_image;
                private String goods_is_recommend;
                private String goods_is_shelves;
                private String goods_market_price;
                private String goods_max_sale;
                private String goods_name;
                /**
                 * Price text again; the same parsing rules as ItemsBean's common_price apply, and
                 * goods_price is not checked against goods_market_price.
                 */
                private String goods_price;
                private String goods_promotion_tips;
                private String goods_salenum;
                /**
                 * Typed as Object, so it can hold any value the filler stores, including null, a
                 * String or a collection, with no conversion applied here.
                 */
                private Object goods_spec;
                private String goods_stock;
                private String id;
                private String shop_id;
                private String shop_name;
                private String wearprices;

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

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getGoods_promotion_tips() {
                    return goods_promotion_tips;
                }

                public void setGoods_promotion_tips(String goods_promotion_tips) {
                    this.goods_promotion_tips = goods_promotion_tips;
                }

                public String getCat_id() {
                    return cat_id;
                }

                public void setCat_id(String cat_id) {
                    this.cat_id = cat_id;
                }

                public String getBrand_id() {
                    return brand_id;
                }

                public void setBrand_id(String brand_id) {
                    this.brand_id = brand_id;
                }

                /**
                 * Returns the raw Object; callers must test it with instanceof before casting,
                 * because casting to the wrong type throws ClassCastException.
                 */
                public Object getGoods_spec() {
                    return goods_spec;
                }

                /**
                 * Accepts any Object without validation, so a later reader may receive a different
                 * kind of value than an earlier one stored.
                 */
                public void setGoods_spec(Object goods_spec) {
                    this.goods_spec = goods_spec;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public String getGoods_market_price() {
                    return goods_market_price;
                }

                public void setGoods_market_price(String goods_market_price) {
                    this.goods_market_price = goods_market_price;
                }

                public String getGoods_stock() {
                    return goods_stock;
                }

                public void setGoods_stock(String goods_stock) {
                    this.goods_stock = goods_stock;
                }

                public String getGoods_alarm() {
                    return goods_alarm;
                }

                public void setGoods_alarm(String goods_alarm) {
                    this.goods_alarm = goods_alarm;
                }

                public String getGoods_code() {
                    return goods_code;
                }

                public void setGoods_code(String goods_code) {
                    this.goods_code = goods_code;
                }

                public String getGoods_barcode() {
                    return goods_barcode;
                }

                public void setGoods_barcode(String goods_barcode) {
                    this.goods_barcode = goods_barcode;
                }

                public String getGoods_is_recommend() {
                    return goods_is_recommend;
                }

                public void setGoods_is_recommend(String goods_is_recommend) {
                    this.goods_is_recommend = goods_is_recommend;
                }

                public String getGoods_click() {
                    return goods_click;
                }

                public void setGoods_click(String goods_click) {
                    this.goods_click = goods_click;
                }

                public String getGoods_salenum() {
                    return goods_salenum;
                }

                public void setGoods_salenum(String goods_salenum) {
                    this.goods_salenum = goods_salenum;
                }

                public String getGoods_collect() {
                    return goods_collect;
                }

                public void setGoods_collect(String goods_collect) {
                    this.goods_collect = goods_collect;
                }

                public String getGoods_image() {
                    return goods_image;
                }

                public void setGoods_image(String goods_image) {
                    this.goods_image = goods_image;
                }

                public String getColor_id() {
                    return color_id;
                }

                public void setColor_id(String color_id) {
                    this.color_id = color_id;
                }

                public String getGoods_evaluation_good_star() {
                    return goods_evaluation_good_star;
                }

                public void setGoods_evaluation_good_star(String goods_evaluation_good_star) {
                    this.goods_evaluation_good_star = goods_evaluation_good_star;
                }

                public String getGoods_evaluation_count() {
                    return goods_evaluation_count;
                }

                public void setGoods_evaluation_count(String goods_evaluation_count) {
                    this.goods_evaluation_count = goods_evaluation_count;
                }

                public String getGoods_max_sale() {
                    return goods_max_sale;
                }

                public void setGoods_max_sale(String goods_max_sale) {
                    this.goods_max_sale = goods_max_sale;
                }

                public String getGoods_is_shelves() {
                    return goods_is_shelves;
                }

                public void setGoods_is_shelves(String goods_is_shelves) {
                    this.goods_is_shelves = goods_is_shelves;
                }

                /**
                 * This id belongs only to this good element; it is unrelated in code to
                 * ItemsBean.id and Cur_goods.id.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getWearprices() {
                    return wearprices;
                }

                public void setWearprices(String wearprices) {
                    this.wearprices = wearprices;
                }
            }

            /**
             * The single nested object on ItemsBean. It overlaps GoodBean's fields but is not a
             * superset: it adds cost, recommended-price and points fields, and it lacks
             * goods_spec. Code written against one type can't be reused on the other without
             * copying values across.
             */
            public static class Cur_goods {
                private String goods_id;
                private String common_id;
                private String shop_id;
                private String shop_name;
                private String goods_name;
                private String goods_promotion_tips;
                private String cat_id;
                private String brand_id;
                private String goods_price;
                private String goods_market_price;
                /**
                 * Only this type holds goods_cost_price; neither GoodBean nor ItemsBean has a
                 * matching field to copy it to or from.
                 */
                private String goods_cost_price;
                private String goods_stock;
                private String goods_alarm;
                private String goods_code;
                private String goods_barcode;
                private String goods_is_recommend;
                private String goods_click;
                private String goods_salenum;
                private String goods_collect;
                private String goods_is_shelves;
                private String color_id;
                private String goods_evaluation_good_star;
                private String goods_evaluation_count;
                private String goods_max_sale;
                private String goods_image;

                /**
                 * Here each setter comes before its getter, the reverse of the other types; member
                 * order has no effect on behaviour.
                 */
                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setCommon_id(String common_id) {
                    this.common_id = common_id;
                }

                public String getCommon_id() {
                    return common_id;
                }

                public void setShop_id(String shop_id) {
                    this.shop_id = shop_id;
                }

                public String getShop_id() {
                    return shop_id;
                }

                public void setShop_name(String shop_name) {
                    this.shop_name = shop_name;
                }

                public String getShop_name() {
                    return shop_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_promotion_tips(String goods_promotion_tips) {
                    this.goods_promotion_tips = goods_promotion_tips;
                }

                public String getGoods_promotion_tips() {
                    return goods_promotion_tips;
                }

                public void setCat_id(String cat_id) {
                    this.cat_id = cat_id;
                }

                public String getCat_id() {
                    return cat_id;
                }

                public void setBrand_id(String brand_id) {
                    this.brand_id = brand_id;
                }

                public String getBrand_id() {
                    return brand_id;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                /**
                 * Returns the stored price text unchanged, which may be null; parse before
                 * arithmetic, as with common_price.
                 */
                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_market_price(String goods_market_price) {
                    this.goods_market_price = goods_market_price;
                }

                public String getGoods_market_price() {
                    return goods_market_price;
                }

                public void setGoods_cost_price(String goods_cost_price) {
                    this.goods_cost_price = goods_cost_price;
                }

                public String getGoods_cost_price() {
                    return goods_cost_price;
                }

                public void setGoods_stock(String goods_stock) {
                    this.goods_stock = goods_stock;
                }

                public String getGoods_stock() {
                    return goods_stock;
                }

                public void setGoods_alarm(String goods_alarm) {
                    this.goods_alarm = goods_alarm;
                }

                public String getGoods_alarm() {
                    return goods_alarm;
                }

                public void setGoods_code(String goods_code) {
                    this.goods_code = goods_code;
                }

                public String getGoods_code() {
                    return goods_code;
                }

                public void setGoods_barcode(String goods_barcode) {
                    this.goods_barcode = goods_barcode;
                }

                public String getGoods_barcode() {
                    return goods_barcode;
                }

                public void setGoods_is_recommend(String goods_is_recommend) {
                    this.goods_is_recommend = goods_is_recommend;
                }

                public String getGoods_is_recommend() {
                    return goods_is_recommend;
                }

                public void setGoods_click(String goods_click) {
                    this.goods_click = goods_click;
                }

                public String getGoods_click() {
                    return goods_click;
                }

                public void setGoods_salenum(String goods_salenum) {
                    this.goods_salenum = goods_salenum;
                }

                public String getGoods_salenum() {
                    return goods_salenum;
                }

                public void setGoods_collect(String goods_collect) {
                    this.goods_collect = goods_collect;
                }

                public String getGoods_collect() {
                    return goods_collect;
                }

                public void setGoods_image(String goods_image) {
                    this.goods_image = goods_image;
                }

                public String getGoods_image() {
                    return goods_image;
                }

                public void setColor_id(String color_id) {
                    this.color_id = color_id;
                }

                public String getColor_id() {
                    return color_id;
                }

                public void setGoods_evaluation_good_star(String goods_evaluation_good_star) {
                    this.goods_evaluation_good_star = goods_evaluation_good_star;
                }

                public String getGoods_evaluation_good_star() {
                    return goods_evaluation_good_star;
                }

                public void setGoods_evaluation_count(String goods_evaluation_count) {
                    this.goods_evaluation_count = goods_evaluation_count;
                }

                public String getGoods_evaluation_count() {
                    return goods_evaluation_count;
                }

                public void setGoods_max_sale(String goods_max_sale) {
                    this.goods_max_sale = goods_max_sale;
                }

                public String getGoods_max_sale() {
                    return goods_max_sale;
                }

                public void setGoods_is_shelves(String goods_is_shelves) {
                    this.goods_is_shelves = goods_is_shelves;
                }

                public String getGoods_is_shelves() {
                    return goods_is_shelves;
                }

                /**
                 * These fields are declared after the methods above. Java allows this, and they
                 * still start null on every new Cur_goods just like the fields at the top of the
                 * class.
                 */
                private String goods_recommended_price;
                private String goods_recommended_min_price;
                private String goods_recommended_max_price;
                private String goods_parent_id;
                private String onlyid;
                /**
                 * The ratio and deduction values are Strings with no numeric checks, so a value
                 * like "0.5" stays text until a caller parses it.
                 */
                private String consume_points_ratio;
                private String company_points_ratio;
                private String welfare_points_deduc;
                private String consume_points_deduc;
                private String company_points_deduct;
                /**
                 * The old-prefixed fields are separate storage: setting consume_points_ratio
                 * leaves oldconsume_points_ratio untouched, and any comparison between current and
                 * old values is up to callers.
                 */
                private String oldconsume_points_ratio;
                private String oldcompany_points_ratio;
                private String oldwelfare_points_deduc;
                private String oldconsume_points_deduc;
                private String oldcompany_points_deduct;
                private String liruirtio;
                private String goods_rate;
                private String old_goods_rate;
                /**
                 * The f-suffixed fields are again independent of both the plain and old-prefixed
                 * fields of similar names; no setter here copies one into another.
                 */
                private String oldconsume_points_ratiof;
                private String oldcompany_points_ratiof;
                private String oldwelfare_points_deducf;
                private String oldconsume_points_deducf;
                private String oldcompany_points_deductf;
                /**
                 * A status-style String with no fixed set of allowed values enforced here; compare
                 * it as text.
                 */
                private String uppoint_status;
                private String common_is_fasesale;
                private String goods_source;
                /**
                 * The two third_ ids are free text and never checked against goods_id or
                 * common_id.
                 */
                private String third_spu_id;
                private String third_sku_id;
                private String common_is_pintuan;
                private String point_ratio_task;
                private String new_liruirtio;
                /**
                 * id and wearprices repeat names found on ItemsBean and GoodBean, but each object
                 * keeps its own copy, so updating one level leaves the others as they were.
                 */
                private String id;
                private String wearprices;

                public void setGoods_recommended_price(String goods_recommended_price) {
                    this.goods_recommended_price = goods_recommended_price;
                }

                public String getGoods_recommended_price() {
                    return goods_recommended_price;
                }

                public void setGoods_recommended_min_price(String goods_recommended_min_price) {
                    this.goods_recommended_min_price = goods_recommended_min_price;
                }

                public String getGoods_recommended_min_price() {
                    return goods_recommended_min_price;
                }

                public void setGoods_recommended_max_price(String goods_recommended_max_price) {
                    this.goods_recommended_max_price = goods_recommended_max_price;
                }

                public String getGoods_recommended_max_price() {
                    return goods_recommended_max_price;
                }

                public void setGoods_parent_id(String goods_parent_id) {
                    this.goods_parent_id = goods_parent_id;
                }

                public String getGoods_parent_id() {
                    return goods_parent_id;
                }

                public void setOnlyid(String onlyid) {
                    this.onlyid = onlyid;
                }

                public String getOnlyid() {
                    return onlyid;
                }

                public void setConsume_points_ratio(String consume_points_ratio) {
                    this.consume_points_ratio = consume_points_ratio;
                }

                public String getConsume_points_ratio() {
                    return consume_points_ratio;
                }

                public void setCompany_points_ratio(String company_points_ratio) {
                    this.company_points_ratio = company_points_ratio;
                }

                public String getCompany_points_ratio() {
                    return company_points_ratio;
                }

                public void setWelfare_points_deduc(String welfare_points_deduc) {
                    this.welfare_points_deduc = welfare_points_deduc;
                }

                public String getWelfare_points_deduc() {
                    return welfare_points_deduc;
                }

                public void setConsume_points_deduc(String consume_points_deduc) {
                    this.consume_points_deduc = consume_points_deduc;
                }

                public String getConsume_points_deduc() {
                    return consume_points_deduc;
                }

                public void setCompany_points_deduct(String company_points_deduct) {
                    this.company_points_deduct = company_points_deduct;
                }

                public String getCompany_points_deduct() {
                    return company_points_deduct;
                }

                public void setOldconsume_points_ratio(String oldconsume_points_ratio) {
                    this.oldconsume_points_ratio = oldconsume_points_ratio;
                }

                public String getOldconsume_points_ratio() {
                    return oldconsume_points_ratio;
                }

                public void setOldcompany_points_ratio(String oldcompany_points_ratio) {
                    this.oldcompany_points_ratio = oldcompany_points_ratio;
                }

                public String getOldcompany_points_ratio() {
                    return oldcompany_points_ratio;
                }

                public void setOldwelfare_points_deduc(String oldwelfare_points_deduc) {
                    this.oldwelfare_points_deduc = oldwelfare_points_deduc;
                }

                public String getOldwelfare_points_deduc() {
                    return oldwelfare_points_deduc;
                }

                public void setOldconsume_points_deduc(String oldconsume_points_deduc) {
                    this.oldconsume_points_deduc = oldconsume_points_deduc;
                }

                public String getOldconsume_points_deduc() {
                    return oldconsume_points_deduc;
                }

                public void setOldcompany_points_deduct(String oldcompany_points_deduct) {
                    this.oldcompany_points_deduct = oldcompany_points_deduct;
                }

                public String getOldcompany_points_deduct() {
                    return oldcompany_points_deduct;
                }

                public void setLiruirtio(String liruirtio) {
                    this.liruirtio = liruirtio;
                }

                public String getLiruirtio() {
                    return liruirtio;
                }

                public void setGoods_rate(String goods_rate) {
                    this.goods_rate = goods_rate;
                }

                public String getGoods_rate() {
                    return goods_rate;
                }

                public void setOld_goods_rate(String old_goods_rate) {
                    this.old_goods_rate = old_goods_rate;
                }

                public String getOld_goods_rate() {
                    return old_goods_rate;
                }

                public void setOldconsume_points_ratiof(String oldconsume_points_ratiof) {
                    this.oldconsume_points_ratiof = oldconsume_points_ratiof;
                }

                public String getOldconsume_points_ratiof() {
                    return oldconsume_points_ratiof;
                }

                public void setOldcompany_points_ratiof(String oldcompany_points_ratiof) {
                    this.oldcompany_points_ratiof = oldcompany_points_ratiof;
                }

                public String getOldcompany_points_ratiof() {
                    return oldcompany_points_ratiof;
                }

                public void setOldwelfare_points_deducf(String oldwelfare_points_deducf) {
                    this.oldwelfare_points_deducf = oldwelfare_points_deducf;
                }

                public String getOldwelfare_points_deducf() {
                    return oldwelfare_points_deducf;
                }

                public void setOldconsume_points_deducf(String oldconsume_points_deducf) {
                    this.oldconsume_points_deducf = oldconsume_points_deducf;
                }

                public String getOldconsume_points_deducf() {
                    return oldconsume_points_deducf;
                }

                public void setOldcompany_points_deductf(String oldcompany_points_deductf) {
                    this.oldcompany_points_deductf = oldcompany_points_deductf;
                }

                public String getOldcompany_points_deductf() {
                    return oldcompany_points_deductf;
                }

                public void setUppoint_status(String uppoint_status) {
                    this.uppoint_status = uppoint_status;
                }

                public String getUppoint_status() {
                    return uppoint_status;
                }

                public void setCommon_is_fasesale(String common_is_fasesale) {
                    this.common_is_fasesale = common_is_fasesale;
                }

                public String getCommon_is_fasesale() {
                    return common_is_fasesale;
                }

                public void setGoods_source(String goods_source) {
                    this.goods_source = goods_source;
                }

                public String getGoods_source() {
                    return goods_source;
                }

                public void setThird_spu_id(String third_spu_id) {
                    this.third_spu_id = third_spu_id;
                }

                public String getThird_spu_id() {
                    return third_spu_id;
                }

                public void setThird_sku_id(String third_sku_id) {
                    this.third_sku_id = third_sku_id;
                }

                public String getThird_sku_id() {
                    return third_sku_id;
                }

                public void setCommon_is_pintuan(String common_is_pintuan) {
                    this.common_is_pintuan = common_is_pintuan;
                }

                public String getCommon_is_pintuan() {
                    return common_is_pintuan;
                }

                public void setPoint_ratio_task(String point_ratio_task) {
                    this.point_ratio_task = point_ratio_task;
                }

                public String getPoint_ratio_task() {
                    return point_ratio_task;
                }

                public void setNew_liruirtio(String new_liruirtio) {
                    this.new_liruirtio = new_liruirtio;
                }

                public String getNew_liruirtio() {
                    return new_liruirtio;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Returns this object's own id, which can differ from the parent entry's id or be
                 * null.
                 */
                public String getId() {
                    return id;
                }

                public void setWearprices(String wearprices) {
                    this.wearprices = wearprices;
                }

                /**
                 * Returns the stored text as is, separate from the wearprices held by the parent
                 * ItemsBean and by each GoodBean.
                 */
                public String getWearprices() {
                    return wearprices;
                }
            }
        }
    }
}
