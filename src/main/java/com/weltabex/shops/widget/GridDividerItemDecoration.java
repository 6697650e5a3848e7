package com.weltabex.shops.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of `space` pixels between the cells of a grid (none at the outer left and right
 * edges), painted in `color`.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(int space, int color) {
        this.space = space;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Other layout managers count as one column, which gives no left or right gap.
        int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as an item being removed, gets no offset.
        if (position < 0) {
            return;
        }
        // The column assumes each item takes one span.
        int column = position % spanCount;
        // Splits the gaps so every cell keeps the same width.
        outRect.left = column * space / spanCount;
        // With space 30 and 3 spans, the left/right gaps are 0/20, 10/10 and 20/0. Every cell
        // gives up 20 px.
        outRect.right = space - (column + 1) * space / spanCount;
        // Every row, the last included, gets a gap underneath.
        outRect.bottom = space;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The decorated bounds take in the offsets and margins set by getItemOffsets.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // The four strips between the decorated bounds and the cell itself.
            c.drawRect(bounds.left, bounds.top, child.getLeft(), bounds.bottom, paint);
            c.drawRect(child.getRight(), bounds.top, bounds.right, bounds.bottom, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), bounds.bottom, paint);
            c.drawRect(child.getLeft(), bounds.top, child.getRight(), child.getTop(), paint);
        }
    }
}
