/*
 * Binds ActivityAddAddress to its layout with ButterKnife: the constructor looks up six views
 * under a root view, stores them in the activity's fields and wires three of them to onViewClicked
 * through debouncing listeners. unbind reverses this by nulling the fields and removing the
 * listeners, and must be called only once.
 */
package com.weltabex.shops.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;

public class ActivityAddAddress_ViewBinding implements Unbinder {
  private ActivityAddAddress target;

  private View view7f0905c4;

  private View view7f0906f1;

  private View view7f090330;

  public ActivityAddAddress_ViewBinding(ActivityAddAddress target) {
    // With no root given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityAddAddress_ViewBinding(final ActivityAddAddress target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etPhone'", EditText.class);
    // tvLocation is both a field and a click target, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_address_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_address_location, "field 'tvLocation'", TextView.class);
    view7f0905c4 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before handing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etareaStr = Utils.findRequiredViewAsType(source, R.id.et_user_address, "field 'etareaStr'", EditText.class);
    target.iv_defult = Utils.findRequiredViewAsType(source, R.id.iv_defult, "field 'iv_defult'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_address, "field 'tvSaveAddress' and method 'onViewClicked'");
    target.tvSaveAddress = Utils.castView(view, R.id.tv_save_address, "field 'tvSaveAddress'", TextView.class);
    view7f0906f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_defult gets only a click listener and no field.
    view = Utils.findRequiredView(source, R.id.ll_defult, "method 'onViewClicked'");
    view7f090330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityAddAddress target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvLocation = null;
    target.etareaStr = null;
    target.iv_defult = null;
    target.tvSaveAddress = null;

    // Removing the listeners stops the views from keeping references to the activity.
    view7f0905c4.setOnClickListener(null);
    view7f0905c4 = null;
    view7f0906f1.setOnClickListener(null);
    view7f0906f1 = null;
    view7f090330.setOnClickListener(null);
    view7f090330 = null;
  }
}
