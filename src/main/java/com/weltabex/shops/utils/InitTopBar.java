/*
 * Sets up an Activity's shared top bar: the title text, a back button that finishes the Activity,
 * and optional right-side text or an image. The right-side variants build on the two-argument
 * form, so they always bind the back button.
 */
package com.weltabex.shops.utils;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.weltabex.shops.R;

public class InitTopBar {

    public static void initiTopText(final Activity activity, String msg) {
        if (msg != null){
            ((AppCompatTextView) activity.findViewById(R.id.top_text)).setText(msg);
        }
        ((AppCompatImageView) activity.findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    /**
     * With isBack false the back button gets no listener, leaving whatever was set before.
     */
    public static void initiTopText(final Activity activity, String msg,boolean isBack) {
        if (msg != null){
            ((AppCompatTextView) activity.findViewById(R.id.top_text)).setText(msg);
        }
        if(isBack){
            ((AppCompatImageView) activity.findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    activity.finish();
                }
            });
        }
    }

    /**
     * Makes the right-side text visible; the layout must contain top_right_text.
     */
    public static void initiTopText(final Activity activity, String msg,String rightMag) {
        initiTopText(activity, msg);
        AppCompatTextView text = activity.findViewById(R.id.top_right_text);
        text.setVisibility(View.VISIBLE);
        text.setText(rightMag);
    }

    /**
     * Shows right_img and gives it the drawable resource, after the same title and back setup.
     */
    public static void initiTopImg(Activity activity, String msg, int img) {
        initiTopText(activity, msg);
        AppCompatImageView view = activity.findViewById(R.id.right_img);
        activity.findViewById(R.id.right_img).setVisibility(View.VISIBLE);
        view.setImageResource(img);
    }
}
