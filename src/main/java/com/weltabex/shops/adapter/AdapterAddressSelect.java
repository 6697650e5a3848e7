/*
 * Supplies one plain text row per district item from the given list, using the platform's
 * simple_list_item_1 layout.
 */
package com.weltabex.shops.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltabex.shops.bean.BeanAddressLocationSelect;

import java.util.List;

/**
 * One row per district of the current level, showing its name.
 */
public class AdapterAddressSelect extends BaseAdapter {

    /**
     * Held by reference, so the caller changes the rows by editing this list and then calling
     * notifyDataSetChanged.
     */
    private List<BeanAddressLocationSelect.DataBean.ItemsBean> list;

    public AdapterAddressSelect(List<BeanAddressLocationSelect.DataBean.ItemsBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this assumes a non-null list and a position inside it.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only its text is reset below.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1))
                .setText(String.valueOf(list.get(position).getDistrict_name()));
        return convertView;
    }
}
