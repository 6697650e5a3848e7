/*
 * Binds a VemResultActivity's views when constructed and clears them in unbind. The constructor
 * looks up four required views by id and assigns them into the activity's fields. It then attaches
 * a click listener to the back view that forwards to onViewsClick. That view is kept in a field so
 * unbind can detach its listener, and unbind may run only once per binding.
 */
package com.weltabex.shops.activity.pay;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;

public class VemResultActivity_ViewBinding implements Unbinder {
  private VemResultActivity target;

  private View view2131296622;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public VemResultActivity_ViewBinding(VemResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VemResultActivity_ViewBinding(final VemResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field being bound.
    target.vem_statue = Utils.findRequiredViewAsType(source, R.id.vem_statue, "field 'vem_statue'", AppCompatImageView.class);
    target.vem_success_text = Utils.findRequiredViewAsType(source, R.id.vem_success_text, "field 'vem_success_text'", AppCompatTextView.class);
    target.vem_failure_text = Utils.findRequiredViewAsType(source, R.id.vem_failure_text, "field 'vem_failure_text'", AppCompatTextView.class);
    target.top_text = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'top_text'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewsClick'");
    // Kept so unbind can remove the listener; the debouncing listener filters rapid repeat clicks
    // before doClick runs.
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VemResultActivity target = this.target;
    // Clearing target right after this check makes a second unbind throw here rather than null the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vem_statue = null;
    target.vem_success_text = null;
    target.vem_failure_text = null;
    target.top_text = null;

    view2131296622.setOnClickListener(null);
    view2131296622 = null;
  }
}
