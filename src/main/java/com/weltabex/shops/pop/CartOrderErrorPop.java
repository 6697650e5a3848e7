/*
 * A centred popup that lists the goods reported as errors in an order, each row showing the goods
 * image and name, with a cancel button and an optional confirm button. The constructors only store
 * the list, the confirm flag and an optional title. initPopupContent later binds them to the
 * pop_cart_order layout. Listeners set through the setters are read at click time, so they can be
 * set any time before the user clicks.
 */
package com.weltabex.shops.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.weltabex.shops.R;
import com.weltabex.shops.adapter.recycler.CommonAdapter;
import com.weltabex.shops.adapter.recycler.ViewHolder;
import com.weltabex.shops.bean.order.GoodsOrderBean;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.moon.baselibrary.listener.ViewOneClickListener;

import java.util.List;

public class CartOrderErrorPop extends CenterPopupView {

    OnCancelListener cancel;

    OnConfirmListener confirm;

    // 对话框的标题
    private AppCompatTextView dialog_title;
    private RecyclerView errorRecyclerView;
    private Context mContext;
    /**
     * Defaults to true, but both constructors overwrite it from their argument.
     */
    private boolean showCommit     = true;
    /**
     * Stays null with the three-argument constructor, and then the layout's own title text is
     * kept.
     */
    private String  dialogTitle;

    /**
     * Held by reference and given to the adapter as its data.
     */
    private List<GoodsOrderBean.DataBean.ErrorGoodsBean> errorGoodsBeanList;

    public CartOrderErrorPop(Context context, List<GoodsOrderBean.DataBean.ErrorGoodsBean> list, boolean showCommit) {
        super(context);
        mContext = context;
        errorGoodsBeanList = list;
        this.showCommit = showCommit;
    }

    public CartOrderErrorPop(Context context, List<GoodsOrderBean.DataBean.ErrorGoodsBean> list, boolean showCommit, String dialogTitle) {
        this(context, list, showCommit);
        this.dialogTitle = dialogTitle;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        dialog_title = (AppCompatTextView) findViewById(R.id.dialog_title);

        // trim() makes an all-space title count as empty; for example "  " leaves the layout's
        // default title.
        if (dialogTitle != null && !(dialogTitle.trim().equals(""))) {
            dialog_title.setText(dialogTitle);
        }
        errorRecyclerView = findViewById(R.id.errorRecyclerView);
        errorRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext));
        errorRecyclerView.setAdapter(new CommonAdapter<GoodsOrderBean.DataBean.ErrorGoodsBean>(mContext, R.layout.item_pop_cart_order_error, errorGoodsBeanList) {
            @Override
            protected void convert(ViewHolder holder, GoodsOrderBean.DataBean.ErrorGoodsBean o, int position) {
                // Each row loads the goods image into goodImage and writes the goods name into
                // goodName.
                ImageLoadUtil.load(mContext, o.getGoods_image(), (ImageView) holder.getView(R.id.goodImage));
                holder.setText(R.id.goodName, o.getGoods_name());
            }
        });
        // Cancel runs the optional listener first and then always dismisses.
        findViewById(R.id.cancel).setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View v) {
                if (cancel != null) {
                    cancel.onCancel();
                }
                dismiss();
            }
        });
        // When showCommit is false, the confirm view is GONE and gets no click listener.
        if (showCommit) {
            findViewById(R.id.confirm).setVisibility(View.VISIBLE);
            findViewById(R.id.confirm).setOnClickListener(new ViewOneClickListener() {
                @Override
                protected void OnViewClick(View v) {
                    if (confirm != null) {
                        confirm.onConfirm();
                    }
                    // Confirm dismisses only when the popup's autoDismiss setting is on, so a
                    // caller can keep the popup open after confirming.
                    if (popupInfo.autoDismiss) {
                        dismiss();
                    }
                }
            });
        } else {
            findViewById(R.id.confirm).setVisibility(View.GONE);
        }
    }


    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancel = cancelListener;
    }

    public void setConfirmListener(OnConfirmListener confirm) {
        this.confirm = confirm;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_cart_order;
    }
}
