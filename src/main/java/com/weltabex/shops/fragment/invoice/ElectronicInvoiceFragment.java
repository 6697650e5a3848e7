package com.weltabex.shops.fragment.invoice;

import android.content.Context;
import android.view.View;

/**
 * 电子发票. Page 2 of OrderSettingInvoiceActivity: the plain invoice form plus the receiver's
 * phone and e-mail (at least one is needed), returned as invoice_rec_phone / invoice_rec_email.
 */
public class ElectronicInvoiceFragment extends PlainInvoiceFragment {

    /**
     * The no-arg constructor is the one the system uses when it recreates the fragment.
     */
    public ElectronicInvoiceFragment() {
    }

    public ElectronicInvoiceFragment(Context context) {
        super(context);
    }

    @Override
    protected String getInvoiceType() {
        return TYPE_ELECTRONIC;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // This runs after super.initViews so llReceiver is bound. A visible receiver block makes
        // the submit step require a phone or an e-mail.
        llReceiver.setVisibility(View.VISIBLE);
    }
}
