/*
 * Binds a custom points card, either from a typed card number and password or from a scanned QR
 * code. On start it fetches the exchange-centre config; on success it paints the status bar,
 * toolbar, buttons and texts with colours supplied by the server and loads the header and footer
 * pictures. Submitting or scanning posts to the server, and on status 200 it shows a
 * PointRechargeDialog with the credited amount and type, whose button opens the goods list. The
 * activity listens on the default EventBus from initView until onDestroy, so a
 * PointsCardClearEditEvent can clear both inputs.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.coorchice.library.SuperTextView;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.GoodsClassifyActivity;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.gift_card.GiftExplain;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.PointRechargeDialog;
import com.weltabex.shops.event.PointsCardClearEditEvent;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.ScreenUtil;
import com.weltabex.shops.utils.Utils;
import com.weltabex.shops.zxing.Activity.CaptureActivity;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.ColorUtil;
import com.moon.baselibrary.widget.KeyboardLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定定制积分
 */
public class CustomPointRechargeActivity extends BasicActivity {
    @BindView(R.id.cart_pass)
    EditText cart_pass;
    @BindView(R.id.cart_no)
    EditText cart_no;
    @BindView(R.id.top_text)
    AppCompatTextView top_text;
    @BindView(R.id.lookRecord)
    SuperTextView lookRecord;
    @BindView(R.id.right_image)
    AppCompatImageView right_image;
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.main_pic)
    AppCompatImageView main_pic;
    @BindView(R.id.submit_point)
    SuperTextView submit_point;
    @BindView(R.id.foot_pic)
    AppCompatImageView foot_pic;
    @BindView(R.id.gift_explain_title)
    AppCompatTextView gift_explain_title;
    @BindView(R.id.gift_explain)
    AppCompatTextView gift_explain;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.keyboardLayout)
    KeyboardLayout keyboardLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected void initView() {
        // The isRegistered check prevents a second register call, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initEvents() {
        keyboardLayout.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
                // Only the keyboard opening causes a scroll; closing it leaves the scroll position
                // alone.
                if (isActive) {
                    scrollToBottom();
                }
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    @OnClick({R.id.iv_back, R.id.right_image, R.id.submit_point, R.id.lookRecord})
    public void onViewsClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.right_image:
                // Request code 110 is matched in onActivityResult to read the scanner's result.
                startActivityForResult(new Intent(this, CaptureActivity.class), 110);
                break;
            case R.id.submit_point:
                // When Utils.checkLogin returns true, the login flow starts instead of the submit;
                // the same rule guards the record button below.
                if (Utils.checkLogin(mContext)) {
                    Utils.login(this);
                } else {
                    submit();
                }
                break;
            case R.id.lookRecord:
                if (Utils.checkLogin(mContext)) {
                    Utils.login(this);
                } else {
                    startActivity(new Intent(mContext, MyPointActivity.class));
                }
                break;
        }
    }

    private void scrollToBottom() {
        // Runs 100 ms later from the layout's message queue and scrolls to lookRecord's bottom
        // edge plus 200 px.
        this.keyboardLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, lookRecord.getBottom() + 200);
            }
        }, 100L);
    }

    /**
     *
     * 获取兑换中心配置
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
                        // Nothing is restyled when isSuccess is false, so the layout keeps its
                        // default look.
                        if (giftExplain.isSuccess()) {
                            // The server sends colours without a leading '#', so it is added
                            // before parsing; for example, 'ff5000' becomes '#ff5000'. The head
                            // colour fills the status bar, toolbar and button backgrounds, the
                            // button text colour tints the top text and button labels, and the
                            // text colour tints the title and the explanation.
                            int hextoColor = ColorUtil.HextoColor("#" + giftExplain.getData().getHead_bgcolor());
                            int hextoColor1 = ColorUtil.HextoColor("#" + giftExplain.getData().getButton_text_color());
                            int hextoColor2 = ColorUtil.HextoColor("#" + giftExplain.getData().getText_color());

                            setImmerse(hextoColor);
                            toolbar.setBackgroundColor(hextoColor);
                            top_text.setTextColor(hextoColor1);

                            ImageLoadUtil.loadAutoSize(mContext,giftExplain.getData().getMain_pic(),main_pic);
                            title.setText(giftExplain.getData().getTitle());
                            title.setTextColor(hextoColor2);

                            scrollView.setBackgroundColor(ColorUtil.HextoColor("#" + giftExplain.getData().getBody_bgcolor()));
                            lookRecord.setCorner(45);
                            lookRecord.setSolid(hextoColor);
                            lookRecord.setTextColor(hextoColor1);

                            submit_point.setCorner(45);
                            submit_point.setSolid(hextoColor);
                            submit_point.setTextColor(hextoColor1);

                            ImageLoadUtil.loadAutoSize(mContext,giftExplain.getData().getFoot_pic(),foot_pic);
                            // The explanation heading becomes visible only after the config has
                            // loaded successfully.
                            gift_explain_title.setVisibility(View.VISIBLE);
                            gift_explain_title.setTextColor(hextoColor2);
                            gift_explain.setTextColor(hextoColor2);
                            gift_explain.setText(giftExplain.getData().getExchange_intructions());

                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 提交积分卡卡号和密码
     */
    private void submit() {
        String cartNo = cart_no.getText().toString().trim();
        String cartPass = cart_pass.getText().toString().trim();
        // The card number is checked first, so when both fields are empty only the card-number
        // prompt appears.
        if (cartNo.isEmpty()) {
            ToastUtils.show("请输入积分卡卡号");
        } else if (cartPass.isEmpty()) {
            ToastUtils.show("请输入积分卡密码");
        } else {
            OkHttpUtils.post()
                    .url("https://www.shop.example/index.php?ctl=Buyer_Staff&met=chongPoinss&typ=json")
                    .addParams("k", Constants.getKey(this))
                    .addParams("u", Constants.getUserId(this))
                    .addParams("cart_no", cartNo)
                    .addParams("cart_pass", cartPass)
                    .build()
                    .execute(new MyStringCallback(mContext, true) {
                        @Override
                        public void onResponse(String response, int id) {
                            if (JsonMessage.jsonStatus(response) == 200) {
                                // The inputs are cleared only on success, so after a failed
                                // attempt the user can correct the entries and send again.
                                cart_no.setText("");
                                cart_pass.setText("");
                                // The response is parsed once per field, and both values come from
                                // its 'data' object.
                                String pointnums = JSON.parseObject(response).getJSONObject("data").getString("pointnums");
                                String pointtype = JSON.parseObject(response).getJSONObject("data").getString("pointtype");
                                PointRechargeDialog pointRechargeDialog=new PointRechargeDialog(CustomPointRechargeActivity.this,pointnums,pointtype);
                                // The dialog's button opens GoodsClassifyActivity with an empty
                                // 'key_word' extra.
                                pointRechargeDialog.setUserOnClickListener(new PointRechargeDialog.UserOnClickListener() {
                                    @Override
                                    public void onClickListener() {
                                        Intent intent = new Intent(CustomPointRechargeActivity.this, GoodsClassifyActivity.class);
                                        intent.putExtra("key_word", "");
                                        startActivity(intent);
                                    }
                                });
                                pointRechargeDialog.show();

                            } else {
                                ToastUtils.show(JsonMessage.jsonMsg(response));
                            }
                        }

                        @Override
                        public void onFailure(Call call, Exception e, int id) {
                        }
                    });
        }
    }

    /**
     * 解析二维码信息
     *
     * @param code
     */
    private void rechargeCard(String code) {
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=ParseQRCode&met=index&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("code", code)
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        if (JsonMessage.jsonStatus(response) == 200) {
                            String pointnums = JSON.parseObject(response).getJSONObject("data").getString("pointnums");
                            String pointtype = JSON.parseObject(response).getJSONObject("data").getString("pointtype");
                            PointRechargeDialog pointRechargeDialog=new PointRechargeDialog(CustomPointRechargeActivity.this,pointnums,pointtype);
                            pointRechargeDialog.setUserOnClickListener(new PointRechargeDialog.UserOnClickListener() {
                                @Override
                                public void onClickListener() {
                                    Intent intent = new Intent(CustomPointRechargeActivity.this, GoodsClassifyActivity.class);
                                    intent.putExtra("key_word", "");
                                    startActivity(intent);
                                }
                            });
                            pointRechargeDialog.show();
                        } else {
                            ToastUtils.show(JsonMessage.jsonMsg(response));
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 110:
                if (data != null) {
                    // The scanner returns its text under the 'url' extra.
                    String code = data.getStringExtra("url");
                    if (code != null && !code.isEmpty()) {
                        if (code.startsWith("code://")) {  //二维码
                            rechargeCard(code);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_recharge_custom;
    }

    /**
     * Applies the config's head colour to the system status bar through ScreenUtil.
     */
    public void setImmerse(int color) {  //设置状态栏颜色
        ScreenUtil.setStatusBarColor(this,color);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Delivered on the main thread, so the EditTexts can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPointsCardClearEditEvent(PointsCardClearEditEvent event) {
        cart_no.setText("");
        cart_pass.setText("");
    }


}
