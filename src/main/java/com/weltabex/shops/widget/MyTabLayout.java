/*
 * Builds a centred row of tabs for a ViewPager, one per adapter page, each showing the page title
 * above a short underline. Call setViewPager with a pager whose adapter is already set; it creates
 * the tabs and installs a page listener. Clicking a tab moves the pager, and selecting a page
 * recolours the titles and underlines. changeTitleAlpha and noLine recolour the same views from
 * outside.
 */
package com.weltabex.shops.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.weltabex.shops.R;

import java.util.ArrayList;

/**
 * 自定义指示器x线高度固定。文体随拉伸
 */
public class MyTabLayout extends FrameLayout {


    private ViewPager pager;
    private int tabCount;
    private LinearLayout tabLayout;
    /**
     * The three lists share one index: entry i of each belongs to tab i, in adapter order.
     */
    private ArrayList<RelativeLayout> parentViews = new ArrayList<RelativeLayout>();
    private ArrayList<TextView> titleViews = new ArrayList<TextView>();
    private ArrayList<View> lineViews = new ArrayList<View>();
    private PageListener pageListener;
    /**
     * Alpha last passed to changeTitleAlpha, 255 until then; onPageSelected reuses it when page 0
     * is selected.
     */
    private int mAlpha = 255;
    private int maxAlpha = 255;

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pa) {
        // Only a null pager is rejected here; the adapter is read right away, so it must be set
        // before this call.
        if (pa == null) {
            throw  new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager = pa;
        tabCount = pager.getAdapter().getCount();
        initTab();
        pageListener = new PageListener();
        // setOnPageChangeListener keeps a single listener, so this replaces any other listener set
        // that way on the pager.
        pager.setOnPageChangeListener(pageListener);
    }

    private void initTab() {
        Resources res = getResources();
        float density = res.getDisplayMetrics().density;
        // Eight dp rounded to pixels, e.g. density 2.0 gives 16.5, truncated to 16 px.
        int paddingLeft = (int)(8.0f * density + 0.5f);
        tabLayout = new LinearLayout(getContext());
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        tabLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        tabLayout.setLayoutParams(layoutParams);
        addView(tabLayout);
        for (int i = 0; i < tabCount; i ++) {
            final RelativeLayout parentLayout = new RelativeLayout(getContext());
            parentLayout.setGravity(RelativeLayout.CENTER_HORIZONTAL);
            LinearLayout.LayoutParams parentParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
            parentParams.setMargins(paddingLeft, 0, paddingLeft, 0);
            parentLayout.setLayoutParams(parentParams);
            // Tab i gets id i*128 (0, 128, 256, ...), which the click handler matches to find its
            // page.
            parentLayout.setId(i * 128);
            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Scans every tab for the matching id; e.g. a click on the tab with id 256
                    // selects page 2.
                    for (int i = 0; i < tabCount; i++) {
                        if (parentLayout.getId() == parentViews.get(i).getId()) {
                            pager.setCurrentItem(i);
                        }
                    }
                }
            });

            TextView titleView = new TextView(getContext());
            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textParams.addRule(RelativeLayout.CENTER_VERTICAL);
            titleView.setLayoutParams(textParams);
            titleView.setText(pager.getAdapter().getPageTitle(i));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            parentLayout.addView(titleView);

            View lineView = new View(getContext());
            RelativeLayout.LayoutParams lineParams =
                    new RelativeLayout.LayoutParams((int)(32.0f * density + 0.5f), (int)(2.0f * density + 0.5f));
            lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lineView.setLayoutParams(lineParams);
            parentLayout.addView(lineView);

            // The first tab starts red with a visible underline; the others start with the title
            // colour and a transparent underline.
            if (i == 0) {
                lineView.setBackgroundColor(getResources().getColor(R.color.red_button));
                titleView.setTextColor(getResources().getColor(R.color.red_button));
            } else {
                lineView.setBackgroundColor(getResources().getColor(R.color.transparent));
                titleView.setTextColor(getResources().getColor(R.color.black_title));
            }
            tabLayout.addView(parentLayout);
            parentViews.add(parentLayout);
            titleViews.add(titleView);
            lineViews.add(lineView);
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            for (int p = 0; p < tabCount; p++) {
                TextView textView = titleViews.get(p);
                View lineView = lineViews.get(p);
                // When page 0 is selected, the chosen tab is red and the others dark grey, both at
                // the stored alpha. For any other page, the colour resources are used unchanged,
                // and unselected underlines are always cleared.
                if (p == i && i == 0) {
                    textView.setTextColor(Color.argb(mAlpha, 254, 36, 75));
                    lineView.setBackgroundColor(Color.argb(mAlpha, 254, 36, 75));
                } else if (p == i) {
                    textView.setTextColor(getResources().getColor(R.color.red_button));
                    lineView.setBackgroundColor(getResources().getColor(R.color.red_button));
                } else {
                    textView.setTextColor(i == 0 ? Color.argb(mAlpha, 34, 34, 34) : getResources().getColor(R.color.black_title));
                    lineView.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    /**
     * Recolours every tab as if page 0 were selected, whatever page is current. The title and
     * underline of tab 0 turn red, and the other titles turn dark grey, all at the given alpha (0
     * to 255).
     */
    public void changeTitleAlpha(int alpha) {
        mAlpha = alpha;
        for (int i = 0; i < tabCount; i++) {
            TextView textView = titleViews.get(i);
            View lineView = lineViews.get(i);
            textView.setTextColor(i == 0 ? Color.argb(alpha, 254, 36, 75) : Color.argb(alpha, 34, 34, 34));
            lineView.setBackgroundColor(i == 0 ? Color.argb(alpha, 254, 36, 75) : Color.argb(0, 255, 255, 255));
        }
    }

    public void noLine() {
        // Hides every underline with a fully transparent colour; a later page selection or
        // changeTitleAlpha call shows one again.
        for (int i = 0; i < tabCount; i++) {
            View lineView = lineViews.get(i);
            lineView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        }
    }
}
