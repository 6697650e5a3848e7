/*
 * Groups four blocks of one goods module under a layout id and a background colour: a limited-sale
 * block, a best-goods block, a new-goods block and a power-goods block, with margins from
 * Mb_tpl_marginBean. Each block is a non-static inner class, so code outside must build it from an
 * existing instance, as in goodsD.new BestGoodsBean(), and every block instance keeps a reference
 * to its outer object. Several blocks declare their own inner MbTplLayoutDataBean. These are
 * distinct types that share a simple name, and each block's list accepts only its own. No method
 * does more than store or return a field.
 */
package com.weltabex.shops.bean.home_new;

import java.util.List;

public class GoodsDBean extends Mb_tpl_marginBean {

    /**
     * Static, so these belong to the class rather than to the per-instance fields the accessors
     * handle. Compare them with equals rather than ==, because a string built at run time with the
     * same text need not be the same object.
     */
    public static String BESTGOODS = "1";
    public static String POWGOODS = "2";
    private String mb_tpl_layout_id;
    /**
     * Colour is raw text; converting it and coping with null or a bad format is up to the code
     * that reads it.
     */
    private String bg_colour;
    /**
     * Null until setLimitsale runs. The four blocks are set independently, so any of them can be
     * null and each needs its own check.
     */
    private LimitsaleBean limitsale;

    public String getMb_tpl_layout_id() {
        return mb_tpl_layout_id;
    }

    public void setMb_tpl_layout_id(String mb_tpl_layout_id) {
        this.mb_tpl_layout_id = mb_tpl_layout_id;
    }

    public String getBg_colour() {
        return bg_colour;
    }

    public void setBg_colour(String bg_colour) {
        this.bg_colour = bg_colour;
    }

    public LimitsaleBean getLimitsale() {
        return limitsale;
    }

    public void setLimitsale(LimitsaleBean limitsale) {
        this.limitsale = limitsale;
    }

    public BestGoodsBean getBestgoods() {
        return bestgoods;
    }

    public void setBestgoods(BestGoodsBean bestgoods) {
        this.bestgoods = bestgoods;
    }

    public NewGoodsBean getNewgoods() {
        return newgoods;
    }

    public void setNewgoods(NewGoodsBean newgoods) {
        this.newgoods = newgoods;
    }

    public PowerGoodsBean getPowergoods() {
        return powergoods;
    }

    public void setPowergoods(PowerGoodsBean powergoods) {
        this.powergoods = powergoods;
    }

    /**
     * Declared after their accessors; the placement does not change behaviour.
     */
    private BestGoodsBean bestgoods;

    private NewGoodsBean newgoods;

    private PowerGoodsBean powergoods;

    /**
     * Same shape as LimitSaleBean's carousel time and list, but a separate type with no margins;
     * creating one needs a GoodsDBean instance.
     */
    public class LimitsaleBean {

        private String mb_tpl_carousel_time;
        /**
         * Refers to LimitsaleBean.MbTplLayoutDataBean declared just below, not to the type of that
         * name that BannerBean uses.
         */
        private List<MbTplLayoutDataBean> mb_tpl_layout_data;

        public String getMb_tpl_carousel_time() {
            return mb_tpl_carousel_time;
        }

        public void setMb_tpl_carousel_time(String mb_tpl_carousel_time) {
            this.mb_tpl_carousel_time = mb_tpl_carousel_time;
        }

        public List<MbTplLayoutDataBean> getMb_tpl_layout_data() {
            return mb_tpl_layout_data;
        }

        public void setMb_tpl_layout_data(List<MbTplLayoutDataBean> mb_tpl_layout_data) {
            this.mb_tpl_layout_data = mb_tpl_layout_data;
        }

        /**
         * One sale entry with an id, a name, a timestamp and its goods. It is an inner class of an
         * inner class, so it is built from a LimitsaleBean instance, as in limitsale.new
         * MbTplLayoutDataBean().
         */
        public class MbTplLayoutDataBean {

            private List<ActiveGoodsListBean> activeGoodsList;
            private String activeId;
            /**
             * A primitive long, so it reads 0 when never set, while the String fields read null; a
             * caller cannot tell an unset value from an explicit 0.
             */
            private long activeLeaveTimestamp;

            public String getActiveId() {
                return activeId;
            }

            public void setActiveId(String activeId) {
                this.activeId = activeId;
            }

            public long getActiveLeaveTimestamp() {
                return activeLeaveTimestamp;
            }

            public void setActiveLeaveTimestamp(long activeLeaveTimestamp) {
                this.activeLeaveTimestamp = activeLeaveTimestamp;
            }

            public String getActiveName() {
                return activeName;
            }

            public void setActiveName(String activeName) {
                this.activeName = activeName;
            }

            private String activeName;


            public List<ActiveGoodsListBean> getActiveGoodsList() {
                return activeGoodsList;
            }

            public void setActiveGoodsList(List<ActiveGoodsListBean> activeGoodsList) {
                this.activeGoodsList = activeGoodsList;
            }

            /**
             * Goods of one sale. Compared with LimitSaleBean.ActiveGoodsListBean, this type also
             * carries old_goods_price. Both prices are strings, so working out a discount or
             * comparing them needs parsing and a null check.
             */
            public class ActiveGoodsListBean {

                private String common_image; //商品图片
                private String discount_price; //商品促销价格
                private String old_goods_price;//商品原价格

                public String getCommon_image() {
                    return common_image;
                }

                public void setCommon_image(String common_image) {
                    this.common_image = common_image;
                }

                public String getDiscount_price() {
                    return discount_price;
                }

                public void setDiscount_price(String discount_price) {
                    this.discount_price = discount_price;
                }

                public String getOld_goods_price() {
                    return old_goods_price;
                }

                public void setOld_goods_price(String old_goods_price) {
                    this.old_goods_price = old_goods_price;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                private String goodsName;

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                private String goods_id;


            }
        }
    }

    /**
     * Best-goods block: a background image, a type and a link, a list title, and entries that
     * carry only an image and a goods id.
     */
    public class BestGoodsBean {

        private String bg_image;
        /**
         * bg_type is free text; nothing here ties its value to bg_url or bg_image.
         */
        private String bg_type;
        private String bg_url;
        private String list_title;
        /**
         * Holds BestGoodsBean.MbTplLayoutDataBean items. To the compiler this type is distinct
         * from the equally named ones in NewGoodsBean and LimitsaleBean, even though its fields
         * match NewGoodsBean's.
         */
        private List<MbTplLayoutDataBean> mb_tpl_layout_data;

        public String getList_title() {
            return list_title;
        }

        public void setList_title(String list_title) {
            this.list_title = list_title;
        }

        public String getBg_image() {
            return bg_image;
        }

        public void setBg_image(String bg_image) {
            this.bg_image = bg_image;
        }

        public String getBg_type() {
            return bg_type;
        }

        public void setBg_type(String bg_type) {
            this.bg_type = bg_type;
        }

        public String getBg_url() {
            return bg_url;
        }

        public void setBg_url(String bg_url) {
            this.bg_url = bg_url;
        }

        public List<MbTplLayoutDataBean> getMb_tpl_layout_data() {
            return mb_tpl_layout_data;
        }

        public void setMb_tpl_layout_data(List<MbTplLayoutDataBean> mb_tpl_layout_data) {
            this.mb_tpl_layout_data = mb_tpl_layout_data;
        }

        public class MbTplLayoutDataBean {
            private String common_image;
            private String goods_id;

            public String getCommon_image() {
                return common_image;
            }

            public void setCommon_image(String common_image) {
                this.common_image = common_image;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }
        }

    }

    /**
     * Same fields as BestGoodsBean minus list_title. Its entries are a separate type, so a list
     * from one block cannot be assigned to the other without copying each item.
     */
    public class NewGoodsBean {


        private String bg_image;
        private String bg_type;
        private String bg_url;
        private List<MbTplLayoutDataBean> mb_tpl_layout_data;

        public String getBg_image() {
            return bg_image;
        }

        public void setBg_image(String bg_image) {
            this.bg_image = bg_image;
        }

        public List<MbTplLayoutDataBean> getMb_tpl_layout_data() {
            return mb_tpl_layout_data;
        }

        public void setMb_tpl_layout_data(List<MbTplLayoutDataBean> mb_tpl_layout_data) {
            this.mb_tpl_layout_data = mb_tpl_layout_data;
        }

        public String getBg_url() {
            return bg_url;
        }

        public void setBg_url(String bg_url) {
            this.bg_url = bg_url;
        }

        public String getBg_type() {
            return bg_type;
        }

        public void setBg_type(String bg_type) {
            this.bg_type = bg_type;
        }

        /**
         * Fields match BestGoodsBean.MbTplLayoutDataBean, but the two types are unrelated, and
         * building one needs a NewGoodsBean instance.
         */
        public class MbTplLayoutDataBean {
            private String common_image;
            private String goods_id;

            public String getCommon_image() {
                return common_image;
            }

            public void setCommon_image(String common_image) {
                this.common_image = common_image;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }
        }


    }

    /**
     * Power-goods block: like BestGoodsBean plus an int active_type, with entries typed
     * MbTplLayoutData that also carry an image type and an image URL.
     */
    public class PowerGoodsBean {

        private String bg_image;
        private String bg_type;
        private String bg_url;
        private String list_title;
        private List<MbTplLayoutData> mb_tpl_layout_data;
        /**
         * A primitive int, so it reads 0 when never set; unlike the other type codes in this file,
         * it is a number rather than text.
         */
        private int active_type;


        public String getList_title() {
            return list_title;
        }

        public void setList_title(String list_title) {
            this.list_title = list_title;
        }

        public int getActive_type() {
            return active_type;
        }

        public void setActive_type(int active_type) {
            this.active_type = active_type;
        }


        public String getBg_image() {
            return bg_image;
        }

        public void setBg_image(String bg_image) {
            this.bg_image = bg_image;
        }

        public String getBg_type() {
            return bg_type;
        }

        public void setBg_type(String bg_type) {
            this.bg_type = bg_type;
        }

        public String getBg_url() {
            return bg_url;
        }

        public void setBg_url(String bg_url) {
            this.bg_url = bg_url;
        }

        public List<MbTplLayoutData> getMb_tpl_layout_data() {
            return mb_tpl_layout_data;
        }

        public void setMb_tpl_layout_data(List<MbTplLayoutData> mb_tpl_layout_data) {
            this.mb_tpl_layout_data = mb_tpl_layout_data;
        }

        /**
         * Each entry holds both a goods pair (common_image, goods_id) and an image pair
         * (image_type, image_url); nothing here decides which pair applies.
         */
        public class MbTplLayoutData {


            private String image_type;
            private String image_url;
            private String common_image;
            private String goods_id;



            public String getCommon_image() {
                return common_image;
            }

            public void setCommon_image(String common_image) {
                this.common_image = common_image;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getImage_type() {
                return image_type;
            }

            public void setImage_type(String image_type) {
                this.image_type = image_type;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }


        }
    }


}
