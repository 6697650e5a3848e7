/*
 * Registers a company account: the inherited form supplies phone, SMS code and passwords, and this
 * subclass adds a company name field. Its own register button replaces the parent's handler, while
 * other clicks still go to the parent. After validation one request is posted, and on success the
 * phone and password go back to the caller as the activity result.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.JsonMessage;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.RegularUtil;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 企业会员注册: MyRegister's form (phone, SMS code, password twice, agreement) plus the company
 * name. MyRegister starts it for a result and passes the returned phone and password on to login.
 */
public class BusinessRegisterActivity extends MyRegister {

    private EditText etCompany;

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_register;
    }

    @Override
    protected void initView() {
        // The parent's setup runs first so its form views are wired before the title and the
        // company field are set here.
        super.initView();
        ((TextView) findViewById(R.id.top_text)).setText("企业会员注册");
        findViewById(R.id.top_right_text).setVisibility(View.GONE);
        etCompany = findViewById(R.id.et_company);
    }

    @Override
    public void onClick(View view) {
        // Only the register button is taken over; every other id falls through to MyRegister's
        // handling.
        if (view.getId() == R.id.tv_register) {
            register();
        } else {
            super.onClick(view);
        }
    }

    /**
     * The register button is only enabled once every field is filled and the agreement is ticked
     * (MyRegister.lookInput), so only the company, phone and passwords are checked here.
     */
    private void register() {
        final String company = etCompany.getText().toString().trim();
        final String phone = ((EditText) findViewById(R.id.user_name)).getText().toString().trim();
        final String code = ((EditText) findViewById(R.id.et_code)).getText().toString().trim();
        final String pass = ((EditText) findViewById(R.id.user_pass)).getText().toString().trim();
        String repass = ((EditText) findViewById(R.id.user_repass)).getText().toString().trim();
        // Checks stop at the first failure and show one message, in this order: company, phone,
        // length, match. For example, a 7-character password gets the length message even if the
        // two entries differ, while "abc12345" (8 characters) passes on to the match check.
        if (company.isEmpty()) {
            ToastUtils.show("请输入企业名称");
        } else if (!RegularUtil.isMobile(phone)) {
            ToastUtils.show("请输入正确的手机号码");
        } else if (pass.length() < 8) {
            ToastUtils.show("密码长度至少为8位");
        } else if (!pass.equals(repass)) {
            ToastUtils.show("两次输入密码不一致");
        } else {
            OkHttpUtils.post().url("https://ucenter.shop.example/index.php?ctl=Login&met=register&typ=json")
                    .addParams("mobile", phone)
                    .addParams("user_code", code)
                    .addParams("user_password", pass)
                    .addParams("re_user_password", pass)
                    .addParams("reg_checkcode", "1")
                    .addParams("uid", String.valueOf(SharedPreferencesUtil.get("uid", "")))
                    .addParams("company_name", company)
                    .build().execute(new MyStringCallback(mContext, true) {
                        @Override
                        public void onResponse(String response, int id) {
                            // Only status 200 closes the screen; any other status keeps the form
                            // filled and shows the server's message.
                            if (JsonMessage.jsonStatus(response) == 200) {
                                Intent intent = new Intent();
                                intent.putExtra("phone", phone);
                                intent.putExtra("pass", pass);
                                setResult(RESULT_OK, intent);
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
    }
}
