package com.weltabex.shops.adapter.recycler;

import android.content.Context;

import java.util.List;

/**
 * Single-layout adapter: every row inflates layoutId and is filled by the subclass's convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    /**
     * viewType is ignored: every row uses the one layout given at construction.
     */
    @Override
    protected int getItemLayoutId(int viewType) {
        return mLayoutId;
    }
}
