/*
 * Shows business procurement goods in a ListView, with the image background chosen by the
 * adapter's type (0, 1 or anything else). Rows are reused through a Holder stored in the view's
 * tag. Views are therefore looked up, the background is set and the click listener is registered
 * only once per inflated row. Each getView call writes the current position into the Holder, and a
 * tap on the row opens the goods detail screen for the goods id of rows at that position.
 */
package com.weltabex.shops.adapter.distribute;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.bean.business_procurement.Rows;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.widget.RecyclerImageView;

import java.util.List;

public class BusinessProcurementStaffBenefitAdapter extends BaseAdapter {
    private Context context;
    private List<Rows> rows;
    private int type; // 0-热门，1-必购，其余-员工福利

    public BusinessProcurementStaffBenefitAdapter(Context context, List<Rows> rows, int type) {
        this.context = context;
        this.rows = rows;
        this.type = type;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        Holder holder;
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.item_business_procurement_staffbenefit, parent, false);
            holder = new Holder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (Holder) contentView.getTag();
        }
        // This must run on every call, since a reused Holder still carries the position of the row
        // it showed before, and onClick depends on it.
        holder.setPosition(position);

        // This local shadows the list field; inside Holder, rows still refers to the adapter's
        // list.
        Rows rows = this.rows.get(position);
        holder.goodsPrice.setText("优选价：" + rows.getCur_goods().getGoods_price());
        holder.goodsName.setText(rows.getCommon_name());
        holder.goodsMarketPrice.setText("市场价：" + rows.getCur_goods().getGoods_market_price());

        if (rows.getCommon_image() != null && !"".equals(rows.getCommon_image())) {
            ImageLoadUtil.load(context, rows.getCommon_image(), holder.goodsPic);
        }

        return contentView;
    }

    private class Holder implements View.OnClickListener {
        RecyclerImageView goodsPic;
        TextView goodsName;
        TextView goodsPrice, goodsMarketPrice;

        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        public Holder(View contentView) {
            goodsPic = contentView.findViewById(R.id.iv_goods_image);
            goodsName = contentView.findViewById(R.id.tv_goods_name);
            goodsPrice = contentView.findViewById(R.id.tv_goods_price);
            goodsMarketPrice = contentView.findViewById(R.id.tv_goods_market_price);
            // The strike-through flag stays on this Paint for the row's lifetime, so the market
            // price stays crossed out without being reset on each bind.
            goodsMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // Type is fixed per adapter, so choosing the background once per Holder is enough; for
            // example, type 1 gives every row the must-buy background.
            if (type == 0) {
                goodsPic.setBackgroundResource(R.drawable.business_hot_bg);
            } else if (type == 1) {
                goodsPic.setBackgroundResource(R.drawable.business_mustbuy_bg);
            } else {
                goodsPic.setBackgroundResource(R.drawable.business_staff_bg);
            }

            contentView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, ActivityGoodsDetail.class);
            intent.putExtra("goods_id", String.valueOf(rows.get(position).getGoods_id()));
            context.startActivity(intent);
        }

    }
}
