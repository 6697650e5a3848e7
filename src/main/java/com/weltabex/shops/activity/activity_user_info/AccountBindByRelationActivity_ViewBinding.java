/*
 * Binds AccountBindByRelationActivity's title, name label, account and password inputs, password
 * toggle and type label from a root view. It also binds the clear icon and the register button,
 * which act both as fields and as click sources. Clicks on the clear, register and back views go
 * to the activity's onViewClicked through debouncing listeners. The one-argument constructor uses
 * the window's decor view as the root. unbind nulls every injected field and listener and throws
 * if run again.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;

public class AccountBindByRelationActivity_ViewBinding implements Unbinder {
  private AccountBindByRelationActivity target;

  private View ivClearView;

  private View tvRegisterView;

  private View ivBackView;

  @UiThread
  public AccountBindByRelationActivity_ViewBinding(AccountBindByRelationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBindByRelationActivity_ViewBinding(final AccountBindByRelationActivity target,
      View source) {
    this.target = target;

    View view;
    target.topText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'topText'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.userPass = Utils.findRequiredViewAsType(source, R.id.user_pass, "field 'userPass'", EditText.class);
    target.passToggle = Utils.findRequiredViewAsType(source, R.id.pass_toggle, "field 'passToggle'", ToggleButton.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The view is found once, stored on the activity as iv_clear, and also wired for clicks.
    // castView fails with the given description if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClicked'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_register follows the same pattern: the activity enables, disables and restyles it, so it
    // must be a field as well as a click source.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onViewClicked'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is only clicked, so it is kept here but not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBindByRelationActivity target = this.target;
    // Clearing target first makes any later unbind fail fast instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topText = null;
    target.tvName = null;
    target.userName = null;
    target.userPass = null;
    target.passToggle = null;
    target.tvType = null;
    target.iv_clear = null;
    target.tv_register = null;

    // All three listeners are detached, so the views stop calling into the activity.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
