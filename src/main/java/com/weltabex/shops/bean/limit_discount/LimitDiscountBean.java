/*
 * Mutable holder for one limited-time discount record. It is a flat set of private fields, each
 * with a setter that stores the argument as is and a getter that returns it, with no validation,
 * conversion or cross-field logic. Prices, counts, scales and statuses are all kept as strings, so
 * callers must parse them. Two time pairs coexist, starttime/endtime as long and
 * start_time/end_time as String, and nothing keeps them in step.
 */
package com.weltabex.shops.bean.limit_discount;

public class LimitDiscountBean {

    private String id;
    private String base_id;
    /**
     * Primitive long, so an unset starttime reads as 0 rather than null. Callers cannot tell
     * "never set" from an explicit zero; the same holds for endtime.
     */
    private long starttime;
    private long endtime;
    /**
     * Stored as text, not a number. Nothing here rejects null, empty or non-numeric values, so any
     * arithmetic on motion_price, mprice or old_price must parse it and handle failure itself.
     */
    private String motion_price;
    private String motion_pronum;
    private String motion_limits;
    private String createtime;
    private String status;
    private String proid;
    private String shen_status;
    private String motion_des;
    private String motion_shendes;
    private String shopid;
    private String userid;
    private String fuliscale;
    private String xisofeiscale;
    private String qiyescale;
    private String sale_nums;
    private String alert_users;
    private String mprice;
    private String isfrom;
    private String goods_image_replace;
    /**
     * Separate from starttime: setStart_time does not touch the long field, and setStarttime does
     * not touch this string. Code that reads one of them must know which setter the record was
     * filled through.
     */
    private String start_time;
    private String end_time;
    //原价
    private String old_price;

    //是否是限量购
    private String isLimitSale;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setBase_id(String base_id) {
        this.base_id = base_id;
    }

    public String getBase_id() {
        return base_id;
    }

    /**
     * Stores the value with no check that it comes before endtime; keeping start before end is
     * left to callers.
     */
    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setMotion_price(String motion_price) {
        this.motion_price = motion_price;
    }

    public String getMotion_price() {
        return motion_price;
    }

    public void setMotion_pronum(String motion_pronum) {
        this.motion_pronum = motion_pronum;
    }

    public String getMotion_pronum() {
        return motion_pronum;
    }

    public void setMotion_limits(String motion_limits) {
        this.motion_limits = motion_limits;
    }

    public String getMotion_limits() {
        return motion_limits;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreatetime() {
        return createtime;
    }

    /**
     * status and shen_status are separate free-form strings: setting one never changes the other,
     * and no allowed values are enforced here.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setProid(String proid) {
        this.proid = proid;
    }

    public String getProid() {
        return proid;
    }

    public void setShen_status(String shen_status) {
        this.shen_status = shen_status;
    }

    public String getShen_status() {
        return shen_status;
    }

    public void setMotion_des(String motion_des) {
        this.motion_des = motion_des;
    }

    public String getMotion_des() {
        return motion_des;
    }

    public void setMotion_shendes(String motion_shendes) {
        this.motion_shendes = motion_shendes;
    }

    public String getMotion_shendes() {
        return motion_shendes;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getShopid() {
        return shopid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    public void setFuliscale(String fuliscale) {
        this.fuliscale = fuliscale;
    }

    public String getFuliscale() {
        return fuliscale;
    }

    public void setXisofeiscale(String xisofeiscale) {
        this.xisofeiscale = xisofeiscale;
    }

    public String getXisofeiscale() {
        return xisofeiscale;
    }

    public void setQiyescale(String qiyescale) {
        this.qiyescale = qiyescale;
    }

    public String getQiyescale() {
        return qiyescale;
    }

    public void setSale_nums(String sale_nums) {
        this.sale_nums = sale_nums;
    }

    public String getSale_nums() {
        return sale_nums;
    }

    public void setAlert_users(String alert_users) {
        this.alert_users = alert_users;
    }

    public String getAlert_users() {
        return alert_users;
    }

    public void setMprice(String mprice) {
        this.mprice = mprice;
    }

    public String getMprice() {
        return mprice;
    }

    public void setIsfrom(String isfrom) {
        this.isfrom = isfrom;
    }

    public String getIsfrom() {
        return isfrom;
    }

    public void setGoods_image_replace(String goods_image_replace) {
        this.goods_image_replace = goods_image_replace;
    }

    public String getGoods_image_replace() {
        return goods_image_replace;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    /**
     * Returns null until setOld_price is called; nothing fills it from mprice or motion_price.
     */
    public String getOld_price() {
        return old_price;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    /**
     * Returns the flag as text, null until setIsLimitSale is called. Because it is a String rather
     * than a boolean, callers compare its value themselves and must handle null.
     */
    public String getIsLimitSale() {
        return isLimitSale;
    }

    public void setIsLimitSale(String isLimitSale) {
        this.isLimitSale = isLimitSale;
    }
}
