/*
 * Binds purchased goods items into a RecyclerView, showing name, current price, sales and review
 * counts, an optional image and, for users who are not purchasers, a red-packet amount. The
 * purchaser flag is read once from SharedPreferences in the constructor, so a change to it only
 * takes effect in a new adapter. Each bind stores the row position in its ViewHolder. The click
 * listener, set up once per holder, reads that position at click time to open the goods detail
 * screen with the item's goods id.
 */
package com.weltabex.shops.adapter.business;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.bean.business_procurement.more.Items;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.moon.baselibrary.utils.StringUtil;

import java.util.List;

public class BusinessMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Items> list;

    // 是否采购商的标识
    private boolean from_business = false;

    public BusinessMoreAdapter(Context context, List<Items> items) {
        this.context = context;
        this.list = items;
        // A missing key and a stored false both leave the flag false; only a stored true marks the
        // user as a purchaser.
        if (SharedPreferencesUtil.contains("from_business")) {
            if ((boolean) SharedPreferencesUtil.get("from_business", false)) {
                from_business = true;
            } else {
                from_business = false;
            }
        } else {
            from_business = false;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_goods_classify, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Holders are reused for other rows, so the position must be refreshed on every bind; the
        // click listener reads it later to pick the item from list.
        holder.setPosition(i);
        holder.goodsName.setText(list.get(i).getCur_goods().getGoods_name());
        holder.goodsPrice.setText(String.valueOf(list.get(i).getCur_goods().getGoods_price()));

        holder.goodsXiaoLiang.setText("销量 " + list.get(i).getCommon_salenum());
        holder.goodsEvaluate.setText("评论 " + list.get(i).getCommon_evaluate());

        if (!TextUtils.isEmpty(list.get(i).getCommon_image())) {
            ImageLoadUtil.load(context, list.get(i).getCommon_image(), holder.goodsImg);
        }

        // 不是采购商同时购买赚得大于0，显示红包金额
        if (!from_business && StringUtil.keep2AfterPoint(list.get(i).getCur_goods().getWearprices()) > 0.00) {
            holder.coupons_layout.setVisibility(View.VISIBLE);
            holder.tv_coupons.setText(list.get(i).getCur_goods().getWearprices());
        } else {
            // GONE must be set explicitly because a recycled holder may still be showing the
            // layout from an earlier row.
            holder.coupons_layout.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImg;// 商品图标
        TextView goodsName;// 商品名字
        TextView goodsPrice;// 商品价格
        TextView goodsXiaoLiang;// 商品销量
        TextView goodsEvaluate;// 商品评论
        LinearLayout goodsClassify;
        LinearLayout coupons_layout;
        TextView tv_coupons; //红包
        /**
         * Row index last bound to this holder; it is read by the click handler, not used for
         * layout.
         */
        int position;// 实例化位置

        public void setPosition(int position) {
            this.position = position;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            goodsImg = itemView.findViewById(R.id.iv_classify_goods_pic);
            goodsName = itemView.findViewById(R.id.tv_classify_goods_name);
            goodsPrice = itemView.findViewById(R.id.tv_classify_goods_price);
            goodsXiaoLiang = itemView.findViewById(R.id.tv_classify_goods_xiao_liang);
            goodsEvaluate = itemView.findViewById(R.id.tv_classify_goods_evaluate);
            goodsClassify = itemView.findViewById(R.id.ll_goods_classify);
            coupons_layout = itemView.findViewById(R.id.coupons_layout);
            tv_coupons = itemView.findViewById(R.id.tv_coupons);

            // The listener is registered once per holder rather than on each bind, and the goods
            // id is sent as a string extra under goods_id.
            goodsClassify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ActivityGoodsDetail.class);
                    intent.putExtra("goods_id", String.valueOf(list.get(position).getCur_goods().getGoods_id()));
                    context.startActivity(intent);
                }
            });
        }
    }
}
