/*
 * Binds the two views of SeeLogisticsListActivity by id into its fields and releases them again.
 * The one-argument constructor searches the window's decor view. unbind nulls the fields and can
 * be called only once.
 */
package com.weltabex.shops.activity.order;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltabex.shops.R;

public class SeeLogisticsListActivity_ViewBinding implements Unbinder {
  private SeeLogisticsListActivity target;

  public SeeLogisticsListActivity_ViewBinding(SeeLogisticsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeeLogisticsListActivity_ViewBinding(SeeLogisticsListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has a different view
    // type. The quoted field name appears in that error.
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", AppCompatTextView.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeeLogisticsListActivity target = this.target;
    // A second unbind throws, because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tv_order_id = null;
    target.orderRecyclerView = null;
  }
}
