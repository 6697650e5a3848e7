package com.weltabex.shops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltabex.shops.R;

/**
 * Bottom dialog to choose how an order is paid: "在线支付" (online) or "门店支付" (at the store).
 * The choice is handed back as its label through DialogCallBack.payWay when "确定" is tapped.
 */
public class DialogChoosePayWay extends Dialog {
    /**
     * These labels are also the values handed to DialogCallBack.payWay, so callers compare against
     * these constants.
     */
    public static final String PAY_LINE = "在线支付";
    public static final String PAY_STORE = "门店支付";

    @BindView(R.id.layout_rel)
    RelativeLayout layoutRel;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_pay_line)
    ImageView ivPayLine;
    @BindView(R.id.iv_pay_store)
    ImageView ivPayStore;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    private final DialogCallBack callBack;
    private String payWay;

    /**
     * @param onlyOnline true hides the store option (only online payment is allowed)
     * @param payWay     the label chosen so far; anything but PAY_STORE selects online
     */
    public DialogChoosePayWay(Context context, boolean onlyOnline, String payWay, DialogCallBack callBack) {
        super(context, R.style.MyDialog);
        this.callBack = callBack;
        setContentView(R.layout.dialog_choose_pay_way);
        // This must follow setContentView, or the @BindView fields cannot resolve.
        ButterKnife.bind(this);
        title.setText("支付方式");
        if (onlyOnline) {
            findViewById(R.id.ll_pay_store).setVisibility(View.GONE);
        }
        // With onlyOnline, a saved PAY_STORE becomes PAY_LINE because that row is hidden. A null
        // or unknown payWay also gives PAY_LINE.
        select(!onlyOnline && PAY_STORE.equals(payWay) ? PAY_STORE : PAY_LINE);
    }

    private void select(String way) {
        payWay = way;
        // Any label other than PAY_LINE ticks the store icon.
        boolean line = PAY_LINE.equals(way);
        ivPayLine.setImageResource(line ? R.mipmap.icon_select : R.mipmap.icon_unselect);
        ivPayStore.setImageResource(line ? R.mipmap.icon_unselect : R.mipmap.icon_select);
        tv_pay_way.setText(way);
    }

    @OnClick({R.id.ll_pay_line, R.id.ll_pay_store, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pay_line:
                select(PAY_LINE);
                break;
            case R.id.ll_pay_store:
                select(PAY_STORE);
                break;
            case R.id.tv_sure:
                // The callback may be null. The dialog still closes.
                if (callBack != null) {
                    callBack.payWay(payWay);
                }
                dismiss();
                break;
        }
    }

    public interface DialogCallBack {
        void payWay(String sType);
    }
}
