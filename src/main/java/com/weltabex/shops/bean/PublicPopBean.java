package com.weltabex.shops.bean;

/**
 * One row of a sort popup: the title shown, the sort value it stands for, and whether it is checked.
 */
public class PublicPopBean {
    private String title;
    private String content;
    private boolean select;

    /**
     * This is the only constructor, so the class has no no-argument constructor. select sets the
     * initial checked state, and setSelect changes it later.
     */
    public PublicPopBean(String title, String content, boolean select) {
        this.title = title;
        this.content = content;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
