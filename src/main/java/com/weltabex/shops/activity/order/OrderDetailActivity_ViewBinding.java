/*
 * Binds the views of an order-detail screen into fields of the given OrderDetailActivity with
 * ButterKnife's runtime helpers, and sends taps on ten of those views to the activity's
 * onViewClicked method. The constructor looks up each view by resource ID under a root view, casts
 * it to the field's type and writes it straight into the activity. Views that take clicks are also
 * kept in private fields here, because unbind() nulls the activity's fields first and still needs
 * the views afterward to detach their listeners. unbind() may run once per binding; a second call
 * throws.
 */
package com.weltabex.shops.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;
import com.weltabex.shops.widget.ListViewInScrollView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind() sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * Each *ClickView field holds the same View object as the matching activity field. It is kept
   * here so unbind() can remove the click listener after the activity's fields are nulled, and the
   * nine fields below follow the same pattern.
   */
  private View cancelOrderFormClickView;

  private View goPaymentClickView;

  private View receiveExtendClickView;

  private View lookLogisticsClickView;

  private View sureReceiveGoodsClickView;

  private View evaluateGoodsClickView;

  private View orderDeleteClickView;

  private View ARShopClickView;

  private View messageClickView;

  private View phoneClickView;

  /**
   * Looks up views under the window's decor view, so the activity's content view must already be
   * set. Otherwise each required lookup fails with an IllegalStateException that names the missing
   * field.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. target is final because the anonymous click listeners below
   * capture it, and each listener keeps a reference to the activity until unbind() removes it.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused for every clickable view, because the raw View is needed both for the typed field
    // cast and for attaching the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the ID is absent under source or the
    // view has the wrong type, with the quoted description in the message. A layout missing any of
    // these IDs therefore fails at bind time rather than with a later NullPointerException.
    target.waitLayout = Utils.findRequiredViewAsType(source, R.id.wait_layout, "field 'waitLayout'", LinearLayout.class);
    target.order_state_left = Utils.findRequiredViewAsType(source, R.id.order_state_left, "field 'order_state_left'", TextView.class);
    target.orderStateReason = Utils.findRequiredViewAsType(source, R.id.tv_order_state_reason, "field 'orderStateReason'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressTime = Utils.findRequiredViewAsType(source, R.id.tv_address_time, "field 'tvAddressTime'", TextView.class);
    target.receiveName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_name, "field 'receiveName'", TextView.class);
    target.orderPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_phone, "field 'orderPhone'", TextView.class);
    // Untyped lookup: the field receives a plain View, so no type is checked for this ID.
    target.ll_virtual_hide = Utils.findRequiredView(source, R.id.ll_virtual_hide, "field 'll_virtual_hide'");
    target.iv_address = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'iv_address'", TextView.class);
    target.orderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address, "field 'orderAddress'", TextView.class);
    target.orderDetailBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'orderDetailBill'", TextView.class);
    target.orderDetailPaymentStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style, "field 'orderDetailPaymentStyle'", TextView.class);
    target.orderDetailShopName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_store_name, "field 'orderDetailShopName'", TextView.class);
    target.listViewInScrollView = Utils.findRequiredViewAsType(source, R.id.lv_order_detail, "field 'listViewInScrollView'", ListViewInScrollView.class);
    target.orderDetailFee = Utils.findRequiredViewAsType(source, R.id.tv_order_fee, "field 'orderDetailFee'", TextView.class);
    target.orderDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'orderDetailMoney'", TextView.class);
    target.orderDetailOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'orderDetailOrderNum'", TextView.class);
    target.orderDetailOrderCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_order_creat_time, "field 'orderDetailOrderCreatTime'", TextView.class);
    target.orderDetailOrderPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_time, "field 'orderDetailOrderPaymentTime'", TextView.class);
    target.orderDetailShipmentsTime = Utils.findRequiredViewAsType(source, R.id.tv_order_shipments_time, "field 'orderDetailShipmentsTime'", TextView.class);
    target.orderDetailFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_order_finish_time, "field 'orderDetailFinishTime'", TextView.class);
    // Clickable views are fetched untyped first so that one object can be cast into the field,
    // remembered for unbind() and given a listener. The description names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order_form, "field 'cancelOrderForm' and method 'onViewClicked'");
    target.cancelOrderForm = Utils.castView(view, R.id.tv_cancel_order_form, "field 'cancelOrderForm'", TextView.class);
    cancelOrderFormClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click has
    // not yet been re-enabled on the main thread. Its enabled flag is shared by all instances, so
    // a rapid tap on one button also suppresses a tap on any other bound button until the
    // re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All ten clickable views call this same method with the tapped view, so onViewClicked
        // must tell them apart from the view it receives.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order_go_payment, "field 'goPayment' and method 'onViewClicked'");
    target.goPayment = Utils.castView(view, R.id.tv_my_order_go_payment, "field 'goPayment'", TextView.class);
    goPaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order_receive_extend, "field 'tv_my_order_receive_extend' and method 'onViewClicked'");
    target.tv_my_order_receive_extend = Utils.castView(view, R.id.tv_my_order_receive_extend, "field 'tv_my_order_receive_extend'", TextView.class);
    receiveExtendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order_look_logistics, "field 'lookLogistics' and method 'onViewClicked'");
    target.lookLogistics = Utils.castView(view, R.id.tv_my_order_look_logistics, "field 'lookLogistics'", TextView.class);
    lookLogisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order_sure_receive_goods, "field 'sureReceiveGoods' and method 'onViewClicked'");
    target.sureReceiveGoods = Utils.castView(view, R.id.tv_my_order_sure_receive_goods, "field 'sureReceiveGoods'", TextView.class);
    sureReceiveGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order_evaluate, "field 'evaluateGoods' and method 'onViewClicked'");
    target.evaluateGoods = Utils.castView(view, R.id.tv_my_order_evaluate, "field 'evaluateGoods'", TextView.class);
    evaluateGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order_delete, "field 'orderDelete' and method 'onViewClicked'");
    target.orderDelete = Utils.castView(view, R.id.tv_my_order_delete, "field 'orderDelete'", TextView.class);
    orderDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three views are bound for display only, and no listener is attached to them.
    target.tv_my_order_return_all_0 = Utils.findRequiredViewAsType(source, R.id.tv_my_order_return_all_0, "field 'tv_my_order_return_all_0'", TextView.class);
    target.tv_my_order_return_all_1 = Utils.findRequiredViewAsType(source, R.id.tv_my_order_return_all_1, "field 'tv_my_order_return_all_1'", TextView.class);
    target.tv_my_order_return_all_2 = Utils.findRequiredViewAsType(source, R.id.tv_my_order_return_all_2, "field 'tv_my_order_return_all_2'", TextView.class);
    target.relWaitPayBottom = Utils.findRequiredViewAsType(source, R.id.rel_wait_pay_bottom, "field 'relWaitPayBottom'", RelativeLayout.class);
    target.rel_wait_send_bottom = Utils.findRequiredViewAsType(source, R.id.rel_wait_send_bottom, "field 'rel_wait_send_bottom'", RelativeLayout.class);
    target.relWaitGetBottom = Utils.findRequiredViewAsType(source, R.id.rel_wait_get_bottom, "field 'relWaitGetBottom'", RelativeLayout.class);
    // This field is bound as LinearLayout while the neighbouring rel* fields are RelativeLayout.
    // Each cast must match the widget actually in the layout, or binding throws.
    target.relWaitCommentBottom = Utils.findRequiredViewAsType(source, R.id.rel_wait_comment_bottom, "field 'relWaitCommentBottom'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'layoutBottom'", LinearLayout.class);
    target.relLogistics = Utils.findRequiredViewAsType(source, R.id.rel_logistics, "field 'relLogistics'", RelativeLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.topText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'topText'", TextView.class);
    target.topRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'topRightText'", TextView.class);
    target.iv_order_state = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'iv_order_state'", ImageView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.orderArraw = Utils.findRequiredViewAsType(source, R.id.order_arraw, "field 'orderArraw'", ImageView.class);
    target.paymentStyle = Utils.findRequiredViewAsType(source, R.id.payment_style, "field 'paymentStyle'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    // The tappable area here is a RelativeLayout and the next two are LinearLayouts. Any View can
    // take the listener, so the cast only has to match the field type.
    view = Utils.findRequiredView(source, R.id.AR_shop, "field 'ARShop' and method 'onViewClicked'");
    target.ARShop = Utils.castView(view, R.id.AR_shop, "field 'ARShop'", RelativeLayout.class);
    ARShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only fields bound after the last click handler. Like every lookup above they are
    // required, so a missing ID aborts the binding partway, leaving earlier fields and listeners
    // already assigned.
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv_order_total = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tv_order_total'", TextView.class);
    target.tv_welfare = Utils.findRequiredViewAsType(source, R.id.tv_welfare, "field 'tv_welfare'", TextView.class);
    target.tv_business = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tv_business'", TextView.class);
    target.tv_cash_coupons = Utils.findRequiredViewAsType(source, R.id.tv_cash_coupons, "field 'tv_cash_coupons'", TextView.class);
    target.tv_coupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'tv_coupons'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvMessageNO = Utils.findRequiredViewAsType(source, R.id.tv_message_no, "field 'tvMessageNO'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Because target is cleared on the next line, a second call lands here and throws, instead of
    // failing on the already-null click-view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that touches these fields gets null, so the activity must not use them once
    // unbind() has run.
    target.waitLayout = null;
    target.order_state_left = null;
    target.orderStateReason = null;
    target.tvAddress = null;
    target.tvAddressTime = null;
    target.receiveName = null;
    target.orderPhone = null;
    target.ll_virtual_hide = null;
    target.iv_address = null;
    target.orderAddress = null;
    target.orderDetailBill = null;
    target.orderDetailPaymentStyle = null;
    target.orderDetailShopName = null;
    target.listViewInScrollView = null;
    target.orderDetailFee = null;
    target.orderDetailMoney = null;
    target.orderDetailOrderNum = null;
    target.orderDetailOrderCreatTime = null;
    target.orderDetailOrderPaymentTime = null;
    target.orderDetailShipmentsTime = null;
    target.orderDetailFinishTime = null;
    target.cancelOrderForm = null;
    target.goPayment = null;
    target.tv_my_order_receive_extend = null;
    target.lookLogistics = null;
    target.sureReceiveGoods = null;
    target.evaluateGoods = null;
    target.orderDelete = null;
    target.tv_my_order_return_all_0 = null;
    target.tv_my_order_return_all_1 = null;
    target.tv_my_order_return_all_2 = null;
    target.relWaitPayBottom = null;
    target.rel_wait_send_bottom = null;
    target.relWaitGetBottom = null;
    target.relWaitCommentBottom = null;
    target.layoutBottom = null;
    target.relLogistics = null;
    target.progress = null;
    target.ivBack = null;
    target.topText = null;
    target.topRightText = null;
    target.iv_order_state = null;
    target.ivCar = null;
    target.orderArraw = null;
    target.paymentStyle = null;
    target.ivShop = null;
    target.ARShop = null;
    target.llMessage = null;
    target.llPhone = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv_order_total = null;
    target.tv_welfare = null;
    target.tv_business = null;
    target.tv_cash_coupons = null;
    target.tv_coupons = null;
    target.tvMessage = null;
    target.tvMessageNO = null;

    // Detaching each listener drops the anonymous listener and its captured reference to the
    // activity. The private fields are used here because the activity's copies were nulled above.
    cancelOrderFormClickView.setOnClickListener(null);
    cancelOrderFormClickView = null;
    goPaymentClickView.setOnClickListener(null);
    goPaymentClickView = null;
    receiveExtendClickView.setOnClickListener(null);
    receiveExtendClickView = null;
    lookLogisticsClickView.setOnClickListener(null);
    lookLogisticsClickView = null;
    sureReceiveGoodsClickView.setOnClickListener(null);
    sureReceiveGoodsClickView = null;
    evaluateGoodsClickView.setOnClickListener(null);
    evaluateGoodsClickView = null;
    orderDeleteClickView.setOnClickListener(null);
    orderDeleteClickView = null;
    ARShopClickView.setOnClickListener(null);
    ARShopClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
  }
}
