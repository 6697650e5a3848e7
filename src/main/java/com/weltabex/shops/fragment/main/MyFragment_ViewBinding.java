/*
 * Binds MyFragment's profile page with ButterKnife. The constructor finds eighteen views by id for
 * the fragment's fields and attaches debounced click listeners to twenty views, each forwarding
 * the clicked View to the fragment's single onViewsClick. Seven clickable views (the message icon,
 * the avatar and the five order-status rows) are also fragment fields; the other thirteen are held
 * only here. unbind nulls every fragment field, then detaches and drops all twenty listeners, and
 * throws if called a second time.
 */
package com.weltabex.shops.fragment.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null means this binding has already been
   * undone.
   */
  private MyFragment target;

  /**
   * This and the nineteen View fields below each hold one view that carries a listener. Thirteen
   * of those views have no fragment field. The other seven lose their fragment field before
   * listeners are removed, so unbind can reach all twenty only through these.
   */
  private View messageView;

  private View userHeadView;

  private View orderWaitPayView;

  private View orderWaitShipView;

  private View orderWaitReceiveView;

  private View orderWaitEvaluationView;

  private View orderReturnView;

  private View settingView;

  private View productCollectionView;

  private View shopCollectionView;

  private View recentlyViewedView;

  private View orderAllView;

  private View myCollectView;

  private View addressManagerView;

  private View stationLetterView;

  private View buyingAreaView;

  private View exchangeCenterView;

  private View giftCertificateExchangeView;

  private View offlinePaymentView;

  private View myInvitationLinkView;

  /**
   * source must contain every id used below with the expected class. The first missing or
   * mismatched view throws, leaving the fragment partly bound: earlier fields are set and later
   * views have no listener.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused as scratch for each clickable lookup, holding the raw View that receives the listener
    // and is copied into the matching private field.
    View view;
    target.ll_setting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
    // The untyped lookup gives the raw View for the listener, and castView then checks the class
    // separately for the field, failing with the field's name if message is not an
    // AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.message, "field 'message' and method 'onViewsClick'");
    target.message = Utils.castView(view, R.id.message, "field 'message'", AppCompatImageView.class);
    messageView = view;
    // Every listener in this constructor calls onViewsClick, so the View argument is the only
    // thing that distinguishes the twenty sources. Debouncing drops a second tap that lands before
    // the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    // The avatar follows the same pattern as message: a typed fragment field, a private raw copy
    // and a listener.
    view = Utils.findRequiredView(source, R.id.user_head, "field 'user_head' and method 'onViewsClick'");
    target.user_head = Utils.castView(view, R.id.user_head, "field 'user_head'", AppCompatImageView.class);
    userHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    // The user name and identity texts are display-only and get no listener.
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", AppCompatTextView.class);
    target.user_identity = Utils.findRequiredViewAsType(source, R.id.user_identity, "field 'user_identity'", AppCompatTextView.class);
    // The five order-status rows each need both a cast fragment field and a private View copy.
    // Adding a row means adding both, plus the matching two lines in unbind.
    view = Utils.findRequiredView(source, R.id.ll_order_wait_pay, "field 'll_order_wait_pay' and method 'onViewsClick'");
    target.ll_order_wait_pay = Utils.castView(view, R.id.ll_order_wait_pay, "field 'll_order_wait_pay'", LinearLayout.class);
    orderWaitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_wait_ship, "field 'll_order_wait_ship' and method 'onViewsClick'");
    target.ll_order_wait_ship = Utils.castView(view, R.id.ll_order_wait_ship, "field 'll_order_wait_ship'", LinearLayout.class);
    orderWaitShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_wait_receive, "field 'll_order_wait_receive' and method 'onViewsClick'");
    target.ll_order_wait_receive = Utils.castView(view, R.id.ll_order_wait_receive, "field 'll_order_wait_receive'", LinearLayout.class);
    orderWaitReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_wait_evaluation, "field 'll_order_wait_evaluation' and method 'onViewsClick'");
    target.ll_order_wait_evaluation = Utils.castView(view, R.id.ll_order_wait_evaluation, "field 'll_order_wait_evaluation'", LinearLayout.class);
    orderWaitEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    // The return row is the last clickable view that also has a fragment field; every clickable
    // view bound after the counters below exists only in a private field.
    view = Utils.findRequiredView(source, R.id.ll_order_return, "field 'll_order_return' and method 'onViewsClick'");
    target.ll_order_return = Utils.castView(view, R.id.ll_order_return, "field 'll_order_return'", LinearLayout.class);
    orderReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    // Counters, customer-service views and the welfare container are fields only and take no
    // clicks here.
    target.product_collection_num = Utils.findRequiredViewAsType(source, R.id.product_collection_num, "field 'product_collection_num'", AppCompatTextView.class);
    target.shop_collection_num = Utils.findRequiredViewAsType(source, R.id.shop_collection_num, "field 'shop_collection_num'", AppCompatTextView.class);
    target.recently_viewed_num = Utils.findRequiredViewAsType(source, R.id.recently_viewed_num, "field 'recently_viewed_num'", AppCompatTextView.class);
    target.unlook_msg_num = Utils.findRequiredViewAsType(source, R.id.unlook_msg_num, "field 'unlook_msg_num'", AppCompatTextView.class);
    target.cs_img_m = Utils.findRequiredViewAsType(source, R.id.cs_img_m, "field 'cs_img_m'", LinearLayout.class);
    target.cs_img_desc = Utils.findRequiredViewAsType(source, R.id.cs_img_desc, "field 'cs_img_desc'", AppCompatTextView.class);
    target.cs_img = Utils.findRequiredViewAsType(source, R.id.cs_img, "field 'cs_img'", AppCompatImageView.class);
    target.ll_my_welfare = Utils.findRequiredViewAsType(source, R.id.ll_my_welfare, "field 'll_my_welfare'", LinearLayout.class);
    // R.id.setting is a different id from ll_setting bound above. Only this one is clickable, and
    // it has no fragment field, so its description names just the method.
    view = Utils.findRequiredView(source, R.id.setting, "method 'onViewsClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    // From here to the end, each row follows the same three steps: look the view up untyped, keep
    // it privately, and attach a listener forwarding to onViewsClick.
    view = Utils.findRequiredView(source, R.id.ll_product_collection, "method 'onViewsClick'");
    productCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_collection, "method 'onViewsClick'");
    shopCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recently_viewed, "method 'onViewsClick'");
    recentlyViewedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    // The all-orders entry gets its own click-only view, separate from the five status rows bound
    // as fields.
    view = Utils.findRequiredView(source, R.id.ll_order_all, "method 'onViewsClick'");
    orderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_collect, "method 'onViewsClick'");
    myCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_manager, "method 'onViewsClick'");
    addressManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_station_letter, "method 'onViewsClick'");
    stationLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buying_area, "method 'onViewsClick'");
    buyingAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exchange_center, "method 'onViewsClick'");
    exchangeCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gift_certificate_exchange, "method 'onViewsClick'");
    giftCertificateExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_offline_payment, "method 'onViewsClick'");
    offlinePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    // The invitation-link row is the twentieth and last listener; unbind must detach exactly the
    // set attached here.
    view = Utils.findRequiredView(source, R.id.ll_my_invitation_link, "method 'onViewsClick'");
    myInvitationLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Because target was nulled on the first call, any repeat call throws here rather than failing
    // on the already-null private views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These eighteen assignments mirror the constructor's field bindings one for one. A field left
    // out would keep a reference to a view from a layout that no longer exists.
    target.ll_setting = null;
    target.message = null;
    target.user_head = null;
    target.user_name = null;
    target.user_identity = null;
    target.ll_order_wait_pay = null;
    target.ll_order_wait_ship = null;
    target.ll_order_wait_receive = null;
    target.ll_order_wait_evaluation = null;
    target.ll_order_return = null;
    target.product_collection_num = null;
    target.shop_collection_num = null;
    target.recently_viewed_num = null;
    target.unlook_msg_num = null;
    target.cs_img_m = null;
    target.cs_img_desc = null;
    target.cs_img = null;
    target.ll_my_welfare = null;

    // Each listener is removed before its view reference is dropped, since nulling the field first
    // would leave nothing to clear the listener on. A listener left attached would keep the
    // fragment reachable through the view.
    messageView.setOnClickListener(null);
    messageView = null;
    userHeadView.setOnClickListener(null);
    userHeadView = null;
    orderWaitPayView.setOnClickListener(null);
    orderWaitPayView = null;
    orderWaitShipView.setOnClickListener(null);
    orderWaitShipView = null;
    orderWaitReceiveView.setOnClickListener(null);
    orderWaitReceiveView = null;
    orderWaitEvaluationView.setOnClickListener(null);
    orderWaitEvaluationView = null;
    orderReturnView.setOnClickListener(null);
    orderReturnView = null;
    // The thirteen click-only views start here; their listeners are reachable only through these
    // private fields.
    settingView.setOnClickListener(null);
    settingView = null;
    productCollectionView.setOnClickListener(null);
    productCollectionView = null;
    shopCollectionView.setOnClickListener(null);
    shopCollectionView = null;
    recentlyViewedView.setOnClickListener(null);
    recentlyViewedView = null;
    orderAllView.setOnClickListener(null);
    orderAllView = null;
    myCollectView.setOnClickListener(null);
    myCollectView = null;
    addressManagerView.setOnClickListener(null);
    addressManagerView = null;
    stationLetterView.setOnClickListener(null);
    stationLetterView = null;
    buyingAreaView.setOnClickListener(null);
    buyingAreaView = null;
    exchangeCenterView.setOnClickListener(null);
    exchangeCenterView = null;
    giftCertificateExchangeView.setOnClickListener(null);
    giftCertificateExchangeView = null;
    offlinePaymentView.setOnClickListener(null);
    offlinePaymentView = null;
    // The last of the twenty pairs; after it, this binding holds no view or fragment references.
    myInvitationLinkView.setOnClickListener(null);
    myInvitationLinkView = null;
  }
}
