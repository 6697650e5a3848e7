/*
 * Lets the user reset the login password with an SMS code sent to a phone number that the caller
 * passes in. Text watchers on the three inputs keep checkPass in step with whether the two
 * password fields match, and they enable the commit button only when all three inputs are
 * non-empty. Requesting a code starts a 60-second TimeCount that blocks repeat requests and shows
 * the remaining seconds. commit checks the password rules locally, posts the code, phone number
 * and new password with the stored user id and key, and closes the screen on a 200 status.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.content.Context;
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
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ChangeLoginPassActivity extends BasicActivity {
    private TextView phone;
    private EditText ed_code;
    private EditText pass;
    private EditText re_pass;
    private TextView tv_getCode, tv_commit;
    /**
     * Read once from the 'phoneNumber' extra. It is the number the code is sent to and also the
     * 'val' sent on commit.
     */
    private String phoneNumber;
    /**
     * Starts false, so commit is refused until one of the password fields has been edited.
     */
    private boolean checkPass;//两次输入的密码是否一致
    /**
     * Created in initEvents, so it cannot be started before initEvents has run.
     */
    private TimeCount mTimeCount;


    @Override
    protected void initView() {
        InitTopBar.initiTopText(ChangeLoginPassActivity.this,"修改登录密码");
        phone =  findViewById(R.id.phone);
        ed_code =  findViewById(R.id.ed_code);
        pass = findViewById(R.id.pass);
        re_pass =  findViewById(R.id.re_pass);
        tv_getCode =  findViewById(R.id.tv_getCode);
        tv_commit =  findViewById(R.id.tv_commit);
        phoneNumber=getIntent().getStringExtra("phoneNumber");
        if (phoneNumber!=null){
            phone.setText(phoneNumber);
        }
    }

    @Override
    protected void initEvents() {
        ed_code.addTextChangedListener(new MyTextWatcher(1));
        pass.addTextChangedListener(new MyTextWatcher(2));
        re_pass.addTextChangedListener(new MyTextWatcher(3));
        //获取验证码
        tv_getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCode();

            }
        });
        //提交
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });
        // Counts down 60,000 ms and ticks every 1,000 ms, which gives one on-screen update per
        // second.
        mTimeCount = new TimeCount(60000, 1000);

    }

    @Override
    protected void initData() {

    }
    private void getCode() {
        // Only exceptions thrown while building or queueing the request are caught here; a failed
        // request reaches GetVerifyCallBack.onFailure instead.
        try {
            OkHttpUtils.post()
                    .url("https://ucenter.shop.example/index.php?ctl=Login&met=findPasswdCode&typ=json")
                    .addParams("mobile", phoneNumber)
                    .build()
                    .execute(new GetVerifyCallBack(mContext, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private class GetVerifyCallBack extends MyStringCallback {

        public GetVerifyCallBack(Context mContext, boolean isDialog) {
            super(mContext, isDialog);
        }

        @Override
        public void onResponse(String response, int id) {
            if (JsonMessage.jsonStatus(response) == 200) {
                ToastUtils.show(JsonMessage.jsonMsg(response));
                // The label is blanked here and then overwritten by each TimeCount tick with the
                // countdown text.
                tv_getCode.setText("");
                mTimeCount.start();
            } else {
                ToastUtils.show(JsonMessage.jsonMsg(response));
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
        }
    }
    private void commit() {
        // The pattern needs at least 8 characters and rejects text made only of digits, only of
        // letters, or only of other characters. For example, 'abcd1234' passes and '12345678'
        // fails.
        if (!pass.getText().toString().trim()
                .matches("^(?![0-9]+$)(?![a-zA-Z]+$)(?!([^(0-9a-zA-Z)]|[\\(\\)])+$)([^(0-9a-zA-Z)]|[\\(\\)]|[a-zA-Z]|[0-9]){8,}$")) {
            ToastUtils.show("密码至少8位字符，且必须包含至少两种字符");
            return;
        }
        // checkPass holds the comparison made at the last edit of either password box.
        if (!checkPass) {
            ToastUtils.show("两次输入密码不一致");
            return;
        }
        if (pass.length() < 8) {
            ToastUtils.show("密码长度至少为8位");
            return;
        }

        OkHttpUtils.post()
                .url("https://ucenter.shop.example/index.php?ctl=User&met=editAllInfo&typ=json")
                .addParams("u", Constants.getUserId(ChangeLoginPassActivity.this))
                .addParams("k", StringUtil.getURLEncoderString(Constants.getK(ChangeLoginPassActivity.this)))
                .addParams("yzm", ed_code.getText().toString()).addParams("type", "passwd").addParams("val", phoneNumber)
                .addParams("password", pass.getText().toString()).build()
                .execute(new MyStringCallback(mContext, true) {

                    @Override
                    public void onResponse(String response, int id) {
                        if (JsonMessage.jsonStatus(response) == 200) {
                            ToastUtils.show("密码修改成功");
                            // The screen closes only on status 200. Any other status shows the
                            // server message and keeps the inputs so the user can try again.
                            finish();
                        } else {
                            ToastUtils.show(JsonMessage.jsonMsg(response));
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });
    }
    /**
     * Enables and colours the commit button only when the code and both passwords are non-empty
     * after trimming. Whether the passwords match and are strong enough is checked later, in
     * commit.
     */
    private void lookInput() {
        String code=ed_code.getText().toString().trim();
        String pass1=pass.getText().toString().trim();
        String pass2=re_pass.getText().toString().trim();
        if (!"".equals(code)&&!"".equals(pass1)&&!"".equals(pass2)){
            tv_commit.setBackgroundResource(R.drawable.button_rec_red_four_cornor);
            tv_commit.setEnabled(true);
            tv_commit.setTextColor(getResources().getColor(R.color.white));
        }else {
            tv_commit.setBackgroundResource(R.drawable.button_grey_no_use_four_cornor);
            tv_commit.setEnabled(false);
            tv_commit.setTextColor(getResources().getColor(R.color.text_grey_dark));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_login_pass;
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clicks stay blocked for the whole countdown and are released again in onFinish.
            tv_getCode.setClickable(false);
            // Shows whole seconds by integer division; for example, 42,500 ms left shows '42秒'.
            tv_getCode.setText((millisUntilFinished / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            tv_getCode.setClickable(true);
            tv_getCode.setText("重新发送");

        }
    }
    class MyTextWatcher implements TextWatcher {

        /**
         * 1 means the code field, 2 the password and 3 the repeated password, as assigned in
         * initEvents.
         */
        int type;

        public MyTextWatcher(int type) {
            this.type = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String code = ed_code.getText().toString().trim();
            String pass1 = pass.getText().toString().trim();
            String pass2 = re_pass.getText().toString().trim();
            // Edits to the code field skip the comparison, while an edit to either password field
            // recomputes checkPass from both current values.
            switch (type) {
                case 1:
                    break;
                case 3:
                case 2:

                    if (!pass1.equals(pass2)) {
                        checkPass = false;
                    } else {
                        checkPass = true;
                    }
                    break;
            }
            // Runs for every field type, so the button state follows each keystroke.
            lookInput();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
