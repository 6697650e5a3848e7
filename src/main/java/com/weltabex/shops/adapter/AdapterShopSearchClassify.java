/*
 * Lists a shop's goods categories in a RecyclerView; tapping a category starts the shop goods
 * search screen for that category and shop. Each holder records its bound position so the click
 * handler can find its list entry.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.ShopSearchGoodsActivity;
import com.weltabex.shops.bean.BeanShopSearchClassify;

import java.util.List;

/**
 * 店铺搜索Adapter
 */
public class AdapterShopSearchClassify extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BeanShopSearchClassify.DataBean.StoreGoodsClassBean> list;
    private Context context;

    public AdapterShopSearchClassify(List<BeanShopSearchClassify.DataBean.StoreGoodsClassBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_search_classify, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setPosition(position);
        ((ViewHolder) holder).shopSearchClassify.setText(list.get(position).getShop_goods_cat_name());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView shopSearchClassify;
        int position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shopSearchClassify = itemView.findViewById(R.id.tv_shop_search_classify);
            // Only the category text view takes taps, not the whole item view.
            shopSearchClassify.setOnClickListener(this);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_shop_search_classify:
                    Intent intent = new Intent(context, ShopSearchGoodsActivity.class);
                    // Concatenating with an empty string turns the category id into a string
                    // extra.
                    intent.putExtra("shop_cat_id", list.get(position).getId() + "");
                    intent.putExtra("goods_member_id", list.get(position).getShop_id());
                    // NEW_TASK lets the activity start even when the context given to the adapter
                    // is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
            }
        }
    }
}
