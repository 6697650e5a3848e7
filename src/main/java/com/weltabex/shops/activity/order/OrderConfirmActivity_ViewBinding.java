/*
 * Binds OrderConfirmActivity's views in the ButterKnife manner: the constructor looks up each
 * required view in the given root, stores it in the activity's fields, and routes clicks on seven
 * views to the activity's single onViewsClick handler. It keeps its own references to those
 * clickable views so that unbind can detach their listeners after nulling the activity's fields,
 * and unbind may run only once.
 */
package com.weltabex.shops.activity.order;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here marks the binding as already
     * released.
     */
    private OrderConfirmActivity target;
    /**
     * Four clickable views, iv_back, ll_invoice, changePointBtn and commitOrder, have no field on
     * the activity, so these references are the only way unbind can reach them.
     */
    private View llAddressView;
    private View llCashCouponsView;
    private View llCouponsView;
    private View ivBackView;
    private View llInvoiceView;
    private View changePointBtnView;
    private View commitOrderView;

    public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
        // Uses the window's decor view as the lookup root, so every bound id must exist in the
        // activity's current content.
        this(target, target.getWindow().getDecorView());
    }

    public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
        this.target = target;
        // findRequiredView fails with an error naming the description string when the id is
        // missing from the layout, so a renamed or removed id fails at bind time rather than
        // later.
        target.ll_address = Utils.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'onViewsClick'");
        llAddressView = target.ll_address;
        // DebouncingOnClickListener drops a click that follows another too closely, then hands the
        // view to onViewsClick, which must tell the seven sources apart by id.
        target.ll_address.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewsClick(v);
            }
        });
        target.ud_name = Utils.findRequiredViewAsType(source, R.id.ud_name, "field 'ud_name'", AppCompatTextView.class);
        target.ud_mobile = Utils.findRequiredViewAsType(source, R.id.ud_mobile, "field 'ud_mobile'", AppCompatTextView.class);
        target.ud_address = Utils.findRequiredViewAsType(source, R.id.ud_address, "field 'ud_address'", AppCompatTextView.class);
        target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
        target.user_point = Utils.findRequiredViewAsType(source, R.id.user_point, "field 'user_point'", AppCompatTextView.class);
        // The field and id names differ here, deduction_points bound into tv_deduction_points, as
        // with pay_amount below; renaming either side requires changing this line too.
        target.tv_deduction_points = Utils.findRequiredViewAsType(source, R.id.deduction_points,  "field 'tv_deduction_points'", AppCompatTextView.class);
        target.ll_cash_coupons = Utils.findRequiredView(source, R.id.ll_cash_coupons, "field 'll_cash_coupons' and method 'onViewsClick'");
        llCashCouponsView = target.ll_cash_coupons;
        target.ll_cash_coupons.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewsClick(v);
            }
        });
        target.iv_cash_coupons = Utils.findRequiredViewAsType(source, R.id.iv_cash_coupons, "field 'iv_cash_coupons'", AppCompatImageView.class);
        target.tv_cash_coupons = Utils.findRequiredViewAsType(source, R.id.tv_cash_coupons, "field 'tv_cash_coupons'", AppCompatTextView.class);
        target.ll_coupons = Utils.findRequiredView(source, R.id.ll_coupons, "field 'll_coupons' and method 'onViewsClick'");
        llCouponsView = target.ll_coupons;
        target.ll_coupons.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewsClick(v);
            }
        });
        target.iv_coupons = Utils.findRequiredViewAsType(source, R.id.iv_coupons, "field 'iv_coupons'", AppCompatImageView.class);
        target.tv_coupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'tv_coupons'", AppCompatTextView.class);
        target.tv_invoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tv_invoice'", AppCompatTextView.class);
        target.tv_pay_amount = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'tv_pay_amount'", AppCompatTextView.class);
        target.deduction_bottom = Utils.findRequiredViewAsType(source, R.id.deduction_bottom, "field 'deduction_bottom'", AppCompatTextView.class);
        // Bound only for its click, with no field on the activity.
        ivBackView=Utils.findRequiredView(source, R.id.iv_back, "method 'onViewsClick'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewsClick(v);
            }
        });
        llInvoiceView=Utils.findRequiredView(source, R.id.ll_invoice, "method 'onViewsClick'");
        llInvoiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewsClick(v);
            }
        });
        changePointBtnView=Utils.findRequiredView(source, R.id.changePointBtn, "method 'onViewsClick'");
        changePointBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewsClick(v);
            }
        });
        commitOrderView=Utils.findRequiredView(source, R.id.commitOrder, "method 'onViewsClick'");
        commitOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewsClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderConfirmActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field the constructor set, so the activity no longer holds these views
        // after unbinding.
        target.ll_address = null;
        target.ud_name = null;
        target.ud_mobile = null;
        target.ud_address = null;
        target.orderRecyclerView = null;
        target.user_point = null;
        target.tv_deduction_points = null;
        target.ll_cash_coupons = null;
        target.iv_cash_coupons = null;
        target.tv_cash_coupons = null;
        target.ll_coupons = null;
        target.iv_coupons = null;
        target.tv_coupons = null;
        target.tv_invoice = null;
        target.tv_pay_amount = null;
        target.deduction_bottom = null;
        // Listeners are removed too, because each click handler captures the activity and would
        // otherwise keep it reachable from the views.
        llAddressView.setOnClickListener(null);
        llAddressView = null;
        llCashCouponsView.setOnClickListener(null);
        llCashCouponsView = null;
        llCouponsView.setOnClickListener(null);
        llCouponsView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llInvoiceView.setOnClickListener(null);
        llInvoiceView = null;
        changePointBtnView.setOnClickListener(null);
        changePointBtnView = null;
        commitOrderView.setOnClickListener(null);
        commitOrderView = null;
    }
}
