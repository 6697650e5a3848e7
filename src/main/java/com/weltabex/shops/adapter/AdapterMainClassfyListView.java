/*
 * Drives a category list in which the row at the public selectIndex is highlighted with a white
 * background, red text and a visible line, while all others use the plain colors with the line
 * hidden. getView reads selectIndex each time a row is bound, so a caller that changes it must
 * have the rows rebound, for example by notifyDataSetChanged, before the highlight moves.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.bean.BeanClassifyMainListView;

import java.util.ArrayList;
import java.util.List;

public class AdapterMainClassfyListView extends BaseAdapter {
    private Context context;
    /**
     * The initial empty list is replaced by the constructor argument.
     */
    private List<BeanClassifyMainListView.DataBean.ItemsBean> beanList = new ArrayList<>();
    /**
     * Defaults to 0, so the first category is highlighted until the caller sets another index.
     */
    public int selectIndex;

    public AdapterMainClassfyListView(Context context, List<BeanClassifyMainListView.DataBean.ItemsBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder is created and stored as the tag only when inflating; the following line
        // reads it back for new and reused rows alike.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify_main_listview, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.setPosition(position);
        BeanClassifyMainListView.DataBean.ItemsBean bean = beanList.get(position);
        holder.classifyGoods.setText(bean.getName());
        // Both branches set background, text color and line visibility, because a recycled row may
        // still carry the other state.
        if (selectIndex == position) {
            holder.classifyGoods.setBackgroundColor(context.getResources().getColor(R.color.background_white));
            holder.classifyGoods.setTextColor(context.getResources().getColor(R.color.red));
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.classifyGoods.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.classifyGoods.setTextColor(context.getResources().getColor(R.color.text));
            holder.line.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView classifyGoods;
        View line;
        int position;

        public ViewHolder(View itemView) {
            classifyGoods = (TextView) itemView.findViewById(R.id.tv_item_classify_main_listview);
            line = itemView.findViewById(R.id.line);
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
