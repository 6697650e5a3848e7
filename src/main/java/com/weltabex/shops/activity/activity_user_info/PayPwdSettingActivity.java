/*
 * Screen where a signed-in user sets a six-digit payment password, confirmed by an SMS code.
 * initData fills the phone label from an intent extra or, failing that, from a user-info request.
 * The get-code button sends that label's text to request a code and starts a 60-second TimeCount
 * that blocks re-sending. The commit button checks the three inputs locally, then posts the code,
 * the phone and the hashed password. On success it posts a CartOrderSureEvent and closes; every
 * request carries the key and user id from Constants.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.BaseBean;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.event.CartOrderSureEvent;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.MD5Util;
import com.moon.baselibrary.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class PayPwdSettingActivity extends BasicActivity {
    @BindView(R.id.phone)
    AppCompatTextView phone;
    @BindView(R.id.tv_getCode)
    AppCompatTextView tv_getCode;
    @BindView(R.id.et_code)
    AppCompatEditText et_code;
    @BindView(R.id.et_pwd)
    AppCompatEditText et_pwd;
    @BindView(R.id.et_pwd_again)
    AppCompatEditText et_pwd_again;
    /**
     * Created in initEvents, and the code request's success callback starts it, so initEvents has
     * to run before any code request returns.
     */
    private TimeCount mTimeCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_pwd_setting;
    }

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "支付密码设置");

    }

    @Override
    protected void initEvents() {

        // 60 seconds in total, ticking once per second; TimeCount keeps the button unclickable
        // over that span.
        mTimeCount = new TimeCount(60000, 1000);
    }

    @Override
    protected void initData() {
        // A non-empty extra skips the network lookup; a null or empty one falls back to getData,
        // which fills the label asynchronously.
        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        if (!StringUtil.isNullOrEmpty(phoneNumber))
            phone.setText(phoneNumber);
        else
            getData();
    }

    @OnClick({R.id.tv_getCode, R.id.commit})
    public void onViewsClick(View view) {

        switch (view.getId()) {
            case R.id.tv_getCode:
                getCode();
                break;
            case R.id.commit:
                // Checks run in this order and stop at the first failure, so only one toast shows;
                // each length is the character count of that field's current text.
                if (et_code.length() != 6) {
                    ToastUtils.show("请输入验证码！");
                    return;
                }
                if (et_pwd.length() != 6) {
                    ToastUtils.show("请输入6位数支付密码！");
                    return;
                }
                if (et_pwd_again.length() != 6) {
                    ToastUtils.show("请确认6位数支付密码！");
                    return;
                }
                // Compared only after both lengths are known to be 6, so a mismatch here means two
                // different six-character entries.
                if (!et_pwd_again.getText().toString().equals(et_pwd.getText().toString())) {
                    ToastUtils.show("两次密码不一致！");
                    return;
                }
                commit();
                break;
        }
    }

    private void getData() {
        OkHttpUtils.post().url("https://ucenter.mall.example/index.php?ctl=User&met=getUserInfo&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Reads data.user_mobile; a missing data object or a non-JSON body
                            // throws and is swallowed, leaving the phone label unchanged.
                            JSONObject object = JSONObject.parseObject(response);
                            String jsonItem = object.getJSONObject("data").getString("user_mobile");
                            phone.setText(jsonItem);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }

    private void getCode() {
        OkHttpUtils.post().url("https://ucenter.mall.example//index.php?ctl=User&met=getYzmBqNew&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("type", "mobile")
                .addParams("val", phone.getText().toString())
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        // Only status 200 clears the label and starts the countdown; any other
                        // status just shows the server message and leaves the button clickable.
                        if (JsonMessage.jsonStatus(response) == 200) {
                            ToastUtils.show(JsonMessage.jsonMsg(response));
                            tv_getCode.setText("");
                            mTimeCount.start();
                        } else
                            ToastUtils.show(JsonMessage.jsonMsg(response));
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }

    private void commit() {
        OkHttpUtils.post().url("https://ucenter.mall.example/index.php?ctl=User&met=editAllInfo&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("type", "pay_passwd")
                .addParams("yzm", et_code.getText().toString())
                .addParams("val", phone.getText().toString())
                .addParams("password", MD5Util.encrypt(et_pwd.getText().toString()))
                .build()
                .execute(new MyCallback<BaseBean>(mContext, BaseBean.class, true) {
                    @Override
                    public void onResponse(BaseBean bean, int id) {
                        // A null bean does nothing; a failed result shows the server message and
                        // keeps the screen open for another try.
                        if (bean != null) {
                            if (bean.isSuccess()) {
                                EventBus.getDefault().post(new CartOrderSureEvent());
                                finish();
                            } else
                                ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取验证码倒计时
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_getCode.setClickable(false);
            // Whole seconds remaining by integer division, e.g. 45500 ms shows as 45秒.
            tv_getCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Makes the button clickable again after the 60 seconds so a new code can be
            // requested.
            tv_getCode.setClickable(true);
            tv_getCode.setText("重新发送");
        }
    }
}
