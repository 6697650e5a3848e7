/*
 * Shows evaluation images in an AdapterView in one of two modes fixed by the constructor: plain
 * image URL strings when tag is true, or EvaluateImgBean items, each with an optional local
 * selected file and a remote image, plus a clear button. Only the list for the chosen mode is set
 * and the other stays null, so every method branches on tag. Tapping an image opens a full-screen
 * viewer with the whole list and the tapped index, and tapping clear reports the index to the
 * registered listener.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.ShowImgActivity;
import com.weltabex.shops.bean.EvaluateImgBean;
import com.weltabex.shops.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class EvaluateImgsAdapter extends BaseAdapter {
    private Context context;
    /**
     * Decides which list is in use: true means imgList2, false means imgList.
     */
    private boolean tag = false;
    private  List<EvaluateImgBean> imgList;
    private List<String> imgList2;

    public void setOnImageClearClickListener(onImageClearClickListener onImageClearClickListener) {
        this.onImageClearClickListener = onImageClearClickListener;
    }

    private onImageClearClickListener onImageClearClickListener;

    public EvaluateImgsAdapter(Context context, List<EvaluateImgBean> imgList) {
        this.imgList = imgList;
        this.context = context;
    }

    /**
     * String mode: the images are URLs only and no clear button is shown.
     */
    public EvaluateImgsAdapter(Context context, List<String> imgList2, boolean tag) {
        this.imgList2 = imgList2;
        this.tag = tag;
        this.context = context;
    }

    @Override
    public int getCount() {
        return tag ? imgList2.size() : imgList.size();
    }

    @Override
    public Object getItem(int position) {
        return tag ? imgList2.get(position) : imgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public android.view.View getView(int position, android.view.View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated without a parent view; the holder is stored as the tag for reuse.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ge_imgs, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every call because reused views carry the position of an earlier item.
        holder.setPosition(position);
        if (tag) {
            ImageLoadUtil.load(context, imgList2.get(position), holder.mIv_item);
        } else {
            // The clear button is shown only in bean mode; string mode keeps the layout's own
            // visibility for it.
            holder.iv_clear.setVisibility(View.VISIBLE);
            if (imgList.get(position).getSelectImg() == null || TextUtils.isEmpty(imgList.get(position).getSelectImg().trim())) {
                ImageLoadUtil.load(context, imgList.get(position).getEvaluateImg(), holder.mIv_item);
            } else {
                ImageLoadUtil.load(context, "file://" + imgList.get(position).getSelectImg(), holder.mIv_item);
            }
        }
        return convertView;
    }

    class ViewHolder implements View.OnClickListener {
        private ImageView mIv_item;
        private int position;
        private ImageView iv_clear;

        public ViewHolder(android.view.View itemView) {
            mIv_item = itemView.findViewById(R.id.iv_GE_item);
            iv_clear = itemView.findViewById(R.id.iv_clear);
            mIv_item.setOnClickListener(this);
            iv_clear.setOnClickListener(this);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(android.view.View v) {
            switch (v.getId()) {
                case R.id.iv_clear:
                    // Called with no null check, so a listener must be set with
                    // setOnImageClearClickListener before a clear button can be tapped.
                    onImageClearClickListener.onImageClearClick(position);
                    break;
                case R.id.iv_GE_item:
                    Intent intent = new Intent(context, ShowImgActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    if (tag) {
                        // The cast requires the list given in string mode to be an ArrayList.
                        bundle.putStringArrayList("imglist", (ArrayList<String>) imgList2);
                    } else {
                        // Rebuilds the URI list with the same rule as getView, so the passed
                        // position matches the image the user tapped.
                        List<String> strings = new ArrayList<>();
                        for (EvaluateImgBean evaluateImgBean : imgList) {

                            if (evaluateImgBean.getSelectImg() == null || TextUtils.isEmpty(evaluateImgBean.getSelectImg().trim())) {
                                strings.add(evaluateImgBean.getEvaluateImg());
                            } else {
                                strings.add("file://" + evaluateImgBean.getSelectImg());
                            }

                        }

                        bundle.putStringArrayList("imglist", (ArrayList<String>) strings);
                    }
                    intent.putExtras(bundle);
                    // NEW_TASK lets the viewer start from a non-Activity context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
            }
        }
    }

    public interface onImageClearClickListener{
        public void onImageClearClick(int position);
    }
}
