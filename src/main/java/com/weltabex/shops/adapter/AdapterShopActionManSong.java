/*
 * Fills one list row per rule of a shop's spend-and-discount promotion, showing the threshold and
 * discount label plus, for rules with a gift item, the gift's name and picture. getView reuses row
 * views through a holder kept in each view's tag, and the rule's goods id decides which of the two
 * row forms is shown.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.bean.BeanShopAction;
import com.weltabex.shops.utils.ImageLoadUtil;

import java.util.List;

public class AdapterShopActionManSong extends BaseAdapter {
    private Context context;
    /**
     * Package-private and holds the caller's list as is; getCount and getView read it on every
     * call, so changes to this list appear once the adapter is told its data changed.
     */
    List<BeanShopAction.MansongBean.RuleBean> ruleList;

    public AdapterShopActionManSong(Context context, List<BeanShopAction.MansongBean.RuleBean> ruleList) {
        this.context = context;
        this.ruleList = ruleList;
    }

    @Override
    public int getCount() {
        return ruleList.size();
    }

    @Override
    public Object getItem(int position) {
        return ruleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row view is inflated only when there is no recycled one; the holder is stored as
        // the view's tag so later calls skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_man_song, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BeanShopAction.MansongBean.RuleBean bean = ruleList.get(position);
        // A null goods id or the string "0" means the rule has no gift: for example goods_id "0"
        // takes the else branch and hides the gift views.
        if (bean.getGoods_id() != null && !bean.getGoods_id().equals("0")) {
            String s = "单笔订单消费满 ￥" + String.valueOf(bean.getRule_price() + ",立减现金￥" + bean.getRule_discount()) + ",还可获赠品：";
            holder.shopManSongName.setText(s);
            ImageLoadUtil.load(context, bean.getGoods_image(), holder.shopManSongPic);
            holder.tv_goods_name.setText(bean.getGoods_name());
            // Both gift views are made visible here because a recycled row may come from a no-gift
            // rule where they were set to GONE.
            holder.tv_goods_name.setVisibility(View.VISIBLE);
            holder.shopManSongPic.setVisibility(View.VISIBLE);
        } else {
            // Same price and discount label as the gift case but without the trailing gift clause;
            // GONE removes the gift views from the layout entirely.
            String s = "单笔订单消费满 ￥" + String.valueOf(bean.getRule_price() + ",立减现金￥" + bean.getRule_discount());
            holder.shopManSongName.setText(s);
            holder.tv_goods_name.setVisibility(View.GONE);
            holder.shopManSongPic.setVisibility(View.GONE);
        }
        return convertView;
    }
    public class ViewHolder {
        TextView shopManSongName, tv_goods_name;
        ImageView shopManSongPic;

        public ViewHolder(View itemView) {
            shopManSongName = itemView.findViewById(R.id.tv_shop_action_man_song_name);
            shopManSongPic = itemView.findViewById(R.id.tv_shop_action_man_song_pic);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
        }
    }
}
