/*
 * Fills each shop row from the ShopBean at that position and wires up two taps. A tap on the whole
 * row starts ShopDetailsActivity with the shop id as goods_member_id. A tap on the follow button
 * calls CollectShop.collect with the row position. The followed state is read from is_collect on
 * each bind, so the label changes only after that field changes and the row is bound again.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.ShopDetailsActivity;
import com.weltabex.shops.bean.ShopClassifyBean;
import com.weltabex.shops.utils.ImageLoadUtil;

import java.util.List;

/**
 * Shop list rows: logo, name and follower count. A tap opens the shop; the follow button asks the
 * CollectShop callback to follow it (only while not followed yet).
 */
public class ShopClassifyAdapter extends BaseAdapter {

    private Context context;
    private List<ShopClassifyBean.DataBean.ShopBean> list;
    private CollectShop collectShop;

    /**
     * Receives the row position. The adapter itself changes neither the bean nor the label.
     */
    public interface CollectShop {
        void collect(int position);
    }

    public ShopClassifyAdapter(Context context, List<ShopClassifyBean.DataBean.ShopBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setCollectShop(CollectShop collectShop) {
        this.collectShop = collectShop;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_classify, parent, false);
        }
        final ShopClassifyBean.DataBean.ShopBean bean = list.get(position);
        ImageView logo = convertView.findViewById(R.id.iv_shop);
        TextView name = convertView.findViewById(R.id.tv_shop_name);
        TextView collectNum = convertView.findViewById(R.id.shop_collection_num);
        TextView collect = convertView.findViewById(R.id.tv_shop_detail_guanzhu);

        ImageLoadUtil.load(context, bean.getShop_logo(), logo);
        name.setText(bean.getShop_name());
        // The count is joined to the suffix as it is, so shop_collect 12 shows "12人关注".
        collectNum.setText(bean.getShop_collect() + "人关注");
        // Only the exact string "1" counts as followed. null, "0" or any other value shows the
        // follow label and leaves the button active.
        final boolean collected = "1".equals(bean.getIs_collect());
        collect.setText(collected ? "已关注" : "关注");
        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // collected is captured at bind time, so this check uses the bean as it was when
                // the row was last bound.
                if (!collected && collectShop != null) {
                    collectShop.collect(position);
                }
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                intent.putExtra("goods_member_id", bean.getShop_id());
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
