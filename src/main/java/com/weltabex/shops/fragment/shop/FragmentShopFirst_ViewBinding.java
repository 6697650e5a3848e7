/*
 * Connects a FragmentShopFirst to the views of its inflated layout and later releases them,
 * through ButterKnife's Unbinder interface. The constructor looks up each required view by id in
 * source, casts it to the type the fragment field expects and assigns it. It also attaches
 * debounced click listeners, and every one of them forwards to the fragment's single onViewClicked
 * method. The views that got listeners are kept in private fields so that unbind can detach those
 * listeners, and unbind then clears every fragment field; unbind may run only once per binding.
 */
package com.weltabex.shops.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.weltabex.shops.R;
import com.weltabex.shops.widget.MyGridView;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * released.
 */
public class FragmentShopFirst_ViewBinding implements Unbinder {
  private FragmentShopFirst target;

  /**
   * This and the seven view fields below keep each view that received a click listener. They are
   * read only in unbind, which needs them to remove those listeners.
   */
  private View layoutSort1View;

  private View tvShopFirstHengcollectView;

  private View tvShopFirstHengsellView;

  private View layoutItem21View;

  private View layoutItem22View;

  private View layoutItem31View;

  private View layoutItem32View;

  private View layoutItem33View;

  /**
   * source must be the root of a layout that contains every id looked up here. ButterKnife's
   * required lookups throw an IllegalStateException naming the quoted field or method when an id
   * is missing. The AsType and castView variants throw as well when the view has a different class
   * than the one asked for.
   */
  public FragmentShopFirst_ViewBinding(final FragmentShopFirst target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener, or only a listener.
    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ivGoods1 = Utils.findRequiredViewAsType(source, R.id.iv_goods_1, "field 'ivGoods1'", ImageView.class);
    target.tvGoodsSell1 = Utils.findRequiredViewAsType(source, R.id.tv_goods_sell_1, "field 'tvGoodsSell1'", TextView.class);
    target.tvGoodsPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_1, "field 'tvGoodsPrice1'", TextView.class);
    // layout_sort_1 is looked up once as a plain View and then cast for the field. The same
    // instance therefore serves the fragment field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.layout_sort_1, "field 'layoutSort1' and method 'onViewClicked'");
    target.layoutSort1 = Utils.castView(view, R.id.layout_sort_1, "field 'layoutSort1'", RelativeLayout.class);
    layoutSort1View = view;
    // DebouncingOnClickListener ignores a click that arrives before a re-enable step it posts to
    // the main thread has run, so a quick double tap yields one onViewClicked call. Every listener
    // in this constructor calls that same method, so onViewClicked has to tell its sources apart
    // by the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row-2 and row-3 image, sold-count and price views are bound only as plain fields. Their
    // clickable containers are wired separately near the end of the constructor.
    target.ivGoods21 = Utils.findRequiredViewAsType(source, R.id.iv_goods_2_1, "field 'ivGoods21'", ImageView.class);
    target.tvGoodsSell21 = Utils.findRequiredViewAsType(source, R.id.tv_goods_sell_2_1, "field 'tvGoodsSell21'", TextView.class);
    target.tvGoodsPrice21 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_2_1, "field 'tvGoodsPrice21'", TextView.class);
    target.ivGoods22 = Utils.findRequiredViewAsType(source, R.id.iv_goods_2_2, "field 'ivGoods22'", ImageView.class);
    target.tvGoodsSell22 = Utils.findRequiredViewAsType(source, R.id.tv_goods_sell_2_2, "field 'tvGoodsSell22'", TextView.class);
    target.tvGoodsPrice22 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_2_2, "field 'tvGoodsPrice22'", TextView.class);
    target.layoutSort2 = Utils.findRequiredViewAsType(source, R.id.layout_sort_2, "field 'layoutSort2'", LinearLayout.class);
    target.ivGoods31 = Utils.findRequiredViewAsType(source, R.id.iv_goods_3_1, "field 'ivGoods31'", ImageView.class);
    target.tvGoodsSell31 = Utils.findRequiredViewAsType(source, R.id.tv_goods_sell_3_1, "field 'tvGoodsSell31'", TextView.class);
    target.tvGoodsPrice31 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_3_1, "field 'tvGoodsPrice31'", TextView.class);
    target.ivGoods32 = Utils.findRequiredViewAsType(source, R.id.iv_goods_3_2, "field 'ivGoods32'", ImageView.class);
    target.tvGoodsSell32 = Utils.findRequiredViewAsType(source, R.id.tv_goods_sell_3_2, "field 'tvGoodsSell32'", TextView.class);
    target.tvGoodsPrice32 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_3_2, "field 'tvGoodsPrice32'", TextView.class);
    target.ivGoods33 = Utils.findRequiredViewAsType(source, R.id.iv_goods_3_3, "field 'ivGoods33'", ImageView.class);
    target.tvGoodsSell33 = Utils.findRequiredViewAsType(source, R.id.tv_goods_sell_3_3, "field 'tvGoodsSell33'", TextView.class);
    target.tvGoodsPrice33 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_3_3, "field 'tvGoodsPrice33'", TextView.class);
    target.layoutSort3 = Utils.findRequiredViewAsType(source, R.id.layout_sort_3, "field 'layoutSort3'", LinearLayout.class);
    target.gvShopFirst = Utils.findRequiredViewAsType(source, R.id.gv_shop_first, "field 'gvShopFirst'", MyGridView.class);
    // tv_shop_first_heng_collect and tv_shop_first_heng_sell follow the same pattern as
    // layout_sort_1: each becomes a typed fragment field and also forwards its clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_shop_first_heng_collect, "field 'tvShopFirstHengcollect' and method 'onViewClicked'");
    target.tvShopFirstHengcollect = Utils.castView(view, R.id.tv_shop_first_heng_collect, "field 'tvShopFirstHengcollect'", TextView.class);
    tvShopFirstHengcollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_first_heng_sell, "field 'tvShopFirstHengsell' and method 'onViewClicked'");
    target.tvShopFirstHengsell = Utils.castView(view, R.id.tv_shop_first_heng_sell, "field 'tvShopFirstHengsell'", TextView.class);
    tvShopFirstHengsellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.shop_first_banner, "field 'banner'", BGABanner.class);
    target.waitLayout = Utils.findRequiredViewAsType(source, R.id.wait_layout, "field 'waitLayout'", LinearLayout.class);
    target.ll_shop_recommend = Utils.findRequiredViewAsType(source, R.id.ll_shop_recommend, "field 'll_shop_recommend'", LinearLayout.class);
    target.LL_tv_shop_first_heng = Utils.findRequiredViewAsType(source, R.id.LL_tv_shop_first_heng, "field 'LL_tv_shop_first_heng'", LinearLayout.class);
    // line1 and line2 are assigned the plain View results of findRequiredView with no cast.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    // The five layout_item containers get listeners but no fragment field. The fragment never
    // holds them, and the only reference kept is the private field that unbind uses.
    view = Utils.findRequiredView(source, R.id.layout_item_2_1, "method 'onViewClicked'");
    layoutItem21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_item_2_2, "method 'onViewClicked'");
    layoutItem22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_item_3_1, "method 'onViewClicked'");
    layoutItem31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_item_3_2, "method 'onViewClicked'");
    layoutItem32View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_item_3_3, "method 'onViewClicked'");
    layoutItem33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once: a second call finds target already null and throws
   * IllegalStateException. After this returns, every view field of the fragment reads null, so
   * fragment code that touches them after unbind must check for null first.
   */
  @Override
  public void unbind() {
    // Copied into a local so the fragment's fields can still be cleared after this.target is
    // nulled.
    FragmentShopFirst target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.ivGoods1 = null;
    target.tvGoodsSell1 = null;
    target.tvGoodsPrice1 = null;
    target.layoutSort1 = null;
    target.ivGoods21 = null;
    target.tvGoodsSell21 = null;
    target.tvGoodsPrice21 = null;
    target.ivGoods22 = null;
    target.tvGoodsSell22 = null;
    target.tvGoodsPrice22 = null;
    target.layoutSort2 = null;
    target.ivGoods31 = null;
    target.tvGoodsSell31 = null;
    target.tvGoodsPrice31 = null;
    target.ivGoods32 = null;
    target.tvGoodsSell32 = null;
    target.tvGoodsPrice32 = null;
    target.ivGoods33 = null;
    target.tvGoodsSell33 = null;
    target.tvGoodsPrice33 = null;
    target.layoutSort3 = null;
    target.gvShopFirst = null;
    target.tvShopFirstHengcollect = null;
    target.tvShopFirstHengsell = null;
    target.banner = null;
    target.waitLayout = null;
    target.ll_shop_recommend = null;
    target.LL_tv_shop_first_heng = null;
    target.line1 = null;
    target.line2 = null;

    // Each anonymous listener holds the fragment through the captured target parameter. Removing
    // the listener cuts that link from the view back to the fragment, and nulling the field
    // afterwards means the binding no longer holds the view either.
    layoutSort1View.setOnClickListener(null);
    layoutSort1View = null;
    tvShopFirstHengcollectView.setOnClickListener(null);
    tvShopFirstHengcollectView = null;
    tvShopFirstHengsellView.setOnClickListener(null);
    tvShopFirstHengsellView = null;
    layoutItem21View.setOnClickListener(null);
    layoutItem21View = null;
    layoutItem22View.setOnClickListener(null);
    layoutItem22View = null;
    layoutItem31View.setOnClickListener(null);
    layoutItem31View = null;
    layoutItem32View.setOnClickListener(null);
    layoutItem32View = null;
    layoutItem33View.setOnClickListener(null);
    layoutItem33View = null;
  }
}
