/*
 * Describes goods block C: a layout id, a title with its link type and address, a background, a
 * head picture and a list of goods. It extends Mb_tpl_marginBean, so it also carries that class's
 * members. Unlike GoodsABean, it has no carousel interval and groups the head picture into one
 * nested object, so a reader must null-check headPicData before reading the picture.
 */
package com.weltabex.shops.bean.home_new;

import java.util.List;

/**
 * Goods block C: an optional head picture with a link, then a list of goods.
 */
public class GoodsCBean extends Mb_tpl_marginBean {

    private String mb_tpl_layout_id;
    private String mb_tpl_layout_title;
    private String mb_tpl_layout_title_type;
    /**
     * Link address for the title, read together with mb_tpl_layout_title_type; both are strings,
     * and neither is checked here.
     */
    private String mb_tpl_layout_title_url;
    private String mb_tpl_layout_bg;
    /**
     * Null until set, so a reader must check it before calling getImage, getType or getUrl on it.
     */
    private HeadPicDataBean headPicData;
    /**
     * Separate from GoodsABean.GoodsImageBean despite having the same four fields, so converting
     * between the two blocks means copying each field by hand.
     */
    private List<GoodsImageBean> goodsImage;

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

    public String getMb_tpl_layout_bg() {
        return mb_tpl_layout_bg;
    }

    public void setMb_tpl_layout_bg(String mb_tpl_layout_bg) {
        this.mb_tpl_layout_bg = mb_tpl_layout_bg;
    }

    public HeadPicDataBean getHeadPicData() {
        return headPicData;
    }

    public void setHeadPicData(HeadPicDataBean headPicData) {
        this.headPicData = headPicData;
    }

    public List<GoodsImageBean> getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(List<GoodsImageBean> goodsImage) {
        this.goodsImage = goodsImage;
    }

    public static class HeadPicDataBean {

        private String image;
        private String type;
        /**
         * Called url here, while the matching value is headUrl in GoodsABean and data in ItemBean,
         * so a shared helper must map each name.
         */
        private String url;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One goods; the price is text.
     */
    public static class GoodsImageBean {

        private String goods_id;
        private String goods_name;
        /**
         * Price as text, so comparing "9" and "10" as strings puts "10" first; parse before
         * ordering.
         */
        private String goods_price;
        private String goods_image;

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
    }
}
