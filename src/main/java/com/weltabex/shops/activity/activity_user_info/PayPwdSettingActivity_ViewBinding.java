/*
 * Binds the view fields of PayPwdSettingActivity to their layout views and routes clicks on
 * tv_getCode and commit to onViewsClick, both through DebouncingOnClickListener; unbind undoes all
 * of it. The one-argument constructor binds against the activity window's decor view, so the
 * activity's content must already be set.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;

public class PayPwdSettingActivity_ViewBinding implements Unbinder {
  private PayPwdSettingActivity target;

  /**
   * Kept only so unbind can detach the tv_getCode click listener.
   */
  private View view2131297827;

  private View view2131296497;

  public PayPwdSettingActivity_ViewBinding(PayPwdSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayPwdSettingActivity_ViewBinding(final PayPwdSettingActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw if an id is absent from source, naming the field or
    // method in the message.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'onViewsClick'");
    target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", AppCompatTextView.class);
    view2131297827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(p0);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", AppCompatEditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", AppCompatEditText.class);
    target.et_pwd_again = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'et_pwd_again'", AppCompatEditText.class);
    // commit has a click handler but no field on the activity, so only this binding object holds
    // its view.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewsClick'");
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayPwdSettingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.tv_getCode = null;
    target.et_code = null;
    target.et_pwd = null;
    target.et_pwd_again = null;

    view2131297827.setOnClickListener(null);
    view2131297827 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
  }
}
