/*
 * Shows the real name passed in by the caller in an editable field, and when the top bar's
 * right-hand text is tapped, validates the trimmed name and returns it to the caller as an
 * activity result before closing.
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

//真实姓名修改
public class UserInfoRealnameActivity extends BasicActivity {
    private EditText realName;
    private TextView confirm;
    @Override
    public int getLayoutId() {
        return R.layout.activity_userinfo_realname;
    }

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "真实姓名修改", "确定");
        realName = (EditText) findViewById(R.id.realName);
        // The confirm view is the top bar's right-hand text, R.id.top_right_text, which
        // initiTopText above labels as the confirm action.
        confirm = (TextView) findViewById(R.id.top_right_text);
        // 获取传递来的真实姓名
        realName.setText(getIntent().getStringExtra("realname"));
    }

    @Override
    protected void initEvents() {
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 提交信息
                checkContent();
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Length is measured after trimming, so only 2 to 20 characters pass: "  A  " trims to "A", of
     * length 1, and is rejected with a toast, while a passing name goes back under the same
     * "realname" extra it was read from, with result code 112.
     */
    private void checkContent() {
        String rName = realName.getText().toString().trim();
        int length = rName.length();
        if (length < 2) {
            ToastUtils.show("姓名不得少于2个字符");
        } else if (length > 20) {
            ToastUtils.show("姓名不得大于20个字符");
        } else {
            Intent intent = new Intent();
            intent.putExtra("realname", rName);
            setResult(112, intent);
            finish();
        }
    }
}
