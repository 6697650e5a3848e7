/*
 * Binds a HomeFragment's banner, scroll, refresh, message and search views to its fields through
 * ButterKnife. Clicks on four views (the empty view, the zxing image, the search bar and the
 * message area) go to the fragment's onViewClicked. Each of those four is stored both on the
 * fragment and in a private field here, because unbind detaches listeners after it has nulled the
 * fragment's copies. A second unbind call throws.
 */
package com.weltabex.shops.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.weltabex.shops.R;
import com.weltabex.shops.widget.FloatView;
import com.weltabex.shops.widget.NoChangeScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * This field and the next three are private copies of the clickable views, kept only so that
   * unbind can remove their listeners.
   */
  private View llEmptyView;

  private View zxingImageView;

  private View homeSearchView;

  private View relMessageView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'banner'", BGABanner.class);
    // The description names both the field and the method, so the error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.ll_empty_view, "field 'll_empty_view' and method 'onViewClicked'");
    // The plain View is assigned without a cast, so the fragment's ll_empty_view field must be
    // typed as View or a supertype.
    target.ll_empty_view = view;
    llEmptyView = view;
    // The empty view shares onViewClicked with the other three sources, and the handler receives
    // the tapped View as its only way to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.LL_homeF_data = Utils.findRequiredViewAsType(source, R.id.LL_homeF_data, "field 'LL_homeF_data'", LinearLayout.class);
    // waitLayout is looked up untyped, so any view class with this id is accepted.
    target.waitLayout = Utils.findRequiredView(source, R.id.wait_layout, "field 'waitLayout'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.home_sc, "field 'scrollView'", NoChangeScrollView.class);
    view = Utils.findRequiredView(source, R.id.zxingImage, "field 'zxingImage' and method 'onViewClicked'");
    // The raw View gets the listener, and castView checks the class separately for the field,
    // failing with the field's name instead of a bare ClassCastException.
    target.zxingImage = Utils.castView(view, R.id.zxingImage, "field 'zxingImage'", ImageView.class);
    zxingImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_home_search, "field 're_home_search' and method 'onViewClicked'");
    target.re_home_search = Utils.castView(view, R.id.re_home_search, "field 're_home_search'", RelativeLayout.class);
    homeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.ivMessageWhite = Utils.findRequiredViewAsType(source, R.id.iv_message_white, "field 'ivMessageWhite'", ImageView.class);
    // ll_search is bound only as a field here, with no listener.
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    // A wrong class for any of these ids makes the constructor throw partway through, and the
    // fields and listeners already set stay in place.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_message, "field 'rel_message' and method 'onViewClicked'");
    target.rel_message = Utils.castView(view, R.id.rel_message, "field 'rel_message'", RelativeLayout.class);
    relMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.floatView = Utils.findRequiredViewAsType(source, R.id.floatView, "field 'floatView'", FloatView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Nulling target first makes this check reject any repeat call before the private views,
    // already null by then, are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every fragment field the constructor set, so the fragment holds no views once its
    // layout is gone.
    target.banner = null;
    target.ll_empty_view = null;
    target.LL_homeF_data = null;
    target.waitLayout = null;
    target.scrollView = null;
    target.zxingImage = null;
    target.re_home_search = null;
    target.ivMessage = null;
    target.ivMessageWhite = null;
    target.ll_search = null;
    target.refreshLayout = null;
    target.rel_message = null;
    target.floatView = null;

    // The private copies are still set at this point, which is what lets the listeners be removed
    // after the fragment's own fields were nulled.
    llEmptyView.setOnClickListener(null);
    llEmptyView = null;
    zxingImageView.setOnClickListener(null);
    zxingImageView = null;
    homeSearchView.setOnClickListener(null);
    homeSearchView = null;
    relMessageView.setOnClickListener(null);
    relMessageView = null;
  }
}
