/*
 * Looks up each view of the drawback screen under a given root, stores it in the activity's fields
 * and sends every clickable view's click to the activity's single onViewClicked handler. That
 * handler gets the clicked view and must tell the sources apart by its id. The constructor does
 * all lookups at once. unbind reverses them by clearing the activity's fields and the listeners
 * set here, and it may run only once. The private View fields exist so unbind can reach each
 * clickable view, including three the activity itself never holds.
 */
package com.weltabex.shops.activity.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;

/**
 * Binds ApplyDrawbackActivity's views and click handlers by id; every lookup is
 * required, so a missing id in the layout throws.
 */
public class ApplyDrawbackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and uses that null to detect a
   * second call.
   */
  private ApplyDrawbackActivity target;

  /**
   * Each clickable view is kept here as well as in the activity so unbind can remove its listener.
   * Each is set once in the constructor and cleared in unbind.
   */
  private View llDrawbackReasonView;
  private View goodImage1View;
  private View goodImage1ClearView;
  private View goodImage2View;
  private View goodImage2ClearView;
  private View goodImage3View;
  private View goodImage3ClearView;
  private View tvNumberReduceView;
  private View tvNumberAddView;
  private View tvNumberView;
  private View ivBackView;
  private View returnRefundProtocolView;
  private View tvDrawbackConfirmView;

  /**
   * Binds against the window's whole decor view, so the activity's content view must already be
   * set or every required lookup fails.
   */
  public ApplyDrawbackActivity_ViewBinding(ApplyDrawbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each find call throws when the id is absent under source. castView and the typed find throw
   * when the view is not of the named class. The quoted string is only the description used in
   * that error message.
   */
  public ApplyDrawbackActivity_ViewBinding(final ApplyDrawbackActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click source: it is found once, cast for the
    // field, then kept for unbind.
    View view;
    target.returnInfo = Utils.findRequiredViewAsType(source, R.id.returnInfo, "field 'returnInfo'", AppCompatTextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.topText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'topText'", TextView.class);
    // The description names both the field and the method, so an error for a missing id shows
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.ll_drawback_reason, "field 'llDrawbackReason' and method 'onViewClicked'");
    target.llDrawbackReason = Utils.castView(view, R.id.ll_drawback_reason, "field 'llDrawbackReason'", LinearLayout.class);
    llDrawbackReasonView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled. The clicked view itself is forwarded unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDrawbackReason = Utils.findRequiredViewAsType(source, R.id.tv_drawback_reason, "field 'tvDrawbackReason'", TextView.class);
    // Bound as an EditText, so the layout view with this id must be editable or the cast fails.
    target.tvDrawbackExplain = Utils.findRequiredViewAsType(source, R.id.tv_drawback_explain, "field 'tvDrawbackExplain'", EditText.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'textCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.good_image1, "field 'good_image1' and method 'onViewClicked'");
    target.good_image1 = Utils.castView(view, R.id.good_image1, "field 'good_image1'", ImageView.class);
    goodImage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_image1_clear, "field 'good_image1_clear' and method 'onViewClicked'");
    target.good_image1_clear = Utils.castView(view, R.id.good_image1_clear, "field 'good_image1_clear'", ImageView.class);
    goodImage1ClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_image2, "field 'good_image2' and method 'onViewClicked'");
    target.good_image2 = Utils.castView(view, R.id.good_image2, "field 'good_image2'", ImageView.class);
    goodImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_image2_clear, "field 'good_image2_clear' and method 'onViewClicked'");
    target.good_image2_clear = Utils.castView(view, R.id.good_image2_clear, "field 'good_image2_clear'", ImageView.class);
    goodImage2ClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast and no listener, so any view type in the layout fits. The
    // same holds for good_image3_layout, line_number and ll_number.
    target.good_image2_layout = Utils.findRequiredView(source, R.id.good_image2_layout, "field 'good_image2_layout'");
    view = Utils.findRequiredView(source, R.id.good_image3, "field 'good_image3' and method 'onViewClicked'");
    target.good_image3 = Utils.castView(view, R.id.good_image3, "field 'good_image3'", ImageView.class);
    goodImage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_image3_clear, "field 'good_image3_clear' and method 'onViewClicked'");
    target.good_image3_clear = Utils.castView(view, R.id.good_image3_clear, "field 'good_image3_clear'", ImageView.class);
    goodImage3ClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.good_image3_layout = Utils.findRequiredView(source, R.id.good_image3_layout, "field 'good_image3_layout'");
    target.protocolCheckBox = Utils.findRequiredViewAsType(source, R.id.protocolCheckBox, "field 'protocolCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_number_reduce, "field 'tv_number_reduce' and method 'onViewClicked'");
    target.tv_number_reduce = Utils.castView(view, R.id.tv_number_reduce, "field 'tv_number_reduce'", TextView.class);
    tvNumberReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_add, "field 'tv_number_add' and method 'onViewClicked'");
    target.tv_number_add = Utils.castView(view, R.id.tv_number_add, "field 'tv_number_add'", TextView.class);
    tvNumberAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line_number = Utils.findRequiredView(source, R.id.line_number, "field 'line_number'");
    // Id and field names differ here: tv_number binds to tvReturnNumber, and the private holder is
    // named after the id.
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvReturnNumber' and method 'onViewClicked'");
    target.tvReturnNumber = Utils.castView(view, R.id.tv_number, "field 'tvReturnNumber'", TextView.class);
    tvNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another name mismatch: the id tv_money binds to the field tvReturnMoney.
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvReturnMoney'", TextView.class);
    target.ll_number = Utils.findRequiredView(source, R.id.ll_number, "field 'll_number'");
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goodsRecyclerView, "field 'goodsRecyclerView'", RecyclerView.class);
    // Bound only for its click. The activity gets no field for iv_back, returnRefundProtocol or
    // tv_drawback_confirm, so these private references are the only handles unbind has.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnRefundProtocol, "method 'onViewClicked'");
    returnRefundProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drawback_confirm, "method 'onViewClicked'");
    tvDrawbackConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so this.target can be nulled before the fields are cleared. A second call
    // then finds null and throws.
    ApplyDrawbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree once the binding is
    // undone.
    target.returnInfo = null;
    target.emptyView = null;
    target.topText = null;
    target.llDrawbackReason = null;
    target.tvDrawbackReason = null;
    target.tvDrawbackExplain = null;
    target.textCount = null;
    target.good_image1 = null;
    target.good_image1_clear = null;
    target.good_image2 = null;
    target.good_image2_clear = null;
    target.good_image2_layout = null;
    target.good_image3 = null;
    target.good_image3_clear = null;
    target.good_image3_layout = null;
    target.protocolCheckBox = null;
    target.tv_number_reduce = null;
    target.tv_number_add = null;
    target.line_number = null;
    target.tvReturnNumber = null;
    target.tvReturnMoney = null;
    target.ll_number = null;
    target.goodsRecyclerView = null;

    // The anonymous listeners capture target, so removing them cuts the path from each view back
    // to the activity as well as to this binding.
    llDrawbackReasonView.setOnClickListener(null);
    llDrawbackReasonView = null;
    goodImage1View.setOnClickListener(null);
    goodImage1View = null;
    goodImage1ClearView.setOnClickListener(null);
    goodImage1ClearView = null;
    goodImage2View.setOnClickListener(null);
    goodImage2View = null;
    goodImage2ClearView.setOnClickListener(null);
    goodImage2ClearView = null;
    goodImage3View.setOnClickListener(null);
    goodImage3View = null;
    goodImage3ClearView.setOnClickListener(null);
    goodImage3ClearView = null;
    tvNumberReduceView.setOnClickListener(null);
    tvNumberReduceView = null;
    tvNumberAddView.setOnClickListener(null);
    tvNumberAddView = null;
    tvNumberView.setOnClickListener(null);
    tvNumberView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    returnRefundProtocolView.setOnClickListener(null);
    returnRefundProtocolView = null;
    tvDrawbackConfirmView.setOnClickListener(null);
    tvDrawbackConfirmView = null;
  }
}
