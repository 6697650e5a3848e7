/*
 * Pairs one brand ItemBean with one Adv holding four rectangle sections; the two are independent,
 * nullable fields.
 */
package com.weltabex.shops.bean.home;

public class Home6ItemData {
    private ItemBean brand;
    private Adv adv;

    public ItemBean getBrand() {
        return brand;
    }

    public void setBrand(ItemBean brand) {
        this.brand = brand;
    }

    public Adv getAdv() {
        return adv;
    }

    public void setAdv(Adv adv) {
        this.adv = adv;
    }
}
