/*
 * Exchanges a gift card in two steps. First, checkCard validates the number and password and
 * fetches the goods the card holds; only when the user confirms them in a dialog does exchangeCard
 * redeem the card with the same number and password. Both actions, like opening the records, first
 * send a user whom checkLogin flags to the login screen. Separately, initData loads a server
 * config that sets the page colours, pictures, title and instructions, and the instructions title
 * is made visible only once it arrives. A successful exchange posts an event that clears the
 * inputs, so the screen stays registered on the event bus for its whole life.
 */
package com.weltabex.shops.activity.gift_card;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.coorchice.library.SuperTextView;
import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.gift_card.GiftCardGoods;
import com.weltabex.shops.bean.gift_card.GiftExplain;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.GiftCardDialog;
import com.weltabex.shops.event.GiftCardClearEditEvent;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.ScreenUtil;
import com.weltabex.shops.utils.Utils;
import com.weltabex.shops.widget.SuperEditText;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.ColorUtil;
import com.moon.baselibrary.widget.KeyboardLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 礼品卡兑换: card number and password are checked, the goods on the card are shown in
 * GiftCardDialog, and confirming exchanges the card. Styled like CustomPointRechargeActivity from
 * the exchange-centre config; lookRecord opens the exchange records.
 */
public class GiftCardExchangeActivity extends BasicActivity {

    RelativeLayout toolbar;
    AppCompatTextView top_text;
    KeyboardLayout keyboardLayout;
    ScrollView scrollView;
    AppCompatImageView main_pic;
    AppCompatTextView title;
    AppCompatTextView cardIdTitle;
    SuperEditText cardId;
    AppCompatTextView cardPwdTitle;
    SuperEditText cardPwd;
    SuperTextView lookRecord;
    SuperTextView exchange;
    AppCompatImageView foot_pic;
    AppCompatTextView gift_explain_title;
    AppCompatTextView gift_explain;

    /**
     * Replaced on each successful check; the confirm handler reads this field to dismiss the
     * dialog it belongs to.
     */
    private GiftCardDialog giftCardDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_card_exchange;
    }

    @Override
    protected void initView() {
        // Registered before any exchange can post the clear event, so this screen receives it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        top_text.setText("礼品卡兑换");
    }

    @Override
    protected void initEvents() {
        keyboardLayout.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
                // Only the keyboard opening causes a scroll; closing it leaves the scroll position
                // alone.
                if (isActive) {
                    // Keeps the exchange button above the keyboard once the layout has resized.
                    keyboardLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Scrolls to 200 pixels below the records button. For example, with
                            // its bottom at 900 the view scrolls to y 1100, which the ScrollView
                            // clamps to its maximum scroll.
                            scrollView.smoothScrollTo(0, lookRecord.getBottom() + 200);
                        }
                    }, 100L);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Dispatches, by view id, the clicks that the binding routes here.
     */
    public void onViewsClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.exchange:
                // When checkLogin returns true, the login screen opens and no card request is
                // made.
                if (Utils.checkLogin(mContext)) {
                    Utils.login(this);
                } else {
                    checkCard();
                }
                break;
            case R.id.lookRecord:
                if (Utils.checkLogin(mContext)) {
                    Utils.login(this);
                } else {
                    startActivity(new Intent(mContext, GiftCardListActivity.class));
                }
                break;
        }
    }

    /**
     * 获取兑换中心配置 (colours, pictures and instructions), as CustomPointRechargeActivity does.
     */
    private void getData() {
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=JD&met=getExchangeCenterConfig&typ=json")
                .addParams("k", Constants.getKey(mContext))
                .addParams("u", Constants.getUserId(mContext))
                .build()
                .execute(new MyCallback<GiftExplain>(mContext, GiftExplain.class, true) {
                    @Override
                    public void onResponse(GiftExplain giftExplain, int id) {
                        // A missing or unsuccessful config is ignored silently, leaving the
                        // default look.
                        if (giftExplain == null || !giftExplain.isSuccess() || giftExplain.getData() == null) {
                            return;
                        }
                        GiftExplain.DataBean data = giftExplain.getData();
                        // The server's colours come without the hash sign, which is prefixed here;
                        // for example "ff6600" becomes "#ff6600" before parsing.
                        int headColor = ColorUtil.HextoColor("#" + data.getHead_bgcolor());
                        int buttonTextColor = ColorUtil.HextoColor("#" + data.getButton_text_color());
                        int textColor = ColorUtil.HextoColor("#" + data.getText_color());

                        // The head colour drives the status bar, the toolbar and both button
                        // fills, so they always match.
                        ScreenUtil.setStatusBarColor(GiftCardExchangeActivity.this, headColor);
                        toolbar.setBackgroundColor(headColor);
                        top_text.setTextColor(buttonTextColor);
                        scrollView.setBackgroundColor(ColorUtil.HextoColor("#" + data.getBody_bgcolor()));
                        ImageLoadUtil.loadAutoSize(mContext, data.getMain_pic(), main_pic);
                        ImageLoadUtil.loadAutoSize(mContext, data.getFoot_pic(), foot_pic);
                        title.setText(data.getTitle());
                        title.setTextColor(textColor);
                        cardIdTitle.setTextColor(textColor);
                        cardPwdTitle.setTextColor(textColor);
                        // Both buttons get the same corner radius, fill and text colour.
                        for (SuperTextView button : new SuperTextView[]{exchange, lookRecord}) {
                            button.setCorner(45);
                            button.setSolid(headColor);
                            button.setTextColor(buttonTextColor);
                        }
                        gift_explain_title.setVisibility(View.VISIBLE);
                        gift_explain_title.setTextColor(textColor);
                        gift_explain.setTextColor(textColor);
                        gift_explain.setText(data.getExchange_intructions());
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Asks which goods the card holds, then shows them for confirmation.
     */
    private void checkCard() {
        final String code = cardId.getText().toString().trim();
        final String pwd = cardPwd.getText().toString().trim();
        // Both fields are checked before any request, number first, so only one prompt shows at a
        // time.
        if (code.isEmpty()) {
            ToastUtils.show("请输入礼品卡卡号");
            return;
        }
        if (pwd.isEmpty()) {
            ToastUtils.show("请输入礼品卡密码");
            return;
        }
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=JD&met=getGiftCardGoods&typ=json")
                .addParams("k", Constants.getKey(mContext))
                .addParams("u", Constants.getUserId(mContext))
                .addParams("card_code", code)
                .addParams("card_pwd", pwd)
                .build()
                .execute(new MyCallback<GiftCardGoods>(mContext, GiftCardGoods.class, true) {
                    @Override
                    public void onResponse(GiftCardGoods goods, int id) {
                        if (goods == null || !goods.isSuccess() || goods.getData() == null) {
                            // With no parsed response a fixed message is shown; otherwise the
                            // server's message is shown, including when success is reported but
                            // the data is absent.
                            ToastUtils.show(goods == null ? "礼品卡信息获取失败" : goods.getMsg());
                            return;
                        }
                        // The dialog lists the card's goods, and nothing is redeemed until the
                        // user confirms.
                        giftCardDialog = new GiftCardDialog(mContext, goods.getData());
                        giftCardDialog.setOnConfirmClick(new GiftCardDialog.OnConfirmClick() {
                            @Override
                            public void onConfirm() {
                                giftCardDialog.dismiss();
                                // The number and password captured at check time are used, so
                                // edits made while the dialog is open do not change which card is
                                // exchanged.
                                exchangeCard(code, pwd);
                            }
                        });
                        giftCardDialog.show();
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });
    }

    private void exchangeCard(String code, String pwd) {
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=JD&met=exchangeGiftCard&typ=json")
                .addParams("k", Constants.getKey(mContext))
                .addParams("u", Constants.getUserId(mContext))
                .addParams("card_code", code)
                .addParams("card_pwd", pwd)
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        // On status 200 the inputs are cleared and the records list opens; any
                        // other status shows the server's message and keeps the inputs.
                        if (JsonMessage.jsonStatus(response) == 200) {
                            ToastUtils.show("兑换成功");
                            // Delivered on the main thread to every registered subscriber,
                            // including this screen's own onGiftCardClearEditEvent.
                            EventBus.getDefault().post(new GiftCardClearEditEvent());
                            // This screen stays open under the records list.
                            startActivity(new Intent(mContext, GiftCardListActivity.class));
                        } else {
                            ToastUtils.show(JsonMessage.jsonMsg(response));
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftCardClearEditEvent(GiftCardClearEditEvent event) {
        cardId.setText("");
        cardPwd.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so no event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
