/*
 * Logs the user in with an account and password, stores the returned session for the rest of the
 * app, and announces the change on the event bus before closing. The same login method is reached
 * from the login button, from a registration result and from a LoginEvent, so every path validates
 * and saves the session the same way. Register and forgot-password are started for results that
 * are told apart by request code, and the returned phone and password fill the form. Third-party
 * login only fetches the platform user here and hands it to the bind screen. The screen stays
 * registered on the event bus from initView until onDestroy.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.event.ChangeShoppingCartEvent;
import com.weltabex.shops.event.ChangeUserEvent;
import com.weltabex.shops.event.LoginEvent;
import com.weltabex.shops.utils.InitTopBar;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Account and password login. On success it saves the session the way AccountBindByRelationActivity
 * does ("key", "user_key", "user_id", "user_pass"), tells the app the user changed, and closes.
 * Register and forgot-password return the phone and password, which are filled in (and, after
 * registering, logged in with). The extra uid=true (a scanned invitation) opens registration.
 * 微信登录 and QQ登录 ask the platform for its user and open AccountBindActivity with it.
 */
public class MyLogin extends BasicActivity implements View.OnClickListener {

    /**
     * Distinct codes let onActivityResult log in automatically after registering but only prefill
     * the form after a password reset.
     */
    private static final int REQUEST_REGISTER = 51;
    private static final int REQUEST_FORGOT_PASS = 52;

    private EditText etName, etPass;
    private ToggleButton tbPass;
    private ImageView ivClear;
    private TextView tvLogin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_login;
    }

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "登录");
        etName = findViewById(R.id.user_name);
        etPass = findViewById(R.id.user_pass);
        tbPass = findViewById(R.id.pass_toggle);
        ivClear = findViewById(R.id.iv_clear);
        tvLogin = findViewById(R.id.tv_login);
        // Guarded so a repeated initView does not register twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initEvents() {
        tvLogin.setOnClickListener(this);
        ivClear.setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget_pass).setOnClickListener(this);
        findViewById(R.id.tv_weixin_login).setOnClickListener(this);
        findViewById(R.id.tv_qq_login).setOnClickListener(this);
        tbPass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When checked the password is shown as plain text; when unchecked it is masked.
                etPass.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                Editable text = etPass.getText();
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                Selection.setSelection(text, text.length());
            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button appears only while the account field has non-blank text;
                // whitespace alone hides it.
                ivClear.setVisibility(s.toString().trim().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData() {
        // A scanned invitation (uid saved by the home screen) goes straight to registration.
        if (getIntent().getBooleanExtra("uid", false)) {
            // Uses the same request code as the register button, so the result is handled in the
            // same way.
            startActivityForResult(new Intent(this, MyRegister.class), REQUEST_REGISTER);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                login(etName.getText().toString().trim(), etPass.getText().toString().trim());
                break;
            case R.id.iv_clear:
                // Clears both fields, not only the account.
                etName.setText("");
                etPass.setText("");
                break;
            case R.id.tv_register:
                startActivityForResult(new Intent(this, MyRegister.class), REQUEST_REGISTER);
                break;
            case R.id.tv_forget_pass:
                startActivityForResult(new Intent(this, MyForgotPass.class), REQUEST_FORGOT_PASS);
                break;
            case R.id.tv_weixin_login:
            case R.id.tv_qq_login:
                // The clicked id picks the platform: QQ for the QQ button and WeChat otherwise.
                // The answer arrives in platformUser.
                UMShareAPI.get(this).getPlatformInfo(this, view.getId() == R.id.tv_qq_login ? SHARE_MEDIA.QQ : SHARE_MEDIA.WEIXIN, platformUser);
                break;
        }
    }

    /** The platform's user (nickname, avatar, token) goes on to the bind screen. */
    private final UMAuthListener platformUser = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The platform's map keys name, iconurl and accessToken become the bind screen's
            // extras, and a missing key gives a null extra. This screen stays open underneath.
            startActivity(new Intent(MyLogin.this, AccountBindActivity.class)
                    .putExtra("bind_type", platform == SHARE_MEDIA.QQ ? "qq" : "weixin")
                    .putExtra("bind_nickname", data.get("name"))
                    .putExtra("bind_avator", data.get("iconurl"))
                    .putExtra("access_token", data.get("accessToken")));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Only an error is reported; cancelling shows nothing.
            ToastUtils.show("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    private void login(String account, String password) {
        // Blank input never reaches the server, because both values arrive trimmed.
        if (account.isEmpty() || password.isEmpty()) {
            ToastUtils.show("请输入账号和密码");
            return;
        }
        OkHttpUtils.post()
                .url("https://ucenter.shop.example/index.php?ctl=Login&met=login&typ=json")
                .addParams("user_account", account)
                .addParams("user_password", password)
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject j = new JSONObject(response);
                            // The status is compared as text, so only the string "200" counts as
                            // success. getString throws if a field is absent, which lands in the
                            // catch below.
                            if (j.getString("status").equals("200")) {
                                JSONObject user = j.getJSONObject("data");
                                String key = user.getString("k");
                                String userId = user.getString("user_id");
                                // The same key is stored under both "key" and "user_key".
                                SharedPreferencesUtil.put("user_key", key);
                                SharedPreferencesUtil.put("key", key);
                                SharedPreferencesUtil.put("user_id", userId);
                                // An absent password field is stored as an empty string instead of
                                // failing the login.
                                SharedPreferencesUtil.put("user_pass", user.optString("password", ""));
                                // The cart and user events are sent before finishing so that
                                // listening screens refresh for the new user.
                                EventBus.getDefault().post(new ChangeShoppingCartEvent(true));
                                EventBus.getDefault().post(new ChangeUserEvent());
                                finish();
                            } else {
                                ToastUtils.show(j.optString("msg"));
                            }
                        } catch (Exception e) {
                            // A malformed response is only logged; the user sees no message and
                            // stays on this screen.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Posted by AccountBindActivity after a bind-registration: log in with the new account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (event.isLogin()) {
            // The fields are filled as well, so the form matches the account being logged in.
            etName.setText(event.getPhone());
            etPass.setText(event.getPassword());
            login(event.getPhone(), event.getPassword());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no phone extra, such as leaving the other screen without setting a
        // result, are ignored.
        if (data == null || data.getStringExtra("phone") == null) {
            return;
        }
        String phone = data.getStringExtra("phone");
        String pass = data.getStringExtra("pass");
        etName.setText(phone);
        etPass.setText(pass);
        // Only a registration logs in straight away; a password reset just prefills the form. A
        // null password becomes empty, so login shows the input prompt instead of posting.
        if (requestCode == REQUEST_REGISTER) {
            login(phone, pass == null ? "" : pass);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initView so the bus holds no reference to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }
}
