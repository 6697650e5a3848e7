/*
 * Holds one goods record as a mutable bean: every value is a String except goods_spec, which
 * points to a Goods_spec object, and each field is read and written only through its own getter
 * and setter pair. No method converts, validates or relates values, so numeric-looking data such
 * as prices, stock counts and points ratios stays text and any parsing falls to callers. Fields
 * start null, there is no declared constructor, and equals and hashCode are inherited from Object,
 * so two records with equal fields are still different objects. Calls can come in any order, since
 * no accessor depends on another.
 */
package com.weltabex.shops.bean.business_procurement;

/**
 * Every field is private, so a new field can be read and written from other classes only once it
 * gets its own getter and setter pair.
 */
public class Good {
    /**
     * goods_id and common_id are kept apart; setting one never changes the other.
     */
    private String goods_id;
    private String common_id;
    /**
     * shop_id and shop_name are stored separately, so the name is not looked up from the id and
     * the two can disagree if only one is set.
     */
    private String shop_id;
    private String shop_name;
    private String goods_name;
    private String goods_promotion_tips;
    private String cat_id;
    private String brand_id;
    /**
     * The only field that is not a String; it holds a Goods_spec reference rather than text.
     */
    private Goods_spec goods_spec;
    /**
     * The three prices are independent text values; nothing parses them or checks that cost, price
     * and market price keep any order, and an empty or non-numeric string is stored as is.
     */
    private String goods_price;
    private String goods_market_price;
    private String goods_cost_price;
    /**
     * Stock and its alarm level are strings, so parse them before comparing: as text, "10" sorts
     * before "9" because the character 1 comes before 9.
     */
    private String goods_stock;
    private String goods_alarm;
    private String goods_code;
    private String goods_barcode;
    /**
     * Fields named with is, such as goods_is_recommend and goods_is_shelves, accept any string,
     * including null; no set of allowed values is enforced here.
     */
    private String goods_is_recommend;
    /**
     * goods_click, goods_salenum and goods_collect are also text; changing one by an amount means
     * parsing, adding and storing the new string through the setter, since no method here does it.
     */
    private String goods_click;
    private String goods_salenum;
    private String goods_collect;
    private String goods_image;
    private String color_id;
    private String goods_evaluation_good_star;
    private String goods_evaluation_count;
    private String goods_max_sale;
    private String goods_is_shelves;
    /**
     * The recommended min and max are stored apart from goods_recommended_price; nothing checks
     * that min is at most max or that the price lies between them.
     */
    private String goods_recommended_price;
    private String goods_recommended_min_price;
    private String goods_recommended_max_price;
    private String goods_parent_id;
    private String onlyid;
    /**
     * These five points fields are mirrored by an old-prefixed set and again by an old-prefixed
     * set ending in f; no method copies between the sets, so keeping them in step is up to
     * callers.
     */
    private String consume_points_ratio;
    private String company_points_ratio;
    private String welfare_points_deduc;
    /**
     * Spellings differ between deduc and deduct; each accessor name follows its own field exactly,
     * so a call written with the other spelling will not compile.
     */
    private String consume_points_deduc;
    private String company_points_deduct;
    private String oldconsume_points_ratio;
    private String oldcompany_points_ratio;
    private String oldwelfare_points_deduc;
    private String oldconsume_points_deduc;
    private String oldcompany_points_deduct;
    /**
     * liruirtio is read and written only by its own accessors and is not computed from the points
     * or price fields.
     */
    private String liruirtio;
    private String oldconsume_points_ratiof;
    private String oldcompany_points_ratiof;
    private String oldwelfare_points_deducf;
    private String oldconsume_points_deducf;
    private String oldcompany_points_deductf;

    /**
     * These accessors appear before the field they use, which Java allows; instance fields are
     * visible throughout the class body whatever their position.
     */
    public String getUppoint_status() {
        return uppoint_status;
    }

    public void setUppoint_status(String uppoint_status) {
        this.uppoint_status = uppoint_status;
    }

    /**
     * None of the fields has an initializer, so declaring this one late changes nothing at
     * runtime; it still starts as null.
     */
    private String uppoint_status;

    public String getCommon_is_fasesale() {
        return common_is_fasesale;
    }

    public void setCommon_is_fasesale(String common_is_fasesale) {
        this.common_is_fasesale = common_is_fasesale;
    }

    private String common_is_fasesale;
    /**
     * goods_source, third_spu_id and third_sku_id are independent strings; the class does not
     * require one to be set when another is.
     */
    private String goods_source;
    private String third_spu_id;
    private String third_sku_id;
    private String common_is_pintuan;
    private String point_ratio_task;
    /**
     * id is stored alongside goods_id and common_id without any link; setting it leaves both of
     * them unchanged.
     */
    private String id;
    /**
     * Each setter overwrites the previous value without checks, accepting null or an empty string
     * alike.
     */
    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
    /**
     * Each getter returns what was last set, or null if its setter was never called.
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

    /**
     * Stores the caller's reference, not a copy; passing null clears the spec, and callers reading
     * nested values must then handle null.
     */
    public void setGoods_spec(Goods_spec goods_spec) {
        this.goods_spec = goods_spec;
    }
    /**
     * Returns the same Goods_spec object held here, so setting its nested fields changes this
     * record's spec as well.
     */
    public Goods_spec getGoods_spec() {
        return goods_spec;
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

    /**
     * onlyid is stored independently of goods_id and id; nothing here checks it against them.
     */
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

    /**
     * Writing an old-prefixed value leaves the current value of the same name untouched, and the
     * reverse holds too.
     */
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

    /**
     * The f-suffixed setters, like the old-prefixed ones, write only their own field; the three
     * sets can hold different values for the same base name.
     */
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

    /**
     * Only id changes here; goods_id, common_id and onlyid keep their values.
     */
    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }
    /**
     * wearprices is declared at the end, beside its accessors, and is not derived from goods_price
     * or the other price fields.
     */
    private String wearprices;
    public void setWearprices(String wearprices) {
        this.wearprices = wearprices;
    }
    public String getWearprices() {
        return wearprices;
    }
}
