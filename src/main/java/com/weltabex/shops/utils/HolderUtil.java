package com.weltabex.shops.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * List-adapter view holder kept in the row's tag: each child is looked up by id once per row.
 */
public class HolderUtil {
    @SuppressWarnings("unchecked")
    public static <T extends View> T getView(View convertView, int id) {
        SparseArray<View> holder = (SparseArray<View>) convertView.getTag();
        if (holder == null) {
            holder = new SparseArray<View>();
            convertView.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = convertView.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}
