/*
 * A centred popup that asks whether to dial a phone number, showing a label and routing cancel and
 * confirm clicks to optional listeners. The number and its description arrive through the
 * constructor and are applied in initPopupContent on the pop_dial_confirm layout.
 */
package com.weltabex.shops.pop;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.weltabex.shops.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.moon.baselibrary.listener.ViewOneClickListener;

public class DialPop extends CenterPopupView {

    OnCancelListener  cancel;

    OnConfirmListener confirm ;

    private String sPhone;
    private String sPhoneDesc;

    public DialPop(Context context, String sPhone,String sPhoneDesc) {
        super(context);
        this.sPhone = sPhone;
        this.sPhoneDesc = sPhoneDesc;
    }

    @Override
    protected void initPopupContent() {
        // After the base setup, the label shows sPhoneDesc and falls back to sPhone only when the
        // description is null; an empty description is shown as it is.
        super.initPopupContent();
        ((AppCompatTextView) findViewById(R.id.phone)).setText(sPhoneDesc==null?sPhone:sPhoneDesc);
        findViewById(R.id.cancel).setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View v) {
                if (cancel!=null){
                    cancel.onCancel();
                }
                // Cancel always dismisses, after the listener if one is set.
                dismiss();
            }
        });
        findViewById(R.id.confirm).setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View v) {
                if (confirm!=null){
                    confirm.onConfirm();
                }
                // Confirm closes the popup only when autoDismiss is on.
                if (popupInfo.autoDismiss){
                    dismiss();
                }
            }
        });
    }

    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancel = cancelListener;
    }

    public void setConfirmListener(OnConfirmListener confirm) {
        this.confirm = confirm;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_dial_confirm;
    }
}
