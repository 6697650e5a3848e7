package com.weltabex.shops.bean.user_help;

import java.util.List;

/**
 * Index/indexFooter reply: the help article groups.
 */
public class UserHelpBean {

    /**
     * Groups are kept in the order received.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
