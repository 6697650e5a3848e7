// Replacement for the XBanner androidx library (not served by any registry): only the members this app calls.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner paging through one inflated item layout per model in a ViewPager. The XBannerAdapter
 * fills each page when it is created and the OnItemClickListener hears item clicks. Auto play
 * moves to the next page every interval (back to the first after the last) and pauses while the
 * banner is touched or detached.
 */
public class XBanner extends RelativeLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private ViewPager viewPager;
    private final List<SimpleBannerInfo> models = new ArrayList<>();
    private int itemLayoutId;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;
    private boolean autoPlayAble = true;
    private int autoPlayTime = 5000;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (viewPager != null && models.size() > 1) {
                // Moving from the last page to the first scrolls back across every page, while the
                // library loops forward through a repeated page count.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % models.size(), true);
            }
            startAutoPlay();
        }
    };

    public XBanner(Context context, AttributeSet attrs) {
        // Reads no XML attributes, while the library takes settings such as auto play and its
        // interval from them.
        super(context, attrs);
    }

    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setBannerData(@LayoutRes int layoutResId, List<? extends SimpleBannerInfo> models) {
        itemLayoutId = layoutResId;
        this.models.clear();
        this.models.addAll(models);
        if (viewPager != null) {
            removeView(viewPager);
        }
        viewPager = new ViewPager(getContext());
        viewPager.setAdapter(new BannerPagerAdapter());
        addView(viewPager, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startAutoPlay();
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        startAutoPlay();
    }

    /** The time between automatic page changes, in milliseconds (the library's spelling). */
    public void setAutoPalyTime(int autoPlayTime) {
        this.autoPlayTime = autoPlayTime;
        startAutoPlay();
    }

    private void startAutoPlay() {
        removeCallbacks(autoPlayTask);
        if (autoPlayAble && models.size() > 1 && isAttachedToWindow()) {
            postDelayed(autoPlayTask, autoPlayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(autoPlayTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final View itemView = LayoutInflater.from(getContext()).inflate(itemLayoutId, container, false);
            final Object model = models.get(position);
            container.addView(itemView);
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, model, itemView, position);
            }
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(XBanner.this, model, itemView, position);
                    }
                }
            });
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
