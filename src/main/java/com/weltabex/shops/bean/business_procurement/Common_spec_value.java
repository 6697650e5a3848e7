/*
 * Like Common_spec_name, but slot _1 holds a FourStringBean and _2 a SingleStringBean. Setters
 * keep the given reference, so later changes to those objects show through.
 */
package com.weltabex.shops.bean.business_procurement;

public  class Common_spec_value {
    // field names match the JSON keys
    private FourStringBean _1;
    private SingleStringBean _2;

    public void set_1(FourStringBean first){
        this._1=first;
    }
    public FourStringBean get_1(){
        return _1;
    }
    public void set_2(SingleStringBean second){
        this._2=second;
    }
    public SingleStringBean get_2(){
        return _2;
    }
}
