/*
 * A bottom dialog in which the user either uses the available points or declines them; the choice
 * reaches OnClickCallBack as 0 or 1. Every click closes the dialog.
 */
package com.weltabex.shops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weltabex.shops.R;

public class PointChooseDialog extends Dialog implements View.OnClickListener {
    TextView tv_canUserPoint;
    TextView tv_noUsePoint;
    TextView tv_dismiss;
    String canUserPoint;
    private OnClickCallBack onClickCallBack;

    public PointChooseDialog(@NonNull Context context, String point, OnClickCallBack onClickCallBack) {
        super(context, R.style.PointChooseDialogTheme);
        this.onClickCallBack = onClickCallBack;
        // The point string is shown as is after the "可用积分：" label.
        canUserPoint = point;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_point_choose);
        tv_canUserPoint = findViewById(R.id.tv_canUserPoint);
        tv_noUsePoint = findViewById(R.id.tv_noUsePoint);
        tv_dismiss = findViewById(R.id.tv_dismiss);
        tv_canUserPoint.setText("可用积分：" + canUserPoint);
        tv_canUserPoint.setOnClickListener(this);
        tv_noUsePoint.setOnClickListener(this);
        tv_dismiss.setOnClickListener(this);


        // Anchors the window to the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_canUserPoint:
                onClickCallBack.pointType(0);
                break;
            case R.id.tv_noUsePoint:
                onClickCallBack.pointType(1);
                break;
            case R.id.tv_dismiss:
                this.dismiss();
                break;
        }
        // Runs after the switch for every click, so the dialog closes even after a choice is
        // reported.
        this.dismiss();

    }

    public interface OnClickCallBack {
        /**
         * pointType is 0 when the user uses the points and 1 when they decline them.
         */
        void pointType(int pointType);
    }
}
