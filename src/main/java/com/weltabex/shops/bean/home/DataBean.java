/*
 * Top-level payload of the home response: the site logo, sub-site id and name, an open flag kept
 * as text, and the list of module entries that make up the page. HomeBean holds one of these, and
 * its converter serializes the whole object, the list included, to JSON.
 */
package com.weltabex.shops.bean.home;

import java.util.List;

public class DataBean {

    private String site_logo;

    private String sub_site_id;

    private String sub_site_name;

    private String subsite_is_open;

    /**
     * Each element is a ModuleDataBean whose block slots are separately nullable; the list itself
     * is null until set.
     */
    private List<ModuleDataBean> module_data;

    public String getSite_logo() {
        return site_logo;
    }

    public void setSite_logo(String site_logo) {
        this.site_logo = site_logo;
    }

    public String getSub_site_id() {
        return sub_site_id;
    }

    public void setSub_site_id(String sub_site_id) {
        this.sub_site_id = sub_site_id;
    }

    public String getSub_site_name() {
        return sub_site_name;
    }

    public void setSub_site_name(String sub_site_name) {
        this.sub_site_name = sub_site_name;
    }

    public String getSubsite_is_open() {
        return subsite_is_open;
    }

    public void setSubsite_is_open(String subsite_is_open) {
        this.subsite_is_open = subsite_is_open;
    }

    public List<ModuleDataBean> getModule_data() {
        return module_data;
    }

    public void setModule_data(List<ModuleDataBean> module_data) {
        this.module_data = module_data;
    }
}
