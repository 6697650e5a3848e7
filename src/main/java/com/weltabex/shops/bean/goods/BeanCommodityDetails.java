/*
 * Describes the goods detail reply. DataBean carries ids and flags, four nested parts (goods info,
 * shop header, delivery state, promotion) and a recommended list. Inside GoodsInfoBean, one set of
 * spec combinations appears in three views: spec rows with parallel label and id lists, SkuBean id
 * lists, and maps whose keys are spec value ids joined by "|". Members left to the parser stay
 * null, or false for favorate, until it runs, so code reading them right after binding sees no
 * spec data. The shop header reuses StoreInfoBean, so changing that type also changes the shop
 * page reply.
 */
package com.weltabex.shops.bean.goods;

import com.weltabex.shops.bean.StoreInfoBean;
import com.weltabex.shops.bean.limit_discount.LimitDiscountBean;
import java.util.HashMap;
import java.util.List;

/**
 * Goods detail reply (Goods_Goods/shop_new_goods, goodsrec). fastjson fills the JSON keys;
 * ParseString.parseGoodsDetails then fills the derived members (favorate, share, the spec maps and
 * lists, common_property_rowt) from the same text.
 */
public class BeanCommodityDetails {

    /**
     * Null when the reply has no data key, so every read of the detail starts with a null check
     * here.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The top-level goods_id and goods_info.goods_id are separate keys. Nothing here keeps
         * them equal, so a caller picks the one it means.
         */
        private String goods_id;
        /**
         * visit_id and isTip are strings kept as they were sent; isTip is not a boolean despite
         * its name.
         */
        private String visit_id;
        private String goods_image;
        private String isTip;
        /**
         * 1 shows the shop entry on the detail page.
         */
        private int show_shop;
        /**
         * Share page address; the parser always overwrites it.
         */
        private String share;
        /**
         * Set by the parser from is_favorate.
         */
        private boolean favorate;
        /**
         * goods_info, store_info, goods_hair_info and promotion_info are each null on their own
         * when their key is absent.
         */
        private GoodsInfoBean goods_info;
        /**
         * Typed as the shared StoreInfoBean, so this reply fills its credit block and sliders the
         * same way the shop page does.
         */
        private StoreInfoBean store_info;
        private GoodsHairInfoBean goods_hair_info;
        /**
         * PromotionInfoBean is a type in this package; null when the reply has no promotion_info
         * key.
         */
        private PromotionInfoBean promotion_info;
        /**
         * Null when the key is absent; each entry links to its goods only by its own goods_id.
         */
        private List<GoodsCommendListBean> goods_commend_list;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getVisit_id() {
            return visit_id;
        }

        public void setVisit_id(String visit_id) {
            this.visit_id = visit_id;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getIsTip() {
            return isTip;
        }

        public void setIsTip(String isTip) {
            this.isTip = isTip;
        }

        /**
         * Returns 0 when the key was missing, since the member is a primitive int, and 0 is not
         * the showing value 1.
         */
        public int getShow_shop() {
            return show_shop;
        }

        public void setShow_shop(int show_shop) {
            this.show_shop = show_shop;
        }

        public String getShare() {
            return share;
        }

        /**
         * Any value set before the parser runs is replaced by it, so a share address set by hand
         * only sticks if it is set after parsing.
         */
        public void setShare(String share) {
            this.share = share;
        }

        public boolean isFavorate() {
            return favorate;
        }

        /**
         * Until the parser calls this, favorate is false, so false means either not a favourite or
         * not parsed yet.
         */
        public void setFavorate(boolean favorate) {
            this.favorate = favorate;
        }

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public void setGoods_info(GoodsInfoBean goods_info) {
            this.goods_info = goods_info;
        }

        public StoreInfoBean getStore_info() {
            return store_info;
        }

        public void setStore_info(StoreInfoBean store_info) {
            this.store_info = store_info;
        }

        public GoodsHairInfoBean getGoods_hair_info() {
            return goods_hair_info;
        }

        public void setGoods_hair_info(GoodsHairInfoBean goods_hair_info) {
            this.goods_hair_info = goods_hair_info;
        }

        public PromotionInfoBean getPromotion_info() {
            return promotion_info;
        }

        public void setPromotion_info(PromotionInfoBean promotion_info) {
            this.promotion_info = promotion_info;
        }

        public List<GoodsCommendListBean> getGoods_commend_list() {
            return goods_commend_list;
        }

        public void setGoods_commend_list(List<GoodsCommendListBean> goods_commend_list) {
            this.goods_commend_list = goods_commend_list;
        }

        /**
         * goods_info. The spec, sku, map and list members after allow_select_spec_group are not
         * JSON keys: the parser builds them.
         */
        public static class GoodsInfoBean {

            /**
             * Each Allow_select_spec_group entry and each specToGoodsIdMap value also holds a
             * goods id, one per combination, separate from this member.
             */
            private String goods_id;
            private String goods_name;
            /**
             * Prices, stock and counts in this block are strings as sent. Comparing stock against
             * a wanted quantity needs a parse, and a missing key gives null rather than 0.
             */
            private String goods_price;
            private String goods_image;
            private String goods_stock;
            private String common_image;
            /**
             * common_is_virtual is text, so tests compare its string value.
             */
            private String common_is_virtual;
            private String common_limit;
            /**
             * common_market_price sits beside goods_price as a second price string; nothing here
             * compares them.
             */
            private String common_market_price;
            private String count_sale;
            private String evalcount;
            /**
             * min_buy, upper_limit, common_limit, promotion_lower_limit and xianshi_lower_limit
             * are five separate strings. Nothing here orders them or checks that a lower limit
             * stays under an upper one.
             */
            private String min_buy;
            private String wel_points;
            private String shop_id;
            private String show_goods_spec_str;
            private String receiveAddressId;
            private String upper_limit;
            /**
             * Each promotion string can be null on its own when its key is absent.
             */
            private String promotion_is_start;
            /**
             * promotion_price is text held apart from goods_price; nothing here picks which one
             * applies.
             */
            private String promotion_price;
            private String promotion_type;
            private String promotion_lower_limit;
            /**
             * groupbuy_starttime and groupbuy_endtime stay as received text; no time format is
             * parsed or checked here.
             */
            private String groupbuy_starttime;
            private String groupbuy_endtime;
            private String xianshi_lower_limit;
            /**
             * Limited-time discount; null when the goods has none.
             */
            private LimitDiscountBean xianshi_huija;
            /**
             * Contract_info is a type in this package; the list is null when the key is absent.
             */
            private List<Contract_info> contract_info;
            /**
             * Bound from the reply, unlike the members after it. Each entry pairs a "|"-joined ids
             * string with the goods_id that combination buys, for example ids "11|21" with
             * goods_id "305".
             */
            private List<Allow_select_spec_group> allow_select_spec_group;
            /**
             * Goods properties (common_property_row), null when the server sends [].
             */
            private HashMap<String, String> common_property_rowt;
            /**
             * GoodSpecBean is a type in this package. Like the other parser-built members, this
             * list stays null after plain binding.
             */
            private List<GoodSpecBean> goodSpecBeanList;
            /**
             * spec and sku describe the same choices from two sides: spec lists the rows, sku
             * lists the combinations. With rows colour [11, 12] and size [21, 22], choosing 12 and
             * 21 appears as a sku spec of [12, 21].
             */
            private List<SpecBean> spec;
            private List<SkuBean> sku;
            /**
             * Spec value ids selected by default (goods_spec keys).
             */
            private List<String> selectSpec;
            /**
             * Spec value ids joined by "|" to goods id (spec_list).
             */
            private HashMap<String, String> specToGoodsIdMap;
            /**
             * Same keys to stock (stock_list).
             */
            private HashMap<String, String> specToStockMap;
            /**
             * Same keys to price (price_list).
             */
            private HashMap<String, String> specToPriceMap;
            /**
             * Same keys to image (spec_image).
             */
            private HashMap<String, String> specToImageMap;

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

            public String getGoods_stock() {
                return goods_stock;
            }

            public void setGoods_stock(String goods_stock) {
                this.goods_stock = goods_stock;
            }

            public String getCommon_image() {
                return common_image;
            }

            public void setCommon_image(String common_image) {
                this.common_image = common_image;
            }

            public String getCommon_is_virtual() {
                return common_is_virtual;
            }

            public void setCommon_is_virtual(String common_is_virtual) {
                this.common_is_virtual = common_is_virtual;
            }

            public String getCommon_limit() {
                return common_limit;
            }

            public void setCommon_limit(String common_limit) {
                this.common_limit = common_limit;
            }

            public String getCommon_market_price() {
                return common_market_price;
            }

            public void setCommon_market_price(String common_market_price) {
                this.common_market_price = common_market_price;
            }

            public String getCount_sale() {
                return count_sale;
            }

            public void setCount_sale(String count_sale) {
                this.count_sale = count_sale;
            }

            public String getEvalcount() {
                return evalcount;
            }

            public void setEvalcount(String evalcount) {
                this.evalcount = evalcount;
            }

            public String getMin_buy() {
                return min_buy;
            }

            public void setMin_buy(String min_buy) {
                this.min_buy = min_buy;
            }

            public String getWel_points() {
                return wel_points;
            }

            public void setWel_points(String wel_points) {
                this.wel_points = wel_points;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getShow_goods_spec_str() {
                return show_goods_spec_str;
            }

            public void setShow_goods_spec_str(String show_goods_spec_str) {
                this.show_goods_spec_str = show_goods_spec_str;
            }

            public String getReceiveAddressId() {
                return receiveAddressId;
            }

            public void setReceiveAddressId(String receiveAddressId) {
                this.receiveAddressId = receiveAddressId;
            }

            public String getUpper_limit() {
                return upper_limit;
            }

            public void setUpper_limit(String upper_limit) {
                this.upper_limit = upper_limit;
            }

            public String getPromotion_is_start() {
                return promotion_is_start;
            }

            public void setPromotion_is_start(String promotion_is_start) {
                this.promotion_is_start = promotion_is_start;
            }

            public String getPromotion_price() {
                return promotion_price;
            }

            public void setPromotion_price(String promotion_price) {
                this.promotion_price = promotion_price;
            }

            public String getPromotion_type() {
                return promotion_type;
            }

            public void setPromotion_type(String promotion_type) {
                this.promotion_type = promotion_type;
            }

            public String getPromotion_lower_limit() {
                return promotion_lower_limit;
            }

            public void setPromotion_lower_limit(String promotion_lower_limit) {
                this.promotion_lower_limit = promotion_lower_limit;
            }

            public String getGroupbuy_starttime() {
                return groupbuy_starttime;
            }

            public void setGroupbuy_starttime(String groupbuy_starttime) {
                this.groupbuy_starttime = groupbuy_starttime;
            }

            public String getGroupbuy_endtime() {
                return groupbuy_endtime;
            }

            public void setGroupbuy_endtime(String groupbuy_endtime) {
                this.groupbuy_endtime = groupbuy_endtime;
            }

            public String getXianshi_lower_limit() {
                return xianshi_lower_limit;
            }

            public void setXianshi_lower_limit(String xianshi_lower_limit) {
                this.xianshi_lower_limit = xianshi_lower_limit;
            }

            /**
             * Returns null for goods without a limited discount, so callers test it before reading
             * any LimitDiscountBean member.
             */
            public LimitDiscountBean getXianshi_huija() {
                return xianshi_huija;
            }

            public void setXianshi_huija(LimitDiscountBean xianshi_huija) {
                this.xianshi_huija = xianshi_huija;
            }

            public List<Contract_info> getContract_info() {
                return contract_info;
            }

            public void setContract_info(List<Contract_info> contract_info) {
                this.contract_info = contract_info;
            }

            public List<Allow_select_spec_group> getAllow_select_spec_group() {
                return allow_select_spec_group;
            }

            public void setAllow_select_spec_group(List<Allow_select_spec_group> allow_select_spec_group) {
                this.allow_select_spec_group = allow_select_spec_group;
            }

            /**
             * Declared as HashMap, like the four spec maps, so these setters accept only HashMap
             * instances, not any Map.
             */
            public HashMap<String, String> getCommon_property_rowt() {
                return common_property_rowt;
            }

            public void setCommon_property_rowt(HashMap<String, String> common_property_rowt) {
                this.common_property_rowt = common_property_rowt;
            }

            public List<GoodSpecBean> getGoodSpecBeanList() {
                return goodSpecBeanList;
            }

            public void setGoodSpecBeanList(List<GoodSpecBean> goodSpecBeanList) {
                this.goodSpecBeanList = goodSpecBeanList;
            }

            public List<SpecBean> getSpec() {
                return spec;
            }

            public void setSpec(List<SpecBean> spec) {
                this.spec = spec;
            }

            public List<SkuBean> getSku() {
                return sku;
            }

            public void setSku(List<SkuBean> sku) {
                this.sku = sku;
            }

            /**
             * Null until the parser fills it, so callers check it before preselecting rows.
             */
            public List<String> getSelectSpec() {
                return selectSpec;
            }

            public void setSelectSpec(List<String> selectSpec) {
                this.selectSpec = selectSpec;
            }

            /**
             * Lookups use a key built from the chosen spec value ids. "11|21" and "21|11" are
             * different keys, so the ids must be joined in the same order the parser used, or
             * HashMap.get returns null.
             */
            public HashMap<String, String> getSpecToGoodsIdMap() {
                return specToGoodsIdMap;
            }

            public void setSpecToGoodsIdMap(HashMap<String, String> specToGoodsIdMap) {
                this.specToGoodsIdMap = specToGoodsIdMap;
            }

            /**
             * Values are strings as sent, so a stock check parses the text. The four maps are
             * filled from separate source lists, so a key missing here returns null even when
             * specToGoodsIdMap has it.
             */
            public HashMap<String, String> getSpecToStockMap() {
                return specToStockMap;
            }

            public void setSpecToStockMap(HashMap<String, String> specToStockMap) {
                this.specToStockMap = specToStockMap;
            }

            /**
             * Price per combination as text; a key absent from price_list gives null.
             */
            public HashMap<String, String> getSpecToPriceMap() {
                return specToPriceMap;
            }

            public void setSpecToPriceMap(HashMap<String, String> specToPriceMap) {
                this.specToPriceMap = specToPriceMap;
            }

            /**
             * Image per combination; a key absent from spec_image gives null from get.
             */
            public HashMap<String, String> getSpecToImageMap() {
                return specToImageMap;
            }

            public void setSpecToImageMap(HashMap<String, String> specToImageMap) {
                this.specToImageMap = specToImageMap;
            }

            /**
             * One buyable spec combination: ids are spec value ids joined by "|".
             */
            public static class Allow_select_spec_group {

                private String goods_id;
                /**
                 * ids is one string, not a list. Splitting it on "|" gives the value ids, but "|"
                 * is a regular expression character, so String.split needs it escaped as "\\|".
                 */
                private String ids;

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public String getIds() {
                    return ids;
                }

                public void setIds(String ids) {
                    this.ids = ids;
                }
            }

            /**
             * One combination as a list of spec value ids, in spec row order.
             */
            public static class SkuBean {

                /**
                 * id is a string. The spec list holds value ids in the form that
                 * Allow_select_spec_group joins with "|", so [11, 21] would join to "11|21".
                 */
                private String id;
                private List<String> spec;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public List<String> getSpec() {
                    return spec;
                }

                public void setSpec(List<String> spec) {
                    this.spec = spec;
                }
            }

            /**
             * One spec row: its name and the parallel lists of value labels and value ids.
             */
            public static class SpecBean {

                private String specName;
                /**
                 * specValue and specId are parallel: index i of one matches index i of the other,
                 * so both must keep the same length and order. Labels ["red", "blue"] with ids
                 * ["11", "12"] pair red with 11.
                 */
                private List<String> specValue;
                private List<String> specId;

                public String getSpecName() {
                    return specName;
                }

                public void setSpecName(String specName) {
                    this.specName = specName;
                }

                public List<String> getSpecValue() {
                    return specValue;
                }

                public void setSpecValue(List<String> specValue) {
                    this.specValue = specValue;
                }

                public List<String> getSpecId() {
                    return specId;
                }

                public void setSpecId(List<String> specId) {
                    this.specId = specId;
                }

                /**
                 * Placeholder element type named by the parser's unused specIdList.
                 */
                public static class specId {
                }
            }
        }

        /**
         * goods_hair_info: delivery area, stock state and shipping fee for the chosen area.
         */
        public static class GoodsHairInfoBean {

            /**
             * if_store is a primitive boolean, so a missing key reads as false, the same as an
             * explicit false.
             */
            private boolean if_store;
            private String if_store_cn;
            /**
             * area_name and shippingFeeState are strings and are null when absent, so display code
             * needs a fallback for each.
             */
            private String area_name;
            private String shippingFeeState;

            public boolean isIf_store() {
                return if_store;
            }

            public void setIf_store(boolean if_store) {
                this.if_store = if_store;
            }

            public String getIf_store_cn() {
                return if_store_cn;
            }

            public void setIf_store_cn(String if_store_cn) {
                this.if_store_cn = if_store_cn;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getShippingFeeState() {
                return shippingFeeState;
            }

            public void setShippingFeeState(String shippingFeeState) {
                this.shippingFeeState = shippingFeeState;
            }
        }

        /**
         * One entry of the "guess you like" grid.
         */
        public static class GoodsCommendListBean {

            /**
             * Each entry links only by goods_id; its price, sale count and evaluate count are
             * strings as sent.
             */
            private String goods_id;
            private String common_name;
            private String common_image;
            private String common_price;
            /**
             * common_salenum and common_evaluate are text, so sorting by them needs a numeric
             * parse, because as text "10" sorts before "9".
             */
            private String common_salenum;
            private String common_evaluate;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getCommon_name() {
                return common_name;
            }

            public void setCommon_name(String common_name) {
                this.common_name = common_name;
            }

            public String getCommon_image() {
                return common_image;
            }

            public void setCommon_image(String common_image) {
                this.common_image = common_image;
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

            public String getCommon_evaluate() {
                return common_evaluate;
            }

            public void setCommon_evaluate(String common_evaluate) {
                this.common_evaluate = common_evaluate;
            }
        }
    }
}
