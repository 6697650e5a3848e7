/*
 * Connects the offline payment screen's views to the activity's fields and sends clicks on five of
 * those views to the activity's onViewsClick. The constructor looks up each view by id in the
 * source root and casts it where the field needs a typed widget. It also keeps its own reference
 * to each clickable view. unbind reverses all of this: it clears the activity's fields and removes
 * every click listener, and it may run only once per binding.
 */
package com.weltabex.shops.activity.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;

public class OfflinePayActivity_ViewBinding implements Unbinder {
  private OfflinePayActivity target;

  /**
   * These five references exist only so unbind can detach the listeners. iv_back, ll_cash_coupons
   * and commitOrder have no field on the activity, so these references are the only handle on
   * them.
   */
  private View rlAmount2ViewRef;
  private View llSumPointDeductionViewRef;
  private View ivBackViewRef;
  private View llCashCouponsViewRef;
  private View commitOrderViewRef;

  @UiThread
  public OfflinePayActivity_ViewBinding(OfflinePayActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    // Every required lookup throws if its id is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflinePayActivity_ViewBinding(final OfflinePayActivity target, View source) {
    this.target = target;

    // A single local is reused for each clickable view: the view is found, stored, then given its
    // listener before the next lookup.
    View view;
    target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shopLogo, "field 'shopLogo'", AppCompatImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", AppCompatTextView.class);
    target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
    target.tv_amount1 = Utils.findRequiredViewAsType(source, R.id.tv_amount1, "field 'tv_amount1'", AppCompatTextView.class);
    // Looked up once and used twice, as a typed field and as a click source. The message names
    // both uses so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.rl_amount2, "field 'rl_amount2' and method 'onViewsClick'");
    target.rl_amount2 = Utils.castView(view, R.id.rl_amount2, "field 'rl_amount2'", RelativeLayout.class);
    rlAmount2ViewRef = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, so a quick
    // double tap reaches onViewsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(p0);
      }
    });
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", AppCompatTextView.class);
    target.tv_can_use_point = Utils.findRequiredViewAsType(source, R.id.tv_can_use_point, "field 'tv_can_use_point'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sum_point_deduction, "field 'll_sum_point_deduction' and method 'onViewsClick'");
    // Stored without a cast, so the activity's field only needs to accept a plain View.
    target.ll_sum_point_deduction = view;
    llSumPointDeductionViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(p0);
      }
    });
    target.sum_point_deduction = Utils.findRequiredViewAsType(source, R.id.sum_point_deduction, "field 'sum_point_deduction'", AppCompatTextView.class);
    target.sum_coupon_deduction = Utils.findRequiredViewAsType(source, R.id.sum_coupon_deduction, "field 'sum_coupon_deduction'", AppCompatTextView.class);
    target.tv_markMessage = Utils.findRequiredViewAsType(source, R.id.tv_markMessage, "field 'tv_markMessage'", AppCompatEditText.class);
    target.sum_need_pay = Utils.findRequiredViewAsType(source, R.id.sum_need_pay, "field 'sum_need_pay'", AppCompatTextView.class);
    // Listener only: this id is bound to no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewsClick'");
    ivBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cash_coupons, "method 'onViewsClick'");
    llCashCouponsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(p0);
      }
    });
    // Debounced like the others, so a double tap on the commit view calls onViewsClick once.
    view = Utils.findRequiredView(source, R.id.commitOrder, "method 'onViewsClick'");
    commitOrderViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflinePayActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than touch fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopLogo = null;
    target.shopName = null;
    target.ll_amount = null;
    target.tv_amount1 = null;
    target.rl_amount2 = null;
    target.amount = null;
    target.tv_can_use_point = null;
    target.ll_sum_point_deduction = null;
    target.sum_point_deduction = null;
    target.sum_coupon_deduction = null;
    target.tv_markMessage = null;
    target.sum_need_pay = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener, and the null check above ensures this runs only once.
    rlAmount2ViewRef.setOnClickListener(null);
    rlAmount2ViewRef = null;
    llSumPointDeductionViewRef.setOnClickListener(null);
    llSumPointDeductionViewRef = null;
    ivBackViewRef.setOnClickListener(null);
    ivBackViewRef = null;
    llCashCouponsViewRef.setOnClickListener(null);
    llCashCouponsViewRef = null;
    commitOrderViewRef.setOnClickListener(null);
    commitOrderViewRef = null;
  }
}
