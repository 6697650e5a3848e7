/*
 * A dialog that shows a spinner in a translucent black rounded box, with a title line that appears
 * only once setTitleText gets non-empty text. The constructor builds the whole view tree in code
 * and makes the window background transparent so only the box shows.
 */
package com.weltabex.shops.widget.sweetdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog shown while a request runs: a spinner in a small rounded box, with an optional
 * title line under it (setTitleText).
 */
public class SweetAlertDialog extends Dialog {

    private final TextView titleView;

    public SweetAlertDialog(Context context) {
        super(context);
        // Must come before setContentView; the window feature has to be set before content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);

        // The spinner is always shown; only the title below it toggles.
        box.addView(new ProgressBar(context));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(0, pad / 2, 0, 0);
        // Hidden at first, so a dialog without a title is just the spinner.
        titleView.setVisibility(View.GONE);
        box.addView(titleView);

        setContentView(box);
        if (getWindow() != null) {
            // Removes the default dialog frame so the rounded corners show.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public SweetAlertDialog setTitleText(String text) {
        titleView.setText(text);
        // Null or "" hides the line so no empty gap stays under the spinner; returns this so calls
        // can be chained.
        titleView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }
}
