/*
 * Holds one layout block's values as plain fields: an id, a title with its type and url strings,
 * and a list of MbTplLayoutDataBean entries, on top of whatever Mb_tpl_marginBean declares. Each
 * getter and setter pair reads or replaces one field directly with no checks, so fields that are
 * never set stay null.
 */
package com.weltabex.shops.bean.home_new;

import java.util.List;

public class PicBBean extends Mb_tpl_marginBean{

    private String mb_tpl_layout_id;
    private String mb_tpl_layout_title;
    private String mb_tpl_layout_title_type;
    private String mb_tpl_layout_title_url;
    /**
     * The setter keeps the caller's list reference and the getter hands back that same list, so
     * changes made through either side show up in this bean.
     */
    private List<MbTplLayoutDataBean> mb_tpl_layout_data;

    public String getMb_tpl_layout_id() {
        return mb_tpl_layout_id;
    }

    public void setMb_tpl_layout_id(String mb_tpl_layout_id) {
        this.mb_tpl_layout_id = mb_tpl_layout_id;
    }

    public String getMb_tpl_layout_title() {
        return mb_tpl_layout_title;
    }

    public void setMb_tpl_layout_title(String mb_tpl_layout_title) {
        this.mb_tpl_layout_title = mb_tpl_layout_title;
    }

    public String getMb_tpl_layout_title_type() {
        return mb_tpl_layout_title_type;
    }

    public void setMb_tpl_layout_title_type(String mb_tpl_layout_title_type) {
        this.mb_tpl_layout_title_type = mb_tpl_layout_title_type;
    }

    public String getMb_tpl_layout_title_url() {
        return mb_tpl_layout_title_url;
    }

    public void setMb_tpl_layout_title_url(String mb_tpl_layout_title_url) {
        this.mb_tpl_layout_title_url = mb_tpl_layout_title_url;
    }

    public List<MbTplLayoutDataBean> getMb_tpl_layout_data() {
        return mb_tpl_layout_data;
    }

    public void setMb_tpl_layout_data(List<MbTplLayoutDataBean> mb_tpl_layout_data) {
        this.mb_tpl_layout_data = mb_tpl_layout_data;
    }
}
