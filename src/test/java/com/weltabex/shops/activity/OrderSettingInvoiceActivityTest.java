/*
 * Drives the invoice page under Robolectric through its plain-invoice form. A helper starts the
 * activity with empty invoice extras, finds the PlainInvoiceFragment's view, and hands the
 * activity back through a one-element array so the caller can read its result. One test fills in a
 * company title with a tax number and checks the result code and extras. The other leaves the tax
 * number out and checks the toast and that the page stays open.
 */
package com.weltabex.shops.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.weltabex.shops.R;
import com.weltabex.shops.fragment.invoice.PlainInvoiceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The invoice page (ll_invoice on the order confirm page, request 105) hands the chosen invoice back as extras. */
@RunWith(RobolectricTestRunner.class)
public class OrderSettingInvoiceActivityTest {

    /** Opens the page as the confirm page does with no invoice chosen yet, and returns the plain-invoice form. */
    private static View plainForm(OrderSettingInvoiceActivity[] page) {
        // Every invoice extra is set, most to empty strings, con to null and invoice_title to 个人,
        // so the page starts as it would for an order with no invoice chosen yet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSettingInvoiceActivity.class)
                .putExtra("invoice_id", "").putExtra("con", (String) null).putExtra("invoice_title", "个人")
                .putExtra("invoice_content", "").putExtra("invoice", "").putExtra("invoice_code", "")
                .putExtra("invoice_rec_name", "").putExtra("invoice_card_id", "").putExtra("invoice_rec_phone", "")
                .putExtra("invoice_rec_email", "");
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached and their views are built before the search below.
        page[0] = Robolectric.buildActivity(OrderSettingInvoiceActivity.class, intent).setup().get();
        for (androidx.fragment.app.Fragment f : page[0].getSupportFragmentManager().getFragments()) {
            // The class is compared exactly rather than with instanceof, so subclasses of
            // PlainInvoiceFragment are not matched.
            if (f.getClass() == PlainInvoiceFragment.class) {
                return f.getView();
            }
        }
        // Failing here keeps a test from going on with a null form.
        throw new AssertionError("no plain invoice page");
    }

    @Test
    public void companyPlainInvoiceIsHandedBack() {
        // The array lets plainForm return the form view and still hand the activity back to the
        // caller.
        OrderSettingInvoiceActivity[] page = new OrderSettingInvoiceActivity[1];
        View form = plainForm(page);
        // The company radio button is pressed before the company fields are filled in, as a user
        // would do it.
        form.findViewById(R.id.rb_company).performClick();
        ((EditText) form.findViewById(R.id.edit_company_name)).setText("演示科技有限公司");
        ((EditText) form.findViewById(R.id.edit_tax_code)).setText("91320000MA1XXXXX0X");
        form.findViewById(R.id.tv_sure).performClick();
        // The result code and intent are read from the activity's shadow, which keeps what the
        // page set when tv_sure was handled.
        assertEquals(Activity.RESULT_OK, shadowOf(page[0]).getResultCode());
        Intent data = shadowOf(page[0]).getResultIntent();
        assertEquals("普通发票", data.getStringExtra("invoice"));
        // con joins the invoice type, company name and content with single spaces: 普通发票 + 演示科技有限公司
        // + 商品明细.
        assertEquals("普通发票 演示科技有限公司 商品明细", data.getStringExtra("con"));
        assertEquals("91320000MA1XXXXX0X", data.getStringExtra("invoice_code"));
    }

    @Test
    public void companyTitleNeedsATaxNumber() {
        OrderSettingInvoiceActivity[] page = new OrderSettingInvoiceActivity[1];
        View form = plainForm(page);
        form.findViewById(R.id.rb_company).performClick();
        ((EditText) form.findViewById(R.id.edit_company_name)).setText("演示科技有限公司");
        form.findViewById(R.id.tv_sure).performClick();
        // With the tax code left empty, the latest toast must be 请填写纳税人识别号.
        assertEquals("请填写纳税人识别号", ShadowToast.getTextOfLatestToast());
        // isFinishing staying false shows the page did not close on this path.
        assertEquals(false, page[0].isFinishing());
    }
}
