/*
 * Shows the settings screen: image cache size and clearing, feedback, password change, about, and
 * logout. Entries that need a session are hidden when Constants.getKey returns an empty string,
 * and onResume shows logout again once a key exists. Logout takes two chained posts:
 * ExitLoginCallBack starts getExitLogin1 only when the first succeeds, and a 200 reply to the
 * second clears stored preferences, posts cart and user events, removes the push alias and closes
 * the screen.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.event.ChangeShoppingCartEvent;
import com.weltabex.shops.event.ChangeUserEvent;
import com.weltabex.shops.http.ParseJson;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.Utils;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class MySettingActivity extends BasicActivity implements View.OnClickListener {

    /**
     * Static reference to the latest instance; it is set in initView and never reset in this
     * class.
     */
    public static MySettingActivity instance;
    private TextView clearCache, exitLogin;
    private RelativeLayout userTicking, phoneCode, rl_user_about;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_setting;
    }

    @Override
    protected void initView() {
        instance = this;
        InitTopBar.initiTopText(this, "设置");
        clearCache = (TextView) findViewById(R.id.tv_clearCache);
        exitLogin = (TextView) findViewById(R.id.tv_exit_login);
        userTicking = (RelativeLayout) findViewById(R.id.rl_user_ticking);
        phoneCode = (RelativeLayout) findViewById(R.id.rl_login_password);
        rl_user_about = (RelativeLayout) findViewById(R.id.rl_user_about);
    }

    @Override
    protected void initEvents() {
        clearCache.setOnClickListener(this);
        userTicking.setOnClickListener(this);
        exitLogin.setOnClickListener(this);
        phoneCode.setOnClickListener(this);
        rl_user_about.setOnClickListener(this);
        //未登录时隐藏退出与密码修改
        if("".equals(Constants.getKey(getApplicationContext()))){
            exitLogin.setVisibility(View.GONE);
            phoneCode.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        getCache();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clearCache:
                clearCache();
                break;
            case R.id.rl_user_ticking:
                // When Utils.checkLogin returns true, Utils.login is called and the target screen
                // is not opened.
                if (Utils.checkLogin(this)) {
                    Utils.login(this);
                    return;
                }
                startActivity(new Intent(this, UserTicklingActivity.class));
                break;
            case R.id.tv_exit_login:
                getExitLogin();
                break;
            case R.id.rl_login_password:
                if (Utils.checkLogin(this)) {
                    Utils.login(this);
                    return;
                }
                // Request code 1 is matched in onActivityResult, which closes settings when that
                // screen returns a bound phone.
                startActivityForResult(new Intent(this, PhoneCodeActivity.class),1);
                break;
            case R.id.rl_user_about:
                startActivity(new Intent(this,AboutUsActivity.class));
                break;
        }
    }

    private void getCache() {
        // The cache size is read half a second after posting, and clearCache reuses this method so
        // the label refreshes after clearing.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                clearCache.setText("清空缓存（" + ImageLoadUtil.getInstance().getCacheSize(MySettingActivity.this) + "）");
            }
        }, 500);
    }

    private void clearCache() {
        ImageLoadUtil.getInstance().clearCache(MySettingActivity.this);
        getCache();
        // The success toast shows at once, before the delayed label update.
        ToastUtils.show("清除成功！");
    }

    /**
     * 退出登录1
     */
    private void getExitLogin() {
        // An empty parameter pair is sent with the first logout request, and its parsed status
        // alone decides whether the second request runs.
        OkHttpUtils.post().url("https://ucenter.shop.example/index.php?ctl=Login&met=logout&typ=json").addParams("", "")
                .build().execute(new ExitLoginCallBack(mContext, true));
    }

    /**
     * 退出登录2
     */
    private void getExitLogin1() {
        OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Login&met=doAppLogout&typ=json").addParams("", "")
                .build().execute(new MyStringCallback(mContext, true) {
            @Override
            public void onResponse(String response, int id) {
                // Local data is cleared only after the second logout returns 200; any other status
                // changes nothing and shows no toast.
                if (200 == JsonMessage.jsonStatus(response)) {
                    ToastUtils.show("退出登录成功");
                    // Clearing all shared preferences also removes the uid that MyRegister reads.
                    SharedPreferencesUtil.clear();
                    EventBus.getDefault().post(new ChangeShoppingCartEvent(false));
                    EventBus.getDefault().post(new ChangeUserEvent());
                    //极光推送解除登录别名
                    JPushInterface.deleteAlias(MySettingActivity.this,1);
                    finish();
                }
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only logout is shown again here; the password entry hidden in initEvents stays hidden
        // until the activity is recreated.
        if (!"".equals(Constants.getKey(getApplicationContext()))) {
            exitLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK){
            finish();
        }
    }

    /**
     * 登录退出回调
     */
    private class ExitLoginCallBack extends MyStringCallback {
        public ExitLoginCallBack(Context mContext, boolean isShow) {
            super(mContext, isShow);
        }

        @Override
        public void onResponse(String response, int id) {
            // ParseJson.parseStatus decides success here, unlike the status-200 check in the
            // second step.
            if (ParseJson.parseStatus(response)) {
                getExitLogin1();
            } else {
                ToastUtils.show("退出登录失败");
            }
        }

        /**
         * Network failures in either logout step are ignored and show no message.
         */
        @Override
        public void onFailure(Call call, Exception e, int id) {

        }
    }

}
