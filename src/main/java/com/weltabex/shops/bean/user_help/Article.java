/*
 * Represents one help article as eighteen String fields covering content, links, SEO text,
 * grouping, ordering and status, each with a setter and getter that store and return the value
 * unchanged. It implements Serializable, and because every field is a String, an instance can be
 * serialized whole.
 */
package com.weltabex.shops.bean.user_help;

import java.io.Serializable;

public class Article implements Serializable{
    /**
     * article_id and id are independent fields; setting one never fills the other, so callers must
     * use the one actually populated.
     */
    private String article_id;
    private String article_desc;
    private String article_title;
    /**
     * URL and picture values are kept as plain text with no validation, so an empty or relative
     * value reaches whatever loads it unchanged.
     */
    private String article_url;
    private String article_group_id;
    private String article_template;
    /**
     * The three SEO fields hold free text and are not tied to article_title or article_desc in any
     * way.
     */
    private String article_seo_title;
    private String article_seo_keywords;
    private String article_seo_description;
    private String article_reply_flag;
    private String article_lang;
    private String article_type;
    /**
     * article_sort is a String, so ordering articles by it with compareTo is lexical: "10" sorts
     * before "9" because '1' is less than '9'; parse it to a number first for numeric order.
     */
    private String article_sort;
    /**
     * Status, type, reply flag and language are opaque strings here; any meaning of particular
     * values is defined by whoever fills them.
     */
    private String article_status;
    private String article_add_time;
    private String article_pic;
    private String id;
    /**
     * article_islook is a text flag with its own setter and is not derived from any other field.
     */
    private String article_islook;

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_desc(String article_desc) {
        this.article_desc = article_desc;
    }

    public String getArticle_desc() {
        return article_desc;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }

    public String getArticle_url() {
        return article_url;
    }

    public void setArticle_group_id(String article_group_id) {
        this.article_group_id = article_group_id;
    }

    public String getArticle_group_id() {
        return article_group_id;
    }

    public void setArticle_template(String article_template) {
        this.article_template = article_template;
    }

    public String getArticle_template() {
        return article_template;
    }

    public void setArticle_seo_title(String article_seo_title) {
        this.article_seo_title = article_seo_title;
    }

    public String getArticle_seo_title() {
        return article_seo_title;
    }

    public void setArticle_seo_keywords(String article_seo_keywords) {
        this.article_seo_keywords = article_seo_keywords;
    }

    public String getArticle_seo_keywords() {
        return article_seo_keywords;
    }

    public void setArticle_seo_description(String article_seo_description) {
        this.article_seo_description = article_seo_description;
    }

    public String getArticle_seo_description() {
        return article_seo_description;
    }

    public void setArticle_reply_flag(String article_reply_flag) {
        this.article_reply_flag = article_reply_flag;
    }

    public String getArticle_reply_flag() {
        return article_reply_flag;
    }

    public void setArticle_lang(String article_lang) {
        this.article_lang = article_lang;
    }

    public String getArticle_lang() {
        return article_lang;
    }

    public void setArticle_type(String article_type) {
        this.article_type = article_type;
    }

    public String getArticle_type() {
        return article_type;
    }

    public void setArticle_sort(String article_sort) {
        this.article_sort = article_sort;
    }

    public String getArticle_sort() {
        return article_sort;
    }

    public void setArticle_status(String article_status) {
        this.article_status = article_status;
    }

    public String getArticle_status() {
        return article_status;
    }

    public void setArticle_add_time(String article_add_time) {
        this.article_add_time = article_add_time;
    }

    public String getArticle_add_time() {
        return article_add_time;
    }

    public void setArticle_pic(String article_pic) {
        this.article_pic = article_pic;
    }

    public String getArticle_pic() {
        return article_pic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setArticle_islook(String article_islook) {
        this.article_islook = article_islook;
    }

    public String getArticle_islook() {
        return article_islook;
    }
}
