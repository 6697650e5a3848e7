/*
 * Drives a phone-number registration screen that can also bind a third-party login when an access
 * token is passed in. Text watchers on the four fields keep the get-code and register buttons
 * enabled only while input is present, and lookInput applies the same rule after the agreement is
 * toggled. Getting a code takes two chained posts: GetVerifyCallBack receives a server verify_code
 * for a random key, getVerify sends both back with the phone, and GetCodeCallBack starts the
 * 60-second TimeCount. Registering runs checkInput and then register, and RegisterCallBack hands
 * the phone and password back to the caller as the activity result.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.InquiryDialog;
import com.weltabex.shops.utils.AESUtils;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.LogUtil;
import com.weltabex.shops.utils.Utils;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.RegularUtil;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Acts as the click listener for all seven clickable views registered in initEvents, and
 * dispatches on the view id in onClick.
 */
public class MyRegister extends BasicActivity implements View.OnClickListener {
    private TextView tvGetCode,tvRegister;
    private TimeCount timeCount;
    private EditText etName, etCode, etPass, etRePass;
    private ToggleButton tbPass, tbRePass;
    private ImageView iv_clear;
    /**
     * Tracks the password field's shown state apart from the toggle's checked value; it is false
     * until the first toggle change switches the field to visible text.
     */
    private boolean tbPassIsChecked = false;
    private boolean tbRePassIsChecded = false;
    /**
     * isSelect is the agreement state and starts true, so the register button can enable without
     * opening the agreement. checkPass records whether the trimmed password and its repeat match;
     * it stays false until one of those two fields changes, so checkInput rejects until then.
     */
    private boolean isSelect = true, checkPass;
    /**
     * A random 32-character key is made on each get-code click, and getVerify sends it back with
     * the server's verify_code, so it must stay the same between the two requests.
     */
    private String verify_key;
    private TextView tv_register_protocol;
    private ImageView iv_select_protocol;
    /**
     * access_token decides which endpoint register uses. uid falls back to an empty string so it
     * can always be sent as a parameter.
     */
    private String type,access_token,uid="";//bind_type

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_register;
    }

    @Override
    protected void initView() {
        // Both extras may be absent; they then stay null and register takes the plain registration
        // path.
        type=getIntent().getStringExtra("bind_type");
        access_token=getIntent().getStringExtra("access_token");
        // Reading only when the key exists leaves uid at its empty default otherwise.
        if (SharedPreferencesUtil.contains("uid")){
            uid = (String) SharedPreferencesUtil.get("uid","");
        }
        InitTopBar.initiTopText(this, "手机号快速注册", "企业会员注册");
        tvGetCode = (TextView) findViewById(R.id.obtain_code);//获取验证码
        tvRegister = (TextView) findViewById(R.id.tv_register);//注册
        etCode = (EditText) findViewById(R.id.et_code);
        etName = (EditText) findViewById(R.id.user_name);//手机号
        etPass = (EditText) findViewById(R.id.user_pass);//密码
        etRePass = (EditText) findViewById(R.id.user_repass);//重复密码
        tv_register_protocol = (TextView) findViewById(R.id.tv_register_protocol);
        iv_select_protocol = (ImageView) findViewById(R.id.iv_select_protocol);
        iv_clear = (ImageView) findViewById(R.id.iv_clear);
        tbPass = (ToggleButton) findViewById(R.id.pass_toggle);//密码可见
        tbRePass = (ToggleButton) findViewById(R.id.repass_toggle);//重复密码可见
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.top_right_text).setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        iv_select_protocol.setOnClickListener(this);
        tv_register_protocol.setOnClickListener(this);
        setToggleListener();
        // 60000 ms in total with 1000 ms ticks gives the one-minute resend countdown; only
        // GetCodeCallBack starts it, and only after the code request succeeds.
        timeCount = new TimeCount(60000, 1000);//构造CountDownTimer对象
        // The int tags tell MyTextWatcher which field it watches: 0 is the phone, 1 the code, 2
        // the password and 3 the repeat.
        etName.addTextChangedListener(new MyTextWatcher(0));
        etCode.addTextChangedListener(new MyTextWatcher(1));
        etPass.addTextChangedListener(new MyTextWatcher(2));
        etRePass.addTextChangedListener(new MyTextWatcher(3));
    }

    @Override
    protected void initData() {

    }

    /**
     * 控制注册按钮是否可用
     */
    private void lookInput() {
        // All four trimmed fields must be non-empty and the agreement selected, so whitespace-only
        // input counts as empty; password format and matching are left to checkInput at click
        // time.
        String name = etName.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pass = etPass.getText().toString().trim();
        String repass = etRePass.getText().toString().trim();
        if(!("".equals(name)) && !("".equals(code)) && !("".equals(pass)) && !("".equals(repass)) && isSelect){
            tvRegister.setBackgroundResource(R.drawable.button_rec_red_four_cornor);
            tvRegister.setEnabled(true);
            tvRegister.setTextColor(getResources().getColor(R.color.white));
        }else{
            tvRegister.setBackgroundResource(R.drawable.button_grey_no_use_four_cornor);
            tvRegister.setEnabled(false);
            tvRegister.setTextColor(getResources().getColor(R.color.text_grey_dark));
        }
    }

    /**
     * 设置密码可见或不可见
     */
    private void setToggleListener() {
        tbPass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener ignores isChecked and flips its own flag instead. The first change
                // shows plain text, because the flag starts false. Each later change swaps between
                // the two.
                if (!tbPassIsChecked) {
                    // The visible-password variation is set without a class flag. The selection is
                    // then moved to the end so the cursor stays after the last character once the
                    // input type changes.
                    etPass.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Editable etable = etPass.getText();
                    Selection.setSelection(etable, etable.length());
                } else {
                    // Class text plus the password variation masks the characters again.
                    etPass.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                    Editable etable = etPass.getText();
                    Selection.setSelection(etable, etable.length());
                }
                tbPassIsChecked = !tbPassIsChecked;
            }
        });
        // Uses the same flag-flipping scheme as tbPass, with its own flag so the two fields toggle
        // independently.
        tbRePass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!tbRePassIsChecded) { //显示密码
                    etRePass.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Editable etable = etRePass.getText();
                    Selection.setSelection(etable, etable.length());
                } else {//隐藏密码
                    etRePass.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                    Editable etable = etRePass.getText();
                    Selection.setSelection(etable, etable.length());
                }
                tbRePassIsChecded = !tbRePassIsChecded;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.top_right_text:
                // Request code 1 is matched in onActivityResult, which forwards the business
                // registration result and closes this screen.
                startActivityForResult(new Intent(this, BusinessRegisterActivity.class), 1);
                break;
            case R.id.tv_register:
                // A failed validation shows a toast and sends nothing.
                if (!checkInput()) {
                    return;
                }
                register();
                break;
            case R.id.iv_select_protocol:
                // Toggling the agreement re-runs lookInput so the register button enables or
                // disables at once.
                isSelect = !isSelect;
                if (isSelect){
                    iv_select_protocol.setImageResource(R.mipmap.my_register_select);
                }else {
                    iv_select_protocol.setImageResource(R.mipmap.my_register_select_no);
                }
                lookInput();
                break;
            case R.id.tv_register_protocol: //弹出注册协议  dialog_register_protocol.xml
                InquiryDialog protocolDialog = new InquiryDialog(this);
                protocolDialog.setTitle("商城用户注册协议");
                View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_register_protocol, null);
                protocolDialog.setCustomView(view1);
                protocolDialog.setShowDefult(false);
                // Only the agree button is wired. Agreeing forces isSelect to true even if the
                // user had unticked it, then refreshes the register button.
                protocolDialog.setYesOnclickListener("同意并继续", new InquiryDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        protocolDialog.dismiss();
                        isSelect = true;
                        iv_select_protocol.setImageResource(R.mipmap.my_register_select);
                        lookInput();
                    }
                });
                protocolDialog.setNoShow(false);
                protocolDialog.show();
                break;
            case R.id.obtain_code:
                // The phone is validated before any request, so no verify key is made for a
                // malformed number.
                if (!RegularUtil.isMobile(etName.getText().toString().trim())) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
                try {
                    // A fresh key per click means a repeat click after the countdown starts a new
                    // two-step exchange.
                    verify_key = Utils.getRandomString(32);
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("verify_key", verify_key);
                    String key = AESUtils.encrypt(jsonObject1.toString());
                    // The button is locked before the post. Network failures and non-200 replies
                    // in either callback unlock it, and after success TimeCount keeps it locked
                    // until the countdown ends.
                    tvGetCode.setClickable(false);
                    OkHttpUtils.post().url("https://ucenter.shop.example/index.php?ctl=Login&met=getAppVerifyCode&typ=json").addParams("app_token", key)
                            .build().execute(new GetVerifyCallBack(mContext, true));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_clear:
                // Clearing the phone fires watcher 0, which hides this clear icon and disables the
                // get-code button again.
                etName.setText("");
                etCode.setText("");
                etPass.setText("");
                etRePass.setText("");
                break;
        }
    }

    /**
     * 用户注册
     */
    private void register() {
        // A non-empty token means a third-party login is being bound, so the bind endpoint gets
        // the code, the password and the token under its own parameter names; otherwise the plain
        // register endpoint is used.
        if (access_token!=null && !access_token.equals("")){
            OkHttpUtils.post().url("https://ucenter.shop.example/index.php?ctl=Login&met=bindRegist&typ=json").addParams("mobile", etName.getText().toString().trim())
                    .addParams("code", etCode.getText().toString().trim())
                    .addParams("password", etPass.getText().toString().trim())
                    .addParams("token", access_token)
                    .addParams("uid", uid)
                    .build().execute(new RegisterCallBack(mContext, true));
        }else {
            OkHttpUtils.post().url("https://ucenter.shop.example/index.php?ctl=Login&met=register&typ=json").addParams("mobile", etName.getText().toString().trim())
                    .addParams("user_code", etCode.getText().toString().trim())
                    .addParams("user_password", etPass.getText().toString().trim())
                    .addParams("re_user_password", etPass.getText().toString().trim())
                    .addParams("reg_checkcode", "1")
                    .addParams("uid", uid)
                    .build().execute(new RegisterCallBack(mContext, true));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A business registration's data is passed upward and this screen finishes; backing out
        // of business registration keeps this screen open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK,data);
            finish();
        }
    }

    /**
     * 获取验证码后，再次获取验证码
     */
    private void getVerify(String s) {
        try {
            // Expects the step-one reply to carry data.verify_code; a missing field throws a
            // JSONException, which is only printed, so no code request follows.
            JSONObject jsonObject = new JSONObject(s);
            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
            String verify_code = jsonObject1.getString("verify_code");
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("mobile", etName.getText().toString());
            jsonObject2.put("email", "");
            jsonObject2.put("verify_code", verify_code);
            jsonObject2.put("verify_key", verify_key);
            // The whole payload, including the same verify_key as the first request, is
            // AES-encrypted and sent as the single app_token parameter.
            String key = AESUtils.encrypt(jsonObject2.toString());
            OkHttpUtils.post().url("https://ucenter.shop.example/index.php?ctl=Login&met=appRegCode&typ=json").addParams("app_token", key)
                    .build().execute(new GetCodeCallBack(mContext, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean checkInput() {
        // The checks run in a fixed order and stop at the first failure, so only one toast shows:
        // phone format, completeness, password pattern, match, length, then agreement.
        String name = etName.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pass = etPass.getText().toString().trim();
        String repass = etRePass.getText().toString().trim();
        //首先检查手机号是否合法
        if(!RegularUtil.isMobile(name)){
            ToastUtils.show("请输入正确的手机号码");
            return false;
        }
        //检测信息是否填写完整
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pass) || TextUtils.isEmpty(repass)) {
            ToastUtils.show("请补全信息");
            return false;
        }
        //检测密码格式
        if(! pass.matches("^(?![0-9]+$)(?![a-zA-Z]+$)(?!([^(0-9a-zA-Z)]|[\\(\\)])+$)([^(0-9a-zA-Z)]|[\\(\\)]|[a-zA-Z]|[0-9]){8,}$")){
            ToastUtils.show("密码至少8位字符，且必须包含至少两种字符");
            return false;
        }
        //两次密码的输入是否一致
        if (!checkPass) {
            ToastUtils.show("两次输入密码不一致");
            return false;
        }
        //检测密码长度
        if(pass.length()<8){
            ToastUtils.show("密码长度至少为8位");
            return false;
        }
        //检测用户协议
        if (!isSelect) {
            ToastUtils.show("请确认是否同意用户协议");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching tvGetCode after the activity is gone.
        timeCount.cancel();
    }

    class TimeCount extends CountDownTimer { //倒计时器
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Re-locking on each tick keeps the button unclickable for the whole minute.
            tvGetCode.setClickable(false);
            // Integer division shows whole seconds; with 45800 ms left, the label reads 45秒.
            tvGetCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tvGetCode.setClickable(true);
            tvGetCode.setText("重新发送");
            tvGetCode.setClickable(true);
        }
    }

    class MyTextWatcher implements TextWatcher {
        /**
         * Field tag given at construction; see initEvents for which tag belongs to which field.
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
            // All four fields are reread on every change, because the match check and lookInput
            // need the current values of the other fields.
            String name = etName.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            String pass = etPass.getText().toString().trim();
            String repass = etRePass.getText().toString().trim();
            switch (type) {
                case 0:
                    // An empty phone disables the get-code button and hides the clear icon, while
                    // any non-empty text enables them; the number format is checked only on click.
                    if ("".equals(name)) {
                        tvGetCode.setBackgroundResource(R.drawable.button_my_phone_register_1);
                        tvGetCode.setTextColor(Color.parseColor("#666666"));
                        tvGetCode.setEnabled(false);
                        iv_clear.setVisibility(View.GONE);
                    }else{
                        tvGetCode.setBackgroundResource(R.drawable.button_my_phone_register);
                        tvGetCode.setTextColor(getResources().getColor(R.color.white));
                        tvGetCode.setEnabled(true);
                        iv_clear.setVisibility(View.VISIBLE);
                    }
                    break;
                // The code field needs no extra handling and only reaches lookInput below.
                case 1:
                    break;
                case 2:
                case 3:
                    // Editing either password field recomputes the match, so changing the first
                    // one after the repeat also updates checkPass.
                    if (!pass.equals(repass)) {
                        checkPass = false;
                    } else {
                        checkPass = true;
                    }
                    break;

            }
            lookInput();
        }


        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    private class GetCodeCallBack extends MyStringCallback {

        public GetCodeCallBack(Context mContext, boolean isShow) {
            super(mContext, isShow);
        }

        @Override
        public void onResponse(String response, int id) {
            // A 200 status means the code was sent, so the countdown starts. Any other status
            // unlocks the button and shows the server message.
            if (JsonMessage.jsonStatus(response) == 200) {
                ToastUtils.show("正在发送验证码..");
                timeCount.start();//开始计时
                ToastUtils.show("验证码已发送");
                LogUtil.i("注册验证码===" + response);
            } else {
                tvGetCode.setClickable(true);
                String message = JsonMessage.jsonMsg(response);
                ToastUtils.show(message);
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            tvGetCode.setClickable(true);
        }
    }

    private class GetVerifyCallBack extends MyStringCallback {

        public GetVerifyCallBack(Context mContext, boolean isShow) {
            super(mContext, isShow);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            // A network failure in step one unlocks the button. GetCodeCallBack.onFailure does
            // the same for a step-two failure.
            tvGetCode.setClickable(true);
        }

        @Override
        public void onResponse(String response, int id) {
            // Only a 200 reply moves on to the second request in getVerify.
            if (JsonMessage.jsonStatus(response) == 200) {
                getVerify(response);
            } else {
                tvGetCode.setClickable(true);
                String message = JsonMessage.jsonMsg(response);
                ToastUtils.show(message);
            }
        }
    }

    private class RegisterCallBack extends MyStringCallback {

        public RegisterCallBack(Context mContext, boolean isShow) {
            super(mContext, isShow);
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("注册信息返回===" + response);
            // On success, the trimmed phone and password go back in the result extras under phone
            // and pass, and the screen closes.
            if (response != null && JsonMessage.jsonStatus(response) == 200) {
                Intent intent = new Intent();
                intent.putExtra("phone",etName.getText().toString().trim());
                intent.putExtra("pass",etPass.getText().toString().trim());
                setResult(RESULT_OK,intent);
                finish();
            } else {
                String message = JsonMessage.jsonMsg(response);
                ToastUtils.show(message);
            }
        }

        /**
         * Network failures are ignored here, and the form is left as it was.
         */
        @Override
        public void onFailure(Call call, Exception e, int id) {

        }
    }
}
