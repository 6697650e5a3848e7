// Replacement for the BGABanner 2.x library (not served by any registry in an androidx form): only the members this app calls.
package cn.bingoogolapple.bgabanner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner paging through item views in a ViewPager. The item views are given by setData, or made
 * as ImageViews for each model; the Adapter fills each page when it is created and the Delegate
 * hears item clicks. Auto play moves to the next page every interval (back to the first after the
 * last) and pauses while the banner is touched or detached.
 */
public class BGABanner extends RelativeLayout implements ViewPager.OnPageChangeListener {

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    private ViewPager viewPager;
    private final List<View> views = new ArrayList<>();
    private List<?> models;
    private Adapter adapter;
    private Delegate delegate;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean autoPlayAble = true;
    private int autoPlayInterval = 3000;
    private int pageChangeDuration;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (viewPager != null && views.size() > 1) {
                // With n pages, leaving page n-1 goes back to page 0 by a smooth scroll that
                // passes backwards through all pages; the library's auto play instead keeps moving
                // forward through a very large count of virtual pages.
                scrollToPage((viewPager.getCurrentItem() + 1) % views.size());
            }
            startAutoPlay();
        }
    };

    /**
     * The XML attributes are passed to RelativeLayout only and none of the banner's own styled
     * attributes, such as its point drawable or indicator settings, are read, unlike the library.
     */
    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        startAutoPlay();
    }

    public void setAutoPlayInterval(int autoPlayInterval) {
        this.autoPlayInterval = autoPlayInterval;
        startAutoPlay();
    }

    /** How long an automatic page change takes, in milliseconds. */
    public void setPageChangeDuration(int duration) {
        pageChangeDuration = duration;
    }

    public void setData(List<View> views) {
        setData(views, null, null);
    }

    /** Makes one ImageView per model; the Adapter loads the models into them. */
    public void setData(List<? extends Object> models, List<String> tips) {
        List<View> imageViews = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageViews.add(imageView);
        }
        setData(imageViews, models, tips);
    }

    /** Tips (page titles) are not shown. */
    public void setData(List<View> views, List<? extends Object> models, List<String> tips) {
        this.views.clear();
        this.views.addAll(views);
        this.models = models;
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            removeView(viewPager);
        }
        // No page indicator points are added beside the pager, while the library draws them by
        // default.
        viewPager = new ViewPager(getContext());
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(new BannerPagerAdapter());
        addView(viewPager, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startAutoPlay();
    }

    public void startAutoPlay() {
        stopAutoPlay();
        if (autoPlayAble && views.size() > 1 && isAttachedToWindow()) {
            postDelayed(autoPlayTask, autoPlayInterval);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(autoPlayTask);
    }

    /** With a page change duration set and the pager laid out, drags it to the next page in that time. */
    private void scrollToPage(final int page) {
        int distance = viewPager.getWidth();
        if (pageChangeDuration <= 0 || distance == 0 || page != viewPager.getCurrentItem() + 1
                || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(page, true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, distance);
        animator.setDuration(pageChangeDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int dragged;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                if (viewPager.isFakeDragging()) {
                    viewPager.fakeDragBy(dragged - value);
                }
                dragged = value;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
                viewPager.setCurrentItem(page, false);
            }
        });
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final View itemView = views.get(position);
            if (itemView.getParent() != null) {
                ((ViewGroup) itemView.getParent()).removeView(itemView);
            }
            container.addView(itemView);
            final Object model = models == null || position >= models.size() ? null : models.get(position);
            if (adapter != null) {
                adapter.fillBannerItem(BGABanner.this, itemView, model, position);
            }
            if (delegate != null) {
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.onBannerItemClick(BGABanner.this, itemView, model, position);
                    }
                });
            }
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
