/*
 * Binds NSPayWebActivity's top-bar back view. The view is looked up in the decor view, which
 * throws if the id is missing, and gets a debounced listener that calls onViewClicked. The view is
 * kept so that unbind, which may run only once, can remove the listener.
 */
package com.weltabex.shops.activity.pay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;

public class NSPayWebActivity_ViewBinding implements Unbinder {
    private NSPayWebActivity target;

    private View view7f090238;

    public NSPayWebActivity_ViewBinding(NSPayWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NSPayWebActivity_ViewBinding(final NSPayWebActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f090238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NSPayWebActivity target = this.target;
        // A second unbind fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view7f090238.setOnClickListener(null);
        view7f090238 = null;
    }
}
