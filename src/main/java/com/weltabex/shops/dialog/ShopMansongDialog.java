/*
 * Bottom-sheet dialog describing a shop promotion. The type string becomes the heading. For the
 * "满即送" type, the first rule of the bean's man_song data is shown as HTML text. On show the dialog
 * is sized to three fifths of the display height.
 */
package com.weltabex.shops.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weltabex.shops.R;
import com.weltabex.shops.bean.goods.PromotionInfoBean;

public class ShopMansongDialog extends Dialog {

    private View mContainerView;
    private Context context;
    private TextView tv_promotional, content, close;
    private PromotionInfoBean promotionInfoBean;
    private String type;

    /**
     * The context is kept because show() casts it to Activity to read the display height, so it
     * must be an Activity.
     */
    public ShopMansongDialog(@NonNull Context context, String type, PromotionInfoBean promotionInfoBean) {
        super(context, R.style.PropertyDialogTheme);
        this.context = context;
        this.promotionInfoBean = promotionInfoBean;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContainerView = getLayoutInflater().inflate(R.layout.dialog_shop_mansong, null);
        // The root asks for more width than any screen has, so it stretches across the whole
        // window.
        mContainerView.setMinimumWidth(10000);
        setContentView(mContainerView);
        tv_promotional = mContainerView.findViewById(R.id.tv_promotional);
        content = mContainerView.findViewById(R.id.content);
        close = mContainerView.findViewById(R.id.close);

        tv_promotional.setText(type);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The content text is filled only for this type when rule_num is not null, empty or "0".
        // In every other case the layout's default content stays.
        if ("满即送".equals(type)) {
            PromotionInfoBean.ManSongBean.RuleBeanXXX ruleBean = promotionInfoBean.getMan_song().getRule().get(0);
            if (ruleBean.getRule_num() != null &&
                    !ruleBean.getRule_num().isEmpty() &&
                    !"0".equals(ruleBean.getRule_num())) {
                // Example: rule_num "3" and coupon_title "A,B" give a red "3件" and then A and B on
                // separate lines, because each comma becomes a <br>.
                String singleBuy = "<font color=\"#FF002E\">" + ruleBean.getRule_num() + "件</font>";
                String str = "单次购买满" + singleBuy + "，赠送如下，可叠加。<br>" + ruleBean.getCoupon_title().replaceAll(",", "<br>");
                content.setText(Html.fromHtml(str));
            }
        }
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Example: a display 1920 pixels high gives 384 pixels per fifth, so the sheet is 1152
        // pixels high. Integer division drops any remainder before the multiplication.
        int height = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight() / 5;
        params.height = height * 3;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
