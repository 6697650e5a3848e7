/*
 * Connects VenueActivity to its layout with ButterKnife: the constructor looks up six views into
 * the target's fields and routes taps on ll_empty_view and iv_back to the target's onViewClicked.
 * The two clickable views are also kept here so unbind can detach their listeners after clearing
 * the target's fields. unbind may run only once per binding.
 */
package com.weltabex.shops.activity;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;
import com.weltabex.shops.widget.NoChangeScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds VenueActivity's views and click handlers by id; every lookup is
 * required, so a missing id in the layout throws.
 */
public class VenueActivity_ViewBinding implements Unbinder {
  private VenueActivity target;

  /**
   * Held only so unbind can remove the listeners; iv_back has no field on the target.
   */
  private View llEmptyViewView;
  private View ivBackView;

  public VenueActivity_ViewBinding(VenueActivity target) {
    // Searches the whole window, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VenueActivity_ViewBinding(final VenueActivity target, View source) {
    this.target = target;

    View view;
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", AppCompatImageView.class);
    target.LL_homeF_data = Utils.findRequiredViewAsType(source, R.id.LL_homeF_data, "field 'LL_homeF_data'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.home_sc, "field 'scrollView'", NoChangeScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.top_text = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'top_text'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    view = Utils.findRequiredView(source, R.id.ll_empty_view, "field 'll_empty_view' and method 'onViewClicked'");
    target.ll_empty_view = view;
    llEmptyViewView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // current one, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VenueActivity target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_img = null;
    target.LL_homeF_data = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.top_text = null;
    target.toolbar = null;
    target.ll_empty_view = null;

    // The listeners capture target, so removing them stops these views from keeping the activity
    // referenced.
    llEmptyViewView.setOnClickListener(null);
    llEmptyViewView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
