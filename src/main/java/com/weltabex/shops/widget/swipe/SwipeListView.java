/*
 * A list whose rows can all be swiped open. dispatchTouchEvent gives each event to a SwipeHelper
 * first and forwards it to the list only when the helper returns PASS. An observer on the current
 * adapter closes the open row when the data changes or is invalidated.
 */
package com.weltabex.shops.widget.swipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView whose rows can be swiped left to uncover their action buttons (see SwipeHelper for the
 * row layout it expects). An open row closes when the adapter's data changes.
 */
public class SwipeListView extends ListView {

    private final SwipeHelper helper;
    private ListAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Resets without animation, since the open row's view may now show another item.
            helper.close(false);
        }

        @Override
        public void onInvalidated() {
            helper.close(false);
        }
    };

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new SwipeHelper(this, new SwipeHelper.RowFilter() {
            @Override
            public boolean canSwipe(int position) {
                // Every row is swipeable; rows with no visible button are still skipped, because
                // SwipeHelper finds their menu width is zero.
                return true;
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregisters from the previous adapter so only the current adapter's changes close rows.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        super.setAdapter(adapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int result = helper.onTouch(ev);
        if (result == SwipeHelper.PASS) {
            return super.dispatchTouchEvent(ev);
        }
        if (result == SwipeHelper.TAKE_OVER) {
            // On TAKE_OVER, a cancelled copy of the event clears the list's pressed row and
            // pending click before the helper takes over the drag.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
        }
        // True for CONSUME and TAKE_OVER, so the rest of the gesture stays with the helper.
        return true;
    }
}
