/*
 * Binds discounted goods items to a RecyclerView using a single row layout. Each row shows the
 * name, promotion tips, discounted price, the image and the original price, which is struck
 * through and prefixed with ¥. Tapping a row opens the goods detail screen for the item at the
 * holder's stored position.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.bean.home_new.GoodsDList;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.widget.CustomImageView;

import java.util.List;

public class AdapterGoodsDList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GoodsDList.DataBean.ItemsBean> list;

    public AdapterGoodsDList(Context context, List<GoodsDList.DataBean.ItemsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View staggerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listview_goods_d, parent, false);
        return new GoodsViewHolder(staggerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Every holder is a GoodsViewHolder, because onCreateViewHolder ignores viewType.
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        goodsViewHolder.setPosition(position);
        goodsViewHolder.goodsName.setText(list.get(position).getGoods_name());
        goodsViewHolder.goodsDesc.setText(list.get(position).getGoods_promotion_tips());
        goodsViewHolder.discountPrice.setText(list.get(position).getDiscount_price());
        // Only the original price gets the ¥ prefix here; the discount price is shown exactly as
        // the item returns it.
        goodsViewHolder.oldGoodsPrice.setText("¥"+list.get(position).getOld_goods_price());
        // ORs in the strike-through flag and keeps the existing paint flags. The flag is only ever
        // added, so a recycled holder keeps it, which matches every row.
        goodsViewHolder.oldGoodsPrice.setPaintFlags(goodsViewHolder.oldGoodsPrice.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoadUtil.load(context,list.get(position).getGoods_image(),goodsViewHolder.goodsImg);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Uses the position as the id. Ids take effect only if stable ids are enabled, and even then
     * they shift when items move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        CustomImageView goodsImg;
        AppCompatTextView goodsName;
        AppCompatTextView goodsDesc;
        AppCompatTextView discountPrice;
        AppCompatTextView oldGoodsPrice;
        LinearLayout itemDList;

        /**
         * Refreshed on each bind; the row click reads list.get(position) when tapped, so the list
         * must still have that index.
         */
        int position;

        public void setPosition(int position) {
            this.position = position;
        }

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            itemDList = itemView.findViewById(R.id.item_d_list);
            goodsImg = itemView.findViewById(R.id.goods_img);
            goodsName = itemView.findViewById(R.id.goods_name);
            goodsDesc = itemView.findViewById(R.id.goods_desc);
            discountPrice = itemView.findViewById(R.id.discount_price);
            oldGoodsPrice = itemView.findViewById(R.id.old_goods_price);

            // Sends only goods_id, converted with String.valueOf, with no source or sourceDesc
            // extras, unlike the holders in AdapterGoodsClassify.
            itemDList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ActivityGoodsDetail.class);
                    intent.putExtra("goods_id", String.valueOf(list.get(position).getGoods_id()));
                    context.startActivity(intent);
                }
            });

        }
    }

}
