/*
 * Connects ReturnTypeChooseActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view id, stores the view in the activity's field and wires the four
 * clickable ids to OnClickViews. unbind reverses both, nulling the fields and removing the
 * listeners. Views that carry listeners are also kept here, so unbind can clear them after the
 * activity's fields are nulled.
 */
package com.weltabex.shops.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;

public class ReturnTypeChooseActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target marks the bindings as already cleared.
   */
  private ReturnTypeChooseActivity target;

  private View viewRefundReturnLayout;

  private View viewOnlyReturnLayout;

  private View viewContactSeller;

  private View viewCallPhone;

  public ReturnTypeChooseActivity_ViewBinding(ReturnTypeChooseActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnTypeChooseActivity_ViewBinding(final ReturnTypeChooseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the layout lacks the id, or, for
    // the typed form, if the view is of another class.
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goodsRecyclerView, "field 'goodsRecyclerView'", RecyclerView.class);
    target.ll_order_detail = Utils.findRequiredView(source, R.id.ll_order_detail, "field 'll_order_detail'");
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_real_all_order_list_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.iv_real_all_order_list_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tv_order_spce = Utils.findRequiredViewAsType(source, R.id.tv_order_spce, "field 'tv_order_spce'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.iv_real_all_order_list_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.iv_real_all_order_list_goods_num, "field 'goodsNum'", TextView.class);
    // refundReturnLayout is both a field and a click source, so it is stored in the target and in
    // this class.
    view = Utils.findRequiredView(source, R.id.refundReturnLayout, "field 'refundReturnLayout' and method 'OnClickViews'");
    target.refundReturnLayout = view;
    viewRefundReturnLayout = view;
    // The debouncing listener drops taps that arrive before it re-enables itself, then forwards
    // the view to OnClickViews.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickViews(p0);
      }
    });
    target.refundReturnLine = Utils.findRequiredView(source, R.id.refundReturnLine, "field 'refundReturnLine'");
    target.ll_contact = Utils.findRequiredView(source, R.id.ll_contact, "field 'll_contact'");
    // onlyReturnLayout, contactSeller and callPhone have only click bindings, so no activity field
    // is set for them.
    view = Utils.findRequiredView(source, R.id.onlyReturnLayout, "method 'OnClickViews'");
    viewOnlyReturnLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactSeller, "method 'OnClickViews'");
    viewContactSeller = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.callPhone, "method 'OnClickViews'");
    viewCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickViews(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnTypeChooseActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsRecyclerView = null;
    target.ll_order_detail = null;
    target.ivGoodsPic = null;
    target.tvGoodsName = null;
    target.tv_order_spce = null;
    target.tvGoodsPrice = null;
    target.goodsNum = null;
    target.refundReturnLayout = null;
    target.refundReturnLine = null;
    target.ll_contact = null;

    // Listeners are removed through the views held here, because the activity's fields no longer
    // reference them.
    viewRefundReturnLayout.setOnClickListener(null);
    viewRefundReturnLayout = null;
    viewOnlyReturnLayout.setOnClickListener(null);
    viewOnlyReturnLayout = null;
    viewContactSeller.setOnClickListener(null);
    viewContactSeller = null;
    viewCallPhone.setOnClickListener(null);
    viewCallPhone = null;
  }
}
