/*
 * Presents a gift card's name, picture and goods list taken from a GiftCardGoods.DataBean, and
 * reports the confirm tap to a callback supplied by the caller. The bean is stored at construction
 * and read only in onCreate, so it must be non-null and filled by the time the dialog is shown.
 * The goods list feeds a CommonAdapter in which each row shows a goods name and an "x"-prefixed
 * count. Confirm does not dismiss the dialog; the callback decides what happens.
 */
package com.weltabex.shops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.weltabex.shops.R;
import com.weltabex.shops.adapter.recycler.CommonAdapter;
import com.weltabex.shops.adapter.recycler.ViewHolder;
import com.weltabex.shops.bean.gift_card.GiftCardGoods;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.moon.baselibrary.utils.StringUtil;

public class GiftCardDialog extends Dialog {

    private Context mContext;
    private AppCompatTextView card_name,confirm;
    private AppCompatImageView card_pic;
    private CommonAdapter adapter;
    private GiftCardGoods.DataBean dataBean;
    private RecyclerView goodsRecyclerView;
    private OnConfirmClick onConfirmClick;
    public GiftCardDialog(Context context, GiftCardGoods.DataBean dataBean) {
        super(context);
        mContext = context;
        this.dataBean = dataBean;
    }

    /**
     * The callback can be set before or after the dialog is shown, because the click handler reads
     * the field at click time. A null callback makes confirm do nothing.
     */
    public void setOnConfirmClick(OnConfirmClick clickInterface){
        this.onConfirmClick = clickInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift_card);
        goodsRecyclerView = findViewById(R.id.goodsRecyclerView);
        goodsRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext));
        initAdapter();
        goodsRecyclerView.setAdapter(adapter);
        card_name = findViewById(R.id.card_name);
        card_pic = findViewById(R.id.card_pic);
        confirm = findViewById(R.id.confirm);
        // A null or empty name or picture leaves the layout's own content in place instead of
        // clearing it.
        if (!StringUtil.isNullOrEmpty(dataBean.getCard_name()))
            card_name.setText(dataBean.getCard_name());
        if (!StringUtil.isNullOrEmpty(dataBean.getCard_pic()))
            ImageLoadUtil.load(mContext,dataBean.getCard_pic(),card_pic);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmClick != null) onConfirmClick.onConfirm();
            }
        });
    }

    /**
     * @Description: Adapter
     */
    private void initAdapter() {
        // getGoods_list is called once, when onCreate builds the adapter.
        adapter = new CommonAdapter<GiftCardGoods.DataBean.GoodsListBean>(mContext, R.layout.item_dialog_gift_card, dataBean.getGoods_list()) {
            @Override
            protected void convert(ViewHolder holder, GiftCardGoods.DataBean.GoodsListBean item, int position) {
                holder.setText(R.id.goods_name, item.getGoods_name());
                // A goods_num of 3 is shown as "x3".
                holder.setText(R.id.goods_num, "x"+item.getGoods_num());
            }
        };
    }

    public interface OnConfirmClick{
        void onConfirm();
    }
}
