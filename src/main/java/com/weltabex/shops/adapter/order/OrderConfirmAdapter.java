/*
 * Builds the order confirmation list, one row per shop from the order's glist, each with a nested
 * RecyclerView of that shop's goods. Each row shows the shipping fee taken from the cost list at
 * the same position, and a total of the shop's price plus that fee. When no cost entry exists, the
 * fee shows as 0.00. The message typed for each shop is kept in a map keyed by shop id so it
 * survives view recycling, and a registered listener is told of each change with the text trimmed.
 */
package com.weltabex.shops.adapter.order;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.weltabex.shops.R;
import com.weltabex.shops.adapter.recycler.CommonAdapter;
import com.weltabex.shops.adapter.recycler.ViewHolder;
import com.weltabex.shops.bean.order.BeanOrderSure;
import com.weltabex.shops.bean.order.BeanOrderSureGoods;
import com.weltabex.shops.bean.order.GoodsOrderBean;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.weltabex.shops.widget.RecyclerViewDivider;
import com.moon.baselibrary.utils.AppUtil;
import com.moon.baselibrary.utils.CalculatorUtil;

public class OrderConfirmAdapter extends CommonAdapter<BeanOrderSure> {
    private GoodsOrderBean goodsOrderBean;
    private OnMessageChangedListener onMessageChangedListener;
    private final Map<String, String> messages = new HashMap<>();

    public OrderConfirmAdapter(Context context, GoodsOrderBean goodsOrderBean) {
        super(context, R.layout.item_order_confirm, goodsOrderBean.getData().getGlist());
        this.goodsOrderBean = goodsOrderBean;
    }

    public interface OnMessageChangedListener {
        void onMessageChanged(String shopId, String message);
    }

    public void setOnMessageChangedListener(OnMessageChangedListener onMessageChangedListener) {
        this.onMessageChangedListener = onMessageChangedListener;
    }

    @Override
    protected void convert(ViewHolder holder, BeanOrderSure itemBean, int position) {
        holder.setText(R.id.shopName, itemBean.getShop_name());
        // Costs are matched to shops by index, not by shop id; for example, sprice "100.00" with
        // cost "8.00" adds 100.00 + 8.00 for a total of 108. Both strings must parse as numbers,
        // or Double.valueOf throws.
        if (goodsOrderBean.getData().getCost() != null && goodsOrderBean.getData().getCost().size() > position) {
            holder.setText(R.id.order_ship_fee, "￥" + goodsOrderBean.getData().getCost().get(position).getCost());
            holder.setText(R.id.shop_good_price, "共计:￥" + CalculatorUtil.add(Double.valueOf(itemBean.getSprice()),
                    Double.valueOf(goodsOrderBean.getData().getCost().get(position).getCost())));
        } else {
            holder.setText(R.id.order_ship_fee, "￥0.00");
            holder.setText(R.id.shop_good_price, "共计:￥" + itemBean.getSprice());
        }
        AppCompatEditText orderMessage = holder.getView(R.id.order_message);
        // The watcher from the previous bind must be removed before setText; otherwise restoring
        // this shop's text would fire it and store that text under the earlier shop's id.
        TextWatcher oldWatcher = (TextWatcher) orderMessage.getTag(R.id.order_message);
        if (oldWatcher != null) {
            orderMessage.removeTextChangedListener(oldWatcher);
        }
        // A shop with no saved message gets null here, which leaves the field empty.
        orderMessage.setText(messages.get(itemBean.getShop_id()));
        TextSwitcher watcher = new TextSwitcher(itemBean.getShop_id());
        orderMessage.addTextChangedListener(watcher);
        // The watcher is kept in the view tag under the view's own id so that the next bind can
        // find and remove it.
        orderMessage.setTag(R.id.order_message, watcher);

        RecyclerView recyclerView = holder.getView(R.id.goodsRecyclerView);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext));
        // Decorations persist on recycled views, so the divider is added only the first time to
        // avoid stacking the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            RecyclerViewDivider divider = new RecyclerViewDivider(mContext, 0,
                    AppUtil.dp2px(mContext, 10), Color.WHITE);
            recyclerView.addItemDecoration(divider);
        }
        CommonAdapter<BeanOrderSureGoods> adapter = new CommonAdapter<BeanOrderSureGoods>(mContext, R.layout.item_order_confirm_child, itemBean.getGoods()) {
            @Override
            protected void convert(ViewHolder holder, BeanOrderSureGoods goodsItemBean, int position) {
                ImageView goodImage = holder.getView(R.id.goodImage);
                ImageLoadUtil.load(mContext, goodsItemBean.getGoods_base().getGoods_image(), goodImage);

                holder.setText(R.id.goodName, goodsItemBean.getGoods_base().getGoods_name());
                holder.setText(R.id.goodSpec, goodsItemBean.getGoods_base().getSpec_str());
                holder.setText(R.id.goodPrice, "￥" + goodsItemBean.getNow_price());
                holder.setText(R.id.goodNum, "数量:" + goodsItemBean.getGoods_num());

                // An isError of 0 means in stock. Otherwise the first order reason is shown,
                // falling back to the out-of-stock label when there is none.
                if (goodsItemBean.getIsError() == 0) {
                    holder.setText(R.id.has_stock, "有货");
                } else {
                    if (goodsItemBean.getOrderReason() != null && goodsItemBean.getOrderReason().size() > 0) {
                        holder.setText(R.id.has_stock, goodsItemBean.getOrderReason().get(0).getReason());
                    } else {
                        holder.setText(R.id.has_stock, "无货");
                    }
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public void setData() {

    }

    private class TextSwitcher implements TextWatcher {
        private String shop_id;

        public TextSwitcher(String shop_id) {
            this.shop_id = shop_id;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The untrimmed text is stored so rebinding restores exactly what was typed, while the
            // listener receives the trimmed value.
            messages.put(shop_id, s.toString());
            if (onMessageChangedListener != null) {
                onMessageChangedListener.onMessageChanged(shop_id, s.toString().trim());
            }
        }
    }

}
