/*
 * Supplies one plain text row per refund reason from the given list, using the platform's
 * simple_list_item_1 layout. The list is read on each call, so changes made to it show after
 * notifyDataSetChanged.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltabex.shops.bean.ReturnOrderBean;

import java.util.List;

/**
 * One row per refund reason, showing the reason text.
 */
public class AdapterDrawbackGoodsReason extends BaseAdapter {

    /**
     * Shared with the caller, not copied.
     */
    private List<ReturnOrderBean.DataBean.ReasonBean> list;

    /**
     * The context argument is not stored; rows take their context from the parent list.
     */
    public AdapterDrawbackGoodsReason(Context context, List<ReturnOrderBean.DataBean.ReasonBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows. getItem and getView still need a non-null list with a valid
        // position.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with the list's context, which carries the activity theme; the context
            // passed in is the Application.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1))
                .setText(String.valueOf(list.get(position).getOrder_return_reason_content()));
        return convertView;
    }
}
