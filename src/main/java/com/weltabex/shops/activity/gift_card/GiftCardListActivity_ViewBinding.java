/*
 * Binds the three view fields GiftCardListActivity uses and sends clicks on iv_back to its
 * onViewsClick, which finishes the activity. The constructor must run before the activity touches
 * those fields. unbind releases the fields and the listener, and a second call to it throws.
 */
package com.weltabex.shops.activity.gift_card;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GiftCardListActivity_ViewBinding implements Unbinder {
  private GiftCardListActivity target;

  /**
   * Kept only so that unbind can remove the listener on iv_back, since the activity has no field
   * for that view.
   */
  private View view2131296824;

  public GiftCardListActivity_ViewBinding(GiftCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiftCardListActivity_ViewBinding(final GiftCardListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here with a message naming the field, so these
    // ids must stay in the layout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class
    );
    target.giftCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.giftCardRecyclerView, "field 'giftCardRecyclerView'", RecyclerView.class
    );
    target.ll_my_voucher = Utils.findRequiredViewAsType(source, R.id.ll_my_voucher, "field 'll_my_voucher'", LinearLayout.class
    );
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewsClick'"
    );
    view2131296824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.giftCardRecyclerView = null;
    target.ll_my_voucher = null;

    // Removing the listener drops the link from iv_back to the activity that the forwarding
    // listener held.
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
  }
}
