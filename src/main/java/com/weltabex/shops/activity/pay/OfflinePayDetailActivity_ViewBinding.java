/*
 * Connects the seven detail views of the payment bill screen to the activity's fields by id, with
 * each one cast to its widget type. unbind clears them all again and may run only once.
 */
package com.weltabex.shops.activity.pay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltabex.shops.R;

public class OfflinePayDetailActivity_ViewBinding implements Unbinder {
  private OfflinePayDetailActivity target;

  @UiThread
  public OfflinePayDetailActivity_ViewBinding(OfflinePayDetailActivity target) {
    // Looks up views from the window's decor view, so the activity's content view must already be
    // set. A missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflinePayDetailActivity_ViewBinding(OfflinePayDetailActivity target, View source) {
    this.target = target;

    target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shopLogo, "field 'shopLogo'", AppCompatImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", AppCompatTextView.class);
    target.cashAmount = Utils.findRequiredViewAsType(source, R.id.cashAmount, "field 'cashAmount'", AppCompatTextView.class);
    target.paymentTime = Utils.findRequiredViewAsType(source, R.id.paymentTime, "field 'paymentTime'", AppCompatTextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderId'", AppCompatTextView.class);
    target.pointPrice = Utils.findRequiredViewAsType(source, R.id.pointPrice, "field 'pointPrice'", AppCompatTextView.class);
    target.orderCouponPrice = Utils.findRequiredViewAsType(source, R.id.orderCouponPrice, "field 'orderCouponPrice'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflinePayDetailActivity target = this.target;
    // A second unbind throws here instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopLogo = null;
    target.shopName = null;
    target.cashAmount = null;
    target.paymentTime = null;
    target.orderId = null;
    target.pointPrice = null;
    target.orderCouponPrice = null;
  }
}
