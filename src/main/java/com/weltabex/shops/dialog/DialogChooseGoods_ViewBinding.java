/*
 * Wires DialogChooseGoods's fields to views in its layout and routes seven clickable views to the
 * target's single onViewClicked handler, which tells them apart by the view passed in. The
 * constructor must run after the dialog's content is set, because every lookup is required. unbind
 * reverses this work exactly once, nulling the target's fields and detaching the listeners whose
 * views it kept.
 */
package com.weltabex.shops.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;

/**
 * Binds DialogChooseGoods's views and click handlers by id; every lookup is
 * required, so a missing id in the layout throws.
 */
public class DialogChooseGoods_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and it also serves as the already-unbound flag: unbind nulls it and refuses
   * a second call.
   */
  private DialogChooseGoods target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; the target's own
   * fields are cleared separately.
   */
  private View cancleDialogImgView;
  private View tvNumberAddView;
  private View tvNumberReduceView;
  private View relSureView;
  private View tvNumberView;
  private View addToCartView;
  private View buyNowView;

  public DialogChooseGoods_ViewBinding(DialogChooseGoods target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog must already have its
    // content view set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DialogChooseGoods_ViewBinding(final DialogChooseGoods target, View source) {
    this.target = target;

    View view;
    target.layout_rel = Utils.findRequiredViewAsType(source, R.id.layout_rel, "field 'layout_rel'", RelativeLayout.class);
    target.lvSpec = Utils.findRequiredViewAsType(source, R.id.lv_spec, "field 'lvSpec'", RecyclerView.class);
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    // For clickable views the plain view is found first and then cast, so one lookup serves both
    // the field and the listener; the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.cancle_dialog_img, "field 'cancleDialog' and method 'onViewClicked'");
    target.cancleDialog = Utils.castView(view, R.id.cancle_dialog_img, "field 'cancleDialog'", ImageView.class);
    cancleDialogImgView = view;
    // The debouncing listener drops taps that arrive too close together, and every clickable view
    // forwards to the same onViewClicked, passing itself so the target can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_add, "field 'tv_number_add' and method 'onViewClicked'");
    target.tv_number_add = Utils.castView(view, R.id.tv_number_add, "field 'tv_number_add'", TextView.class);
    tvNumberAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_reduce, "field 'tv_number_reduce' and method 'onViewClicked'");
    target.tv_number_reduce = Utils.castView(view, R.id.tv_number_reduce, "field 'tv_number_reduce'", TextView.class);
    tvNumberReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTotalPrice is bound for display only and gets no listener.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_sure, "field 'rel_sure' and method 'onViewClicked'");
    target.rel_sure = Utils.castView(view, R.id.rel_sure, "field 'rel_sure'", LinearLayout.class);
    relSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNumber is clickable too, so taps on the quantity text reach onViewClicked in the same way
    // as the add and reduce buttons.
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onViewClicked'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    tvNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addToCart, "field 'addToCart' and method 'onViewClicked'");
    target.addToCart = Utils.castView(view, R.id.addToCart, "field 'addToCart'", TextView.class);
    addToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyNow, "field 'buyNow' and method 'onViewClicked'");
    target.buyNow = Utils.castView(view, R.id.buyNow, "field 'buyNow'", TextView.class);
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining containers and the stock text are looked up without listeners; as with the
    // rest, a missing id here aborts the constructor.
    target.rel_add_buy = Utils.findRequiredViewAsType(source, R.id.rel_add_buy, "field 'rel_add_buy'", LinearLayout.class);
    target.tvGoodsStock = Utils.findRequiredViewAsType(source, R.id.tv_goods_stock, "field 'tvGoodsStock'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.linearLayout_top, "field 'layoutTop'", RelativeLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.linearLayout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the rest of the method can still
    // reach it.
    DialogChooseGoods target = this.target;
    // A second unbind throws here instead of failing later on the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_rel = null;
    target.lvSpec = null;
    target.ivGoodsPic = null;
    target.tvGoodsPrice = null;
    target.tvGoodsName = null;
    target.cancleDialog = null;
    target.tv_number_add = null;
    target.tv_number_reduce = null;
    target.tvTotalPrice = null;
    target.rel_sure = null;
    target.tvNumber = null;
    target.textView3 = null;
    target.addToCart = null;
    target.buyNow = null;
    target.rel_add_buy = null;
    target.tvGoodsStock = null;
    target.layoutTop = null;
    target.layoutBottom = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the target after unbinding.
    cancleDialogImgView.setOnClickListener(null);
    cancleDialogImgView = null;
    tvNumberAddView.setOnClickListener(null);
    tvNumberAddView = null;
    tvNumberReduceView.setOnClickListener(null);
    tvNumberReduceView = null;
    relSureView.setOnClickListener(null);
    relSureView = null;
    tvNumberView.setOnClickListener(null);
    tvNumberView = null;
    addToCartView.setOnClickListener(null);
    addToCartView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
  }
}
