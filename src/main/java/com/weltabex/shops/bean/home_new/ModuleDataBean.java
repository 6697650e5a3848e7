/*
 * Collects one object per module kind (header, banner, icons, picture layouts, goods layouts and
 * limited sale) into a single holder with a getter and a setter for each. Nothing links the
 * fields: each is set on its own and stays null until then, so code reading any module must check
 * it for null first.
 */
package com.weltabex.shops.bean.home_new;

public class ModuleDataBean {


    /**
     * NewHeaderBean does not extend Mb_tpl_marginBean, so unlike the module beans below, the
     * header has no margin fields.
     */
    private NewHeaderBean newHeader;

    public NewHeaderBean getNewHeader() {
        return newHeader;
    }

    public void setNewHeader(NewHeaderBean newHeader) {
        this.newHeader = newHeader;
    }

    private BannerBean banner;
    private IconBean icon;
    private PicABean picA;
    private PicBBean picB;
    private GoodsABean goodsA;
    private GoodsBBean goodsB;
    /**
     * Typed as the top-level LimitSaleBean, not GoodsDBean.LimitsaleBean, which differs in letter
     * case and in the fields it holds.
     */
    private LimitSaleBean limitSale;

    private PicCBean picC;
    private GoodsCBean goodsC;
    private GoodsDBean goodsD;

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public IconBean getIcon() {
        return icon;
    }

    public void setIcon(IconBean icon) {
        this.icon = icon;
    }

    public PicABean getPicA() {
        return picA;
    }

    public void setPicA(PicABean picA) {
        this.picA = picA;
    }

    public PicBBean getPicB() {
        return picB;
    }

    public void setPicB(PicBBean picB) {
        this.picB = picB;
    }

    public GoodsABean getGoodsA() {
        return goodsA;
    }

    public void setGoodsA(GoodsABean goodsA) {
        this.goodsA = goodsA;
    }

    public GoodsBBean getGoodsB() {
        return goodsB;
    }

    public void setGoodsB(GoodsBBean goodsB) {
        this.goodsB = goodsB;
    }

    public LimitSaleBean getLimitSale() {
        return limitSale;
    }

    public void setLimitSale(LimitSaleBean limitSale) {
        this.limitSale = limitSale;
    }

    public PicCBean getPicC() {
        return picC;
    }

    public void setPicC(PicCBean picC) {
        this.picC = picC;
    }

    public GoodsCBean getGoodsC() {
        return goodsC;
    }

    public void setGoodsC(GoodsCBean goodsC) {
        this.goodsC = goodsC;
    }

    public GoodsDBean getGoodsD() {
        return goodsD;
    }

    public void setGoodsD(GoodsDBean goodsD) {
        this.goodsD = goodsD;
    }
}
