/*
 * Bottom-sheet dialog for picking one of two options. It passes the text of the tapped button as a
 * string to the listener given to the constructor. Tapping a choice does not close the dialog;
 * only the cancel button does, so the caller must dismiss it after handling the choice.
 */
package com.weltabex.shops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.weltabex.shops.R;

public class SexSelectDialog extends Dialog {

    private OnItemClickListener onItemClickListener;

    private TextView sexMale, sexFemale, sexCancel;

    /**
     * The listener is required, because the click handlers call it without checking for null.
     */
    public SexSelectDialog(Context context, OnItemClickListener onItemClickListener) {
        super(context, R.style.recharge_pay_dialog);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sex_selected);
        sexMale = findViewById(R.id.sexMale);
        sexFemale = findViewById(R.id.sexFemale);
        sexCancel = findViewById(R.id.sexCancel);
        sexMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the displayed label, so the string it receives depends on the
                // button text in the layout.
                onItemClickListener.onClick(sexMale.getText().toString());
            }
        });
        sexFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(sexFemale.getText().toString());
            }
        });
        sexCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Applies bottom gravity, full width, content height and zero decor padding each time the
     * dialog is shown.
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

    public interface OnItemClickListener {
        void onClick(String sex);
    }
}
