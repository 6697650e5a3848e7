/*
 * Connects AdvActivity's annotated fields and click handler to views under a root view: the
 * one-argument constructor uses the activity window's decor view, and the two-argument one looks
 * up each required id, casts it and stores it on the target. The two clickable views get
 * debouncing listeners that forward to onViewClicked and are kept here so unbind can detach them.
 * unbind clears every bound field and listener and may run only once.
 */
package com.weltabex.shops.activity.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.weltabex.shops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdvActivity_ViewBinding implements Unbinder {
  private AdvActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View tvXiaoLiangView;
  private View llShangjiaView;

  public AdvActivity_ViewBinding(AdvActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvActivity_ViewBinding(final AdvActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.tvShangJia = Utils.findRequiredViewAsType(source, R.id.tv_shang_jia, "field 'tvShangJia'", TextView.class);
    target.iv_zonghe_arrowred = Utils.findRequiredViewAsType(source, R.id.iv_Classify_zonghe_arrowred, "field 'iv_zonghe_arrowred'", ImageView.class);
    // tv_xiaoliang is both a bound field and a click target, so it is found once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_xiaoliang, "field 'tvXiaoLiang' and method 'onViewClicked'");
    target.tvXiaoLiang = Utils.castView(view, R.id.tv_xiaoliang, "field 'tvXiaoLiang'", TextView.class);
    tvXiaoLiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classifyTop = Utils.findRequiredViewAsType(source, R.id.ll_classify_top, "field 'classifyTop'", LinearLayout.class);
    target.lvGoodsClassify = Utils.findRequiredViewAsType(source, R.id.lv_goods_classify, "field 'lvGoodsClassify'", RecyclerView.class);
    target.waitLayout = Utils.findRequiredViewAsType(source, R.id.wait_layout, "field 'waitLayout'", LinearLayout.class);
    target.tvNoMessage = Utils.findRequiredViewAsType(source, R.id.tv_no_message, "field 'tvNoMessage'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // ll_shangjia has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.ll_shangjia, "method 'onViewClicked'");
    llShangjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvShangJia = null;
    target.iv_zonghe_arrowred = null;
    target.tvXiaoLiang = null;
    target.classifyTop = null;
    target.lvGoodsClassify = null;
    target.waitLayout = null;
    target.tvNoMessage = null;
    target.refreshLayout = null;

    tvXiaoLiangView.setOnClickListener(null);
    tvXiaoLiangView = null;
    llShangjiaView.setOnClickListener(null);
    llShangjiaView = null;
  }
}
