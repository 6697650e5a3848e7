package com.weltabex.shops.widget;

import android.content.Context;

/**
 * The theme's list divider (android:listDivider) after every row; orientation is the list's
 * (1 = vertical list, lines under rows). It is androidx's DividerItemDecoration under the app's
 * name.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    /**
     * androidx accepts only HORIZONTAL (0) or VERTICAL (1) here and throws for any other value.
     */
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
