/*
 * Lets the user edit the nickname passed in through the "nickname" extra. On the top-bar confirm
 * it validates the trimmed text, returns it under the same extra with result code 109, and closes;
 * UserInfoActivity copies it back for request 109.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.utils.InitTopBar;
import com.moon.baselibrary.toast.ToastUtils;

/**
 * 个人信息_昵称修改界面
 */
public class UserInfoNicknameActivity extends BasicActivity {
    private EditText nickName;
    private TextView confirm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_userinfo_nickname;
    }

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "昵称修改", "确定");
        nickName = (EditText) findViewById(R.id.nickName);
        // The confirm button is the top bar's right-hand text created by InitTopBar in the call
        // above.
        confirm = (TextView) findViewById(R.id.top_right_text);
        nickName.setText(getIntent().getStringExtra("nickname"));
    }

    @Override
    protected void initEvents() {
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkContent();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Length is counted after trimming, in UTF-16 chars. One char is rejected, 2 to 20 inclusive
     * are accepted, and 21 is rejected; on rejection the screen stays open.
     */
    private void checkContent() {
        String s = nickName.getText().toString().trim();
        int length = s.length();
        if (length < 2) {
            ToastUtils.show("昵称不得少于2个字符");
        } else if (length > 20) {
            ToastUtils.show("昵称不得大于20个字符");
        } else {
            Intent intent = new Intent();
            intent.putExtra("nickname", s);
            setResult(109, intent);
            finish();
        }
    }


}
