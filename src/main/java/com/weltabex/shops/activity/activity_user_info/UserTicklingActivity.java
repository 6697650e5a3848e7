/*
 * Collects free-text feedback and posts it, with the stored user id and key, to the feedback
 * endpoint. A text watcher keeps the commit button enabled only while the trimmed text is
 * non-empty. The nested callback reads the JSON status and either closes the screen or reports
 * failure, so the user stays on the form to retry.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.InitTopBar;
import com.moon.baselibrary.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class UserTicklingActivity extends BasicActivity {

    private EditText userTicking;
    private TextView commit;
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_tickling;
    }

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "用户反馈");
        userTicking = (EditText) findViewById(R.id.et_user_ticking);
        commit = (TextView) findViewById(R.id.tv_user_ticking_commit);
    }

    @Override
    protected void initEvents() {
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The description is sent untrimmed, exactly as typed, while the key and user id
                // are read from Constants through the application context at the moment of the
                // tap.
                OkHttpUtils.post().url("https://www.mall.example/index.php?ctl=Feed&met=addFeed&typ=json")
                        .addParams("k", Constants.getKey(getApplicationContext()))
                        .addParams("u", Constants.getUserId(getApplicationContext()))
                        .addParams("feed_desc", userTicking.getText().toString())
                .build().execute(new UserTickingCallBack(mContext, true));
            }

        });
        userTicking.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s, and whitespace-only input counts as empty,
                // so the button is greyed and disabled; any non-blank character swaps in the red
                // background and enables it again.
                if (userTicking.getText().toString().trim().equals("")){
                    commit.setBackgroundResource(R.drawable.button_grey_no_use_four_cornor);
                    commit.setEnabled(false);
                }else {
                    commit.setBackgroundResource(R.drawable.button_rec_red_four_cornor);
                    commit.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {

    }
    /**
     * Handles the feedback response; the boolean passed on to MyStringCallback is true at its only
     * construction here.
     */
    private class UserTickingCallBack extends MyStringCallback {
        public UserTickingCallBack(Context context, boolean isFrist) {
            super(context, isFrist);
        }
        @Override
        public void onResponse(String response, int id) {
            // Status is read as a string, so only the exact text "200" counts as success; any
            // other value, including a missing status (null), shows the failure toast and keeps
            // the screen open.
            JSONObject jb = JSON.parseObject(response.toString());
            String status = jb.getString("status");
            if("200".equals(status)){
                ToastUtils.show("反馈成功");
                finish();
            }else {
                ToastUtils.show("反馈失败");
            }
        }

        /**
         * Adds no handling of its own, so a failed request gives no toast from this class and the
         * typed feedback stays in place.
         */
        @Override
        public void onFailure(Call call, Exception e, int id) {

        }
    }

}
