/*
 * A promotional dialog that shows a welfare amount with "元" and a type label chosen from the codes
 * "1" to "4". The goTo button notifies the optional UserOnClickListener and then closes the
 * dialog; the close button only closes it.
 */
package com.weltabex.shops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.weltabex.shops.R;

public class PointRechargeDialog extends Dialog {

    private AppCompatTextView tv_welfare;
    private AppCompatTextView tv_welfareType;
    private AppCompatImageView goTo, close;
    private String welfare;
    private String welfareType;
    private UserOnClickListener userOnClickListener;

    /**
     * Without a listener, goTo still closes the dialog because the listener is null-checked.
     */
    public PointRechargeDialog(@NonNull Context context, String welfare, String welfareType) {
        super(context, R.style.transparentBgDialog1);
        this.welfare = welfare;
        this.welfareType = welfareType;
    }

    public PointRechargeDialog(@NonNull Context context, String welfare, String welfareType, UserOnClickListener userOnClickListener) {
        super(context, R.style.transparentBgDialog1);
        this.welfare = welfare;
        this.welfareType = welfareType;
        this.userOnClickListener = userOnClickListener;
    }

    public void setUserOnClickListener(UserOnClickListener userOnClickListener){
        this.userOnClickListener = userOnClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_point_recharge);
        tv_welfare = findViewById(R.id.tv_welfare);
        tv_welfareType = findViewById(R.id.tv_welfareType);
        goTo = findViewById(R.id.goTo);
        close = findViewById(R.id.close);
        // A null amount leaves the layout's own text in place rather than showing "null元".
        if (welfare != null) {
            tv_welfare.setText(welfare + "元");
        }

        if (welfareType!=null){
            // For example, "2" shows 消费金; any code outside "1" to "4" leaves the label as the
            // layout set it.
            switch (welfareType) {
                case "1":
                    tv_welfareType.setText("福利金");
                    break;
                case "2":
                    tv_welfareType.setText("消费金");
                    break;
                case "3":
                    tv_welfareType.setText("现金券");
                    break;
                case "4":
                    tv_welfareType.setText("消费券");
                    break;
            }
        }

        goTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the three-argument constructor be used without a listener.
                if (userOnClickListener!=null){
                    userOnClickListener.onClickListener();
                }
                // Closes the dialog whether or not a listener ran.
                dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public interface UserOnClickListener {
        void onClickListener();
    }
}
