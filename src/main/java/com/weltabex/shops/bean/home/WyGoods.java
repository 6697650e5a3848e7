/*
 * Holds one layout block as plain mutable fields, plus a list of goods entries held in the nested
 * MbTplLayoutDataBean. Each getter returns the stored value and each setter overwrites it, with no
 * validation, conversion or copying. A new instance therefore has every field null, except
 * is_shop_owner, which is 0, until something fills it. Values that look numeric, such as order,
 * carousel time, price and counts, are kept as Strings, so parsing them and handling failures is
 * left to whoever reads them.
 */
package com.weltabex.shops.bean.home;

import java.util.List;

public class WyGoods {
    /**
     * The accessor names are built from these exact field spellings, underscores included, so
     * renaming a field also renames the property that any name-based binding sees.
     */
    private String mb_tpl_layout_id;
    private String mb_tpl_page_id;
    private String mb_tpl_layout_title;
    private String mb_tpl_layout_title_img;
    private String mb_tpl_layout_title_url;
    private String mb_tpl_layout_title_type;
    private String mb_tpl_layout_type;
    private String mb_tpl_layout_enable;
    private String is_tpl_useful;
    /**
     * Held as text, so String.compareTo orders it lexically: "10" sorts before "9". Parse it to a
     * number before using it to sort blocks.
     */
    private String mb_tpl_layout_order;
    private String sub_site_id;
    private String mb_tpl_layout_bg;
    /**
     * Stored as text with no unit and no check in this class; a reader must handle null or a
     * non-numeric value itself.
     */
    private String mb_tpl_carousel_time;
    private String id;

    public String getMb_tpl_layout_id() {
        return mb_tpl_layout_id;
    }

    public void setMb_tpl_layout_id(String mb_tpl_layout_id) {
        this.mb_tpl_layout_id = mb_tpl_layout_id;
    }

    public String getMb_tpl_page_id() {
        return mb_tpl_page_id;
    }

    public void setMb_tpl_page_id(String mb_tpl_page_id) {
        this.mb_tpl_page_id = mb_tpl_page_id;
    }

    public String getMb_tpl_layout_title() {
        return mb_tpl_layout_title;
    }

    public void setMb_tpl_layout_title(String mb_tpl_layout_title) {
        this.mb_tpl_layout_title = mb_tpl_layout_title;
    }

    public String getMb_tpl_layout_title_img() {
        return mb_tpl_layout_title_img;
    }

    public void setMb_tpl_layout_title_img(String mb_tpl_layout_title_img) {
        this.mb_tpl_layout_title_img = mb_tpl_layout_title_img;
    }

    public String getMb_tpl_layout_title_url() {
        return mb_tpl_layout_title_url;
    }

    public void setMb_tpl_layout_title_url(String mb_tpl_layout_title_url) {
        this.mb_tpl_layout_title_url = mb_tpl_layout_title_url;
    }

    public String getMb_tpl_layout_title_type() {
        return mb_tpl_layout_title_type;
    }

    public void setMb_tpl_layout_title_type(String mb_tpl_layout_title_type) {
        this.mb_tpl_layout_title_type = mb_tpl_layout_title_type;
    }

    public String getMb_tpl_layout_type() {
        return mb_tpl_layout_type;
    }

    public void setMb_tpl_layout_type(String mb_tpl_layout_type) {
        this.mb_tpl_layout_type = mb_tpl_layout_type;
    }

    public String getMb_tpl_layout_enable() {
        return mb_tpl_layout_enable;
    }

    public void setMb_tpl_layout_enable(String mb_tpl_layout_enable) {
        this.mb_tpl_layout_enable = mb_tpl_layout_enable;
    }

    public String getIs_tpl_useful() {
        return is_tpl_useful;
    }

    public void setIs_tpl_useful(String is_tpl_useful) {
        this.is_tpl_useful = is_tpl_useful;
    }

    public String getMb_tpl_layout_order() {
        return mb_tpl_layout_order;
    }

    public void setMb_tpl_layout_order(String mb_tpl_layout_order) {
        this.mb_tpl_layout_order = mb_tpl_layout_order;
    }

    public String getSub_site_id() {
        return sub_site_id;
    }

    public void setSub_site_id(String sub_site_id) {
        this.sub_site_id = sub_site_id;
    }

    public String getMb_tpl_layout_bg() {
        return mb_tpl_layout_bg;
    }

    public void setMb_tpl_layout_bg(String mb_tpl_layout_bg) {
        this.mb_tpl_layout_bg = mb_tpl_layout_bg;
    }

    public String getMb_tpl_carousel_time() {
        return mb_tpl_carousel_time;
    }

    public void setMb_tpl_carousel_time(String mb_tpl_carousel_time) {
        this.mb_tpl_carousel_time = mb_tpl_carousel_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Null until setMb_tpl_layout_data is called, so code iterating it needs a null check first.
     * An empty list and a null list are distinct states here.
     */
    private List<MbTplLayoutDataBean> mb_tpl_layout_data;

    public List<MbTplLayoutDataBean> getMb_tpl_layout_data() {
        return mb_tpl_layout_data;
    }

    /**
     * Keeps the caller's list reference itself, not a copy, so later changes the caller makes to
     * that list show up through getMb_tpl_layout_data.
     */
    public void setMb_tpl_layout_data(List<MbTplLayoutDataBean> mb_tpl_layout_data) {
        this.mb_tpl_layout_data = mb_tpl_layout_data;
    }

    /**
     * One goods entry in the block's list. Being static, it can be created without a WyGoods
     * instance. It is a separate type from WyRecommendGoods.MbTplLayoutDataBean even though the
     * two have the same fields.
     */
    public static class MbTplLayoutDataBean {
        private String goods_evaluation_count;
        private String goods_id;
        private String goods_name;
        /**
         * Because the price is a String, "12.5" and "12.50" are unequal under equals although they
         * parse to the same amount; compare prices numerically after parsing.
         */
        private String goods_promotion_price;
        private String goods_image;
        private String goods_salenum;
        /**
         * Text, so ordering entries by this field with String comparison puts "10" before "2"
         * unless it is parsed first.
         */
        private String goods_sort;
        private String goods_wearprices;
        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_promotion_price() {
            return goods_promotion_price;
        }

        public void setGoods_promotion_price(String goods_promotion_price) {
            this.goods_promotion_price = goods_promotion_price;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getGoods_salenum() {
            return goods_salenum;
        }

        public void setGoods_salenum(String goods_salenum) {
            this.goods_salenum = goods_salenum;
        }

        public String getGoods_evaluation_count() {
            return goods_evaluation_count;
        }

        public void setGoods_evaluation_count(String goods_evaluation_count) {
            this.goods_evaluation_count = goods_evaluation_count;
        }

        public String getGoods_sort() {
            return goods_sort;
        }

        public void setGoods_sort(String goods_sort) {
            this.goods_sort = goods_sort;
        }

        public String getGoods_wearprices() {
            return goods_wearprices;
        }

        public void setGoods_wearprices(String goods_wearprices) {
            this.goods_wearprices = goods_wearprices;
        }
        /**
         * The only primitive field in the entry, so it reads 0 when never set and can never be
         * null; an absent value and an explicit 0 look the same.
         */
        private int is_shop_owner;

        public int getIs_shop_owner() {
            return is_shop_owner;
        }

        public void setIs_shop_owner(int is_shop_owner) {
            this.is_shop_owner = is_shop_owner;
        }
    }
}
