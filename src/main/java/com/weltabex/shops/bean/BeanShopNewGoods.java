/*
 * Holds one paged list-of-goods response as plain data: an outer envelope with cmd_id, msg and
 * status wraps a DataBean page, whose items each carry product-level fields, one Cur_goods detail
 * object and a list of GoodsIdBean color/goods pairs. No method computes anything, and each
 * accessor stores or returns its field unchanged, lists and nested objects included, so callers
 * share the same objects. Almost every value is a String, so numeric use needs parsing by the
 * caller. A new instance at any level has all reference fields null until its setters run.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * Outer envelope: three text fields next to one DataBean payload. All four start null, so a caller
 * must check getData() before walking down to the items.
 */
public class BeanShopNewGoods {
    private String cmd_id;
    private DataBean data;
    private String msg;
    /**
     * status is text, not a number or boolean, so any success test compares strings. Nothing here
     * validates or normalises it.
     */
    private String status;

    public String getCmd_id() {
        return cmd_id;
    }

    public void setCmd_id(String cmd_id) {
        this.cmd_id = cmd_id;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through it show up in this
     * envelope.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * msg is returned exactly as set; nothing here trims it or substitutes a default, so it may be
     * null.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One page of results: paging counters as text, an int totalsize and the item list. As a
     * static nested class it can be constructed without any BeanShopNewGoods instance.
     */
    public static class DataBean {
        /**
         * page, records and total are strings, so page arithmetic needs parsing first. For
         * example, a page of "2" must become 2 before adding one for the next page; "2" + 1 would
         * give "21".
         */
        private String page;
        private String records;
        private String total;
        /**
         * totalsize is the only primitive counter here. An instance never given a value reports 0,
         * which reads the same as a real count of zero.
         */
        private int totalsize;
        /**
         * items is null on a fresh instance. Code iterating it must check for that, because an
         * unset list and an empty page are different states.
         */
        private List<ItemsBean> items;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getRecords() {
            return records;
        }

        public void setRecords(String records) {
            this.records = records;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public int getTotalsize() {
            return totalsize;
        }

        public void setTotalsize(int totalsize) {
            this.totalsize = totalsize;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Keeps the caller's list object, so later adds or removes on that list change this page
         * too, and getItems returns that very object.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One listed product: product-level fields, one Cur_goods detail object and goods_id as a
         * list of color/goods pairs. Several values, such as common_id, shop_id, cat_id, brand_id,
         * id and wearprices, exist both here and inside Cur_goods. Nothing in these classes keeps
         * the two copies equal, so a reader should take each value consistently from one of them.
         */
        public static class ItemsBean {
            /**
             * Nested detail object, null until set. Any caller reading a name or price through
             * getCur_goods() needs a null check first.
             */
            private Cur_goods cur_goods;


            private String common_id;
            private String shop_id;
            private String cat_id;
            /**
             * Image reference kept as text; this class neither builds nor checks a URL from it.
             */
            private String common_image;
            private String brand_id;
            /**
             * Price held as text at the item level. Cur_goods carries its own goods_price and
             * other price strings, and no code here derives one from the other.
             */
            private String common_price;
            /**
             * Sale and collect counts are strings, so adding two of them with + concatenates: "3"
             * + "4" gives "34", not 7. Parse them before doing arithmetic.
             */
            private String common_salenum;
            private String common_collect;
            /**
             * Kept as a string exactly as set, with no parsing or time-zone handling here. Sorting
             * items by it compares text unless the caller converts it first.
             */
            private String common_add_time;
            private String common_name;
            private String shop_name;
            private String cat_name;
            /**
             * Stored as text rather than a boolean, so a test on it compares strings and must
             * treat null as a case of its own.
             */
            private String shop_self_support;
            private String id;
            private String wearprices;
            private String district_id;
            /**
             * Same name as Cur_goods.goods_id but a different type. Here it is a list of
             * GoodsIdBean entries, each pairing a color_id with a goods_id, while the detail
             * object holds a single goods_id string.
             */
            private List<GoodsIdBean> goods_id;



            public String getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(String brand_id) {
                this.brand_id = brand_id;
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

            public String getCommon_add_time() {
                return common_add_time;
            }

            public void setCommon_add_time(String common_add_time) {
                this.common_add_time = common_add_time;
            }

            public String getCommon_collect() {
                return common_collect;
            }

            public void setCommon_collect(String common_collect) {
                this.common_collect = common_collect;
            }

            public String getCommon_id() {
                return common_id;
            }

            public void setCommon_id(String common_id) {
                this.common_id = common_id;
            }

            public String getCommon_image() {
                return common_image;
            }

            public void setCommon_image(String common_image) {
                this.common_image = common_image;
            }

            public String getCommon_name() {
                return common_name;
            }

            public void setCommon_name(String common_name) {
                this.common_name = common_name;
            }

            public String getCommon_price() {
                return common_price;
            }

            public void setCommon_price(String common_price) {
                this.common_price = common_price;
            }

            public String getCommon_salenum() {
                return common_salenum;
            }

            public void setCommon_salenum(String common_salenum) {
                this.common_salenum = common_salenum;
            }

            public String getDistrict_id() {
                return district_id;
            }

            public void setDistrict_id(String district_id) {
                this.district_id = district_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getShop_self_support() {
                return shop_self_support;
            }

            public void setShop_self_support(String shop_self_support) {
                this.shop_self_support = shop_self_support;
            }

            /**
             * Returns the list itself, which may be null, empty or hold several pairs. Nothing
             * here removes duplicate pairs or sorts them.
             */
            public List<GoodsIdBean> getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(List<GoodsIdBean> goods_id) {
                this.goods_id = goods_id;
            }

            public String getWearprices() {
                return wearprices;
            }

            public void setWearprices(String wearprices) {
                this.wearprices = wearprices;
            }

            /**
             * Returns the same Cur_goods object that was set, so edits made through it change this
             * item.
             */
            public Cur_goods getCur_goods() {
                return cur_goods;
            }

            public void setCur_goods(Cur_goods cur_goods) {
                this.cur_goods = cur_goods;
            }

            /**
             * Full detail record in which every value is a String, including prices, stock, counts
             * and ratios. Every numeric use therefore needs parsing and must cope with null or
             * non-numeric text. Each field has one setter and one getter that store and return it
             * unchanged, and no field is computed from another.
             */
            public static class Cur_goods{
                private String goods_id;
                private String common_id;
                private String shop_id;
                private String shop_name;
                /**
                 * goods_name and goods_promotion_tips are independent strings. The name here and
                 * ItemsBean.common_name can differ, and neither falls back to the other.
                 */
                private String goods_name;
                private String goods_promotion_tips;
                private String cat_id;
                private String brand_id;
                /**
                 * goods_price, goods_market_price and goods_cost_price are independent strings,
                 * and no check keeps one below another. Comparing them as text gives the wrong
                 * order: "9.5" sorts after "10", because '9' comes after '1'.
                 */
                private String goods_price;
                private String goods_market_price;
                private String goods_cost_price;
                /**
                 * Stock and alarm level are text. A caller testing stock against goods_alarm must
                 * parse both, since as strings "5" compares greater than "20".
                 */
                private String goods_stock;
                private String goods_alarm;
                private String goods_code;
                private String goods_barcode;
                private String goods_is_recommend;
                private String goods_click;
                private String goods_salenum;
                private String goods_collect;
                /**
                 * Separate from ItemsBean.common_image; the two can differ and neither falls back
                 * to the other here.
                 */
                private String goods_image;
                private String color_id;
                /**
                 * Star value and evaluation count are strings. An average built from them needs
                 * both parsed, and a count of "0" must be handled before dividing by it.
                 */
                private String goods_evaluation_good_star;
                private String goods_evaluation_count;
                private String goods_max_sale;
                /**
                 * Flag kept as a string. Any yes/no meaning depends on the text value, which this
                 * class never checks.
                 */
                private String goods_is_shelves;
                /**
                 * The recommended price and its min and max bounds are stored separately with no
                 * range check, so a min above the max is kept exactly as set.
                 */
                private String goods_recommended_price;
                private String goods_recommended_min_price;
                private String goods_recommended_max_price;
                private String goods_parent_id;
                private String onlyid;
                /**
                 * The current points ratio and deduction fields sit next to same-named fields with
                 * an old prefix, and a further set of copies ending in f. Each is its own string
                 * with its own setter, and nothing in this class copies values between the
                 * current, old and f variants.
                 */
                private String consume_points_ratio;
                private String company_points_ratio;
                private String welfare_points_deduc;
                private String consume_points_deduc;
                private String company_points_deduct;
                private String oldconsume_points_ratio;
                private String oldcompany_points_ratio;
                private String oldwelfare_points_deduc;
                private String oldconsume_points_deduc;
                private String oldcompany_points_deduct;
                /**
                 * Plain string. new_liruirtio further down is a separate field, and no code here
                 * relates the two.
                 */
                private String liruirtio;
                private String goods_rate;
                private String old_goods_rate;
                private String oldconsume_points_ratiof;
                private String oldcompany_points_ratiof;
                private String oldwelfare_points_deducf;
                private String oldconsume_points_deducf;
                private String oldcompany_points_deductf;
                /**
                 * Status and flag fields such as uppoint_status, common_is_fasesale and
                 * common_is_pintuan are strings, so callers compare text and must allow for null.
                 */
                private String uppoint_status;
                private String common_is_fasesale;
                private String goods_source;
                /**
                 * third_spu_id and third_sku_id are stored as given; nothing here checks that they
                 * are set together.
                 */
                private String third_spu_id;
                private String third_sku_id;
                private String common_is_pintuan;
                private String point_ratio_task;
                private String new_liruirtio;
                /**
                 * id and wearprices also exist on ItemsBean; this copy is independent of that one.
                 */
                private String id;
                private String wearprices;

                /**
                 * Accessors in this class come in setter-then-getter pairs, one pair per field in
                 * field order, each a direct assignment or return.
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

                public String getId() {
                    return id;
                }

                public void setWearprices(String wearprices) {
                    this.wearprices = wearprices;
                }

                public String getWearprices() {
                    return wearprices;
                }
            }

            /**
             * One entry of ItemsBean's goods_id list: a color_id and a goods_id, both strings.
             * Nothing prevents two entries with the same color_id, so a lookup by color must allow
             * for more than one match.
             */
            public static class GoodsIdBean {
                private String color_id;
                private String goods_id;

                public String getColor_id() {
                    return color_id;
                }

                public void setColor_id(String color_id) {
                    this.color_id = color_id;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }
            }
        }
    }
}
