/*
 * Event carrying one flag, isShowCart, set at construction and changeable afterwards through
 * setShowCart.
 */
package com.weltabex.shops.event;

public class ChangeShoppingCartEvent {
    boolean isShowCart;

    public ChangeShoppingCartEvent(boolean isShowCart){
        this.isShowCart = isShowCart;
    }

    public boolean isShowCart(){
        return isShowCart;
    }

    public void setShowCart(boolean showCart) {
        isShowCart = showCart;
    }
}
