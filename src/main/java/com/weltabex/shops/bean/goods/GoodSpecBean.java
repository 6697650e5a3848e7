/*
 * Holds one spec row as plain mutable state, with the current choice kept twice: once as a
 * position and once as an id. The setters store what they are given, and nothing ties the two
 * forms together, so a caller that changes one must also update the other.
 */
package com.weltabex.shops.bean.goods;

import java.util.List;

/**
 * One spec row as shown in the choose-goods dialog: title, parallel label and label id lists, and
 * the selected index and id.
 */
public class GoodSpecBean {

    private String title;
    private List<String> label;
    private List<String> label_id;
    /**
     * Starts at 0 until set, and is never checked against the size of label.
     */
    private int select_position;
    private String select_label_id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public List<String> getLabel_id() {
        return label_id;
    }

    public void setLabel_id(List<String> label_id) {
        this.label_id = label_id;
    }

    public int getSelect_position() {
        return select_position;
    }

    public void setSelect_position(int select_position) {
        this.select_position = select_position;
    }

    public String getSelect_label_id() {
        return select_label_id;
    }

    public void setSelect_label_id(String select_label_id) {
        this.select_label_id = select_label_id;
    }
}
