/*
 * Screen that rebinds the user's account to a new mobile number through an SMS code. A request for
 * a code first checks whether the number is taken: a 250 status marks it as bound, and anything
 * else triggers the code request. When that request returns 200, TIMEOUT_FINISH is cleared and a
 * 60-second TimeCount starts. The confirm button is enabled only while the phone field holds a
 * valid mobile number and the code field has six characters, and confirming is refused once the
 * countdown has ended. A successful rebind opens UserInfoActivity, closes MySettingActivity if an
 * instance is held, and finishes this screen.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.LogUtil;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.RegularUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机号绑定
 *
 */

public class PhoneCodeActivity extends BasicActivity implements View.OnClickListener {

    /**
     * Phone number captured on a button click; getCode sends it, and sure sends the value re-read
     * at confirm time.
     */
    private String mPhone;
    private String mCode;
    private EditText mEt_phone;
    private TextView mTv_getCode, mTv_sure;
    private EditText mEt_code;

    /**
     * True before any code is sent and again after the countdown ends; false only while a sent
     * code is within its 60 seconds. It gates both confirmation and the label updates in
     * MyWatcher.
     */
    private boolean TIMEOUT_FINISH = true; // 验证码过时状态

    private void isPhoneUse(String phone) {
        // Answers through IsUseCallBack, which either marks the number as bound or goes on to
        // getCode.
        OkHttpUtils.post().url("https://ucenter.mall.example/index.php?ctl=Login&met=checkMobile&typ=json")//
                .addParams("k", Constants.getKey(this))//
                .addParams("u", Constants.getUserId(this))//
                .addParams("mobile", phone)//
                .build()//
                .execute(new IsUseCallBack(mContext, true));
    }

    /**
     * Created once in initEvents; GetCodeCallBack starts it after each successful code request,
     * and its onFinish sets TIMEOUT_FINISH back to true.
     */
    private TimeCount mTimeCount;

    @Override
    protected void initView() {
        // 标题栏

        InitTopBar.initiTopText(this,"手机换绑");
        mEt_phone = (EditText) findViewById(R.id.et_phone);
        mEt_code = (EditText) findViewById(R.id.et_code);
        mTv_getCode = (TextView) findViewById(R.id.tv_getCode);
        mTv_sure = (TextView) findViewById(R.id.tv_sureCode);
    }

    @Override
    protected void initEvents() {
        // initView must run first, since these calls dereference the views it looks up.
        mTv_getCode.setOnClickListener(this);
        mTv_sure.setOnClickListener(this);
        mEt_phone.addTextChangedListener(MyWatcher);
        mEt_code.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same enable rule as MyWatcher: a valid mobile number plus exactly six code
                // characters; e.g. a valid number with five code digits typed keeps the button
                // grey and disabled.
                if (RegularUtil.isMobile(mEt_phone.getText().toString().trim())) {
                    if (mEt_code.length() == 6) {
                        mTv_sure.setBackgroundResource(R.drawable.button_rec_red_four_cornor);
                        mTv_sure.setEnabled(true);
                    } else {
                        mTv_sure.setBackgroundResource(R.drawable.button_grey_no_use_four_cornor);
                        mTv_sure.setEnabled(false);
                    }
                } else {
                    mTv_sure.setBackgroundResource(R.drawable.button_grey_no_use_four_cornor);
                    mTv_sure.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mTimeCount = new TimeCount(60000, 1000);
        // Get-code starts disabled and grey until MyWatcher sees a valid mobile number.
        mTv_getCode.setClickable(false);
        mTv_getCode.setTextColor(getResources().getColor(R.color.gray_content));
    }

    @Override
    protected void initData() {

    }

    /**
     * Assigned at construction, so it exists before initEvents attaches it to the phone field.
     */
    private TextWatcher MyWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // While a countdown runs, edits to the phone field leave the countdown label, the
            // get-code button and the confirm button untouched.
            if (!TIMEOUT_FINISH) {
                return;
            }
            if (RegularUtil.isMobile(mEt_phone.getText().toString().trim())) {
                mTv_getCode.setClickable(true);
                mTv_getCode.setTextColor(getResources().getColor(R.color.red));
                mTv_getCode.setText("获取验证码");
                if (mEt_code.length() == 6) {
                    mTv_sure.setBackgroundResource(R.drawable.button_rec_red_four_cornor);
                    mTv_sure.setEnabled(true);
                } else {
                    mTv_sure.setBackgroundResource(R.drawable.button_grey_no_use_four_cornor);
                    mTv_sure.setEnabled(false);
                }
            } else {
                // An invalid number disables both buttons, whatever the code field holds.
                mTv_getCode.setClickable(false);
                mTv_getCode.setTextColor(getResources().getColor(R.color.gray_content));
                mTv_getCode.setText("获取验证码");
                mTv_sure.setBackgroundResource(R.drawable.button_grey_no_use_four_cornor);
                mTv_sure.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getCode:
                // 获取验证码
                mPhone = mEt_phone.getText().toString().trim();
                isPhoneUse(mPhone);
                break;
            case R.id.tv_sureCode:
                // 确认
                mPhone = mEt_phone.getText().toString().trim();
                mCode = mEt_code.getText().toString().trim();
                if (RegularUtil.isMobile(mPhone)) {
                    if (mCode.length() == 6) {
                        // TIMEOUT_FINISH still true means no code is live, either because none was
                        // sent yet or because the 60 seconds ran out, so no request is made.
                        if (TIMEOUT_FINISH) {
                            ToastUtils.show("验证码已过时，请重新获取！");
                        } else {
                            sure();
                        }
                    } else {
                        ToastUtils.show("请输入正确的验证码");
                    }
                } else {
                    ToastUtils.show("请输入正确的手机号码");
                }
                break;
        }
    }

    private void sure() {
        OkHttpUtils.post().url("https://ucenter.mall.example/index.php?ctl=User&met=editMobileInfo&typ=json")//
                .addParams("k", Constants.getKey(this))//
                .addParams("u", Constants.getUserId(this))//
                .addParams("yzm", mCode)//
                .addParams("user_mobile", mPhone)//
                .build().execute(new SureCodeCallBack(mContext, true));
    }

    private class SureCodeCallBack extends MyStringCallback {
        public SureCodeCallBack(Context context, boolean IsShowDialog) {
            super(context, IsShowDialog);
        }

        @Override
        public void onResponse(String response, int id) {
            try {
                // A missing status key or a non-JSON body lands in the JSONException handler and
                // is only logged.
                if (200 == new JSONObject(response).getInt("status")) {
                    ToastUtils.show("手机绑定成功！");
                    // The result is set before finish so that a caller that started this screen
                    // for a result receives RESULT_OK.
                    PhoneCodeActivity.this.setResult(RESULT_OK);
                    Intent intent = new Intent(PhoneCodeActivity.this, UserInfoActivity.class);
                    PhoneCodeActivity.this.startActivity(intent);
                    // MySettingActivity.instance is a static reference; null means there is no
                    // such screen to close.
                    if (MySettingActivity.instance != null) {
                        MySettingActivity.instance.finish();
                    }
                    PhoneCodeActivity.this.finish();
                } else {
                    ToastUtils.show(JsonMessage.jsonMsg(response));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
        }

    }

    public void getCode() {
        OkHttpUtils.post().url("https://ucenter.mall.example/index.php?ctl=User&met=getMobileYzm&typ=json")//
                .addParams("k", Constants.getKey(this))//
                .addParams("u", Constants.getUserId(this))//
                .addParams("mobile", mPhone)//
                .addParams("app", "1")//
                .build().execute(new GetCodeCallBack(mContext, true));
    }

    private class GetCodeCallBack extends MyStringCallback {
        public GetCodeCallBack(Context context, boolean IsShowDialog) {
            super(context, IsShowDialog);
        }

        @Override
        public void onResponse(String response, int id) {
            try {
                if (200 == new JSONObject(response).getInt("status")) {
                    // Cleared before the timer starts so confirming is allowed and MyWatcher stops
                    // touching the label during the countdown.
                    TIMEOUT_FINISH = false;
                    mTimeCount.start();
                    ToastUtils.show("验证码已发送到手机上！");
                } else {
                    ToastUtils.show(JsonMessage.jsonMsg(response));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        @Override
        public void onFailure(Call call, Exception e, int id) {

        }

    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); // 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // 计时完毕时触发
            mTv_getCode.setClickable(true);
            mTv_getCode.setText("重新发送");
            // Ends the code's validity here; from now on, confirming shows the expired-code
            // message until a new code is sent.
            TIMEOUT_FINISH = true;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 计时过程显示
            mTv_getCode.setClickable(false);
            // Integer division gives whole seconds, e.g. 30999 ms shows as 30秒.
            mTv_getCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phonecode;
    }

    private class IsUseCallBack extends MyStringCallback {
        public IsUseCallBack(Context context, boolean IsShowDialog) {
            super(context, IsShowDialog);
        }

        @Override
        public void onResponse(String response, int id) {
            try {
                LogUtil.i("手机号绑定==" + response);
                JSONObject obj = new JSONObject(response);
                int status = obj.getInt("status");
                // Status 250 means the number is already bound. The button says so and stays
                // unclickable until a later edit of the phone field runs MyWatcher again.
                if (status == 250) {
                    mTv_getCode.setText("手机号已被绑定");
                    mTv_getCode.setClickable(false);
                    mTv_getCode.setTextColor(getResources().getColor(R.color.red));
                } else {
                    // Any other status, error statuses included, goes straight on to the code
                    // request.
                    getCode();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        @Override
        public void onFailure(Call call, Exception e, int id) {

        }

    }
}
