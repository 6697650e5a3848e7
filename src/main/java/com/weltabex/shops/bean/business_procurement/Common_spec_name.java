/*
 * Holds two text values in slots _1 and _2; each setter stores its argument, and the matching
 * getter returns it, null until set.
 */
package com.weltabex.shops.bean.business_procurement;

public  class Common_spec_name {
    // field names match the JSON keys
    private String _1;
    private String _2;


    public void set_1(String first){
        this._1=first;
    }
    public String get_1(){
        return _1;
    }
    public void set_2(String second){
        this._2=second;
    }
    public String get_2(){
        return _2;
    }
}
