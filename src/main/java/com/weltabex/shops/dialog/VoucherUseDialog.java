/*
 * Modal notice dialog for a voucher, showing a title chosen by voucher type and up to four usage
 * rules split from a comma-separated string. It also has a use button and a close button. Both
 * buttons use the base library's ViewOneClickListener and handle taps in OnViewClick. The back key
 * and outside touches are ignored, so the dialog closes only through these buttons.
 */
package com.weltabex.shops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.weltabex.shops.R;
import com.moon.baselibrary.listener.ViewOneClickListener;

public class VoucherUseDialog extends Dialog {

    private Context context;
    /**
     * 0 selects the cash-voucher title; any other value selects the consumption-voucher title.
     */
    private int voucherType;//类型
    /**
     * Comma-separated rule texts; only the first four pieces are shown.
     */
    private String useSetting;//使用设置
    private AppCompatTextView voucherTitle, voucher_use;
    private RelativeLayout ll_useSetting1, ll_useSetting2, ll_useSetting3, ll_useSetting4;
    private AppCompatTextView tv_useSetting1, tv_useSetting2, tv_useSetting3, tv_useSetting4;
    private AppCompatImageView close;
    private VoucherUserListener voucherUserListener;

    /**
     * This constructor sets no listener; call setVoucherUserListener before the use button is
     * pressed.
     */
    public VoucherUseDialog(@NonNull Context context, int voucherType, String useSetting) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.voucherType = voucherType;
        this.useSetting = useSetting;
    }

    /**
     * This constructor leaves useSetting null, so a dialog built this way shows no use-setting
     * rows beyond the layout's defaults.
     */
    public VoucherUseDialog(@NonNull Context context, int voucherType, VoucherUserListener voucherUserListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.voucherType = voucherType;
        this.voucherUserListener = voucherUserListener;
    }

    public void setVoucherUserListener(VoucherUserListener voucherUserListener) {
        this.voucherUserListener = voucherUserListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_voucher_use);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        voucherTitle = findViewById(R.id.voucherTitle);
        voucher_use = findViewById(R.id.voucher_use);
        ll_useSetting1 = findViewById(R.id.ll_useSetting1);
        ll_useSetting2 = findViewById(R.id.ll_useSetting2);
        ll_useSetting3 = findViewById(R.id.ll_useSetting3);
        ll_useSetting4 = findViewById(R.id.ll_useSetting4);
        tv_useSetting1 = findViewById(R.id.tv_useSetting1);
        tv_useSetting2 = findViewById(R.id.tv_useSetting2);
        tv_useSetting3 = findViewById(R.id.tv_useSetting3);
        tv_useSetting4 = findViewById(R.id.tv_useSetting4);
        close = findViewById(R.id.close);

        if (voucherType == 0)//现金券
            voucherTitle.setText("现金券使用须知：");
        else//消费券
            voucherTitle.setText("消费券使用须知：");

        // Example: "A,B,C" gives three pieces, so rows 1–3 become visible and row 4 keeps its
        // layout visibility. split drops trailing empty pieces, so "A,," shows one row. An empty
        // string still gives one empty piece, so row 1 shows only the indent.
        String[] useSettings = useSetting == null ? new String[0] : useSetting.split(",");
        if (useSettings.length >= 1) {
            ll_useSetting1.setVisibility(View.VISIBLE);
            // Each rule that is shown is indented with two tab characters.
            tv_useSetting1.setText("\t\t" + useSettings[0]);
        }
        if (useSettings.length >= 2) {
            ll_useSetting2.setVisibility(View.VISIBLE);
            tv_useSetting2.setText("\t\t" + useSettings[1]);
        }
        if (useSettings.length >= 3) {
            ll_useSetting3.setVisibility(View.VISIBLE);
            tv_useSetting3.setText("\t\t" + useSettings[2]);
        }
        if (useSettings.length >= 4) {
            ll_useSetting4.setVisibility(View.VISIBLE);
            tv_useSetting4.setText("\t\t" + useSettings[3]);
        }

        voucher_use.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View view) {
                // With a listener, the callback runs first and then the dialog is dismissed.
                // Without one, the use button does nothing, so close is the only way out.
                if (voucherUserListener != null) {
                    voucherUserListener.onVoucherUser();
                    dismiss();
                }
            }
        });
        close.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View view) {
                dismiss();
            }
        });
    }

    //确认
    public interface VoucherUserListener {
        void onVoucherUser();
    }
}
