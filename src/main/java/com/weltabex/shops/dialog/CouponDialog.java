/*
 * Builds a modal dialog that adds one 15sp TextView per coupon string to the ll_coupon_list
 * container, in list order, and closes through the tv_sure button.
 */
package com.weltabex.shops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltabex.shops.R;

import java.util.List;

/**
 * Shown after a payment: lists the coupons the order earned, one line each (e.g.
 * "现金券：5.00元"), with a button to close.
 */
public class CouponDialog extends Dialog {

    public CouponDialog(Context context, List<String> coupons) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_coupon);
        // Touches outside the dialog do not close it, so the tv_sure tap or the back key is the
        // way out.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.title)).setText("恭喜您获得");
        LinearLayout container = (LinearLayout) findViewById(R.id.ll_coupon_list);
        // An empty list leaves the container empty while the title still shows.
        for (String coupon : coupons) {
            TextView line = new TextView(context);
            line.setText(coupon);
            line.setTextSize(15);
            line.setPadding(0, 8, 0, 8);
            container.addView(line);
        }
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
