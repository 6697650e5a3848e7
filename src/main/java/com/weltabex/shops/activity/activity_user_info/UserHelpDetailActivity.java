/*
 * Shows one help article sent by UserHelpActivity: the "groupTitle" extra becomes the top bar
 * title, and the "userHelp" Article's description fills a text view.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.text.Html;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.user_help.Article;
import com.weltabex.shops.utils.InitTopBar;

public class UserHelpDetailActivity extends BasicActivity {

    private Article article;
    private TextView userHelpDetail_content;
    private String groupTitle;
    @Override
    protected void initView() {
        article = (Article) getIntent().getSerializableExtra("userHelp");
        groupTitle = getIntent().getStringExtra("groupTitle");
        InitTopBar.initiTopText(this,groupTitle);
        userHelpDetail_content = findViewById(R.id.userHelpDetail_content);
        // Requires the "userHelp" extra; HTML markup in article_desc is turned into styled text by
        // Html.fromHtml.
        userHelpDetail_content.setText(Html.fromHtml(article.getArticle_desc()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_help_detial;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }
}
