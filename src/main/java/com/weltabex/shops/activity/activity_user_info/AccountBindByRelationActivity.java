/*
 * Links a third-party login to an existing shop account by posting the entered account and
 * password. The token and type arrive as intent extras. The register button is enabled only while
 * the user-name field has non-blank text. The password toggle switches the field between hidden
 * and visible input. On a "200" status the returned key, user id and password are saved to shared
 * preferences. Cart and user change events are then posted, MainActivity is opened and this screen
 * closes; any other status shows the server's message as a toast.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.MainActivity;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.event.ChangeShoppingCartEvent;
import com.weltabex.shops.event.ChangeUserEvent;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AccountBindByRelationActivity extends BasicActivity {

    @BindView(R.id.top_text)
    TextView topText;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.user_pass)
    EditText userPass;
    @BindView(R.id.pass_toggle)
    ToggleButton passToggle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_register)
    TextView tv_register;

    /**
     * These come from intent extras; type is compared with equals in initView and bindAccount, so
     * a missing extra would throw there.
     */
    private String nickname;
    private String type;
    private String access_token;

    /**
     * iv_clear empties both fields, not just the user name.
     */
    @OnClick({R.id.iv_back, R.id.iv_clear, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                userName.setText("");
                userPass.setText("");
                break;
            case R.id.tv_register:
                bindAccount();
                break;
        }
    }

    /**
     * Tracks whether the password is masked, starting true; the toggle listener reads it, rather
     * than the checked argument, to choose the next input type.
     */
    private boolean isPassHide = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_bind_by_relation;
    }

    @Override
    protected void initView() {
        topText.setText("账户关联");
        nickname = getIntent().getStringExtra("bind_nickname");
        type  = getIntent().getStringExtra("bind_type");
        access_token = getIntent().getStringExtra("access_token");

        tvType.setText(type.equals("weixin")?"关联后，您的微信账号和商城注册账号都可以登陆":(type.equals("qq")?"关联后，您的QQ账号和商城注册账号都可以登陆":"关联后，您的微博账号和商城注册账号都可以登陆"));
        tvName.setText("Hi，"+nickname+"，欢迎使用示例商城");

        // Starts the password field masked, matching isPassHide.
        userPass.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passToggle.setChecked(isPassHide);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        passToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton button, boolean arg1) {
                // When masked, switch to visible input; otherwise switch back to masked input. In
                // both branches the cursor is moved to the end of the current text. The flag is
                // flipped only after the switch, so the first change reveals the password.
                if (isPassHide) {
                    userPass.setInputType(
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    Editable etable = userPass.getText();
                    Selection.setSelection(etable, etable.length());
                } else {
                    userPass.setInputType(
                            InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    Editable etable = userPass.getText();
                    Selection.setSelection(etable, etable.length());
                }
                isPassHide = !isPassHide;
            }
        });

        userName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the user name decides whether the register button is enabled. A blank
                // password is caught later in bindAccount.
                if(userName.getText().toString().trim().equals("")){
                    iv_clear.setVisibility(View.GONE);
                    tv_register.setBackgroundResource(R.drawable.button_grey_no_use_four_cornor);
                    tv_register.setEnabled(false);
                }else {
                    iv_clear.setVisibility(View.VISIBLE);
                    tv_register.setBackgroundResource(R.drawable.button_rec_red_four_cornor);
                    tv_register.setEnabled(true);
                }
            }
        });
    }

    private void bindAccount() {

        // Trimmed input is both checked here and sent below, so "  " counts as empty and
        // surrounding spaces never reach the server.
        if (userName.getText().toString().trim().equals("") || userPass.getText().toString().trim().equals("")) {
            ToastUtils.show("输入框不能为空");
            return;
        }

        OkHttpUtils
                .post()
                .url("https://ucenter.mall.example/index.php?ctl=Login&met=bindLogin&typ=json")
                .addParams("user_account", userName.getText().toString().trim())
                .addParams("user_password", userPass.getText().toString().trim())
                .addParams("token", access_token)
                .addParams("type", type.equals("weixin") ? "3" : (type.equals("qq") ? "2" : "1"))
                .build()
                .execute(new MyStringCallback(mContext, true) {

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject j = new JSONObject(response);
                            // status is read as a string and compared with "200"; a missing status
                            // or data field throws into the catch below.
                            if (j.getString("status").equals("200")) {
                                JSONObject user = j.getJSONObject("data");
                                String key = user.getString("k");
                                String user_id = user.getString("user_id");
                                String password = user.getString("password");

                                // The same key is stored under both "user_key" and "key". Later
                                // reads may use either name.
                                SharedPreferencesUtil.put("user_key", key);
                                SharedPreferencesUtil.put("key", key);
                                SharedPreferencesUtil.put("user_id", user_id);
                                SharedPreferencesUtil.put("user_pass", password);


                                // These events are posted before MainActivity starts, so
                                // subscribers that are already registered can refresh the cart and
                                // user data.
                                EventBus.getDefault().post(new ChangeShoppingCartEvent(true));
                                EventBus.getDefault().post(new ChangeUserEvent());
                                startActivity(new Intent(AccountBindByRelationActivity.this, MainActivity.class));
                                finish();
                            } else {
                                ToastUtils.show(j.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }

}
