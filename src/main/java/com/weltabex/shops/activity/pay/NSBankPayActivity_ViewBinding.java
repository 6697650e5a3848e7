/*
 * Wires NSBankPayActivity to its layout. Each bound field is looked up in the source view and cast
 * to its declared type. The verifyCode, pay and iv_back views get click listeners that forward to
 * onViewsClick, and these three views are kept so unbind can detach the listeners. unbind may run
 * only once; it clears the activity's view fields and this object's references.
 */
package com.weltabex.shops.activity.pay;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;
import com.moon.baselibrary.widget.KeyboardLayout;

public class NSBankPayActivity_ViewBinding implements Unbinder {
    private NSBankPayActivity target;

    private View view7f090791;
    private View view7f09042e;
    private View view7f090238;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found.
     */
    public NSBankPayActivity_ViewBinding(NSBankPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NSBankPayActivity_ViewBinding(final NSBankPayActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException with the given description if the id is missing
        // or the view has another type. A layout mismatch therefore fails at bind time rather than
        // as a null later.
        target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLayout, "field 'keyboardLayout'", KeyboardLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.union_order_id = Utils.findRequiredViewAsType(source, R.id.union_order_id, "field 'union_order_id'", AppCompatTextView.class);
        target.trade_title = Utils.findRequiredViewAsType(source, R.id.trade_title, "field 'trade_title'", AppCompatTextView.class);
        target.trade_payment_amount = Utils.findRequiredViewAsType(source, R.id.trade_payment_amount, "field 'trade_payment_amount'", AppCompatTextView.class);
        target.user_mobile = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'user_mobile'", AppCompatTextView.class);
        // The clickable view is found once and then cast, so the same View instance is stored in
        // the field and also gets the listener.
        view = Utils.findRequiredView(source, R.id.verifyCode, "field 'verifyCode' and method 'onViewsClick'");
        target.verifyCode = Utils.castView(view, R.id.verifyCode, "field 'verifyCode'", AppCompatTextView.class);
        view7f090791 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread, so a quick double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewsClick(p0);
            }
        });
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewsClick'");
        target.pay = Utils.castView(view, R.id.pay, "field 'pay'", AppCompatTextView.class);
        view7f09042e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewsClick(p0);
            }
        });
        // iv_back has no field in the activity. Only its listener is bound, and the view is kept
        // in view7f090238 for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewsClick'");
        view7f090238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewsClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NSBankPayActivity target = this.target;
        // Nulling target first makes a second call fail here instead of clearing everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.keyboardLayout = null;
        target.scrollView = null;
        target.union_order_id = null;
        target.trade_title = null;
        target.trade_payment_amount = null;
        target.user_mobile = null;
        target.verifyCode = null;
        target.code = null;
        target.pay = null;

        // Detaching the listeners drops the anonymous classes' references to the activity.
        view7f090791.setOnClickListener(null);
        view7f090791 = null;
        view7f09042e.setOnClickListener(null);
        view7f09042e = null;
        view7f090238.setOnClickListener(null);
        view7f090238 = null;
    }
}
