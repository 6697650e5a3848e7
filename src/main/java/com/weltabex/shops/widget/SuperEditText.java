/*
 * Adds a clear button at the end of a text field. updateClearIcon puts the icon into the end
 * compound-drawable slot only while the field has focus and text; it runs at construction, on
 * every text change and on every focus change. onTouchEvent empties the field when a finger lifts
 * over the icon, and the resulting text change hides the icon again.
 */
package com.weltabex.shops.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear button at its end: the button shows while the field has focus and text,
 * and a tap on it empties the field.
 */
public class SuperEditText extends AppCompatEditText {

    private Drawable clearIcon;

    public SuperEditText(Context context) {
        this(context, null);
    }

    public SuperEditText(Context context, AttributeSet attrs) {
        // Passes editTextStyle so the field keeps the normal EditText look.
        super(context, attrs, android.R.attr.editTextStyle);
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (clearIcon != null) {
            int size = (int) (20 * context.getResources().getDisplayMetrics().density);
            // setCompoundDrawables draws at the drawable's own bounds, so the icon needs a 20dp
            // square here or it would not show.
            clearIcon.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] d = getCompoundDrawables();
        boolean show = clearIcon != null && hasFocus() && length() > 0;
        // Keeps the start, top and bottom drawables and only swaps the end one.
        setCompoundDrawables(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a lift inside the icon's width, measured back from the right padding edge, counts
        // as a tap on the icon.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            setText("");
            // Returning true keeps the EditText from handling the tap as well.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
