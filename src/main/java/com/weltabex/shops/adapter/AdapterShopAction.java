/*
 * Lists a shop's promotions of one kind, chosen by isManSong when the adapter is built: either
 * mansong entries or xianshi discount entries. Count and items come only from the chosen list, so
 * the other list is never read. Each row shows a name and a "start至end" period. Mansong rows embed
 * their rules through AdapterShopActionManSong, while discount rows show a minimum-quantity
 * sentence and an optional explanation.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.bean.BeanShopAction;
import com.weltabex.shops.widget.MyListView;

import java.util.List;

/**
 * 活动的适配器
 */
public class AdapterShopAction extends BaseAdapter {
    private Context context;
    List<BeanShopAction.MansongBean> mansongList;
    List<BeanShopAction.XianshiBean> xianshiList;
    /**
     * Set once in the constructor; it switches getCount, getItem and getView between the two
     * lists.
     */
    boolean isManSong = false;

    public AdapterShopAction(Context context, List<BeanShopAction.MansongBean> mansongList, List<BeanShopAction.XianshiBean> xianshiList, boolean isManSong) {
        this.context = context;
        this.mansongList = mansongList;
        this.xianshiList = xianshiList;
        this.isManSong = isManSong;
    }

    @Override
    public int getCount() {
        return isManSong ? mansongList.size() : xianshiList.size();
    }

    @Override
    public Object getItem(int position) {
        return isManSong ? mansongList.get(position) : xianshiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row brings back the holder saved in its tag; only a new row is inflated and
        // tagged.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_action, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the visibility of the content text and the rules list, since a
        // recycled row may last have shown the other kind of promotion.
        if (isManSong) {
            BeanShopAction.MansongBean bean = mansongList.get(position);
            holder.tv_action_name.setText(bean.getMansong_name());
            holder.tv_action_time.setText(bean.getMansong_start_time() + "至" + bean.getMansong_end_time());
            holder.tv_action_content.setVisibility(View.GONE);
            holder.tv_action_explain.setVisibility(View.GONE);
            holder.lv_action_content.setVisibility(View.VISIBLE);
            // A new rules adapter over bean.getRule() is created on every bind, replacing the one
            // the reused row held.
            AdapterShopActionManSong adapter = new AdapterShopActionManSong(context, bean.getRule());
            holder.lv_action_content.setAdapter(adapter);
        } else {
            BeanShopAction.XianshiBean bean = xianshiList.get(position);
            holder.tv_action_name.setText(bean.getDiscount_name());
            holder.tv_action_time.setText(bean.getDiscount_start_time() + "至" + bean.getDiscount_end_time());
            holder.tv_action_content.setVisibility(View.VISIBLE);
            // A lower limit of 3, for example, reads "单件活动商品满3件可享受折扣价".
            holder.tv_action_content.setText("单件活动商品满" + bean.getDiscount_lower_limit() + "件可享受折扣价");
            holder.lv_action_content.setVisibility(View.GONE);
            // The explanation block appears only for non-null text that is not blank after trim;
            // text made only of whitespace hides it.
            if (bean.getDiscount_explain() != null && !bean.getDiscount_explain().trim().equals("")) {
                holder.ll_action_explain.setVisibility(View.VISIBLE);
                holder.tv_action_explain.setText(bean.getDiscount_explain());
            } else {
                holder.ll_action_explain.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Holds the child views, looked up once per inflated row.
     */
    public class ViewHolder {
        TextView tv_action_name, tv_action_time, tv_action_content, tv_action_explain;
        MyListView lv_action_content;
        LinearLayout ll_action_explain;

        public ViewHolder(View view) {
            tv_action_name = (TextView) view.findViewById(R.id.tv_action_name);
            tv_action_time = (TextView) view.findViewById(R.id.tv_action_time);
            tv_action_content = (TextView) view.findViewById(R.id.tv_action_content);
            tv_action_explain = (TextView) view.findViewById(R.id.tv_action_explain);
            lv_action_content = (MyListView) view.findViewById(R.id.lv_action_content);
            ll_action_explain = (LinearLayout) view.findViewById(R.id.ll_action_explain);
        }
    }
}
