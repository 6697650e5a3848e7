package com.weltabex.shops.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A list that always takes the height of all its rows, for use inside a scrolling parent. It is
 * ListViewInScrollView under the name the goods-detail and shop-action screens use.
 */
public class MyListView extends ListViewInScrollView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        // Layout inflation uses this constructor. The height rule comes from ListViewInScrollView.
        super(context, attrs);
    }
}
