/*
 * Binds a HomeFragment1 layout to its fragment with ButterKnife. The constructor finds seven views
 * by id and assigns them to the fragment's fields. It then attaches debounced click listeners to
 * the search and scan views, and both forward to the fragment's onViewsClick. unbind undoes both
 * steps and may run only once per binding.
 */
package com.weltabex.shops.fragment.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;
import com.weltabex.shops.widget.FloatView;
import com.weltabex.shops.widget.MyNestedScrollView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HomeFragment1_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; a null value marks the binding as already cleared.
   */
  private HomeFragment1 target;

  /**
   * The search and scan views have no field on the fragment, so they are kept here for unbind to
   * detach their listeners.
   */
  private View llSearchView;

  private View llScanView;

  public HomeFragment1_ViewBinding(final HomeFragment1 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if source lacks the id or the view has another class,
    // so the layout must contain all of these.
    target.companyLogo = Utils.findRequiredViewAsType(source, R.id.companyLogo, "field 'companyLogo'", AppCompatImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", AppCompatImageView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.floatView = Utils.findRequiredViewAsType(source, R.id.floatView, "field 'floatView'", FloatView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewsClick'");
    llSearchView = view;
    // The debouncing listener ignores a repeat tap that arrives before the main thread re-enables
    // clicks, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan, "method 'onViewsClick'");
    llScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment1 target = this.target;
    // target is cleared before anything else, so a second call fails here and never reaches the
    // null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyLogo = null;
    target.refreshLayout = null;
    target.header = null;
    target.rl_top = null;
    target.scrollView = null;
    target.rootLayout = null;
    target.floatView = null;

    // The anonymous listeners capture the fragment, so left in place they would keep it reachable
    // through these views.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llScanView.setOnClickListener(null);
    llScanView = null;
  }
}
