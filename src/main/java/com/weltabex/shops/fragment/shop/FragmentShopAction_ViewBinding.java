/*
 * Binds the views of FragmentShopAction. The constructor looks up each field's view by id inside
 * the inflated layout and casts it to the field's type. unbind clears those fields and the stored
 * target.
 */
package com.weltabex.shops.fragment.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltabex.shops.R;
import com.weltabex.shops.widget.MyListView;

public class FragmentShopAction_ViewBinding implements Unbinder {
  private FragmentShopAction target;

  public FragmentShopAction_ViewBinding(FragmentShopAction target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // has another type. The quoted name is used in that error message.
    target.lvMansong = Utils.findRequiredViewAsType(source, R.id.lv_mansong, "field 'lvMansong'", MyListView.class);
    target.lvXianshi = Utils.findRequiredViewAsType(source, R.id.lv_xianshi, "field 'lvXianshi'", MyListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentShopAction target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMansong = null;
    target.lvXianshi = null;
    target.tvEmpty = null;
  }
}
