/*
 * Lets the user fill in an ordinary invoice, either personal or for a company with its name and
 * tax number, and ends the hosting activity with the result. initViews looks up the form views and
 * initEvents attaches the listeners. initData refills the form only when the activity's incoming
 * intent already holds an invoice of this page's type. onClick validates the input and passes the
 * values to the static returnInvoice, which VatInvoiceFragment also calls with extra fields;
 * subclasses change the type through getInvoiceType.
 */
package com.weltabex.shops.fragment.invoice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.StringUtil;
import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicFragment;

/**
 * 普通发票. Page 1 of OrderSettingInvoiceActivity. "确定" hands the choice back to the order
 * confirm screen (request 105) in the extras it reads: invoice (the type, "" = no invoice), con
 * (the line shown and sent as the invoice text), invoice_title, invoice_content, invoice_code
 * (tax number), invoice_id, invoice_rec_name, invoice_card_id, invoice_rec_phone,
 * invoice_rec_email. "不开发票" hands back invoice "".
 */
public class PlainInvoiceFragment extends BasicFragment implements View.OnClickListener {

    /**
     * These labels are both the value of the invoice extra and the first word of the con line, and
     * initData compares the incoming extra against them.
     */
    public static final String TYPE_PLAIN = "普通发票";
    public static final String TYPE_ELECTRONIC = "电子发票";
    public static final String TYPE_VAT = "增值税专用发票";

    /**
     * Protected so ElectronicInvoiceFragment can reach llReceiver and the receiver fields after
     * calling super.initViews.
     */
    protected RadioGroup rgTitle;
    protected RadioButton rbCompany;
    protected RadioButton rbCategory;
    protected View llCompany;
    protected EditText editCompanyName;
    protected EditText editTaxCode;
    protected View llReceiver;
    protected EditText editRecPhone;
    protected EditText editRecEmail;

    public PlainInvoiceFragment() {
    }

    public PlainInvoiceFragment(Context context) {
        mContext = context;
    }

    /** The invoice type this page fills in. */
    protected String getInvoiceType() {
        return TYPE_PLAIN;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_invoice_plain;
    }

    @Override
    protected void initViews() {
        rgTitle = (RadioGroup) rootView.findViewById(R.id.rg_title);
        rbCompany = (RadioButton) rootView.findViewById(R.id.rb_company);
        rbCategory = (RadioButton) rootView.findViewById(R.id.rb_category);
        llCompany = rootView.findViewById(R.id.ll_company);
        editCompanyName = (EditText) rootView.findViewById(R.id.edit_company_name);
        editTaxCode = (EditText) rootView.findViewById(R.id.edit_tax_code);
        llReceiver = rootView.findViewById(R.id.ll_receiver);
        editRecPhone = (EditText) rootView.findViewById(R.id.edit_rec_phone);
        editRecEmail = (EditText) rootView.findViewById(R.id.edit_rec_email);
    }

    @Override
    protected void initEvents() {
        rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The company name and tax number rows are shown only while the company option is
                // checked; any other choice hides them.
                llCompany.setVisibility(checkedId == R.id.rb_company ? View.VISIBLE : View.GONE);
            }
        });
        rootView.findViewById(R.id.tv_sure).setOnClickListener(this);
        rootView.findViewById(R.id.tv_no_invoice).setOnClickListener(this);
    }

    /** Fills the form from the choice the confirm screen passed in, when it is of this type. */
    @Override
    protected void initData() {
        Intent old = getActivity() == null ? null : getActivity().getIntent();
        // A missing extra, or one of another type, leaves the form at its layout defaults, so a
        // page is never filled with another type's data.
        if (old == null || !getInvoiceType().equals(old.getStringExtra("invoice"))) {
            return;
        }
        String title = old.getStringExtra("invoice_title");
        // An empty title or "个人" means a personal invoice, so the company option stays unchecked
        // and the name fields stay blank.
        if (!StringUtil.isNullOrEmpty(title) && !"个人".equals(title)) {
            rbCompany.setChecked(true);
            editCompanyName.setText(title);
            editTaxCode.setText(old.getStringExtra("invoice_code"));
        }
        if ("商品类别".equals(old.getStringExtra("invoice_content"))) {
            rbCategory.setChecked(true);
        }
        editRecPhone.setText(old.getStringExtra("invoice_rec_phone"));
        editRecEmail.setText(old.getStringExtra("invoice_rec_email"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_no_invoice:
                // Sends an empty type with "个人" as the title and no receiver data, so the confirm
                // screen sees invoice "".
                returnInvoice(getActivity(), "", "不开发票", "个人", "", "", "", "", null);
                break;
            case R.id.tv_sure:
                String title = "个人";
                String code = "";
                // Only the company option needs a title and tax number; the name is checked first,
                // so with both blank only the name prompt shows.
                if (rbCompany.isChecked()) {
                    title = editCompanyName.getText().toString().trim();
                    code = editTaxCode.getText().toString().trim();
                    if (title.isEmpty()) {
                        ToastUtils.show("请填写单位名称");
                        return;
                    }
                    if (code.isEmpty()) {
                        ToastUtils.show("请填写纳税人识别号");
                        return;
                    }
                }
                String content = rbCategory.isChecked() ? "商品类别" : "商品明细";
                String phone = editRecPhone.getText().toString().trim();
                String email = editRecEmail.getText().toString().trim();
                // The receiver check applies only where llReceiver is visible, as
                // ElectronicInvoiceFragment makes it; there, either a phone or an email is enough.
                if (llReceiver.getVisibility() == View.VISIBLE && phone.isEmpty() && email.isEmpty()) {
                    ToastUtils.show("请填写收票人手机或邮箱");
                    return;
                }
                // For example, a personal invoice with detailed content gives the con line "普通发票
                // 个人 商品明细".
                returnInvoice(getActivity(), getInvoiceType(), getInvoiceType() + " " + title + " " + content,
                        title, content, code, phone, email, null);
                break;
        }
    }

    /**
     * Ends OrderSettingInvoiceActivity with the invoice choice in the extras the order confirm
     * screens read; invoice_id, invoice_card_id and invoice_rec_name go back as they came in (no
     * invoice is saved on the server) unless extra (added last) carries them.
     */
    static void returnInvoice(Activity activity, String type, String con, String title, String content,
                                String code, String recPhone, String recEmail, Intent extra) {
        Intent old = activity.getIntent();
        Intent data = new Intent();
        data.putExtra("invoice", type);
        data.putExtra("con", con);
        data.putExtra("invoice_title", title);
        data.putExtra("invoice_content", content);
        data.putExtra("invoice_code", code);
        // Absent incoming values are sent as "" rather than null, so the reader always finds a
        // string under these three keys.
        data.putExtra("invoice_id", emptyIfNull(old.getStringExtra("invoice_id")));
        data.putExtra("invoice_card_id", emptyIfNull(old.getStringExtra("invoice_card_id")));
        data.putExtra("invoice_rec_name", emptyIfNull(old.getStringExtra("invoice_rec_name")));
        data.putExtra("invoice_rec_phone", recPhone);
        data.putExtra("invoice_rec_email", recEmail);
        // putExtras comes last, so any keys in extra overwrite the ones above; VatInvoiceFragment
        // uses this to send the newly entered receiver name in place of the incoming one.
        if (extra != null) {
            data.putExtras(extra);
        }
        // Finishing right after setResult is what delivers the data to the screen that started
        // this activity for a result.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }
}
