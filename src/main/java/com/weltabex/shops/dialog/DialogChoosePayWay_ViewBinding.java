/*
 * Wires the views of a DialogChoosePayWay to its fields and sends clicks on the confirm text and
 * the two pay-option rows to its onViewClicked. The constructor looks up each view by id from the
 * given root and throws if one is missing. It keeps the three clickable views so unbind can detach
 * their listeners. unbind is meant to run once; it nulls the dialog's fields, and a second call
 * throws.
 */
package com.weltabex.shops.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;

public class DialogChoosePayWay_ViewBinding implements Unbinder {
  private DialogChoosePayWay target;

  private View viewTvSure;
  private View viewLlPayLine;
  private View viewLlPayStore;

  /**
   * Uses the dialog window's decor view as the root, so the dialog's content must already be set
   * or findRequiredView throws on the missing ids.
   */
  public DialogChoosePayWay_ViewBinding(DialogChoosePayWay target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogChoosePayWay_ViewBinding(final DialogChoosePayWay target, View source) {
    this.target = target;

    View view;
    // tv_sure is both a bound field and a click target, so it is looked up once and the same view
    // is cast and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    viewTvSure = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has finished
    // on the main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRel = Utils.findRequiredViewAsType(source, R.id.layout_rel, "field 'layoutRel'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivPayLine = Utils.findRequiredViewAsType(source, R.id.iv_pay_line, "field 'ivPayLine'", ImageView.class);
    target.ivPayStore = Utils.findRequiredViewAsType(source, R.id.iv_pay_store, "field 'ivPayStore'", ImageView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    // The pay-line and pay-store rows have no fields on the dialog; only the views are kept here
    // so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.ll_pay_line, "method 'onViewClicked'");
    viewLlPayLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_store, "method 'onViewClicked'");
    viewLlPayStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then nulled, so a repeated call hits the check and throws
    // instead of touching released views.
    DialogChoosePayWay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sure = null;
    target.layoutRel = null;
    target.title = null;
    target.ivPayLine = null;
    target.ivPayStore = null;
    target.tv_pay_way = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, which
    // reference the dialog.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewLlPayLine.setOnClickListener(null);
    viewLlPayLine = null;
    viewLlPayStore.setOnClickListener(null);
    viewLlPayStore = null;
  }
}
