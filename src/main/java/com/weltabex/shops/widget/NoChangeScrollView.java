/*
 * Scroll view that never scrolls by itself to bring a focused or requested child rectangle on
 * screen, because the computed delta is always zero. Scroll callbacks still come from
 * MyScrollView.
 */
package com.weltabex.shops.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

public class NoChangeScrollView extends MyScrollView {


    public NoChangeScrollView(Context context) {
        super(context);
    }

    public NoChangeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoChangeScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }
}
