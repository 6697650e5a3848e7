/*
 * Greets a user who signed in through a third-party account and offers two ways to link it to a
 * shop account. Avatar, nickname, account type and access token arrive as intent extras in
 * initView. The register path starts MyRegister for a result. When that result comes back, a
 * LoginEvent with the returned phone and password is posted and the screen closes. The relation
 * path forwards the same extras to AccountBindByRelationActivity and does not wait for a result.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.event.LoginEvent;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.widget.CircleTextImageView;

import org.greenrobot.eventbus.EventBus;

public class AccountBindActivity extends BasicActivity {

    @BindView(R.id.top_text)
    AppCompatTextView topText;
    @BindView(R.id.user_head_pic)
    CircleTextImageView userHeadPic;
    @BindView(R.id.tv_type)
    AppCompatTextView tvType;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;

    /**
     * These fields are filled from intent extras in initView and copied into the intents for the
     * next screens.
     */
    private String headimgurl;
    private String nickname;
    private String type;
    private String access_token;

    @OnClick({R.id.iv_back, R.id.tv_register, R.id.tv_relation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Request code 51 ties this launch to the check in onActivityResult.
            case R.id.tv_register:
                Intent intent = new Intent(this,MyRegister.class);
                intent.putExtra("bind_nickname",nickname);
                intent.putExtra("access_token",access_token);
                intent.putExtra("bind_type",type);
                startActivityForResult(intent,51);
                break;
            case R.id.tv_relation:
                Intent relation = new Intent(this,AccountBindByRelationActivity.class);
                relation.putExtra("bind_nickname",nickname);
                relation.putExtra("access_token",access_token);
                relation.putExtra("bind_type",type);
                startActivity(relation);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_bind;
    }

    @Override
    protected void initView() {
        topText.setText("账户绑定");
        headimgurl = getIntent().getStringExtra("bind_avator");
        nickname = getIntent().getStringExtra("bind_nickname");
        type  = getIntent().getStringExtra("bind_type");
        access_token = getIntent().getStringExtra("access_token");

        ImageLoadUtil.load(this,headimgurl,userHeadPic);
        // type must not be null, because equals is called on it. "weixin" and "qq" get their own
        // greeting, and any other value, for example "weibo", falls through to the Weibo greeting.
        tvType.setText(type.equals("weixin")?"亲爱的微信用户:":(type.equals("qq")?"亲爱的QQ用户:":"亲爱的微博用户:"));
        tvName.setText(nickname);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent is ignored, so backing out of registration leaves this
        // screen open. The extras "phone" and "pass" are read as-is and may be null if the
        // register screen did not set them.
        if(data!=null){
            if(requestCode == 51){
                EventBus.getDefault().post(new LoginEvent(true,data.getStringExtra("phone"),data.getStringExtra("pass")));
                finish();
            }
        }
    }
}
