package com.weltabex.shops.pop;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Centered popup to type an amount or a number of points. Confirm hands the typed text to the
 * listener and leaves closing to it (callers show it with autoDismiss(false)); cancel closes.
 * The popup may be reused: setTitleContent refreshes the texts and clears the input.
 */
public class SetAmountPop extends CenterPopupView {

    private OnInputConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    private CharSequence title;
    private CharSequence content;
    private CharSequence hint;

    private TextView tvTitle;
    private TextView tvContent;
    private EditText etAmount;

    public SetAmountPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_set_amount;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvTitle = (TextView) findViewById(R.id.title);
        tvContent = (TextView) findViewById(R.id.content);
        etAmount = (EditText) findViewById(R.id.et_amount);
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            }
        });
        findViewById(R.id.confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirm(etAmount.getText().toString().trim());
                }
            }
        });
        applyTexts();
    }

    public void setListener(OnInputConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    /**
     * @param title   popup title
     * @param content line under the title (e.g. the points available); hidden when empty
     * @param hint    hint of the input box
     */
    public void setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        applyTexts();
    }

    private void applyTexts() {
        if (tvTitle == null) {
            return;
        }
        tvTitle.setText(title);
        tvContent.setText(content);
        tvContent.setVisibility(content == null || content.length() == 0 ? GONE : VISIBLE);
        etAmount.setHint(hint);
        etAmount.setText("");
    }
}
