/*
 * Collects a VAT special invoice: the unit's details, the receiver's name, phone and mailing area,
 * and the content kind from a two-entry spinner. initViews only sets the spinner's adapter.
 * initData restores the unit, tax number, receiver and content when the incoming intent already
 * holds a VAT choice. onViewClicked either opens an area picker or submits; submit checks every
 * field, packs the extra values into an Intent and hands them to
 * PlainInvoiceFragment.returnInvoice, which finishes the activity.
 */
package com.weltabex.shops.fragment.invoice;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.StringUtil;
import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.pop.AddressSelectorPop;

import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

/**
 * 增值税专用发票. Page 3 of OrderSettingInvoiceActivity (views bound by the committed
 * VatInvoiceFragment_ViewBinding). Every field is required. The unit name goes back as
 * invoice_title, the tax number as invoice_code, the receiver as invoice_rec_name /
 * invoice_rec_phone; the register, bank and mailing details, which the order screens do not read,
 * go back under the bean.invoice.Invoice field names.
 */
public class VatInvoiceFragment extends BasicFragment {

    /**
     * The spinner position indexes this array in both directions: initData selects position 1 for
     * "商品类别", and submit reads the label back by position.
     */
    private static final String[] CONTENTS = {"商品明细", "商品类别"};

    LinearLayout llUnitName;
    EditText editUnitName;
    LinearLayout llIdentifier;
    EditText editIdentifier;
    LinearLayout llRegisterAddress;
    EditText editRegisterAddress;
    LinearLayout llRegisterPhone;
    EditText editRegisterPhone;
    LinearLayout llOpeningBank;
    EditText editOpeningBank;
    LinearLayout llBankAccount;
    EditText editBankAccount;
    LinearLayout llInvoiceContent;
    Spinner spinnerInvoiceContent;
    LinearLayout llTicketName;
    EditText editTicketName;
    LinearLayout llTicketPhone;
    EditText editTicketPhone;
    LinearLayout llTicketProvince;
    TextView textTicketProvince;
    LinearLayout llDetailAddress;
    EditText editDetailAddress;
    TextView tvSure;

    private AddressSelectorPop addressSelectorPop;
    /**
     * Ids from the last area pick, stored as strings; they stay "" until a pick is made, and any
     * level the picker leaves null becomes "" again.
     */
    private String provinceId = "", cityId = "", areaId = "";

    public VatInvoiceFragment() {
    }

    public VatInvoiceFragment(Context context) {
        mContext = context;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_invoice_vat;
    }

    @Override
    protected void initViews() {
        // The adapter is built on mContext, which the one-argument constructor assigns.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, CONTENTS);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerInvoiceContent.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
    }

    /** Fills the unit, tax number and receiver from a VAT choice the confirm screen passed in. */
    @Override
    protected void initData() {
        // A null activity skips restoring, just as an intent without a VAT choice does.
        Intent old = getActivity() == null ? null : getActivity().getIntent();
        if (old == null || !PlainInvoiceFragment.TYPE_VAT.equals(old.getStringExtra("invoice"))) {
            return;
        }
        editUnitName.setText(old.getStringExtra("invoice_title"));
        editIdentifier.setText(old.getStringExtra("invoice_code"));
        editTicketName.setText(old.getStringExtra("invoice_rec_name"));
        editTicketPhone.setText(old.getStringExtra("invoice_rec_phone"));
        // Any other content value keeps the spinner on its first entry, "商品明细".
        if (CONTENTS[1].equals(old.getStringExtra("invoice_content"))) {
            spinnerInvoiceContent.setSelection(1);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_ticket_province:
                showAddressPop();
                break;
            case R.id.tv_sure:
                submit();
                break;
        }
    }

    private void showAddressPop() {
        // The picker and its listener are built on first use and then reused, so later taps reopen
        // the same picker.
        if (addressSelectorPop == null) {
            addressSelectorPop = new AddressSelectorPop(mContext);
            addressSelectorPop.setOnAddressSelectedListener(new OnAddressSelectedListener() {
                @Override
                public void onAddressSelected(Province province, City city, County county, Street street) {
                    addressSelectorPop.dismiss();
                    String area = "";
                    // Each id is taken only when its level was picked; a null level gives "".
                    provinceId = province == null ? "" : "" + province.id;
                    cityId = city == null ? "" : "" + city.id;
                    areaId = county == null ? "" : "" + county.id;
                    // The label joins the non-null names with spaces, so province, city and county
                    // names P, C and D give "P C D"; the street's name is added too, but its id is
                    // not kept.
                    if (province != null) {
                        area += province.name;
                    }
                    if (city != null) {
                        area += " " + city.name;
                    }
                    if (county != null) {
                        area += " " + county.name;
                    }
                    if (street != null) {
                        area += " " + street.name;
                    }
                    textTicketProvince.setText(area);
                }
            });
        }
        addressSelectorPop.show();
    }

    private void submit() {
        String unit = text(editUnitName);
        String code = text(editIdentifier);
        String regAddr = text(editRegisterAddress);
        String regPhone = text(editRegisterPhone);
        String bank = text(editOpeningBank);
        String account = text(editBankAccount);
        String recName = text(editTicketName);
        String recPhone = text(editTicketPhone);
        String province = textTicketProvince.getText().toString().trim();
        String address = text(editDetailAddress);
        // Unit details are checked before receiver details, so a form missing both shows only the
        // unit prompt.
        if (unit.isEmpty() || code.isEmpty() || regAddr.isEmpty() || regPhone.isEmpty() || bank.isEmpty()
                || account.isEmpty()) {
            ToastUtils.show("请完整填写单位信息");
            return;
        }
        // The area is read from the picker's label, so it is blank until an area has been picked.
        if (recName.isEmpty() || recPhone.isEmpty() || StringUtil.isNullOrEmpty(province) || address.isEmpty()) {
            ToastUtils.show("请完整填写收票人信息");
            return;
        }
        // A position below 0, when nothing is selected, falls back to the first content entry.
        String content = CONTENTS[spinnerInvoiceContent.getSelectedItemPosition() < 0 ? 0
                : spinnerInvoiceContent.getSelectedItemPosition()];
        Intent extra = new Intent();
        // invoice_rec_name is put into extra because returnInvoice would otherwise send back the
        // incoming receiver name.
        extra.putExtra("invoice_rec_name", recName);
        extra.putExtra("invoice_reg_addr", regAddr);
        extra.putExtra("invoice_reg_phone", regPhone);
        extra.putExtra("invoice_reg_bname", bank);
        extra.putExtra("invoice_reg_baccount", account);
        extra.putExtra("invoice_rec_province", province);
        extra.putExtra("invoice_goto_addr", address);
        extra.putExtra("invoice_province_id", provinceId);
        extra.putExtra("invoice_city_id", cityId);
        extra.putExtra("invoice_area_id", areaId);
        // The email is sent as "" because this form has no email field; con reads like "增值税专用发票
        // <unit> 商品明细".
        PlainInvoiceFragment.returnInvoice(getActivity(), PlainInvoiceFragment.TYPE_VAT,
                PlainInvoiceFragment.TYPE_VAT + " " + unit + " " + content, unit, content, code, recPhone, "", extra);
    }

    /**
     * Trims the input, so a field holding only spaces counts as empty in submit's checks.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }
}
