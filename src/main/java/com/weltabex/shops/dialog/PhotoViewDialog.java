/*
 * A full-screen dialog that shows a list of image URLs as zoomable PhotoView pages in a ViewPager,
 * with a circle indicator and a starting page. onCreate sizes the window to the screen and binds
 * the adapter to imageViewList. addPhotoView then builds one page per URL in imageUrlList. The URL
 * list must be set before the first show, because addPhotoView iterates it directly.
 */
package com.weltabex.shops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.weltabex.shops.R;
import com.weltabex.shops.adapter.ViewPagerViewAdapter;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.ScreenUtil;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewDialog extends Dialog {

    private ImageView closePhotoViewDialog;
    private ViewPager photoViewPager;
    private CirclePageIndicator circlePageIndicator;
    /**
     * Shared by reference with the adapter; addPhotoView refills it in place and then notifies the
     * adapter.
     */
    private List<View> imageViewList = new ArrayList<>();
    private ViewPagerViewAdapter viewPagerViewAdapter;
    private List<String> imageUrlList;

    /**
     * Defaults to 0; only the two-argument constructor sets it, and that constructor leaves
     * imageUrlList null, so setImageUrlList must follow.
     */
    private int index;

    public PhotoViewDialog(@NonNull Context context) {
        super(context, R.style.transparentBgDialog);
    }

    public PhotoViewDialog(@NonNull Context context, int index) {
        super(context, R.style.transparentBgDialog);
        this.index = index;
    }

    public PhotoViewDialog(@NonNull Context context, List<String> imageUrlList) {
        super(context, R.style.transparentBgDialog);
        this.imageUrlList = imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    /**
     * Dialog runs onCreate only once per instance, so calling setImageUrlList after the first show
     * does not rebuild the pages.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_view);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // Sets the window to the full screen size reported by ScreenUtil instead of a wrap-content
        // dialog.
        lp.height = ScreenUtil.getHeight(getContext());
        lp.width = ScreenUtil.getWidth(getContext());
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        closePhotoViewDialog = findViewById(R.id.closePhotoViewDialog);
        photoViewPager = findViewById(R.id.photoViewPager);
        circlePageIndicator = findViewById(R.id.circlePageIndicator);
        // The adapter is created over the still-empty list and is filled later by addPhotoView.
        viewPagerViewAdapter = new ViewPagerViewAdapter(imageViewList);
        photoViewPager.setAdapter(viewPagerViewAdapter);
        circlePageIndicator.setViewPager(photoViewPager);
        closePhotoViewDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        addPhotoView();
    }

    @Override
    public void show() {
        super.show();
    }

    private void addPhotoView() {
        // Clears both the pager's child views and the backing list, so rebuilt pages never pile up
        // on stale ones.
        photoViewPager.removeAllViews();
        imageViewList.clear();
        for (String url : imageUrlList) {
            PhotoView photoView = new PhotoView(getContext());
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageLoadUtil.load(getContext(), url, photoView);
            imageViewList.add(photoView);
        }
        viewPagerViewAdapter.notifyDataSetChanged();
        // Jumps to the start page after the adapter knows its count; for example, three URLs with
        // index 1 open on the second image, and ViewPager clamps an index past the end.
        photoViewPager.setCurrentItem(index);
    }
}
