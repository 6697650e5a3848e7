/*
 * Does for VemPayActivity what ButterKnife generates: it finds each bound view by id and assigns
 * it to the matching field. Clicks on back, change_point and commit are routed to onViewsClick
 * through DebouncingOnClickListener, which drops a tap that arrives while another click is being
 * handled. The three clickable views are kept so that unbind can remove their listeners, and
 * unbind then clears every bound field and the target.
 */
package com.weltabex.shops.activity.pay;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;

public class VemPayActivity_ViewBinding implements Unbinder {
  private VemPayActivity target;

  private View viewIvBack;

  private View viewChangePoint;

  private View viewCommit;

  /**
   * Uses the window's decor view as the root, so this constructor only works after the activity's
   * content view is set.
   */
  public VemPayActivity_ViewBinding(VemPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VemPayActivity_ViewBinding(final VemPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type throws, and the message names the
    // field.
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", AppCompatTextView.class);
    target.tv_mid = Utils.findRequiredViewAsType(source, R.id.tv_mid, "field 'tv_mid'", AppCompatTextView.class);
    target.good_image = Utils.findRequiredViewAsType(source, R.id.good_image, "field 'good_image'", AppCompatImageView.class);
    target.good_name = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'good_name'", AppCompatTextView.class);
    target.good_spec = Utils.findRequiredViewAsType(source, R.id.good_spec, "field 'good_spec'", AppCompatTextView.class);
    target.good_price = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'good_price'", AppCompatTextView.class);
    target.tv_point_type = Utils.findRequiredViewAsType(source, R.id.tv_point_type, "field 'tv_point_type'", AppCompatTextView.class);
    target.point_can_use = Utils.findRequiredViewAsType(source, R.id.point_can_use, "field 'point_can_use'", AppCompatTextView.class);
    target.point_pay = Utils.findRequiredViewAsType(source, R.id.point_pay, "field 'point_pay'", AppCompatTextView.class);
    target.pay_amount = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'pay_amount'", AppCompatTextView.class);
    target.point_pay_desc = Utils.findRequiredViewAsType(source, R.id.point_pay_desc, "field 'point_pay_desc'", AppCompatTextView.class);
    target.good_shipment = Utils.findRequiredView(source, R.id.good_shipment, "field 'good_shipment'");
    target.ll_good_info = Utils.findRequiredView(source, R.id.ll_good_info, "field 'll_good_info'");
    target.ll_pay = Utils.findRequiredView(source, R.id.ll_pay, "field 'll_pay'");
    target.good_image1 = Utils.findRequiredViewAsType(source, R.id.good_image1, "field 'good_image1'", AppCompatImageView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", AppCompatTextView.class);
    // The same view is also a tap target, so it is kept in a field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewsClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_point, "method 'onViewsClick'");
    viewChangePoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewsClick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VemPayActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop_name = null;
    target.tv_mid = null;
    target.good_image = null;
    target.good_name = null;
    target.good_spec = null;
    target.good_price = null;
    target.tv_point_type = null;
    target.point_can_use = null;
    target.point_pay = null;
    target.pay_amount = null;
    target.point_pay_desc = null;
    target.good_shipment = null;
    target.ll_good_info = null;
    target.ll_pay = null;
    target.good_image1 = null;
    target.second = null;

    // Removing the listeners stops late clicks from reaching the activity after its view fields
    // have been set to null.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewChangePoint.setOnClickListener(null);
    viewChangePoint = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
