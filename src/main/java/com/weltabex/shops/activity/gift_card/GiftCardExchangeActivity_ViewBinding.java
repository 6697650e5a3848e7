/*
 * Binds the views of the gift card exchange screen onto fields of GiftCardExchangeActivity and
 * sends clicks on three of them to that activity's onViewsClick. The constructor finds each view
 * under the source view and assigns it to its field. It also keeps the three clickable views in
 * this class's own fields. Later, unbind uses those fields to remove the click listeners and
 * clears the activity's fields. It may run only once for each binding.
 */
package com.weltabex.shops.activity.gift_card;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.weltabex.shops.R;
import com.weltabex.shops.widget.SuperEditText;
import com.moon.baselibrary.widget.KeyboardLayout;

public class GiftCardExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private GiftCardExchangeActivity target;

  /**
   * The clickable views are held here, not only on the activity, so that unbind can detach their
   * listeners. The iv_back view has no field on the activity at all.
   */
  private View view2131297192;

  private View view2131296625;

  private View view2131296824;

  /**
   * Uses the window's decor view as the root for lookups, so every bound id must exist somewhere
   * in the activity's current content.
   */
  public GiftCardExchangeActivity_ViewBinding(GiftCardExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiftCardExchangeActivity_ViewBinding(final GiftCardExchangeActivity target, View source
  ) {
    this.target = target;

    View view;
    // A required lookup throws an exception if the id is missing or the view has another type. The
    // message includes the quoted field text, so the layout and these fields must stay in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class
    );
    target.top_text = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'top_text'", AppCompatTextView.class
    );
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLayout, "field 'keyboardLayout'", KeyboardLayout.class
    );
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class
    );
    target.main_pic = Utils.findRequiredViewAsType(source, R.id.main_pic, "field 'main_pic'", AppCompatImageView.class
    );
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class
    );
    target.cardIdTitle = Utils.findRequiredViewAsType(source, R.id.cardIdTitle, "field 'cardIdTitle'", AppCompatTextView.class
    );
    target.cardId = Utils.findRequiredViewAsType(source, R.id.cardId, "field 'cardId'", SuperEditText.class
    );
    target.cardPwdTitle = Utils.findRequiredViewAsType(source, R.id.cardPwdTitle, "field 'cardPwdTitle'", AppCompatTextView.class
    );
    target.cardPwd = Utils.findRequiredViewAsType(source, R.id.cardPwd, "field 'cardPwd'", SuperEditText.class
    );
    // Views that are both fields and click targets are first found as plain views, stored for
    // unbind, and only then cast to their field type.
    view = Utils.findRequiredView(source, R.id.lookRecord, "field 'lookRecord' and method 'onViewsClick'"
    );
    target.lookRecord = Utils.castView(view, R.id.lookRecord, "field 'lookRecord'", SuperTextView.class
    );
    view2131297192 = view;
    // The debouncing listener ignores further clicks that arrive in the short window after one has
    // gone through. lookRecord, exchange and iv_back all forward the clicked view to the same
    // onViewsClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange, "field 'exchange' and method 'onViewsClick'"
    );
    target.exchange = Utils.castView(view, R.id.exchange, "field 'exchange'", SuperTextView.class
    );
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(p0);
      }
    });
    target.foot_pic = Utils.findRequiredViewAsType(source, R.id.foot_pic, "field 'foot_pic'", AppCompatImageView.class
    );
    target.gift_explain_title = Utils.findRequiredViewAsType(source, R.id.gift_explain_title, "field 'gift_explain_title'", AppCompatTextView.class
    );
    target.gift_explain = Utils.findRequiredViewAsType(source, R.id.gift_explain, "field 'gift_explain'", AppCompatTextView.class
    );
    // iv_back is only a click target, so it is found and given a listener without being assigned
    // to any field on the activity.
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
    GiftCardExchangeActivity target = this.target;
    // Because the first call nulls target, a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.top_text = null;
    target.keyboardLayout = null;
    target.scrollView = null;
    target.main_pic = null;
    target.title = null;
    target.cardIdTitle = null;
    target.cardId = null;
    target.cardPwdTitle = null;
    target.cardPwd = null;
    target.lookRecord = null;
    target.exchange = null;
    target.foot_pic = null;
    target.gift_explain_title = null;
    target.gift_explain = null;

    // The listeners are removed so the released views no longer reach the activity through the
    // forwarding listeners.
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
  }
}
