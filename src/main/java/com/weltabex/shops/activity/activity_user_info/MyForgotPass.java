/*
 * Password-reset screen where the user enters a phone number, an SMS code and a new password
 * twice. Four MyTextWatcher instances keep the button states and checkPass in step with the
 * fields. The get-code button posts the phone number; on a 200 status GetVerifyCallBack starts the
 * 60-second TimeCount, which locks the button and shows the seconds left. The reset button runs
 * checkInput, then posts phone, code and password. On success RegisterCallBack hands phone and
 * password back to the caller through setResult and finishes. getVerify builds an AES-encrypted
 * token from the phone and server-given verify code for a second code request answered by
 * GetCodeCallBack.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.AESUtils;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.LogUtil;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.RegularUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class MyForgotPass extends BasicActivity implements View.OnClickListener {

    private TextView tvGetCode, tvReset;
    private EditText etName, etPass, etRePass, etCode;
    private TimeCount timeCount;
    private TextView mCheck_pass;
    private ImageView iv_clear;
    /**
     * True only while the trimmed password and confirmation match. Watchers of types 2 and 3
     * update it, and checkInput refuses the reset while it is false.
     */
    private boolean checkPass;
    /**
     * Placed into the app_token payload by getVerify.
     */
    private String verify_key;

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "忘记密码");
        tvGetCode = (TextView) findViewById(R.id.tv_obtain_code);
        tvReset = (TextView) findViewById(R.id.tv_forget_pass);
        etCode = (EditText) findViewById(R.id.et_code);
        etName = (EditText) findViewById(R.id.user_phone);
        etPass = (EditText) findViewById(R.id.user_pass);
        etRePass = (EditText) findViewById(R.id.user_re_pass);
        iv_clear = findViewById(R.id.iv_clear);
    }

    @Override
    protected void initEvents() {
        tvReset.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        // 60000 ms total with a tick every 1000 ms. The one instance is restarted by whichever
        // callback reports success.
        timeCount = new TimeCount(60000, 1000);//构造CountDownTimer对象

        iv_clear.setOnClickListener(this);
        // The type index picks the branch in onTextChanged: 0 phone, 1 code, 2 password, 3
        // confirmation.
        etName.addTextChangedListener(new MyTextWatcher(0));
        etCode.addTextChangedListener(new MyTextWatcher(1));
        etPass.addTextChangedListener(new MyTextWatcher(2));
        etRePass.addTextChangedListener(new MyTextWatcher(3));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear: {
                // Emptying the fields fires their watchers, which disable both buttons and hide
                // iv_clear again.
                etName.setText("");
                etCode.setText("");
                etPass.setText("");
                etRePass.setText("");
                break;
            }
            case R.id.tv_obtain_code: {
                String phone = etName.getText().toString().trim();
                // A request goes out only for a number RegularUtil accepts as mobile; anything
                // else just toasts.
                if (RegularUtil.isMobile(phone)) {
                    try {
                        OkHttpUtils.post()
                                .url("https://ucenter.shop.example/index.php?ctl=Login&met=findPasswdCode&typ=json")
                                .addParams("mobile", phone)
                                .build()
                                .execute(new GetVerifyCallBack(mContext, true));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.show("请输入正确的手机号码");
                }
                break;
            }
            case R.id.tv_forget_pass: {
                // The request is sent only when checkInput passes; the trimmed values of the
                // fields are what get sent.
                if (checkInput()) {
                    OkHttpUtils.post().url("https://ucenter.shop.example/index.php?ctl=Login&met=resetPasswd&typ=json")
                            .addParams("mobile", etName.getText().toString().trim())
                            .addParams("user_code", etCode.getText().toString().trim())
                            .addParams("user_password", etPass.getText().toString().trim())
                            .build().execute(new RegisterCallBack(mContext, true));
                }
                break;
            }
        }
    }

    /**
     * Reads data.verify_code from the reply and wraps it with the typed phone, an empty email and
     * verify_key into a JSON object. Any parse, encryption or request-building exception is
     * printed, and nothing is sent.
     */
    private void getVerify(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject dataObj = jsonObject.getJSONObject("data");
            String verify_code = dataObj.getString("verify_code");
            JSONObject object = new JSONObject();
            object.put("mobile",etName.getText().toString());
            object.put("email","");
            object.put("verify_code",verify_code);
            object.put("verify_key",verify_key);
            // The whole JSON object is serialised and then encrypted into a single token
            // parameter.
            String app_token = AESUtils.encrypt(object.toString());
            OkHttpUtils.post()
                    .url("https://ucenter.shop.example/index.php?ctl=Login&met=appPhoneCode&typ=json")
                    .addParams("app_token",app_token)
                    .build()
                    .execute(new GetCodeCallBack(mContext, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //自定义的CountDownTimer类
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Unlocks the button once the countdown ends, so another code can be requested.
            tvGetCode.setEnabled(true);
            tvGetCode.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tvGetCode.setEnabled(false);
            // Integer division drops the remainder, e.g. 59500 ms left shows 59.
            tvGetCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    /**
     * Checks run in order: phone, code, match, length. The first failure toasts and returns false.
     * A mismatch is reported before length, so "abc" versus "abd" gets the mismatch message. A
     * trimmed password of 7 characters is rejected.
     */
    private boolean checkInput() {
        String phone = etName.getText().toString().trim();
        String phoneCode = etCode.getText().toString().trim();
        if (!RegularUtil.isMobile(phone)) {
            ToastUtils.show("请输入正确的手机号码");
            return false;
        }
        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtils.show("请输入验证码");
            return false;
        }
        if (!checkPass) {
            ToastUtils.show("两次输入密码不一致");
            return false;
        }
        if (etPass.getText().toString().trim().length() < 8) {
            ToastUtils.show("密码长度至少为8位");
            return false;
        }
        return true;
    }

    private class RegisterCallBack extends MyStringCallback {

        public RegisterCallBack(Context context, boolean isShowProgress) {
            super(context, isShowProgress);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {

        }

        @Override
        public void onResponse(String response, int id) {

            // jsonStatus yields an int that is compared with 200. On success the caller receives
            // RESULT_OK with the phone and password as extras.
            if (JsonMessage.jsonStatus(response) == 200) {
                LogUtil.i("找回密码信息返回===" + response);
                ToastUtils.show("密码修改成功！");
                Intent intent = new Intent();
                intent.putExtra("phone", etName.getText().toString().trim());
                intent.putExtra("pass", etPass.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.show(JsonMessage.jsonMsg(response));
            }
        }
    }

    class MyTextWatcher implements TextWatcher {
        int type;

        public MyTextWatcher(int type) {
            this.type = type;

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // All four fields are read on every change, whichever one triggered it, so the reset
            // button always reflects the whole form.
            String phone = etName.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            String pass = etPass.getText().toString().trim();
            String re_pass = etRePass.getText().toString().trim();
            switch (type) {
                case 0: {
                    // Text is trimmed first, so a phone field holding only spaces counts as empty:
                    // the get-code button is disabled and the clear icon hidden.
                    if ("".equals(phone)) {
                        tvGetCode.setBackgroundResource(R.drawable.button_my_phone_register_1);
                        tvGetCode.setTextColor(Color.parseColor("#666666"));
                        tvGetCode.setEnabled(false);
                        iv_clear.setVisibility(View.GONE);
                    } else {
                        tvGetCode.setBackgroundResource(R.drawable.button_my_phone_register);
                        tvGetCode.setTextColor(getResources().getColor(R.color.white));
                        tvGetCode.setEnabled(true);
                        iv_clear.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 1: {
                    // The code field affects only the shared reset-button check below.
                    break;
                }
                case 2:
                case 3: {
                    // Both the password and confirmation watchers run the same comparison, so
                    // editing either one refreshes checkPass.
                    if (!pass.equals(re_pass)) {
                        checkPass = false;
                    } else {
                        checkPass = true;
                    }
                    break;
                }
            }
            // Enables reset when all four trimmed fields are non-empty. Match and length are left
            // to checkInput at click time.
            if ("".equals(phone) || "".equals(code) || "".equals(pass) || "".equals(re_pass)) {
                tvReset.setBackgroundResource(R.drawable.button_grey_no_use_four_cornor);
                tvReset.setEnabled(false);
                tvReset.setTextColor(getResources().getColor(R.color.text_grey_dark));
            } else {
                tvReset.setBackgroundResource(R.drawable.button_rec_red_four_cornor);
                tvReset.setEnabled(true);
                tvReset.setTextColor(getResources().getColor(R.color.white));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class GetCodeCallBack extends MyStringCallback {

        public GetCodeCallBack(Context context, boolean isShowProgress) {
            super(context, isShowProgress);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {

        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i(response);
            if (JsonMessage.jsonStatus(response) == 200) {
                ToastUtils.show("正在发送验证码..");
                // The countdown starts only after a 200 status.
                timeCount.start();
            } else {
                ToastUtils.show(JsonMessage.jsonMsg(response.toString()));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_forgot_pass;
    }


    private class GetVerifyCallBack extends MyStringCallback {

        public GetVerifyCallBack(Context context, boolean isShowProgress) {
            super(context, isShowProgress);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {

        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i(response);
            if (JsonMessage.jsonStatus(response) == 200) {
                ToastUtils.show(JsonMessage.jsonMsg(response));
                // Clears the label; the timer's ticks then fill it with the remaining seconds.
                tvGetCode.setText("");
                timeCount.start();
            } else {
                ToastUtils.show(JsonMessage.jsonMsg(response));
            }
        }
    }
}
