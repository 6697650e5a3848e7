/*
 * Shows a list of product properties anchored to the bottom of the screen, with one row per map
 * entry giving its key and value. The constructor copies the map's keys and values into two
 * parallel lists. The inner adapter reads both lists by the same position to fill each row.
 */
package com.weltabex.shops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.utils.HolderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodPropertyDialog extends Dialog {
    private Context context;

    private View mContainerView;
    private ListViewAdapter adapter;
    private ListView listView;
    private List<String> propertyKeys;
    private List<String> propertyValues;

    public GoodPropertyDialog(Context context, HashMap<String, String> properties) {
        super(context, R.style.PropertyDialogTheme);
        this.context = context;
        // keySet and values walk the same unmodified map, so index i of each list comes from the
        // same entry. HashMap gives no sorted or insertion order, so the rows appear in the map's
        // iteration order.
        propertyKeys = new ArrayList<>(properties.keySet());
        propertyValues = new ArrayList<>(properties.values());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContainerView = getLayoutInflater().inflate(R.layout.dialog_good_property, null);
        // A minimum width far beyond any screen makes the content as wide as the window allows, so
        // the sheet spans the screen instead of wrapping its rows.
        mContainerView.setMinimumWidth(10000);
        setContentView(mContainerView);
        listView = mContainerView.findViewById(R.id.listView);
        adapter = new ListViewAdapter();
        listView.setAdapter(adapter);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    private class ListViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count comes from the values list, which is always the same size as the keys
            // list.
            return propertyValues.size();
        }

        @Override
        public Object getItem(int i) {
            return propertyValues.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated only when no recycled view is passed in; otherwise the old row
            // is refilled with the entry at i.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_listview_good_property, null);
            }
            TextView propertyKey = (TextView) HolderUtil.getView(view, R.id.propertyKey);
            TextView propertyValue = (TextView) HolderUtil.getView(view, R.id.propertyValue);
            propertyKey.setText(propertyKeys.get(i));
            propertyValue.setText(propertyValues.get(i));
            return view;
        }
    }
}
