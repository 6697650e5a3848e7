/*
 * Assigns the tab layout and pager of a MyCashCouponsActivity by resource id, and later sets both
 * back to null. The one-argument constructor searches the activity's window decor view, so the
 * content view must already be set. findRequiredViewAsType throws if an id is absent or the view
 * has another type.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weltabex.shops.R;

public class MyCashCouponsActivity_ViewBinding implements Unbinder {
    private MyCashCouponsActivity target;

    public MyCashCouponsActivity_ViewBinding(MyCashCouponsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCashCouponsActivity_ViewBinding(MyCashCouponsActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyCashCouponsActivity target = this.target;
        // The target is read and then cleared before the fields, so a second unbind throws instead
        // of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.mViewPager = null;
    }
}
