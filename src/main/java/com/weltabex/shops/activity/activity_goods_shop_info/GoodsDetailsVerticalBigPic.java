/*
 * Pages through a list of image URLs full screen, one zoomable PhotoView per page, with an index
 * label such as 3/5 kept in step through onPageSelected. pics is read once from the intent in
 * onCreate and shared by the adapter and the label.
 */
package com.weltabex.shops.activity.activity_goods_shop_info;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weltabex.shops.R;
import com.weltabex.shops.utils.ImageLoadUtil;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Full-screen viewer of the goods pictures of the detail page. Extras: bigpic (String[] of image
 * URLs) and position (the tapped picture). Pictures can be zoomed; a tap closes the viewer.
 */
public class GoodsDetailsVerticalBigPic extends AppCompatActivity {

    private String[] pics;
    private TextView tvIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hides the status bar for this window; the flags are set before the content view is
        // created.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details_vertical_big_pic);
        pics = getIntent().getStringArrayExtra("bigpic");
        // A missing extra becomes an empty array, giving zero pages and an empty label rather than
        // a null dereference.
        if (pics == null) {
            pics = new String[0];
        }
        int position = getIntent().getIntExtra("position", 0);
        tvIndex = findViewById(R.id.tv_big_pic_index);
        ViewPager viewPager = findViewById(R.id.vp_big_pic);
        viewPager.setAdapter(new BigPicAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int p) {
                showIndex(p);
            }
        });
        // An out-of-range position is ignored and the viewer starts at the first picture.
        if (position >= 0 && position < pics.length) {
            viewPager.setCurrentItem(position, false);
        }
        // Sets the label for the starting page, which covers position 0, where setCurrentItem is
        // never called and no page change fires.
        showIndex(viewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        // Example: page index 2 of 5 pictures shows 3/5.
        tvIndex.setText(pics.length == 0 ? "" : (position + 1) + "/" + pics.length);
    }

    private class BigPicAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pics.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own view, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // A null or blank URL shows the error drawable instead of loading.
            if (pics[position] != null && !pics[position].trim().isEmpty()) {
                ImageLoadUtil.load(GoodsDetailsVerticalBigPic.this, pics[position], photoView);
            } else {
                photoView.setImageResource(R.drawable.error_200x200);
            }
            // A single tap on the picture closes the viewer, while zoom gestures stay with
            // PhotoView.
            photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    finish();
                }
            });
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added, so pages leaving the pager's range do
            // not pile up in the container.
            container.removeView((View) object);
        }
    }
}
