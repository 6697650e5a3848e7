/*
 * Butter Knife binding for CustomPointRechargeActivity. The constructor looks up each view by id
 * and assigns it to the activity's field, and routes four clickable views to the activity's
 * onViewsClick, which must tell them apart by id. The clickable views are also kept here so unbind
 * can remove their listeners. unbind may run only once; after it, the activity's bound fields are
 * null and must not be used.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;
import com.coorchice.library.SuperTextView;
import com.moon.baselibrary.widget.KeyboardLayout;

/**
 * Binds CustomPointRechargeActivity's views and click handlers by id; every lookup is
 * required, so a missing id in the layout throws.
 */
public class CustomPointRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private CustomPointRechargeActivity target;

  /**
   * Held only so unbind can detach the click listener from each of these views.
   */
  private View lookRecordView;
  private View rightImageView;
  private View submitPointView;
  private View ivBackView;

  public CustomPointRechargeActivity_ViewBinding(CustomPointRechargeActivity target) {
    // Searches the activity's whole window, so the ids must already be in the content the activity
    // has set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if the id is missing or has the wrong type, so the
   * layout and the activity's fields must change together.
   */
  public CustomPointRechargeActivity_ViewBinding(final CustomPointRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.cart_pass = Utils.findRequiredViewAsType(source, R.id.cart_pass, "field 'cart_pass'", EditText.class);
    target.cart_no = Utils.findRequiredViewAsType(source, R.id.cart_no, "field 'cart_no'", EditText.class);
    target.top_text = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'top_text'", AppCompatTextView.class);
    // Looked up as a plain View first so the same view can be cast into the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.lookRecord, "field 'lookRecord' and method 'onViewsClick'");
    target.lookRecord = Utils.castView(view, R.id.lookRecord, "field 'lookRecord'", SuperTextView.class);
    lookRecordView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onViewsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_image, "field 'right_image' and method 'onViewsClick'");
    target.right_image = Utils.castView(view, R.id.right_image, "field 'right_image'", AppCompatImageView.class);
    rightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.main_pic = Utils.findRequiredViewAsType(source, R.id.main_pic, "field 'main_pic'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_point, "field 'submit_point' and method 'onViewsClick'");
    target.submit_point = Utils.castView(view, R.id.submit_point, "field 'submit_point'", SuperTextView.class);
    submitPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(p0);
      }
    });
    target.foot_pic = Utils.findRequiredViewAsType(source, R.id.foot_pic, "field 'foot_pic'", AppCompatImageView.class);
    target.gift_explain_title = Utils.findRequiredViewAsType(source, R.id.gift_explain_title, "field 'gift_explain_title'", AppCompatTextView.class);
    target.gift_explain = Utils.findRequiredViewAsType(source, R.id.gift_explain, "field 'gift_explain'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLayout, "field 'keyboardLayout'", KeyboardLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Bound for its click only; the activity has no field for the back button.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewsClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomPointRechargeActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.cart_pass = null;
    target.cart_no = null;
    target.top_text = null;
    target.lookRecord = null;
    target.right_image = null;
    target.title = null;
    target.main_pic = null;
    target.submit_point = null;
    target.foot_pic = null;
    target.gift_explain_title = null;
    target.gift_explain = null;
    target.toolbar = null;
    target.keyboardLayout = null;
    target.scrollView = null;

    // The listeners are removed so these views no longer call back into the activity after
    // unbinding.
    lookRecordView.setOnClickListener(null);
    lookRecordView = null;
    rightImageView.setOnClickListener(null);
    rightImageView = null;
    submitPointView.setOnClickListener(null);
    submitPointView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
