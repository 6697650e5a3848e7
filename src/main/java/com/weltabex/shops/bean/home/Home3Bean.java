package com.weltabex.shops.bean.home;

import java.util.List;

/**
 * home3 block: a grid of pictures.
 */
public class Home3Bean {

    /**
     * Same ItemBean as the carousel slides, so a change to ItemBean reaches both blocks.
     */
    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }
}
