/*
 * Banner page holder that shows one image string per page in a PhotoView. It loads web addresses
 * through ImageLoadUtil and otherwise falls back to a fixed error picture.
 */
package com.weltabex.shops.widget;

import android.content.Context;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.weltabex.shops.R;
import com.weltabex.shops.utils.ImageLoadUtil;

import uk.co.senab.photoview.PhotoView;

public class ImageHolderView extends Holder<String> {
    private Context mContext;
    private PhotoView mImageView;

    public ImageHolderView(View itemView, Context context) {
        super(itemView);
        mContext = context;
        mImageView = (PhotoView) itemView;
    }

    @Override
    protected void initView(View itemView) {
    }

    @Override
    public void updateUI(String data) {
        // Only strings starting with "http" are loaded; null, empty or local paths get the error
        // drawable instead.
        if (data != null && data.startsWith("http")) {
            ImageLoadUtil.load(mContext, data, mImageView);
        } else {
            mImageView.setImageResource(R.drawable.error_200x200);
        }
    }

}
