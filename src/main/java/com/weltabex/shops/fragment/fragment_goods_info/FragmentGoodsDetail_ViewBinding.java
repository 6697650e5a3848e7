/*
 * Binds 41 views from the fragment's inflated layout into fields of FragmentGoodsDetail, and
 * clears them again on unbind, under ButterKnife's Unbinder contract. The constructor looks up
 * each view by its resource id and casts it to the field's type. unbind drops the fragment
 * reference and sets each of those fields to null. The constructor must be given a root view that
 * holds every one of these ids, and unbind may run only once per binder.
 */
package com.weltabex.shops.fragment.fragment_goods_info;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.tabs.TabLayout;
import com.weltabex.shops.R;
import com.weltabex.shops.widget.MyListView;
import com.weltabex.shops.widget.SlideDetailsLayout;

public class FragmentGoodsDetail_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbind, and a null value afterwards marks the binding
   * as cleared.
   */
  private FragmentGoodsDetail target;

  public FragmentGoodsDetail_ViewBinding(FragmentGoodsDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, and the quoted field text only feeds that error message. Ids and field names do
    // not always match, as with goodsAdr bound to tv_goods_area_local, so look up a view by its
    // R.id rather than by its field name.
    target.banner = Utils.findRequiredViewAsType(source, R.id.shop_first_banner, "field 'banner'", BGABanner.class);
    target.tv_activities_money = Utils.findRequiredViewAsType(source, R.id.tv_activities_money, "field 'tv_activities_money'", TextView.class);
    target.tv_no_activities_money = Utils.findRequiredViewAsType(source, R.id.tv_no_activities_money, "field 'tv_no_activities_money'", TextView.class);
    target.tv_activities_tag = Utils.findRequiredViewAsType(source, R.id.tv_activities_tag, "field 'tv_activities_tag'", TextView.class);
    target.tv_activities_time_h = Utils.findRequiredViewAsType(source, R.id.tv_activities_time_h, "field 'tv_activities_time_h'", TextView.class);
    target.tv_activities_time_m = Utils.findRequiredViewAsType(source, R.id.tv_activities_time_m, "field 'tv_activities_time_m'", TextView.class);
    target.tv_activities_time_s = Utils.findRequiredViewAsType(source, R.id.tv_activities_time_s, "field 'tv_activities_time_s'", TextView.class);
    target.ll_activities = Utils.findRequiredViewAsType(source, R.id.ll_activities, "field 'll_activities'", LinearLayout.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsName'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'goodsPrice'", TextView.class);
    target.tv_old = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'tv_old'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'oldPrice'", TextView.class);
    target.tv_wear_price = Utils.findRequiredViewAsType(source, R.id.tv_wear_price, "field 'tv_wear_price'", TextView.class);
    target.tv_express_price = Utils.findRequiredViewAsType(source, R.id.tv_express_price, "field 'tv_express_price'", TextView.class);
    target.goodsAdr = Utils.findRequiredViewAsType(source, R.id.tv_goods_area_local, "field 'goodsAdr'", TextView.class);
    target.isHaveGood = Utils.findRequiredViewAsType(source, R.id.isHaveGood, "field 'isHaveGood'", TextView.class);
    // mSendAddress and the other RelativeLayout rows bound here are containers rather than text
    // views, so the layout must declare them as RelativeLayout or a subclass of it.
    target.mSendAddress = Utils.findRequiredViewAsType(source, R.id.goods_details_sendAddress, "field 'mSendAddress'", RelativeLayout.class);
    target.goodsSales = Utils.findRequiredViewAsType(source, R.id.tv_goods_sale, "field 'goodsSales'", TextView.class);
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    target.discountLimit = Utils.findRequiredViewAsType(source, R.id.discountLimit, "field 'discountLimit'", TextView.class);
    target.saleCondition = Utils.findRequiredViewAsType(source, R.id.saleCondition, "field 'saleCondition'", TextView.class);
    target.linear_promotional_info = Utils.findRequiredViewAsType(source, R.id.linear_promotional_info, "field 'linear_promotional_info'", RelativeLayout.class);
    target.tv_promotional_title = Utils.findRequiredViewAsType(source, R.id.tv_promotional_title, "field 'tv_promotional_title'", TextView.class);
    target.tv_voucher_title = Utils.findRequiredViewAsType(source, R.id.tv_voucher_title, "field 'tv_voucher_title'", TextView.class);
    target.linear_voucher_info = Utils.findRequiredViewAsType(source, R.id.linear_voucher_info, "field 'linear_voucher_info'", RelativeLayout.class);
    target.goodsDsNum = Utils.findRequiredViewAsType(source, R.id.tv_discuss_num, "field 'goodsDsNum'", TextView.class);
    // listView must be a MyListView and sv_container a SlideDetailsLayout in the layout. The cast
    // checks against those classes, so swapping either for a plain framework widget makes binding
    // throw.
    target.listView = Utils.findRequiredViewAsType(source, R.id.dis_listview, "field 'listView'", MyListView.class);
    target.discuss_display = Utils.findRequiredViewAsType(source, R.id.discuss_display, "field 'discuss_display'", LinearLayout.class);
    target.tv_comment_more = Utils.findRequiredViewAsType(source, R.id.tv_comment_more, "field 'tv_comment_more'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'shopName'", TextView.class);
    target.goShop = Utils.findRequiredViewAsType(source, R.id.go_to_shop_relative, "field 'goShop'", RelativeLayout.class);
    target.shopDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'shopDesc'", TextView.class);
    target.shopService = Utils.findRequiredViewAsType(source, R.id.tv_service_point, "field 'shopService'", TextView.class);
    // shopDeiver is bound to tv_goods_send_speed. The field keeps this spelling, so code that uses
    // it elsewhere must match it exactly.
    target.shopDeiver = Utils.findRequiredViewAsType(source, R.id.tv_goods_send_speed, "field 'shopDeiver'", TextView.class);
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'flBanner'", FrameLayout.class);
    // This TabLayout is the Material Components class, and the layout must use that class or a
    // subclass for the cast to succeed.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.noComment = Utils.findRequiredViewAsType(source, R.id.noComment, "field 'noComment'", TextView.class);
    target.goods_details_property = Utils.findRequiredViewAsType(source, R.id.goods_details_property, "field 'goods_details_property'", RelativeLayout.class);
    target.sv_container = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'sv_container'", SlideDetailsLayout.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.detailText = Utils.findRequiredViewAsType(source, R.id.detailText, "field 'detailText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the field be cleared before the view fields are reset
    // through the local.
    FragmentGoodsDetail target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the binder no longer holds the fragment once unbind
    // returns.
    this.target = null;

    // Nulling each view field lets the inflated views be collected while the fragment object
    // itself lives on. Any code that touches these fields after unbind will find null.
    target.banner = null;
    target.tv_activities_money = null;
    target.tv_no_activities_money = null;
    target.tv_activities_tag = null;
    target.tv_activities_time_h = null;
    target.tv_activities_time_m = null;
    target.tv_activities_time_s = null;
    target.ll_activities = null;
    target.goodsName = null;
    target.goodsPrice = null;
    target.tv_old = null;
    target.oldPrice = null;
    target.tv_wear_price = null;
    target.tv_express_price = null;
    target.goodsAdr = null;
    target.isHaveGood = null;
    target.mSendAddress = null;
    target.goodsSales = null;
    target.ll_num = null;
    target.discountLimit = null;
    target.saleCondition = null;
    target.linear_promotional_info = null;
    target.tv_promotional_title = null;
    target.tv_voucher_title = null;
    target.linear_voucher_info = null;
    target.goodsDsNum = null;
    target.listView = null;
    target.discuss_display = null;
    target.tv_comment_more = null;
    target.shopName = null;
    target.goShop = null;
    target.shopDesc = null;
    target.shopService = null;
    target.shopDeiver = null;
    target.flBanner = null;
    target.tabLayout = null;
    target.noComment = null;
    target.goods_details_property = null;
    target.sv_container = null;
    target.tv_goods_num = null;
    // This is the last of the 41 resets. A field added to the constructor needs a matching reset
    // here, or unbind leaves a stale view reference behind.
    target.detailText = null;
  }
}
