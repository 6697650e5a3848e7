/*
 * Base class holding a top and a bottom margin as text; BannerBean, GoodsBBean, GoodsDBean,
 * IconBean and LimitSaleBean inherit both fields and their accessors.
 */
package com.weltabex.shops.bean.home_new;

public class Mb_tpl_marginBean {
    private String mb_tpl_margintop;
    private String mb_tpl_marginbottom;

    public String getMb_tpl_margintop() {
        return mb_tpl_margintop;
    }

    public void setMb_tpl_margintop(String mb_tpl_margintop) {
        this.mb_tpl_margintop = mb_tpl_margintop;
    }

    public String getMb_tpl_marginbottom() {
        return mb_tpl_marginbottom;
    }

    public void setMb_tpl_marginbottom(String mb_tpl_marginbottom) {
        this.mb_tpl_marginbottom = mb_tpl_marginbottom;
    }
}
