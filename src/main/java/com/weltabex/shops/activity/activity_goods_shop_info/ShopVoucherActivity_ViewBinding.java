/*
 * Looks up the voucher screen's title text, voucher list and empty-state text under a root view
 * and stores them on a ShopVoucherActivity. It also sends clicks on the back button to that
 * activity's onViewClicked through a debouncing listener. The one-argument constructor uses the
 * activity window's decor view as the root. unbind reverses the binding and may run only once per
 * instance.
 */
package com.weltabex.shops.activity.activity_goods_shop_info;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;

public class ShopVoucherActivity_ViewBinding implements Unbinder {
  private ShopVoucherActivity target;

  private View ivBackView;

  @UiThread
  public ShopVoucherActivity_ViewBinding(ShopVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopVoucherActivity_ViewBinding(final ShopVoucherActivity target, View source) {
    this.target = target;

    View view;
    target.topText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'topText'", TextView.class);
    target.lvVoucher = Utils.findRequiredViewAsType(source, R.id.lv_voucher, "field 'lvVoucher'", ListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The back button is only clicked, never stored on the activity, so it is kept here for unbind
    // to detach its listener.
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
  @CallSuper
  public void unbind() {
    ShopVoucherActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topText = null;
    target.lvVoucher = null;
    target.tvEmpty = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
