/*
 * Describes a goods module: a layout id, title text, title type and title link, a background, a
 * carousel time, a moreType and moreData pair, and a list of products, with margins inherited from
 * Mb_tpl_marginBean. Each product is a GoodsImageBean, which extends the banner library's
 * SimpleBannerInfo, so the product list can be passed straight to that banner. When the banner
 * asks an item for its URL, it receives goods_image. Every other member only stores or returns a
 * value, with no parsing or checks.
 */
package com.weltabex.shops.bean.home_new;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.util.List;

public class GoodsBBean extends Mb_tpl_marginBean {

    private String mb_tpl_layout_id;
    private String mb_tpl_layout_title_type;

    private String mb_tpl_layout_title;
    private String mb_tpl_layout_bg;
    /**
     * Carousel time is text here, as in BannerBean and LimitSaleBean, so parse it before numeric
     * use and allow for null.
     */
    private String mb_tpl_carousel_time;
    private String mb_tpl_layout_title_url;
    /**
     * moreType and moreData are two independent strings; nothing here checks that one fits the
     * other.
     */
    private String moreType;
    private String moreData;

    public String getMb_tpl_layout_id() {
        return mb_tpl_layout_id;
    }

    public void setMb_tpl_layout_id(String mb_tpl_layout_id) {
        this.mb_tpl_layout_id = mb_tpl_layout_id;
    }

    public String getMb_tpl_layout_title() {
        return mb_tpl_layout_title;
    }

    public void setMb_tpl_layout_title(String mb_tpl_layout_title) {
        this.mb_tpl_layout_title = mb_tpl_layout_title;
    }

    public String getMb_tpl_layout_title_type() {
        return mb_tpl_layout_title_type;
    }

    public void setMb_tpl_layout_title_type(String mb_tpl_layout_title_type) {
        this.mb_tpl_layout_title_type = mb_tpl_layout_title_type;
    }

    public String getMb_tpl_layout_title_url() {
        return mb_tpl_layout_title_url;
    }

    public void setMb_tpl_layout_title_url(String mb_tpl_layout_title_url) {
        this.mb_tpl_layout_title_url = mb_tpl_layout_title_url;
    }

    public String getMb_tpl_carousel_time() {
        return mb_tpl_carousel_time;
    }

    public void setMb_tpl_carousel_time(String mb_tpl_carousel_time) {
        this.mb_tpl_carousel_time = mb_tpl_carousel_time;
    }

    public String getMb_tpl_layout_bg() {
        return mb_tpl_layout_bg;
    }

    public void setMb_tpl_layout_bg(String mb_tpl_layout_bg) {
        this.mb_tpl_layout_bg = mb_tpl_layout_bg;
    }

    public String getMoreData() {
        return moreData;
    }

    public void setMoreData(String moreData) {
        this.moreData = moreData;
    }

    public String getMoreType() {
        return moreType;
    }

    public void setMoreType(String moreType) {
        this.moreType = moreType;
    }

    public List<GoodsImageBean> getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(List<GoodsImageBean> goodsImage) {
        this.goodsImage = goodsImage;
    }

    /**
     * Declared after its accessors, which has no effect on behaviour; the list is null until
     * setGoodsImage runs.
     */
    private List<GoodsImageBean> goodsImage;

    /**
     * Static nested, so items can be built without a GoodsBBean. Prices and goods_sort are
     * strings, so ordering by goods_sort needs parsing first, because string comparison puts "10"
     * before "9".
     */
    public static class GoodsImageBean extends SimpleBannerInfo {
        private String goods_id;
        private String goods_name;
        private String goods_price;
        private String goods_image;
        private String goods_sort;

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

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getGoods_sort() {
            return goods_sort;
        }

        public void setGoods_sort(String goods_sort) {
            this.goods_sort = goods_sort;
        }

        @Override
        public String getXBannerUrl() {
            return goods_image;
        }
    }
}
