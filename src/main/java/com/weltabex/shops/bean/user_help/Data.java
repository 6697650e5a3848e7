/*
 * Pairs a group name with its article list; both are stored as given, so a group without articles
 * may come back with a null or empty list.
 */
package com.weltabex.shops.bean.user_help;

import java.util.List;

/**
 * One help group: its name and articles.
 */
public class Data {

    private String group_name;
    private List<Article> article;

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public List<Article> getArticle() {
        return article;
    }

    public void setArticle(List<Article> article) {
        this.article = article;
    }
}
