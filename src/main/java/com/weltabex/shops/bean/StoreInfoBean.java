/*
 * Holds the shop header that two replies share: the shop page and the goods detail both bind their
 * store_info into this one type, so a member added or renamed here affects both. It keeps
 * member_id, name, avatar, phone, store_collect, self_shop_im, is_open_Im, a title image, a
 * favourite flag, a slider list, shop_start_sale and a credit block. MbSlidersBean gives each
 * slider one image string. Store_creditBean groups three scores, each wrapped in a CreditBean.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * store_info of the shop page (Shop/getStoreInfo) and of the goods detail (Goods_Goods/shop_new_goods).
 */
public class StoreInfoBean {
    private String member_id;
    private String store_name;
    private String store_avatar;
    private String store_tel;
    private String store_collect;
    private String self_shop_im;
    /**
     * self_shop_im and is_open_Im are strings, while is_favorate below is a boolean, so each is
     * read with its own type.
     */
    private String is_open_Im;
    private String mb_title_img;
    /**
     * A primitive boolean, so it is false when the key is absent; a missing value and a shop that
     * is not a favourite look the same.
     */
    private boolean is_favorate;
    /**
     * Null when absent; each element holds only a single imgUrl string.
     */
    private List<MbSlidersBean> mb_sliders;
    private String shop_start_sale;
    /**
     * Null when the reply has no credit block. Each of its three scores can also be null on its
     * own, so a reader checks every level before calling getCredit.
     */
    private Store_creditBean store_credit;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_avatar() {
        return store_avatar;
    }

    public void setStore_avatar(String store_avatar) {
        this.store_avatar = store_avatar;
    }

    public String getStore_tel() {
        return store_tel;
    }

    public void setStore_tel(String store_tel) {
        this.store_tel = store_tel;
    }

    public String getStore_collect() {
        return store_collect;
    }

    public void setStore_collect(String store_collect) {
        this.store_collect = store_collect;
    }

    public String getSelf_shop_im() {
        return self_shop_im;
    }

    public void setSelf_shop_im(String self_shop_im) {
        this.self_shop_im = self_shop_im;
    }

    public String getIs_open_Im() {
        return is_open_Im;
    }

    public void setIs_open_Im(String is_open_Im) {
        this.is_open_Im = is_open_Im;
    }

    public String getMb_title_img() {
        return mb_title_img;
    }

    public void setMb_title_img(String mb_title_img) {
        this.mb_title_img = mb_title_img;
    }

    /**
     * The boolean getter puts the is prefix in front of a member name that already starts with is,
     * which gives isIs_favorate.
     */
    public boolean isIs_favorate() {
        return is_favorate;
    }

    public void setIs_favorate(boolean is_favorate) {
        this.is_favorate = is_favorate;
    }

    public List<MbSlidersBean> getMb_sliders() {
        return mb_sliders;
    }

    public void setMb_sliders(List<MbSlidersBean> mb_sliders) {
        this.mb_sliders = mb_sliders;
    }

    public String getShop_start_sale() {
        return shop_start_sale;
    }

    public void setShop_start_sale(String shop_start_sale) {
        this.shop_start_sale = shop_start_sale;
    }

    public Store_creditBean getStore_credit() {
        return store_credit;
    }

    public void setStore_credit(Store_creditBean store_credit) {
        this.store_credit = store_credit;
    }

    public static class MbSlidersBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }

    public static class Store_creditBean {
        private CreditBean store_desccredit;
        private CreditBean store_servicecredit;
        private CreditBean store_deliverycredit;

        public CreditBean getStore_desccredit() {
            return store_desccredit;
        }

        public void setStore_desccredit(CreditBean store_desccredit) {
            this.store_desccredit = store_desccredit;
        }

        public CreditBean getStore_servicecredit() {
            return store_servicecredit;
        }

        public void setStore_servicecredit(CreditBean store_servicecredit) {
            this.store_servicecredit = store_servicecredit;
        }

        public CreditBean getStore_deliverycredit() {
            return store_deliverycredit;
        }

        public void setStore_deliverycredit(CreditBean store_deliverycredit) {
            this.store_deliverycredit = store_deliverycredit;
        }

        public static class CreditBean {
            /**
             * One score as text. The description, service and delivery entries all share this
             * shape.
             */
            private String credit;

            public String getCredit() {
                return credit;
            }

            public void setCredit(String credit) {
                this.credit = credit;
            }
        }
    }
}
