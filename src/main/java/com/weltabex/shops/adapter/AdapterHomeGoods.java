/*
 * Binds GoodBean items to RecyclerView cards showing price, name and image, each inflated from one
 * layout. onBindViewHolder stores the bound position in the holder so the holder's click listener
 * can open ActivityGoodsDetail for that product's goods_id.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.bean.home.GoodBean;
import com.weltabex.shops.utils.ImageLoadUtil;

import java.util.List;

/**
 * 首页商品列表
 */

public class AdapterHomeGoods extends RecyclerView.Adapter {
    private Context context;
    private List<GoodBean> xList;

    public AdapterHomeGoods(Context context, List<GoodBean> xList) {
        this.context = context;
        this.xList = xList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_goods1_item, parent, false);
        return new Home1Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Home1Holder holder1 = (Home1Holder) holder;
        // Rebinding overwrites the stored position, which is the value the click handler reads.
        holder1.setPosition(position);
        GoodBean bean = xList.get(position);
        // The last character of the promotion price string is dropped before the "￥" prefix is
        // added: "12.50" is shown as "￥12.5".
        holder1.goodsPrice.setText("￥" + bean.getGoods_promotion_price().substring(0,bean.getGoods_promotion_price().length()-1));
        holder1.goodsName.setText(bean.getGoods_name());

        // The image is loaded only for a non-null, non-empty URL.
        if (bean.getGoods_image() != null && !"".equals(bean.getGoods_image())) {
            ImageLoadUtil.load(context,bean.getGoods_image(),holder1.goodsPic);
        }
    }

    @Override
    public int getItemCount() {
        return xList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The holder registers itself as the click listener of the whole item view.
     */
    private class Home1Holder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private int position;
        ImageView goodsPic;
        TextView goodsName;
        TextView goodsPrice;
        TextView tv_goods_cash_coupon;

        public Home1Holder(View view) {
            super(view);
            goodsPic = (ImageView) view.findViewById(R.id.iv_goods_image);
            goodsName = (TextView) view.findViewById(R.id.tv_goods_name);
            goodsPrice = (TextView) view.findViewById(R.id.tv_goods_price);
            tv_goods_cash_coupon=view.findViewById(R.id.tv_goods_cash_coupon);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Opens the detail screen for the product at the last bound position, passing its id
            // as text under goods_id.
            Intent intent = new Intent(context, ActivityGoodsDetail.class);
            intent.putExtra("goods_id", String.valueOf(xList.get(position).getGoods_id()));
           context.startActivity(intent);
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
