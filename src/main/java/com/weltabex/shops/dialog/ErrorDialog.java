/*
 * Shows a one-button message dialog. The constructor stores the text and the button label, and
 * onCreate inflates the layout, looks up the two views and fills them. The button dismisses the
 * dialog, and tapping outside does not close it.
 */
package com.weltabex.shops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weltabex.shops.R;

/**
 * @des 异常弹框，只有一个按钮，点击按钮dialog就会消失
 */

public class ErrorDialog extends Dialog {

    private String message, btnStr; // 前面的参数是提示信息，后面的是按钮的文字显示

    private TextView tv_message;

    private TextView tv_btn;

    public ErrorDialog(Context context, String message, String btnStr) {
        super(context, R.style.MyDialog);
        this.message = message;
        this.btnStr = btnStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before findId, because both ids are looked up in this layout.
        setContentView(R.layout.dialog_error_layout);
        setCanceledOnTouchOutside(false);

        findId();

        initView();
    }

    private void findId() {
        tv_message = findViewById(R.id.tv_message);
        tv_btn = findViewById(R.id.tv_btn);
    }

    private void initView() {

        // 设置提示信息
        tv_message.setText(message);

        // 设置按钮文字
        tv_btn.setText(btnStr);

        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
