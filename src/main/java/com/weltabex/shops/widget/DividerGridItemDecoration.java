/*
 * Draws grid lines with the theme's listDivider drawable: getItemOffsets reserves room to the
 * right of and below each cell, and onDraw paints the drawable into that room. Columns are counted
 * with the GridLayoutManager's span count, or 1 for any other layout manager. When the theme has
 * no listDivider, both methods do nothing, so cells get no spacing at all.
 */
package com.weltabex.shops.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines from the theme's list divider (android:listDivider): one under every cell and one to
 * the right of every cell except the last column.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        // TypedArray.getDrawable returns null when the attribute is undefined; the null checks in
        // onDraw and getItemOffsets depend on this.
        divider = a.getDrawable(0);
        a.recycle();
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getBottom() + lp.bottomMargin;
            // Line along the cell's bottom, stretched by one divider width so it also fills the
            // corner under the vertical line.
            divider.setBounds(child.getLeft() - lp.leftMargin, bottom,
                    child.getRight() + lp.rightMargin + divider.getIntrinsicWidth(), bottom + divider.getIntrinsicHeight());
            divider.draw(c);
            int right = child.getRight() + lp.rightMargin;
            // Vertical line at the cell's right edge, spanning from its top margin to its bottom
            // margin.
            divider.setBounds(right, child.getTop() - lp.topMargin,
                    right + divider.getIntrinsicWidth(), child.getBottom() + lp.bottomMargin);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // Position -1 (a view with no adapter position) never counts as last. With 3 spans,
        // positions 2, 5 and 8 are last, because 3, 6 and 9 divide by 3.
        boolean lastColumn = position >= 0 && (position + 1) % spanCount(parent) == 0;
        outRect.set(0, 0, lastColumn ? 0 : divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
    }
}
