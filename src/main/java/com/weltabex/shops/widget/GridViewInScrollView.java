/*
 * Grid view that offers its parent a very large AT_MOST height, so it measures every row and can
 * sit at full height inside a scrolling container. It also tracks whether a measure pass is still
 * waiting for its layout pass.
 */
package com.weltabex.shops.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

//定义内容滑动的GridView
public class GridViewInScrollView extends GridView {

    public GridViewInScrollView(Context context) {
        super(context);
    }

    public GridViewInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewInScrollView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * True from the start of onMeasure until onLayout runs, and false before the first measure, so
     * a caller can tell that measuring has happened but layout has not.
     */
    private boolean isOnMeasure;

    public boolean isOnMeasure() {
        return isOnMeasure;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        isOnMeasure = true;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                536870911, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        isOnMeasure = false;
        super.onLayout(changed, left, top, right, bottom);
    }

}
