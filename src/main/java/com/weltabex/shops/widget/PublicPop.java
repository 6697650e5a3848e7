/*
 * Builds a vertical list of text rows from PublicPopBean entries, wraps it in a
 * BackgroundDarkPopupWindow and shows it at once under the anchor, with the area below the anchor
 * dimmed. The constructor already shows the window, but a listener set later with
 * setOnSelectListener still receives taps, because each row reads the field when it is clicked.
 */
package com.weltabex.shops.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weltabex.shops.R;
import com.weltabex.shops.bean.PublicPopBean;

import java.util.List;

/**
 * Sort menu that drops down under a tab bar as soon as it is built: one row per entry, the
 * selected entry in red with a check mark, the screen below dimmed. A tap on a row reports its
 * index to OnSelectListener and closes the menu.
 */
public class PublicPop {

    private OnSelectListener onSelectListener;
    private final BackgroundDarkPopupWindow popupWindow;

    public interface OnSelectListener {
        void onSelect(int index);
    }

    public PublicPop(Context context, List<PublicPopBean> list, LinearLayout anchor) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < list.size(); i++) {
            // Copied into a final local so each click handler reports its own row's index.
            final int index = i;
            PublicPopBean bean = list.get(i);
            TextView row = new TextView(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // 15dp side padding, like the 44dp row height below, converted with the density: at
            // density 2 these become 30px and 88px.
            row.setPadding((int) (15 * density), 0, (int) (15 * density), 0);
            row.setTextSize(14);
            // The selected entry gets two spaces and a check mark after its title.
            row.setText(bean.isSelect() ? bean.getTitle() + "  \u2713" : bean.getTitle());
            row.setTextColor(ContextCompat.getColor(context, bean.isSelect() ? R.color.red_button : R.color.black_title));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectListener != null) {
                        onSelectListener.onSelect(index);
                    }
                    // popupWindow is assigned further down in the constructor, but a click can
                    // only happen once the window is shown, so the field is set by then.
                    popupWindow.dismiss();
                }
            });
            content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        }
        popupWindow = new BackgroundDarkPopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable with a background drawable lets an outside tap or the
        // back key close the popup, through the overridden dismiss that removes the dim layer.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        popupWindow.setDarkColor(Color.parseColor("#a0000000"));
        // Dims only below the anchor's bottom edge, so the tab bar stays visible and undimmed.
        popupWindow.darkBelow(anchor);
        popupWindow.showAsDropDown(anchor, 0, 0);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
