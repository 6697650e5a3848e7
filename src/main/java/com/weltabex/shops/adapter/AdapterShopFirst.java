/*
 * Shows a shop home page's recommended goods in an AdapterView, with price, name and image per
 * row. Tapping a row opens the goods detail screen for that item. Each row view keeps its holder
 * as a tag and is reused, so getView writes the current position into the holder before binding,
 * and the holder's click handler reads the adapter's list at that position.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.bean.ShopDetailBean;
import com.weltabex.shops.utils.ImageLoadUtil;

import java.util.List;

/**
 * 商店主页---首页
 */
public class AdapterShopFirst extends BaseAdapter {
    private Context context;
    private List<ShopDetailBean.DataBean.RecGoodsListBean> list;

    public AdapterShopFirst(Context context, List<ShopDetailBean.DataBean.RecGoodsListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id comes from the bean's id, not from the position.
        return list.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterShopFirst.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_first, parent, false);
            holder = new AdapterShopFirst.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AdapterShopFirst.ViewHolder) convertView.getTag();
        }
        // A recycled view's holder still has the position of the item it showed before, so this
        // update must run on every call, not only when the view is first created.
        holder.setPosition(position);
        holder.goodsPrice.setText(String.valueOf(list.get(position).getCommon_price()));
        holder.goodsName.setText(String.valueOf(list.get(position).getCommon_name()));
        // An empty image URL skips the load call.
        if (!TextUtils.isEmpty(list.get(position).getCommon_image())) {
            ImageLoadUtil.load(context, list.get(position).getCommon_image(), holder.goodsImg);
        }

        return convertView;
    }

    /**
     * The holder is also the click listener for the row container; as an inner class it reads the
     * adapter's list and context directly.
     */
    public class ViewHolder implements View.OnClickListener {
        ImageView goodsImg;
        TextView goodsName, goodsPrice;
        int position;
        LinearLayout llShopFirstGoods;

        public ViewHolder(View itemView) {
            goodsImg = itemView.findViewById(R.id.iv_shop_first_goods_pic);
            goodsPrice = itemView.findViewById(R.id.tv_shop_first_goods_price);
            goodsName = itemView.findViewById(R.id.tv_shop_first_goods_name);
            llShopFirstGoods = itemView.findViewById(R.id.ll_goods_classify);
            // Registered once when the holder is built; later bindings only change the stored
            // position.
            llShopFirstGoods.setOnClickListener(this);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_goods_classify:
                    Intent intent = new Intent(context, ActivityGoodsDetail.class);
                    // The goods id is passed as a string, along with a fixed source code and the
                    // shop id as the source description.
                    intent.putExtra("goods_id", String.valueOf(list.get(position).getGoods_id()));
                    intent.putExtra("source", "1008");
                    intent.putExtra("sourceDesc", list.get(position).getShop_id());
                    context.startActivity(intent);
                    break;
            }
        }


    }
}
