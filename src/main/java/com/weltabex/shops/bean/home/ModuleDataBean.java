/*
 * Represents one entry of the home module list as a set of optional slots, one for each block
 * kind: limit discounts, slider, navigation, the numbered home blocks, goods, columns and the
 * wy-prefixed blocks. Each slot is an independent nullable field with a plain getter and setter.
 * Nothing in the class limits how many slots are filled, so readers must null-check each one to
 * learn which blocks an entry carries. Some slots share a type: goods and home7 are both
 * GoodsBean, and three_column and four_column are both ColumnBean.
 */
package com.weltabex.shops.bean.home;

public class ModuleDataBean {
    /**
     * The limited-discount slot is declared first, but its accessors come after the home block
     * accessors; the order has no effect.
     */
    private LimitDiscountsBean acty1;

    private SliderListBean slider_list;

    private Nav nav;

    private Home6Bean home6;

    private Home1Bean home1;

    private Home2Bean home2;

    private Home3Bean home3;

    private Home4Bean home4;

    private Home5Bean home5;

    private GoodsBean goods;

    /**
     * Same GoodsBean type as goods, but held in a separate slot that is set and read on its own.
     */
    private GoodsBean home7;

    /**
     * Both column slots share ColumnBean, so the two are told apart only by which slot holds the
     * value, not by type.
     */
    private ColumnBean three_column;
    private ColumnBean four_column;

    private WyHeaderBean wy_header;

    /**
     * Unlike the other snake_case slots, this name has a capital C, and its getter and setter
     * follow it as written.
     */
    private WyCategoriesBean wy_Categories;

    private WyGoods wy_goods;

    private WyRecommendGoods wy_recommendGoods;

    public SliderListBean getSlider_list() {
        return slider_list;
    }

    public void setSlider_list(SliderListBean slider_list) {
        this.slider_list = slider_list;
    }

    public Nav getNav() {
        return nav;
    }

    public void setNav(Nav nav) {
        this.nav = nav;
    }

    public Home6Bean getHome6() {
        return home6;
    }

    public void setHome6(Home6Bean home6) {
        this.home6 = home6;
    }

    public Home1Bean getHome1() {
        return home1;
    }

    public void setHome1(Home1Bean home1) {
        this.home1 = home1;
    }

    public Home2Bean getHome2() {
        return home2;
    }

    public void setHome2(Home2Bean home2) {
        this.home2 = home2;
    }

    public Home3Bean getHome3() {
        return home3;
    }

    public void setHome3(Home3Bean home3) {
        this.home3 = home3;
    }

    public Home4Bean getHome4() {
        return home4;
    }

    public void setHome4(Home4Bean home4) {
        this.home4 = home4;
    }

    public Home5Bean getHome5() {
        return home5;
    }

    public void setHome5(Home5Bean home5) {
        this.home5 = home5;
    }

    public LimitDiscountsBean getActy1() {
        return acty1;
    }

    public void setActy1(LimitDiscountsBean acty1) {
        this.acty1 = acty1;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public GoodsBean getHome7() {
        return home7;
    }

    public void setHome7(GoodsBean home7) {
        this.home7 = home7;
    }

    public ColumnBean getThree_column() {
        return three_column;
    }

    public void setThree_column(ColumnBean three_column) {
        this.three_column = three_column;
    }

    public ColumnBean getFour_column() {
        return four_column;
    }

    public void setFour_column(ColumnBean four_column) {
        this.four_column = four_column;
    }

    public WyHeaderBean getWy_header() {
        return wy_header;
    }

    public void setWy_header(WyHeaderBean wy_header) {
        this.wy_header = wy_header;
    }

    public WyCategoriesBean getWy_Categories() {
        return wy_Categories;
    }

    public void setWy_Categories(WyCategoriesBean wy_Categories) {
        this.wy_Categories = wy_Categories;
    }

    public WyGoods getWy_goods() {
        return wy_goods;
    }

    public void setWy_goods(WyGoods wy_goods) {
        this.wy_goods = wy_goods;
    }

    public WyRecommendGoods getWy_recommendGoods() {
        return wy_recommendGoods;
    }

    public void setWy_recommendGoods(WyRecommendGoods wy_recommendGoods) {
        this.wy_recommendGoods = wy_recommendGoods;
    }
}
