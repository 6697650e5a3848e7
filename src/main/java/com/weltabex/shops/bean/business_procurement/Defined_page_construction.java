/*
 * Gathers five section objects and three lists of Strings, with one get/set pair each. All start
 * as null. Setters keep the reference given, so a caller's later changes to a list or section show
 * through the getter.
 */
package com.weltabex.shops.bean.business_procurement;

import java.util.List;

public  class Defined_page_construction {
    private Staff_benefit staff_benefit;
    private Must_buy must_buy;
    private Hot hot;
    private Brand_choice brand_choice;
    private Recommend recommend;
    /**
     * The three banner lists are separate fields, set independently. A getter can return null, so
     * check before iterating; an empty list is a different case from null.
     */
    private List<String> banner_1;
    private List<String> banner_2;
    private List<String> banner_3;

    public void setStaff_benefit(Staff_benefit staff_benefit){
        this.staff_benefit=staff_benefit;
    }
    public Staff_benefit getStaff_benefit(){
        return staff_benefit;
    }
    public void setMust_buy(Must_buy must_buy){
        this.must_buy=must_buy;
    }
    public Must_buy getMust_buy(){
        return must_buy;
    }
    public void setHot(Hot hot){
        this.hot=hot;
    }
    public Hot getHot(){
        return hot;
    }
    public void setBrand_choice(Brand_choice brand_choice){
        this.brand_choice=brand_choice;
    }
    public Brand_choice getBrand_choice(){
        return brand_choice;
    }
    public void setRecommend(Recommend recommend){
        this.recommend=recommend;
    }
    public Recommend getRecommend(){
        return recommend;
    }
    public void setBanner_1(List<String> banner_1){
        this.banner_1=banner_1;
    }
    public List<String> getBanner_1(){
        return banner_1;
    }
    public void setBanner_2(List<String> banner_2){
        this.banner_2=banner_2;
    }
    public List<String> getBanner_2(){
        return banner_2;
    }
    public void setBanner_3(List<String> banner_3){
        this.banner_3=banner_3;
    }
    public List<String> getBanner_3(){
        return banner_3;
    }

}
