/*
 * Binds the views of a refund-detail screen into fields of the given RefundDetailActivity with
 * ButterKnife's runtime helpers, and sends taps on the cancel-refund view to its onViewClicked
 * method. The constructor assigns every field in one pass. unbind() nulls those fields, detaches
 * the single listener and marks the binding released, so a second call throws.
 */
package com.weltabex.shops.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  private RefundDetailActivity target;

  /**
   * Same View as target.cancelRefund, kept here because unbind() nulls the activity's field before
   * removing the listener.
   */
  private View cancelRefundClickView;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // The activity's content view must already be set, since lookups start at the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    // Three fields here are bound as plain View with no cast. The rest are cast to the named
    // widget type and throw IllegalStateException on a missing ID or a mismatched type.
    target.ll_order_detail = Utils.findRequiredView(source, R.id.ll_order_detail, "field 'll_order_detail'");
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goodsRecyclerView, "field 'goodsRecyclerView'", RecyclerView.class);
    target.ll_return_num = Utils.findRequiredView(source, R.id.ll_return_num, "field 'll_return_num'");
    target.line_num = Utils.findRequiredView(source, R.id.line_num, "field 'line_num'");
    target.order_refund_number = Utils.findRequiredViewAsType(source, R.id.tv_refund_order_number, "field 'order_refund_number'", TextView.class);
    target.order_refund_reason = Utils.findRequiredViewAsType(source, R.id.tv_refund_order_reason, "field 'order_refund_reason'", TextView.class);
    target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.tv_refund_order_money, "field 'order_refund_money'", TextView.class);
    target.order_refund_complain = Utils.findRequiredViewAsType(source, R.id.tv_refund_order_explain, "field 'order_refund_complain'", TextView.class);
    target.order_refund_order_state = Utils.findRequiredViewAsType(source, R.id.tv_refund_order_states, "field 'order_refund_order_state'", TextView.class);
    target.goodsPic = Utils.findRequiredViewAsType(source, R.id.iv_real_all_order_list_goods_pic, "field 'goodsPic'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.iv_real_all_order_list_goods_name, "field 'goodsName'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.iv_real_all_order_list_goods_price, "field 'goodsPrice'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.iv_real_all_order_list_goods_num, "field 'goodsNum'", TextView.class);
    target.tv_order_spce = Utils.findRequiredViewAsType(source, R.id.tv_order_spce, "field 'tv_order_spce'", TextView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.returnInfo = Utils.findRequiredViewAsType(source, R.id.returnInfo, "field 'returnInfo'", TextView.class);
    target.return_reason_images = Utils.findRequiredViewAsType(source, R.id.return_reason_images, "field 'return_reason_images'", LinearLayout.class);
    target.good_image1 = Utils.findRequiredViewAsType(source, R.id.good_image1, "field 'good_image1'", ImageView.class);
    target.good_image2 = Utils.findRequiredViewAsType(source, R.id.good_image2, "field 'good_image2'", ImageView.class);
    target.good_image3 = Utils.findRequiredViewAsType(source, R.id.good_image3, "field 'good_image3'", ImageView.class);
    // The only clickable view on this screen. It is fetched untyped so one object serves the typed
    // field, the saved reference and the listener.
    View view = Utils.findRequiredView(source, R.id.cancelRefund, "field 'cancelRefund' and method 'onViewClicked'");
    target.cancelRefund = Utils.castView(view, R.id.cancelRefund, "field 'cancelRefund'", TextView.class);
    cancelRefundClickView = view;
    // Debounced with a flag shared by all such listeners, so a second tap before the main thread
    // re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailActivity target = this.target;
    // Clearing target next turns a repeated unbind into this exception instead of a
    // NullPointerException on the already-null click-view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity sees null in every bound field, so it must not use them
    // once unbind() has run.
    target.ll_order_detail = null;
    target.goodsRecyclerView = null;
    target.ll_return_num = null;
    target.line_num = null;
    target.order_refund_number = null;
    target.order_refund_reason = null;
    target.order_refund_money = null;
    target.order_refund_complain = null;
    target.order_refund_order_state = null;
    target.goodsPic = null;
    target.goodsName = null;
    target.goodsPrice = null;
    target.goodsNum = null;
    target.tv_order_spce = null;
    target.tv_store_name = null;
    target.returnInfo = null;
    target.return_reason_images = null;
    target.good_image1 = null;
    target.good_image2 = null;
    target.good_image3 = null;
    target.cancelRefund = null;

    // Removing the listener releases its captured reference to the activity, so the view no longer
    // keeps the activity reachable.
    cancelRefundClickView.setOnClickListener(null);
    cancelRefundClickView = null;
  }
}
