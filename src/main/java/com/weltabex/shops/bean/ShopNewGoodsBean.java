/*
 * Holds a paged list of goods as plain mutable objects. ShopNewGoodsBean carries a status, a
 * message, a cmd_id and one DataBean; DataBean carries paging strings and a list of ItemsBean;
 * each ItemsBean may point to one Cur_goods with a fuller set of goods fields. Every value is a
 * String or a reference to the next level, and JavaBeans-style setters store it and getters return
 * it unchanged. Data is read by walking down the chain data → items → cur_goods. No method checks,
 * parses, copies or defaults anything, and no level refers back to its parent, so a tree can be
 * filled in any order.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * Top level of the response tree. It has only the implicit no-argument constructor, so a new
 * instance has all four fields null, and getData returns null until setData is called; code
 * walking down to items needs a null check at each level. It declares no equals, hashCode or
 * toString, so equals falls back to Object identity, and two instances holding the same values are
 * not equal. Fields are plain and unsynchronized, so one instance shared across threads while
 * being set needs outside coordination.
 */
public class ShopNewGoodsBean {

    /**
     * The only link to the payload; replacing it swaps the whole page of items at once, since this
     * bean holds nothing else about them.
     */
    private DataBean data;
    /**
     * Under JavaBeans naming, getCmd_id and setCmd_id expose a property called cmd_id, so renaming
     * the field or either accessor changes that property name for any code that finds properties
     * by introspection.
     */
    private String cmd_id;
    /**
     * A String rather than a number or boolean, so a test on it must compare text; calling equals
     * on the literal, not on getStatus(), gives false instead of throwing NullPointerException
     * when status is still null.
     */
    private String status;
    /**
     * Free text with no length or content check; it stays null until setMsg runs.
     */
    private String msg;

    /**
     * Returns the stored DataBean reference itself, so changes made through it are seen by every
     * other holder of this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, null included; a later call replaces it without touching the
     * old DataBean, which other code may still hold.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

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
     * Static nested class, so it can be created with new ShopNewGoodsBean.DataBean() without an
     * outer instance and holds no hidden reference to one; it groups the paging values with the
     * item list.
     */
    public static class DataBean {

        /**
         * page, records, total and totalsize are kept as Strings, so arithmetic needs parsing
         * first: Integer.parseInt("3") gives 3, while null or non-numeric text makes it throw
         * NumberFormatException. Nothing ties these values to items.size(); a page of "2" with an
         * empty list is stored just as given.
         */
        private String page;
        private String records;
        private String total;
        /**
         * Nothing keeps totalsize consistent with total or records; each has its own setter and is
         * set independently.
         */
        private String totalsize;
        /**
         * May be null until setItems runs, and may be empty; iterating it directly on an unset
         * bean throws NullPointerException.
         */
        private List<ItemsBean> items;

        /**
         * Returns the page text exactly as stored, never a parsed or range-checked number.
         */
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

        public String getTotalsize() {
            return totalsize;
        }

        public void setTotalsize(String totalsize) {
            this.totalsize = totalsize;
        }

        /**
         * Returns the stored list object, not a copy, so adding or removing elements through the
         * returned list changes this bean's contents.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here; passing null clears the items.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One goods entry of the list. It repeats several identifiers that also appear in
         * Cur_goods (goods_id, common_id, shop_id, shop_name, cat_id, brand_id), but the two sets
         * are separate fields: setting one never updates the other, so code that must keep them in
         * step has to set both.
         */
        public static class ItemsBean {

            /**
             * id and common_id are separate fields; neither accessor derives one from the other.
             */
            private String id;
            private String common_id;
            /**
             * Stored as given, with no check that it is non-empty or well formed.
             */
            private String common_image;
            private String common_name;
            private String cat_id;
            /**
             * Single nested Cur_goods object, or null when none was set; reaching any of its
             * fields through getCur_goods needs a null check first.
             */
            private Cur_goods cur_goods;
            private String brand_id;
            /**
             * Price held as text, so String.compareTo orders prices by characters: "9.90" sorts
             * after "19.90" because '9' is greater than '1'. Parse to a number, for example with
             * new BigDecimal, before comparing or adding.
             */
            private String common_price;
            private String shop_id;
            /**
             * Count kept as a String; adding to it needs parsing, since "10" + 1 in Java
             * concatenates to "101" rather than giving 11.
             */
            private String common_salenum;
            private String district_id;
            private String goods_id;
            private String shop_name;
            /**
             * A String, not a boolean, so Boolean.parseBoolean on it gives true only for the text
             * "true", in any letter case; any other stored text, digits included, gives false.
             */
            private String shop_self_support;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getCat_id() {
                return cat_id;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            /**
             * Returns the stored Cur_goods reference, so edits made through it change what this
             * item holds.
             */
            public Cur_goods getCur_goods() {
                return cur_goods;
            }

            /**
             * Replaces the nested object only; the item's own goods_id and related fields keep
             * their values even if the new Cur_goods carries different ones.
             */
            public void setCur_goods(Cur_goods cur_goods) {
                this.cur_goods = cur_goods;
            }

            public String getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(String brand_id) {
                this.brand_id = brand_id;
            }

            public String getCommon_price() {
                return common_price;
            }

            public void setCommon_price(String common_price) {
                this.common_price = common_price;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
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

            /**
             * Independent of cur_goods.goods_id; the two can differ, since no method copies one to
             * the other.
             */
            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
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
             * Static nested class with the largest field set in the tree, all Strings. Its
             * accessors are written setter-first and not in field order, which has no effect on
             * behaviour: each setter stores its argument unchanged, and each getter returns it, or
             * null for anything never set.
             */
            public static class Cur_goods {

                private String id;
                private String goods_id;
                private String common_id;
                private String shop_id;
                private String shop_name;
                private String goods_name;
                private String goods_promotion_tips;
                private String cat_id;
                private String brand_id;
                /**
                 * goods_price, goods_market_price and goods_cost_price are separate texts, and no
                 * relation among them is enforced. Comparing them needs numeric parsing first,
                 * because string order puts "100" before "99".
                 */
                private String goods_price;
                private String goods_market_price;
                private String goods_cost_price;
                /**
                 * Stock held as text: Integer.parseInt(getGoods_stock()) gives 5 for "5" but
                 * throws NumberFormatException for null or for "5.0".
                 */
                private String goods_stock;
                private String goods_alarm;
                private String goods_code;
                private String goods_barcode;
                private String goods_is_recommend;
                private String goods_click;
                private String goods_salenum;
                private String goods_collect;
                private String goods_image;
                private String color_id;
                private String goods_evaluation_good_star;
                private String goods_evaluation_count;
                private String goods_max_sale;
                private String goods_is_shelves;
                private String goods_recommended_price;
                private String goods_recommended_min_price;
                private String goods_recommended_max_price;
                private String goods_parent_id;
                private String onlyid;
                /**
                 * The ratio and deduction fields up to company_points_deduct are plain Strings
                 * with no link to the old-prefixed fields below; setting one never changes its
                 * counterpart.
                 */
                private String consume_points_ratio;
                private String company_points_ratio;
                private String welfare_points_deduc;
                private String consume_points_deduc;
                private String company_points_deduct;
                /**
                 * The old-prefixed fields and their f-suffixed twins further down are all distinct
                 * fields with separate accessors, so updating oldconsume_points_ratio leaves
                 * oldconsume_points_ratiof untouched.
                 */
                private String oldconsume_points_ratio;
                private String oldcompany_points_ratio;
                private String oldwelfare_points_deduc;
                private String oldconsume_points_deduc;
                private String oldcompany_points_deduct;
                /**
                 * liruirtio and new_liruirtio are unrelated as far as this class goes; neither
                 * accessor reads or writes the other.
                 */
                private String liruirtio;
                private String goods_rate;
                private String old_goods_rate;
                private String oldconsume_points_ratiof;
                private String oldcompany_points_ratiof;
                private String oldwelfare_points_deducf;
                private String oldconsume_points_deducf;
                private String oldcompany_points_deductf;
                private String uppoint_status;
                private String common_is_fasesale;
                private String goods_source;
                /**
                 * third_spu_id and third_sku_id are stored independently, and nothing checks that
                 * one is set when the other is.
                 */
                private String third_spu_id;
                private String third_sku_id;
                private String common_is_pintuan;
                private String point_ratio_task;
                private String new_liruirtio;
                private String wearprices;

                /**
                 * Setters in this class store the argument without trimming or checks, so a value
                 * with stray spaces is kept and returned as it came.
                 */
                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                /**
                 * Returns the stored text or null; this goods_id is separate from
                 * ItemsBean.goods_id.
                 */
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

                /**
                 * goods_name is kept apart from ItemsBean.common_name; neither is filled from the
                 * other.
                 */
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

                /**
                 * Like every ratio and deduction field, this value comes back as text:
                 * Double.parseDouble("0.5") gives 0.5, while a null value makes Double.parseDouble
                 * throw NullPointerException.
                 */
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

                /**
                 * These id accessors sit near the end but act on the field declared first;
                 * Cur_goods.id and ItemsBean.id are different fields.
                 */
                public void setId(String id) {
                    this.id = id;
                }

                public String getId() {
                    return id;
                }

                /**
                 * Last accessor pair of the tree; like the rest, it stores and returns the String
                 * unchanged, null included.
                 */
                public void setWearprices(String wearprices) {
                    this.wearprices = wearprices;
                }

                public String getWearprices() {
                    return wearprices;
                }
            }
        }
    }
}
