/*
 * Binds `ReClassifyActivity`'s views. The constructor finds each required view by id, assigns ten
 * fields, and attaches debounced click listeners to five views. All five listeners forward to the
 * single `target.onViewClicked(View)`, so that method must tell them apart by view. References to
 * the clickable views are kept so `unbind` can detach their listeners after nulling the fields.
 */
package com.weltabex.shops.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReClassifyActivity_ViewBinding implements Unbinder {
  private ReClassifyActivity target;

  /**
   * Holds the clicked view separately from the field so `unbind` can remove its listener after the
   * field is nulled. The same applies to the four view fields below.
   */
  private View llSynthesizeView;

  private View tvXiaoLiangView;

  private View ivQieHuanView;

  private View rightImgView;

  private View moreView;

  public ReClassifyActivity_ViewBinding(ReClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReClassifyActivity_ViewBinding(final ReClassifyActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.tvSynthesizeTop = Utils.findRequiredViewAsType(source, R.id.tv_shop_synthesize, "field 'tvSynthesizeTop'", TextView.class);
    target.iv_zonghe_arrowred = Utils.findRequiredViewAsType(source, R.id.iv_shopAll_zonghe_arrowred, "field 'iv_zonghe_arrowred'", ImageView.class);
    View view;
    // `findRequiredView` returns a plain `View` for the listener. `castView` then checks it
    // against `LinearLayout` for the field, with the description string used in the error message.
    view = Utils.findRequiredView(source, R.id.ll_shop_synthesize, "field 'llSynthesize' and method 'onViewClicked'");
    target.llSynthesize = Utils.castView(view, R.id.ll_shop_synthesize, "field 'llSynthesize'", LinearLayout.class);
    llSynthesizeView = view;
    // Butter Knife's `DebouncingOnClickListener` filters rapid repeated clicks before calling
    // `doClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_xiaoliang, "field 'tvXiaoLiang' and method 'onViewClicked'");
    target.tvXiaoLiang = Utils.castView(view, R.id.tv_shop_xiaoliang, "field 'tvXiaoLiang'", TextView.class);
    tvXiaoLiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_qiehuan, "field 'ivQieHuan' and method 'onViewClicked'");
    target.ivQieHuan = Utils.castView(view, R.id.iv_shop_qiehuan, "field 'ivQieHuan'", ImageView.class);
    ivQieHuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classifyTop = Utils.findRequiredViewAsType(source, R.id.ll_classify_top, "field 'classifyTop'", LinearLayout.class);
    target.waitLayout = Utils.findRequiredViewAsType(source, R.id.wait_layout, "field 'waitLayout'", LinearLayout.class);
    target.tvNoMessage = Utils.findRequiredViewAsType(source, R.id.tv_no_message, "field 'tvNoMessage'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The `right_img` and `more` views have no field on the target; they are bound only for their
    // click listener.
    view = Utils.findRequiredView(source, R.id.right_img, "method 'onViewClicked'");
    rightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReClassifyActivity target = this.target;
    // Guards against a second `unbind`, which would otherwise dereference the already-nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvSynthesizeTop = null;
    target.iv_zonghe_arrowred = null;
    target.llSynthesize = null;
    target.tvXiaoLiang = null;
    target.ivQieHuan = null;
    target.classifyTop = null;
    target.waitLayout = null;
    target.tvNoMessage = null;
    target.refreshLayout = null;

    // Detaching each listener stops the bound views from holding the anonymous listener, which
    // refers to `target`.
    llSynthesizeView.setOnClickListener(null);
    llSynthesizeView = null;
    tvXiaoLiangView.setOnClickListener(null);
    tvXiaoLiangView = null;
    ivQieHuanView.setOnClickListener(null);
    ivQieHuanView = null;
    rightImgView.setOnClickListener(null);
    rightImgView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
