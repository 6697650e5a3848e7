/*
 * Shows an about screen with the app's version number and three clickable items. The back arrow
 * closes the screen, the right icon only shows a toast, and the help row opens UserHelpActivity.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.AppUtil;

/**
 * Registers itself as the click listener for every clickable view it finds in initView.
 */
public class AboutUsActivity extends BasicActivity implements View.OnClickListener{


    private AppCompatTextView tv_version;
    private AppCompatImageView iv_right,iv_back;
    private RelativeLayout userHelp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        tv_version = (AppCompatTextView) findViewById(R.id.tv_version);
        iv_right = (AppCompatImageView)findViewById(R.id.iv_right);
        iv_back = (AppCompatImageView)findViewById(R.id.iv_back);
        userHelp = (RelativeLayout)findViewById(R.id.userHelp);

        iv_back.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        userHelp.setOnClickListener(this);

        // The label is the literal prefix followed by whatever AppUtil.getVersion returns for this
        // context.
        tv_version.setText("For Android V"+ AppUtil.getVersion(mContext));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onClick(View view) {
        // The view id picks the action; ids not listed here are ignored.
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();

        } else if (i == R.id.iv_right) {
            // Only a toast appears here; no update check runs in this method.
            ToastUtils.show("手动检测更新");
        }else if (i == R.id.userHelp) {
            startActivity(new Intent(AboutUsActivity.this,UserHelpActivity.class));
        }
    }
}
