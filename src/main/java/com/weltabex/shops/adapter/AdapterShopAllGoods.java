/*
 * Binds a shop's goods list to a RecyclerView in one of two layouts, a grid card or a list row,
 * chosen by the mIsStagger flag. The flag drives both the view type, and so which holder is
 * inflated, and the cast used when binding. A from_business setting, read once from shared
 * preferences in the constructor, hides the coupon badge on every item. Taps and long presses go
 * to an optional listener with the holder's position at the moment of the tap.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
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
import com.weltabex.shops.bean.BeanShopNewGoods;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.moon.baselibrary.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * 全部页面Adapter
 */
public class AdapterShopAllGoods extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<BeanShopNewGoods.DataBean.ItemsBean> list;
    /**
     * Set only in the constructor, so a later change to the stored preference does not reach an
     * existing adapter.
     */
    private boolean from_business = false;
    /**
     * Defaults to false, which gives the list-row layout (view type 2).
     */
    private boolean mIsStagger;
    private OnItemClickListener onItemClickListener;

    /**
     * Only flips the flag; getItemViewType and onBindViewHolder read it on their next call, so
     * rows already on screen keep their old layout until they are rebound or recreated.
     */
    public void switchMode(boolean isStagger) {
        mIsStagger = isStagger;
    }

    public AdapterShopAllGoods(Context context, List<BeanShopNewGoods.DataBean.ItemsBean> list) {
        this.context = context;
        this.list = list;
        // Both a missing key and a stored false give false; only a stored true turns on business
        // mode.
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

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 means the grid card and 2 the list row; onCreateViewHolder inflates its layout from
        // these same values.
        if (mIsStagger) return 1;
        return 2;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_all_goods_gridview, parent, false);
            return new StaggerViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_all_goods, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch follows the current flag, not the holder's class, so each cast holds only if
        // the holder was created while the flag had the same value.
        if (mIsStagger) {
            TextViewLeftImage.textViewLeftImage(context, ((StaggerViewHolder) holder).goodsName, list.get(position).getCur_goods().getGoods_name());
            ((StaggerViewHolder) holder).goodsPrice.setText(String.valueOf(list.get(position).getCur_goods().getGoods_price()));
            ((StaggerViewHolder) holder).goodsXiaoLiang.setText("销量 " + list.get(position).getCommon_salenum());
            // An empty image URL skips the load call.
            if (!TextUtils.isEmpty(list.get(position).getCur_goods().getGoods_image())) {
                ImageLoadUtil.load(context, list.get(position).getCur_goods().getGoods_image(), ((StaggerViewHolder) holder).goodsImg);
            }
            String wearprices = list.get(position).getCur_goods().getWearprices();
            // The coupon badge is hidden when in business mode or when the value is null, empty or
            // not above zero, e.g. "0" is hidden and "5.5" is shown; INVISIBLE keeps its space in
            // the layout. A non-empty value must parse as a float.
            if (from_business ||wearprices == null || wearprices.isEmpty() || !(Float.parseFloat(wearprices) > 0)) {
                ((StaggerViewHolder) holder).coupons_layout.setVisibility(View.INVISIBLE);
            } else {
                ((StaggerViewHolder) holder).coupons_layout.setVisibility(View.VISIBLE);
                ((StaggerViewHolder) holder).tv_coupons.setText(TextViewLeftImage.couponToInt(wearprices));
            }
        } else {
            TextViewLeftImage.textViewLeftImage(context, ((ViewHolder) holder).goodsName, list.get(position).getCur_goods().getGoods_name());
            ((ViewHolder) holder).goodsPrice.setText(String.valueOf(list.get(position).getCur_goods().getGoods_price()));
            ((ViewHolder) holder).goodsXiaoLiang.setText("销量 " + list.get(position).getCommon_salenum());
            if (!TextUtils.isEmpty(list.get(position).getCur_goods().getGoods_image())) {
                ImageLoadUtil.load(context, list.get(position).getCur_goods().getGoods_image(), ((ViewHolder) holder).goodsImg);
            }
            String wearprices = list.get(position).getCur_goods().getWearprices();
            if (from_business ||wearprices == null || wearprices.isEmpty() || !(Float.parseFloat(wearprices) > 0)) {
                ((ViewHolder) holder).coupons_layout.setVisibility(View.INVISIBLE);
            } else {
                ((ViewHolder) holder).coupons_layout.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_coupons.setText(TextViewLeftImage.couponToInt(wearprices));
            }
        }
        // Listeners are attached only if one was registered before this bind, so register it
        // before the list is shown.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder when the tap happens rather than
                    // captured at bind time, so it reflects the row's current place in the layout.
                    int position = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getLayoutPosition();
                    onItemClickListener.onItemLongClick(holder.itemView, position);
                    // Returning false does not mark the long press as consumed.
                    return false;
                }
            });
        }
    }

    /**
     * Holder for the list-row layout; it looks up the same view ids as StaggerViewHolder, so both
     * layouts must define all of them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImg;
        TextView goodsName, goodsPrice, goodsXiaoLiang,tv_coupons;
       LinearLayout coupons_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            goodsImg = itemView.findViewById(R.id.iv_shop_all_goods_pic);
            goodsName = itemView.findViewById(R.id.tv_shop_all_goods_name);
            goodsPrice = itemView.findViewById(R.id.tv_shop_all_goods_price);
            goodsXiaoLiang = itemView.findViewById(R.id.tv_shop_all_goods_xiao_liang);
            coupons_layout = itemView.findViewById(R.id.coupons_layout);
            tv_coupons = itemView.findViewById(R.id.tv_coupons);
        }
    }

    public class StaggerViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImg;
        TextView goodsName, goodsPrice, goodsXiaoLiang,tv_coupons;
        LinearLayout coupons_layout;
        public StaggerViewHolder(View itemView) {
            super(itemView);
            goodsImg = itemView.findViewById(R.id.iv_shop_all_goods_pic);
            goodsName = itemView.findViewById(R.id.tv_shop_all_goods_name);
            goodsPrice = itemView.findViewById(R.id.tv_shop_all_goods_price);
            goodsXiaoLiang = itemView.findViewById(R.id.tv_shop_all_goods_xiao_liang);
            coupons_layout = itemView.findViewById(R.id.coupons_layout); // 优惠券布局
            tv_coupons = itemView.findViewById(R.id.tv_coupons);
        }
    }

    /**
     * Both callbacks receive the tapped item view and its layout position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
