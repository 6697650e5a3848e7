/*
 * Binds the activity's view fields by id from a root view and clears them again in unbind.
 */
package com.weltabex.shops.activity.limitdiscount;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weltabex.shops.R;

public class LimitDiscountActivity_ViewBinding implements Unbinder {
  private LimitDiscountActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public LimitDiscountActivity_ViewBinding(LimitDiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the view by id under source and casts it to the field's type. The quoted
   * field name appears in the error raised when a view is missing or of another type.
   */
  public LimitDiscountActivity_ViewBinding(LimitDiscountActivity target, View source) {
    this.target = target;

    target.ic_back = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'ic_back'", AppCompatImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.limitDisCountRecyclerView = Utils.findRequiredViewAsType(source, R.id.limitDisCountRecyclerView, "field 'limitDisCountRecyclerView'", RecyclerView.class);
    target.remain_text = Utils.findRequiredViewAsType(source, R.id.remain_text, "field 'remain_text'", AppCompatTextView.class);
    target.remain_time = Utils.findRequiredViewAsType(source, R.id.remain_time, "field 'remain_time'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LimitDiscountActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ic_back = null;
    target.tabLayout = null;
    target.limitDisCountRecyclerView = null;
    target.remain_text = null;
    target.remain_time = null;
  }
}
