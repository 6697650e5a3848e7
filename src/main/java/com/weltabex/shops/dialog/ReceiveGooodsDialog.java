/*
 * Bottom-sheet dialog for confirming receipt, with three buttons: not received, received and
 * cancel. The caller decides at construction whether an extra message view is shown, and registers
 * the two callbacks through setters. onCreate wires all three buttons to onClick, which forwards
 * each tap to the callback that is set. Only cancel closes the dialog itself, so the callbacks
 * must dismiss it if they need to.
 */
package com.weltabex.shops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.weltabex.shops.R;

//确认收货
public class ReceiveGooodsDialog extends Dialog implements View.OnClickListener {

    private View al_no_receive, al_received, cancel, receivedMessage;
    /**
     * The constructor overwrites this. When it is false, onCreate makes the receivedMessage view
     * visible; otherwise that view keeps its layout visibility.
     */
    private boolean isReceivedMessage = true;
    private OnNoReceiveListener onNoReceiveListener;
    private OnReceivedListener onReceivedListener;

    public ReceiveGooodsDialog(Context context, boolean isReceivedMessage) {
        super(context, R.style.recharge_pay_dialog);
        this.isReceivedMessage = isReceivedMessage;
    }

    /**
     * onClick reads the listeners when a button is tapped, so they can be set before or after
     * show. A null listener makes its button do nothing.
     */
    public void setOnNoReceiveListener(OnNoReceiveListener onNoReceiveListener) {
        this.onNoReceiveListener = onNoReceiveListener;
    }

    public void setOnReceivedListener(OnReceivedListener onReceivedListener) {
        this.onReceivedListener = onReceivedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_receive_goods);
        al_no_receive = findViewById(R.id.al_no_receive);
        al_received = findViewById(R.id.al_received);
        cancel = findViewById(R.id.cancel);
        receivedMessage = findViewById(R.id.receivedMessage);
        // The test is inverted: the view is shown only when the flag passed in was false.
        if (!isReceivedMessage)
            receivedMessage.setVisibility(View.VISIBLE);
        al_no_receive.setOnClickListener(this);
        al_received.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.al_no_receive:
                if (onNoReceiveListener != null)
                    onNoReceiveListener.onNoReceive();
                break;

            case R.id.al_received:
                if (onReceivedListener != null)
                    onReceivedListener.onReceived();
                break;

            case R.id.cancel:
                dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * Runs after super.show() on every show: it pins the window to the bottom at full width and
     * content height. It also clears the decor padding so the sheet reaches the screen edges.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }


    public interface OnNoReceiveListener {

        void onNoReceive();
    }

    public interface OnReceivedListener {

        void onReceived();
    }
}
