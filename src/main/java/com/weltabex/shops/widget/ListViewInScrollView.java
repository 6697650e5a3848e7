/*
 * List view that measures with a very large AT_MOST height, so all its rows are laid out at full
 * height inside a scrolling parent. It records whether a measure pass is awaiting layout and
 * exposes that through isOnMeasure.
 */
package com.weltabex.shops.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewInScrollView extends ListView {

    private boolean isOnMeasure;

    public ListViewInScrollView(Context context) {
        super(context);

    }

    public ListViewInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ListViewInScrollView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Set before measuring and cleared in onLayout, so isOnMeasure reads true only between the
        // two passes.
        isOnMeasure = true;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                536870911, MeasureSpec.AT_MOST));

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        isOnMeasure = false;
        super.onLayout(changed, l, t, r, b);

    }

    public boolean isOnMeasure() {
        return isOnMeasure;
    }

}
