/*
 * Connects ActivityGoodsDetail to its layout with ButterKnife, assigning twenty views to the
 * target's fields in the constructor and setting the same twenty back to null in unbind. Only
 * fields are bound, with no click handlers, so unbind has no listeners to detach. Each binding can
 * be unbound once.
 */
package com.weltabex.shops.activity.activity_goods_shop_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltabex.shops.R;
import com.weltabex.shops.widget.MyTabLayout;
import com.weltabex.shops.widget.good_detail.CustomViewPager;

/**
 * Binds ActivityGoodsDetail's views by id; every lookup is
 * required, so a missing id in the layout throws.
 */
public class ActivityGoodsDetail_ViewBinding implements Unbinder {
  private ActivityGoodsDetail target;

  public ActivityGoodsDetail_ViewBinding(ActivityGoodsDetail target) {
    // Looks in the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityGoodsDetail_ViewBinding(final ActivityGoodsDetail target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // iv_goods_back_1 and iv_goods_back, like right_img_1 and right_img below, are separate ids
    // bound to separate fields.
    target.ivBack_1 = Utils.findRequiredViewAsType(source, R.id.iv_goods_back_1, "field 'ivBack_1'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_goods_back, "field 'ivBack'", ImageView.class);
    target.popImg_1 = Utils.findRequiredViewAsType(source, R.id.right_img_1, "field 'popImg_1'", ImageView.class);
    target.popImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'popImg'", ImageView.class);
    target.good_detail_second = Utils.findRequiredViewAsType(source, R.id.good_detail_second, "field 'good_detail_second'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", RelativeLayout.class);
    // Bound as a plain View with no type check, unlike the other lookups.
    target.error_title_layout = Utils.findRequiredView(source, R.id.error_title_layout, "field 'error_title_layout'");
    target.error_title = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'error_title'", TextView.class);
    // error_layout must be a TextView in the layout, or the typed lookup throws.
    target.error_layout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'error_layout'", TextView.class);
    target.ALLike = Utils.findRequiredViewAsType(source, R.id.AL_like_goods, "field 'ALLike'", LinearLayout.class);
    target.btnLike = Utils.findRequiredViewAsType(source, R.id.btn_like_goods, "field 'btnLike'", ImageView.class);
    target.ALCustomer = Utils.findRequiredViewAsType(source, R.id.AL_customer_message, "field 'ALCustomer'", LinearLayout.class);
    target.ALPhone = Utils.findRequiredViewAsType(source, R.id.AL_customer_phone, "field 'ALPhone'", LinearLayout.class);
    target.ALCart = Utils.findRequiredViewAsType(source, R.id.AL_shopping_cart, "field 'ALCart'", LinearLayout.class);
    target.tvJoin2Cart = Utils.findRequiredViewAsType(source, R.id.tv_join_shopping_cart, "field 'tvJoin2Cart'", TextView.class);
    target.tvBuyNow = Utils.findRequiredViewAsType(source, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    target.tvFoucusGoods = Utils.findRequiredViewAsType(source, R.id.tv_focus_goods, "field 'tvFoucusGoods'", TextView.class);
    // The pager must be the app's CustomViewPager in the layout, not a plain ViewPager.
    target.pager = Utils.findRequiredViewAsType(source, R.id.goods_detail_viewpager, "field 'pager'", CustomViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MyTabLayout.class);
  }

  @Override
  public void unbind() {
    ActivityGoodsDetail target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.iv_back = null;
    target.ivBack_1 = null;
    target.ivBack = null;
    target.popImg_1 = null;
    target.popImg = null;
    target.good_detail_second = null;
    target.ll_title = null;
    target.error_title_layout = null;
    target.error_title = null;
    target.error_layout = null;
    target.ALLike = null;
    target.btnLike = null;
    target.ALCustomer = null;
    target.ALPhone = null;
    target.ALCart = null;
    target.tvJoin2Cart = null;
    target.tvBuyNow = null;
    target.tvFoucusGoods = null;
    target.pager = null;
    target.tabLayout = null;
  }
}
