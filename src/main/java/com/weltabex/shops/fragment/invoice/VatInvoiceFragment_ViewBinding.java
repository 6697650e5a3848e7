/*
 * Binds the views of the VAT invoice request form into the fields of a VatInvoiceFragment and
 * routes clicks on two of them to that fragment. The constructor looks up every view by id in the
 * given source view, assigns it to the matching field on the target, and gives the province text
 * view and the confirm button a debouncing listener. Both listeners call the target's
 * onViewClicked. Those two views are also kept in fields so that unbind can detach their
 * listeners. unbind nulls every field and listener reference and may run only once.
 */
package com.weltabex.shops.fragment.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltabex.shops.R;

/**
 * =============================================================
 * 增税发票申请
 * =============================================================
 **/

public class VatInvoiceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value is what marks the bindings as already
   * cleared.
   */
  private VatInvoiceFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the province view.
   */
  private View view7f090150;

  /**
   * Kept only so that unbind can remove the click listener from the confirm button.
   */
  private View view7f09071b;

  /**
   * In ButterKnife, each findRequiredViewAsType call throws IllegalStateException if the id is not
   * in source or the view has the wrong type. The quoted description is used in that error
   * message.
   */
  public VatInvoiceFragment_ViewBinding(final VatInvoiceFragment target, View source) {
    this.target = target;

    View view;
    target.llUnitName = Utils.findRequiredViewAsType(source, R.id.ll_unit_name, "field 'llUnitName'", LinearLayout.class);
    target.editUnitName = Utils.findRequiredViewAsType(source, R.id.edit_unit_name, "field 'editUnitName'", EditText.class);
    target.llIdentifier = Utils.findRequiredViewAsType(source, R.id.ll_identifier, "field 'llIdentifier'", LinearLayout.class);
    target.editIdentifier = Utils.findRequiredViewAsType(source, R.id.edit_identifier, "field 'editIdentifier'", EditText.class);
    target.llRegisterAddress = Utils.findRequiredViewAsType(source, R.id.ll_register_address, "field 'llRegisterAddress'", LinearLayout.class);
    target.editRegisterAddress = Utils.findRequiredViewAsType(source, R.id.edit_register_address, "field 'editRegisterAddress'", EditText.class);
    target.llRegisterPhone = Utils.findRequiredViewAsType(source, R.id.ll_register_phone, "field 'llRegisterPhone'", LinearLayout.class);
    target.editRegisterPhone = Utils.findRequiredViewAsType(source, R.id.edit_register_phone, "field 'editRegisterPhone'", EditText.class);
    target.llOpeningBank = Utils.findRequiredViewAsType(source, R.id.ll_Opening_bank, "field 'llOpeningBank'", LinearLayout.class);
    target.editOpeningBank = Utils.findRequiredViewAsType(source, R.id.edit_Opening_bank, "field 'editOpeningBank'", EditText.class);
    target.llBankAccount = Utils.findRequiredViewAsType(source, R.id.ll_bank_account, "field 'llBankAccount'", LinearLayout.class);
    target.editBankAccount = Utils.findRequiredViewAsType(source, R.id.edit_bank_account, "field 'editBankAccount'", EditText.class);
    target.llInvoiceContent = Utils.findRequiredViewAsType(source, R.id.ll_invoice_content, "field 'llInvoiceContent'", LinearLayout.class);
    target.spinnerInvoiceContent = Utils.findRequiredViewAsType(source, R.id.spinner_invoice_content, "field 'spinnerInvoiceContent'", Spinner.class);
    target.llTicketName = Utils.findRequiredViewAsType(source, R.id.ll_ticket_name, "field 'llTicketName'", LinearLayout.class);
    target.editTicketName = Utils.findRequiredViewAsType(source, R.id.edit_ticket_name, "field 'editTicketName'", EditText.class);
    target.llTicketPhone = Utils.findRequiredViewAsType(source, R.id.ll_ticket_phone, "field 'llTicketPhone'", LinearLayout.class);
    target.editTicketPhone = Utils.findRequiredViewAsType(source, R.id.edit_ticket_phone, "field 'editTicketPhone'", EditText.class);
    target.llTicketProvince = Utils.findRequiredViewAsType(source, R.id.ll_ticket_province, "field 'llTicketProvince'", LinearLayout.class);
    // This uses a lookup followed by a separate cast, not the single typed lookup used above,
    // because the same view is both stored in a field and given a listener.
    view = Utils.findRequiredView(source, R.id.edit_ticket_province, "field 'textTicketProvince' and method 'onViewClicked'");
    target.textTicketProvince = Utils.castView(view, R.id.edit_ticket_province, "field 'textTicketProvince'", TextView.class);
    view7f090150 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that the one handler shared by both views can tell
        // which of them fired.
        target.onViewClicked(p0);
      }
    });
    target.llDetailAddress = Utils.findRequiredViewAsType(source, R.id.ll_detail_address, "field 'llDetailAddress'", LinearLayout.class);
    target.editDetailAddress = Utils.findRequiredViewAsType(source, R.id.edit_detail_address, "field 'editDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f09071b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VatInvoiceFragment target = this.target;
    // A second unbind fails loudly instead of running again on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the fragment no longer references views from a layout that is being
    // torn down.
    target.llUnitName = null;
    target.editUnitName = null;
    target.llIdentifier = null;
    target.editIdentifier = null;
    target.llRegisterAddress = null;
    target.editRegisterAddress = null;
    target.llRegisterPhone = null;
    target.editRegisterPhone = null;
    target.llOpeningBank = null;
    target.editOpeningBank = null;
    target.llBankAccount = null;
    target.editBankAccount = null;
    target.llInvoiceContent = null;
    target.spinnerInvoiceContent = null;
    target.llTicketName = null;
    target.editTicketName = null;
    target.llTicketPhone = null;
    target.editTicketPhone = null;
    target.llTicketProvince = null;
    target.textTicketProvince = null;
    target.llDetailAddress = null;
    target.editDetailAddress = null;
    target.tvSure = null;

    // The anonymous listeners capture target, so they are removed to stop these views from keeping
    // the fragment reachable.
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f09071b.setOnClickListener(null);
    view7f09071b = null;
  }
}
