package com.weltabex.shops.pop;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_user_info.PayPwdSettingActivity;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.JsonMessage;
import com.lxj.xpopup.core.CenterPopupView;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.MD5Util;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * Asks for the 6-digit points pay password before points are deducted. The password (MD5, as
 * PayPwdSettingActivity saves it) is checked by the user centre; on success the listener's
 * onPwdCheck runs and the caller dismisses. With no password set yet, confirm opens
 * PayPwdSettingActivity instead (which posts CartOrderSureEvent when done).
 */
public class PointPwdPop extends CenterPopupView {

    private static final String CHECK_URL = "https://ucenter.mall.example/index.php?ctl=User&met=checkPayPasswd&typ=json";

    private final String points;
    private final boolean hasPassword;
    private OnPwdCheckListener pwdCheckListener;

    private EditText etPwd;

    public PointPwdPop(Context context, String points, boolean hasPassword) {
        super(context);
        this.points = points;
        this.hasPassword = hasPassword;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_point_pwd;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tvPoint = (TextView) findViewById(R.id.tv_point_amount);
        TextView tvConfirm = (TextView) findViewById(R.id.confirm);
        TextView tvForget = (TextView) findViewById(R.id.tv_forget_pwd);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        etPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        etPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        if (hasPassword) {
            tvPoint.setText("本次使用积分：" + points);
            tvForget.setText("忘记密码？");
            tvConfirm.setText("确定");
        } else {
            tvPoint.setText("您还未设置积分支付密码，请先设置");
            etPwd.setVisibility(GONE);
            tvForget.setVisibility(GONE);
            tvConfirm.setText("去设置");
        }

        tvForget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openPwdSetting();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasPassword) {
                    openPwdSetting();
                    return;
                }
                String pwd = etPwd.getText().toString().trim();
                if (pwd.length() != 6) {
                    ToastUtils.show("请输入6位数支付密码！");
                    return;
                }
                checkPassword(pwd);
            }
        });
    }

    private void openPwdSetting() {
        getContext().startActivity(new Intent(getContext(), PayPwdSettingActivity.class));
        dismiss();
    }

    private void checkPassword(String pwd) {
        OkHttpUtils.post().url(CHECK_URL)
                .addParams("k", Constants.getKey(getContext()))
                .addParams("u", Constants.getUserId(getContext()))
                .addParams("password", MD5Util.encrypt(pwd))
                .build()
                .execute(new MyStringCallback(getContext(), true) {
                    @Override
                    public void onResponse(String response, int id) {
                        if (JsonMessage.jsonStatus(response) == 200) {
                            if (pwdCheckListener != null) {
                                pwdCheckListener.onPwdCheck();
                            }
                        } else {
                            etPwd.setText("");
                            ToastUtils.show(JsonMessage.jsonMsg(response));
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        ToastUtils.show("网络错误，请重试");
                    }
                });
    }

    public void setPwdCheckListener(OnPwdCheckListener pwdCheckListener) {
        this.pwdCheckListener = pwdCheckListener;
    }

    public interface OnPwdCheckListener {
        void onPwdCheck();
    }
}
