// Replacement for the XPopup 2.x library (not served by any registry): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * The popup of XPopup.Builder.asConfirm: a title (hidden when empty), a message and the cancel and
 * confirm buttons, built in code. Cancel calls its listener and dismisses; confirm calls its
 * listener and dismisses when autoDismiss is set. Empty button texts keep the defaults.
 */
public class ConfirmPopupView extends CenterPopupView {

    /**
     * The library's ConfirmPopupView is built from a layout id and given its texts and listeners
     * through setters, while this stub takes them all in its constructor, so no custom confirm
     * layout can be bound.
     */
    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText,
                            final OnConfirmListener confirmListener, final OnCancelListener cancelListener,
                            boolean isHideCancel) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        layout.setBackground(background);

        TextView titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(0xFF333333);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        layout.addView(titleView);

        TextView contentView = new TextView(context);
        contentView.setTextSize(15);
        contentView.setTextColor(0xFF666666);
        contentView.setPadding(0, padding / 2, 0, padding / 2);
        contentView.setText(content);
        layout.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = button(context, TextUtils.isEmpty(cancelText) ? "取消" : cancelText, 0xFF666666, padding);
        cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            }
        });
        buttons.addView(cancel);
        TextView confirm = button(context, TextUtils.isEmpty(confirmText) ? "确定" : confirmText, 0xFF1E88E5, padding);
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            }
        });
        buttons.addView(confirm);
        layout.addView(buttons);

        // The only child of a popup view is the container its content goes into.
        ((ViewGroup) getChildAt(0)).addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }

    private static TextView button(Context context, CharSequence text, int color, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setPadding(padding, padding / 2, padding / 2, padding / 2);
        return button;
    }
}
