// Replacement for the hongyang FlowLayout library (com.zhy.view.flowlayout, not served by any registry): only the members this app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FlowLayout filled from a TagAdapter. Each tag view is wrapped in a FrameLayout, and a tap on
 * it calls the OnTagClickListener with that wrapper, the tag's position and this layout.
 */
public class TagFlowLayout extends FlowLayout {

    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTag(adapter, i);
        }
    }

    private <T> void addTag(TagAdapter<T> adapter, final int position) {
        View tag = adapter.getView(this, position, adapter.getItem(position));
        // The wrapper takes the taps, so the tag view itself must not consume them.
        tag.setClickable(false);
        MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (tag.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams tagLp = (MarginLayoutParams) tag.getLayoutParams();
            lp.setMargins(tagLp.leftMargin, tagLp.topMargin, tagLp.rightMargin, tagLp.bottomMargin);
        } else {
            // A tag inflated without a parent has no margins; keep tags apart by 5dp.
            int margin = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
            lp.setMargins(margin, margin, margin, margin);
        }
        FrameLayout wrapper = new FrameLayout(getContext());
        wrapper.addView(tag);
        wrapper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            }
        });
        addView(wrapper, lp);
    }
}
