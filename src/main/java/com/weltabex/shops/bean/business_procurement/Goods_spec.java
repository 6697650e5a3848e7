/*
 * Groups four nested objects, of types I_1, I_2, I_12 and I_42, each null until its setter runs.
 */
package com.weltabex.shops.bean.business_procurement;

public class Goods_spec {

    /**
     * Setters store references as given, so changes to a nested object show through this spec.
     */
    private I_1 i_1;
    private I_2 i_2;
    private I_12 i_12;
    private I_42 i_42;

    public I_1 getI_1() {
        return i_1;
    }

    public void setI_1(I_1 i_1) {
        this.i_1 = i_1;
    }

    public void setI_2(I_2 i_2) {
        this.i_2 = i_2;
    }

    public I_2 getI_2() {
        return i_2;
    }

    public I_12 getI_12() {
        return i_12;
    }

    public void setI_12(I_12 i_12) {
        this.i_12 = i_12;
    }

    public I_42 getI_42() {
        return i_42;
    }

    public void setI_42(I_42 i_42) {
        this.i_42 = i_42;
    }
}
