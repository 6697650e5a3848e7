/*
 * Update prompt dialog that shows a version string, a message, and confirm and cancel buttons
 * whose callbacks are set through setters. Set the version, the message and whether cancel shows
 * before the dialog is first created, because initView copies them into the views only once,
 * during onCreate. Touching outside does not close it.
 */
package com.weltabex.shops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weltabex.shops.R;

public class UpdateDialog extends Dialog {

    private onNoOnclickListener noOnclickListener;// 取消按钮被点击了的监听器
    private onYesOnclickListener yesOnclickListener;// 确定按钮被点击了的监听器

    private View line;
    private TextView tv_message, tv_version, yes, no;
    /**
     * These stay null until set. The setters ignore null arguments, so a value set earlier is
     * kept.
     */
    private String versionStr, messageStr;
    /**
     * When false, initView hides the cancel button and its divider line, leaving only the confirm
     * button.
     */
    private boolean isShow = true;

    public UpdateDialog(Context context) {
        super(context, R.style.updateDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        tv_message = findViewById(R.id.message);
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        line = findViewById(R.id.line);
        tv_version = findViewById(R.id.tv_version);
        tv_version.setText(versionStr);
        tv_message.setText(messageStr);
        if (!isShow) {
            no.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
    }

    public void setVersion(String versionStr) {
        if (versionStr != null)
            this.versionStr = versionStr;
    }

    public void setMessage(String messageStr) {
        if (messageStr != null)
            this.messageStr = messageStr;
    }

    /**
     * Passing true keeps the cancel button visible; passing false hides it.
     */
    public void setNoShow(boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * Both handlers look up their listener at click time, so the setters can be called after show.
     */
    private void initEvent() {
        // 给确定按钮设置点击事件
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm button never closes the dialog itself; the yes listener must dismiss
                // it if needed.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });

        // 给取消按钮设置点击事件
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If a cancel listener is registered, it replaces the default dismiss and must
                // close the dialog itself.
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    //定义一个取消按钮的接口
    public interface onNoOnclickListener {
        void onNoClick();
    }

    //定义一个确定按钮的接口
    public interface onYesOnclickListener {
        void onYesClick();
    }
}
