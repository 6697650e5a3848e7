package com.weltabex.shops.adapter;

import android.content.Context;

import com.weltabex.shops.bean.BeanShopNewGoods;

import java.util.List;

/**
 * The shop's new-goods grid. It is AdapterShopAllGoods fixed in grid mode
 * (item_shop_all_goods_gridview), with the same OnItemClickListener.
 */
public class AdapterShopNewGoods extends AdapterShopAllGoods {

    /**
     * The grid mode is set inside the constructor, so rows are always bound in grid mode.
     */
    public AdapterShopNewGoods(Context context, List<BeanShopNewGoods.DataBean.ItemsBean> list) {
        super(context, list);
        switchMode(true);
    }
}
