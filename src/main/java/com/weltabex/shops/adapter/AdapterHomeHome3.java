/*
 * Shows ItemBean entries as image-only cells in a ListView-style adapter, inflating one layout per
 * new row and caching its image view in a holder kept as the row tag. Only each bean's image URL
 * is used, and no click handling is set here.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weltabex.shops.R;
import com.weltabex.shops.bean.home.ItemBean;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.widget.RecyclerImageView;

import java.util.List;

public class AdapterHomeHome3 extends BaseAdapter {
    private Context context;
    private List<ItemBean> xList;

    public AdapterHomeHome3(Context context, List<ItemBean> xList) {
        this.context = context;
        this.xList = xList;
    }

    @Override
    public int getCount() {
        // The list is read directly, so it must be non-null when the view asks for its count.
        return xList.size();
    }

    @Override
    public Object getItem(int position) {
        return xList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Home1Holder holder;
        // A row is inflated only when none is offered for reuse; a reused row already carries its
        // holder as the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_home_goods4_item, parent, false);
            holder = new Home1Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Home1Holder) convertView.getTag();
        }
        holder.setPosition(position);
        ItemBean bean = xList.get(position);
        // The image is loaded only for a non-null, non-empty URL; otherwise the image view is not
        // touched.
        if (bean.getImage() != null && !"".equals(bean.getImage())) {
            ImageLoadUtil.load(context,bean.getImage(),holder.goodsPic);
        }
        return convertView;
    }

    /**
     * Holds the cell's image view and the position it was last bound to.
     */
    private class Home1Holder {

        private int position;
        RecyclerImageView goodsPic;

        public Home1Holder(View view) {
            goodsPic = (RecyclerImageView) view.findViewById(R.id.iv_goods_image);
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
