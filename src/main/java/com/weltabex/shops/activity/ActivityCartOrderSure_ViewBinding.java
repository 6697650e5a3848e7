/*
 * Binds the order-confirmation activity's widgets to its fields by view id, and sends taps on
 * eight of those widgets to the activity's single onViewClicked handler. The constructor looks up
 * each view under a root view and casts it to the field's declared type. For clickable views it
 * also keeps the view in this object's own field, so that unbind can later detach its listener.
 * unbind may be called only once; afterwards the activity's view fields are null and no bound view
 * calls back into it.
 */
package com.weltabex.shops.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;
import com.weltabex.shops.widget.ListViewInScrollView;

/**
 * Implementing Unbinder lets the owner release every binding through one unbind call.
 */
public class ActivityCartOrderSure_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private ActivityCartOrderSure target;

  /**
   * These fields are kept only so unbind can remove the click listeners; the activity's own fields
   * for the same views are cleared separately.
   */
  private View relAddressView;
  private View llCanUsePointView;
  private View llCashCouponsView;
  private View llCouponsView;
  private View tvOrderSurePointSureView;
  private View tvPayMethodView;
  private View alFaPiaoView;
  private View tvCommitView;

  /**
   * The window's decor view is the search root, so the activity's content must already be set;
   * otherwise the required-view lookups fail.
   */
  public ActivityCartOrderSure_ViewBinding(ActivityCartOrderSure target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException naming the field
   * when an id is absent under source, and castView throws when the view has another type. The
   * string arguments only feed those error messages.
   */
  public ActivityCartOrderSure_ViewBinding(final ActivityCartOrderSure target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found once, cast into the activity field, stored
    // for unbind and given a listener.
    View view;
    target.waitLayout = Utils.findRequiredViewAsType(source, R.id.wait_layout, "field 'waitLayout'", LinearLayout.class);
    target.rel_has_address = Utils.findRequiredViewAsType(source, R.id.rel_has_address, "field 'rel_has_address'", RelativeLayout.class);
    target.ll_no_address = Utils.findRequiredViewAsType(source, R.id.ll_no_address, "field 'll_no_address'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_address, "field 'rel_address' and method 'onViewClicked'");
    target.rel_address = Utils.castView(view, R.id.rel_address, "field 'rel_address'", RelativeLayout.class);
    relAddressView = view;
    // DebouncingOnClickListener drops further clicks until the re-enable posted after the first
    // one has run, so a quick double tap yields one call. The listener captures the final target
    // parameter, not this.target, so it keeps calling the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, because all eight listeners share this one method, which
        // has to branch on the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_order_sure, "field 'listView'", ListViewInScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_can_use_point, "field 'll_can_use_point' and method 'onViewClicked'");
    target.ll_can_use_point = Utils.castView(view, R.id.ll_can_use_point, "field 'll_can_use_point'", LinearLayout.class);
    llCanUsePointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_can_use_point = Utils.findRequiredViewAsType(source, R.id.tv_can_use_point, "field 'tv_can_use_point'", TextView.class);
    target.ll_sum_point_deduction = Utils.findRequiredViewAsType(source, R.id.ll_sum_point_deduction, "field 'll_sum_point_deduction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_cash_coupons, "field 'll_cash_coupons' and method 'onViewClicked'");
    target.ll_cash_coupons = Utils.castView(view, R.id.ll_cash_coupons, "field 'll_cash_coupons'", LinearLayout.class);
    llCashCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_cash_coupons = Utils.findRequiredViewAsType(source, R.id.iv_cash_coupons, "field 'iv_cash_coupons'", AppCompatImageView.class);
    target.tv_cash_coupons = Utils.findRequiredViewAsType(source, R.id.tv_cash_coupons, "field 'tv_cash_coupons'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_Coupons, "field 'll_Coupons' and method 'onViewClicked'");
    target.ll_Coupons = Utils.castView(view, R.id.ll_Coupons, "field 'll_Coupons'", LinearLayout.class);
    llCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_coupons = Utils.findRequiredViewAsType(source, R.id.iv_coupons, "field 'iv_coupons'", AppCompatImageView.class);
    target.tv_Coupons = Utils.findRequiredViewAsType(source, R.id.tv_Coupons, "field 'tv_Coupons'", TextView.class);
    target.sum_point_deduction = Utils.findRequiredViewAsType(source, R.id.sum_point_deduction, "field 'sum_point_deduction'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_order_sure_point_sure, "field 'tv_order_sure_point_sure' and method 'onViewClicked'");
    target.tv_order_sure_point_sure = Utils.castView(view, R.id.tv_order_sure_point_sure, "field 'tv_order_sure_point_sure'", TextView.class);
    tvOrderSurePointSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id tv_order_pay_method feeds the field tvPayMethod; ids and field names differ
    // here and in later bindings, so a layout id change must be made in the R.id argument, not in
    // the field name.
    view = Utils.findRequiredView(source, R.id.tv_order_pay_method, "field 'tvPayMethod' and method 'onViewClicked'");
    target.tvPayMethod = Utils.castView(view, R.id.tv_order_pay_method, "field 'tvPayMethod'", TextView.class);
    tvPayMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFaPiao = Utils.findRequiredViewAsType(source, R.id.tv_order_fapiao, "field 'tvFaPiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.al_fapiao, "field 'alFaPiao' and method 'onViewClicked'");
    target.alFaPiao = Utils.castView(view, R.id.al_fapiao, "field 'alFaPiao'", RelativeLayout.class);
    alFaPiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvAllMoney'", TextView.class);
    // Stored in tvCommitView while the activity field is tvCommint; both refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_order_commit, "field 'tvCommint' and method 'onViewClicked'");
    target.tvCommint = Utils.castView(view, R.id.tv_order_commit, "field 'tvCommint'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivityCartOrderSure target = this.target;
    // A second unbind fails here, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder counts as unbound even if a later step in this
    // method throws.
    this.target = null;

    // Nulling the activity fields drops its references to the views, so activity code running
    // after unbind must not touch them.
    target.waitLayout = null;
    target.rel_has_address = null;
    target.ll_no_address = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserAddress = null;
    target.rel_address = null;
    target.listView = null;
    target.ll_can_use_point = null;
    target.tv_can_use_point = null;
    target.ll_sum_point_deduction = null;
    target.ll_cash_coupons = null;
    target.iv_cash_coupons = null;
    target.tv_cash_coupons = null;
    target.ll_Coupons = null;
    target.iv_coupons = null;
    target.tv_Coupons = null;
    target.sum_point_deduction = null;
    target.tv_order_sure_point_sure = null;
    target.tvPayMethod = null;
    target.tvFaPiao = null;
    target.alFaPiao = null;
    target.tvAllMoney = null;
    target.tvCommint = null;
    target.ll_empty_view = null;

    // Detaching the listeners stops the views from holding listeners that reference the activity;
    // the stored views are then released.
    relAddressView.setOnClickListener(null);
    relAddressView = null;
    llCanUsePointView.setOnClickListener(null);
    llCanUsePointView = null;
    llCashCouponsView.setOnClickListener(null);
    llCashCouponsView = null;
    llCouponsView.setOnClickListener(null);
    llCouponsView = null;
    tvOrderSurePointSureView.setOnClickListener(null);
    tvOrderSurePointSureView = null;
    tvPayMethodView.setOnClickListener(null);
    tvPayMethodView = null;
    alFaPiaoView.setOnClickListener(null);
    alFaPiaoView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
