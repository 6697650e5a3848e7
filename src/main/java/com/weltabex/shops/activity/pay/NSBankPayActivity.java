/*
 * Runs a rural-bank card payment for one trade. It reads trade_id and bankName from the starting
 * intent and maps the bank name to bank_type, then uses the pay center to show the order, request
 * a verify code and submit the payment. All three requests send trade_id and bank_type, so both
 * must be set in initView before any request is built. Payment success and confirmed cancel both
 * write a status string into WXPayEntryActivity.CURRENT_STATUS, open that screen and finish this
 * one. TimeCount blocks the code button for 60 seconds after a code has been sent.
 */
package com.weltabex.shops.activity.pay;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.BaseBean;
import com.weltabex.shops.bean.pay.NSBankRgInfo;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.dialog.InquiryDialog;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.wxapi.WXPayEntryActivity;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.StringUtil;
import com.moon.baselibrary.widget.KeyboardLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class NSBankPayActivity extends BasicActivity {

    @BindView(R.id.keyboardLayout)
    KeyboardLayout keyboardLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.union_order_id)
    AppCompatTextView union_order_id;
    @BindView(R.id.trade_title)
    AppCompatTextView trade_title;
    @BindView(R.id.trade_payment_amount)
    AppCompatTextView trade_payment_amount;
    @BindView(R.id.user_mobile)
    AppCompatTextView user_mobile;
    @BindView(R.id.verifyCode)
    AppCompatTextView verifyCode;
    @BindView(R.id.code)
    AppCompatEditText code;
    @BindView(R.id.pay)
    AppCompatTextView pay;
    /**
     * Order id sent with every request. initView replaces it with the intent extra, which is null
     * when the caller did not set it.
     */
    private String trade_id = "";
    /**
     * Created once in initView and started only after a verify-code request succeeds.
     */
    private TimeCount timeCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nsbank_rg_pay;
    }

    @Override
    protected void initView() {
        trade_id = getIntent().getStringExtra("trade_id");
        String bankName = getIntent().getStringExtra("bankName");
        // A missing extra becomes empty so the title and the switch below never see null, because
        // a switch on a null String throws NullPointerException.
        if (bankName == null) {
            bankName = "";
        }
        InitTopBar.initiTopText(this, bankName + "农商行餐卡支付", false);
        // 60000 ms in total with a tick every 1000 ms, so the label counts down one second per
        // tick for about a minute.
        timeCount = new TimeCount(60000,1000);

        // Each of the three known bank names selects its own method code. Any other name,
        // including the empty fallback above, uses nsbank_rg, so bank_type is never left null.
        switch (bankName) {
            case "如皋":
                bank_type = "nsbank_rg";
                break;
            case "灌南":
                bank_type = "nsbank_gn";
                break;
            case "高邮":
                bank_type = "nsbank_gy";
                break;
            default:
                bank_type = "nsbank_rg";
                break;
        }
    }

    @Override
    protected void initEvents() {
        // Only the keyboard-shown event acts, by scrolling the pay button into view. Hiding the
        // keyboard does nothing.
        keyboardLayout.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean show, int height) {
                if (show) {
                    scrollToBottom();
                }
            }
        });
    }

    private void scrollToBottom() {
        // Runs 100 ms later on the layout's handler and scrolls to the pay button's bottom edge
        // plus 200 px.
        keyboardLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, pay.getBottom() + 200);
            }
        }, 100);
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Pay-center method code chosen from bankName in initView. It is sent as met when loading and
     * paying, and as code_type when asking for a verify code.
     */
    private String bank_type;

    private void getData() {
        OkHttpUtils
                .post()
                .url("https://paycenter.shop.example/index.php?ctl=Pay&typ=json")
                .addParams("k", Constants.getKey(mContext))
                .addParams("u", Constants.getUserId(mContext))
                .addParams("met", bank_type)
                .addParams("trade_id", trade_id)
                .addParams("render", "0")
                .build()
                .execute(new MyCallback<NSBankRgInfo>(mContext, NSBankRgInfo.class, true) {
                    @Override
                    public void onResponse(final NSBankRgInfo info, int id) {
                        if (info != null) {
                            // The fields are filled only when the call succeeded and both data and
                            // trade_row exist. If any of these three checks fails, the server
                            // message is toasted instead.
                            if (info.isSuccess() && info.getData() != null && info.getData().getTrade_row() != null) {
                                union_order_id.setText(info.getData().getTrade_row().getUnion_order_id());
                                trade_title.setText(info.getData().getTrade_row().getTrade_title());
                                trade_payment_amount.setText("￥" + info.getData().getTrade_row().getTrade_payment_amount());
                                user_mobile.setText(info.getData().getUser_row().getUser_mobile());
                                // A positive is_paid shows an "order already paid" dialog that
                                // back or an outside touch cannot dismiss. Its only button closes
                                // this activity.
                                if (info.getData().getIs_paid() > 0) {
                                    final InquiryDialog inquiryDialog = new InquiryDialog(mContext);
                                    inquiryDialog.setMessage("该订单已支付！");
                                    inquiryDialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            inquiryDialog.dismiss();
                                            finish();
                                        }
                                    });
                                    inquiryDialog.show();
                                    inquiryDialog.setCanceledOnTouchOutside(false);
                                    inquiryDialog.setCancelable(false);
                                }
                            } else {
                                ToastUtils.show(info.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }

    @OnClick({R.id.verifyCode, R.id.pay, R.id.iv_back})
    public void onViewsClick(View view) {
        // All three bound views share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.verifyCode:
                getVerifyCode();
                break;
            case R.id.pay:
                pay();
                break;
            case R.id.iv_back:
                cancelPay();
                break;
        }
    }

    /**
     * Asks the pay center to send a verify code for this trade. The response message is always
     * toasted. Only on success is the label cleared and the countdown started, which keeps the
     * button disabled until it finishes.
     */
    private void getVerifyCode() {
        OkHttpUtils
                .post()
                .url("https://paycenter.shop.example/index.php?ctl=Verify&met=getNsCode&typ=json")
                .addParams("k", Constants.getKey(mContext))
                .addParams("u", Constants.getUserId(mContext))
                .addParams("trade_id", trade_id)
                .addParams("code_type", bank_type)
                .build()
                .execute(new MyCallback<BaseBean>(mContext, BaseBean.class, true) {
                    @Override
                    public void onResponse(BaseBean bean, int id) {
                        ToastUtils.show(bean.getMsg());
                        if (bean.isSuccess()) {
                            verifyCode.setText("");
                            timeCount.start();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Submits the entered code as a GET request. An empty field is rejected locally without a
     * network call.
     */
    private void pay() {
        if (code.length() == 0) {
            ToastUtils.show("请输入验证码");
            return;
        }
        // Only the key is URL-encoded. The user id, the trade id and the trimmed code are appended
        // as they are.
        OkHttpUtils
                .get()
                .url("https://paycenter.shop.example/index.php?ctl=Pay&typ=json&met=" + bank_type + "&k=" + StringUtil.getURLEncoderString(Constants.getKey(mContext)) + "&u=" + Constants.getUserId(mContext) + "&trade_id=" + trade_id + "&code=" + code.getText().toString().trim())
                .build()
                .execute(new MyCallback<BaseBean>(mContext, BaseBean.class, true) {
                    @Override
                    public void onResponse(BaseBean bean, int id) {
                        // On success the shared status is set before WXPayEntryActivity starts,
                        // and this screen finishes so back does not return to it. On failure the
                        // server message is shown and the user can try again.
                        if (bean.isSuccess()) {
                            WXPayEntryActivity.CURRENT_STATUS = "支付成功";
                            Intent intent = new Intent(NSBankPayActivity.this, WXPayEntryActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }


    /**
     * Built on first use and then reused, so its listeners are attached only once.
     */
    InquiryDialog cancelPayDialog;

    /**
     * The top-bar back button and the hardware back key both end here. The "No" slot carries the
     * confirm label and gives up the payment with the cancel status. The "Yes" slot, labelled
     * continue paying, only closes the dialog.
     */
    private void cancelPay() {
        if (cancelPayDialog == null) {
            cancelPayDialog = new InquiryDialog(mContext);
            cancelPayDialog.setMessage("确定取消支付？");
            cancelPayDialog.setNoOnclickListener("确定", new InquiryDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    cancelPayDialog.dismiss();
                    WXPayEntryActivity.CURRENT_STATUS = "支付取消";
                    Intent intent = new Intent(NSBankPayActivity.this, WXPayEntryActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            cancelPayDialog.setYesOnclickListener("继续支付", new InquiryDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    cancelPayDialog.dismiss();
                }
            });
        }
        cancelPayDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelPay();
        }
        // Returning true for every key marks each key event as handled, so back never finishes the
        // activity by itself; leaving goes through the dialog.
        return true;
    }

    // 定义内部类TImeCount继承自CountDownTimer
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        // 重写onTick 返回剩余时间到界面去
        public void onTick(long millisUntilFinished) {
            verifyCode.setEnabled(false);
            // Integer division drops the fraction; for example, 42750 ms left shows "42s". The
            // button stays disabled on every tick until onFinish enables it again.
            verifyCode.setText(millisUntilFinished / 1000 + "s");
        }

        // 重写onFinish 结束后的动作
        public void onFinish() {
            verifyCode.setEnabled(true);
            verifyCode.setText("重新发送");
        }
    }

}
