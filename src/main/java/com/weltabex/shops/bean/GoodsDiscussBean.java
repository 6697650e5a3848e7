/*
 * Flat holder for one review row, keeping the first review, its follow-up and a count side by side
 * rather than nesting them. hasAgain is a primitive boolean that defaults to false, so a row
 * counts as having no follow-up until setHasAgain(true) is called. The angin_ fields stay null
 * unless they are set separately.
 */
package com.weltabex.shops.bean;

import java.util.List;

/**
 * One goods review, filled by ParseString from Goods_Goods/getGoodsEvaluationList.
 * goodStyle is the goods_spec_str, angin_* the follow-up review, number the total count.
 */
public class GoodsDiscussBean {
    private String user_logo;
    private String user_name;
    private String create_time;
    private String scores;
    private String content;
    private String goodStyle;
    /**
     * Both image lists are stored by reference. An unset list comes back as null, not as an empty
     * list.
     */
    private List<String> imgs;
    /**
     * Check this flag before reading the angin_ fields. Nothing in this class ties the flag to
     * whether those fields hold values.
     */
    private boolean hasAgain;
    private String angin_create_time;
    private String angin_content;
    private List<String> angin_imgs;
    /**
     * The count is a string, so it needs parsing before any numeric use.
     */
    private String number;

    public String getUser_logo() {
        return user_logo;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGoodStyle() {
        return goodStyle;
    }

    public void setGoodStyle(String goodStyle) {
        this.goodStyle = goodStyle;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public boolean isHasAgain() {
        return hasAgain;
    }

    public void setHasAgain(boolean hasAgain) {
        this.hasAgain = hasAgain;
    }

    public String getAngin_create_time() {
        return angin_create_time;
    }

    public void setAngin_create_time(String angin_create_time) {
        this.angin_create_time = angin_create_time;
    }

    public String getAngin_content() {
        return angin_content;
    }

    public void setAngin_content(String angin_content) {
        this.angin_content = angin_content;
    }

    public List<String> getAngin_imgs() {
        return angin_imgs;
    }

    public void setAngin_imgs(List<String> angin_imgs) {
        this.angin_imgs = angin_imgs;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
