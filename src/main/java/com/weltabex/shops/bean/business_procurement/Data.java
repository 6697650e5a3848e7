/*
 * Groups an int adv_id, one Defined_page_construction and a list of Cat_rows, each with a getter
 * and setter. The list is kept by reference, not copied.
 */
package com.weltabex.shops.bean.business_procurement;

import java.util.List;

public  class Data {
    /**
     * Primitive int, so it reads 0 when never set, and a real zero can't be told apart from an
     * absent value.
     */
    private int adv_id;
    private Defined_page_construction defined_page_construction;
    private List<Cat_rows> cat_rows;

    public void setAdv_id(int adv_id){
        this.adv_id=adv_id;
    }
    public int getAdv_id(){
        return adv_id;
    }
    public void setDefined_page_construction(Defined_page_construction defined_page_construction){
        this.defined_page_construction=defined_page_construction;
    }
    public Defined_page_construction getDefined_page_construction(){
        return defined_page_construction;
    }
    public void setCat_rows(List<Cat_rows> cat_rows){
        this.cat_rows=cat_rows;
    }
    public List<Cat_rows> getCat_rows(){
        return cat_rows;
    }

}
