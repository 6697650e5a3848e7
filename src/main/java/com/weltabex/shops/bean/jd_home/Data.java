/*
 * Bundles a site_logo string with five lists: slides, menu entries, hui entries, bottom entries
 * and nested Louce_list groups. Each setter keeps the passed list by reference and each getter
 * returns it, so callers share one list with this object.
 */
package com.weltabex.shops.bean.jd_home;

import java.util.List;

public class Data {

    private String site_logo;
    private List<Slide_top> slide_top;
    private List<Menu_list> menu_list;
    private List<Hui_list> hui_list;
    private List<Bottom_list> bottom_list;
    /**
     * The outer list picks a group and the inner list picks an item, so get(1).get(0) is the first
     * item of the second group; either level may be empty or null.
     */
    private List<List<Louce_list>> louce_list;

    public void setSite_logo(String site_logo) {
        this.site_logo = site_logo;
    }

    public String getSite_logo() {
        return site_logo;
    }

    public void setSlide_top(List<Slide_top> slide_top) {
        this.slide_top = slide_top;
    }

    public List<Slide_top> getSlide_top() {
        return slide_top;
    }

    public void setMenu_list(List<Menu_list> menu_list) {
        this.menu_list = menu_list;
    }

    public List<Menu_list> getMenu_list() {
        return menu_list;
    }

    public void setHui_list(List<Hui_list> hui_list) {
        this.hui_list = hui_list;
    }

    public List<Hui_list> getHui_list() {
        return hui_list;
    }

    public void setBottom_list(List<Bottom_list> bottom_list) {
        this.bottom_list = bottom_list;
    }

    public List<Bottom_list> getBottom_list() {
        return bottom_list;
    }

    public void setLouce_list(List<List<Louce_list>> louce_list) {
        this.louce_list = louce_list;
    }

    public List<List<Louce_list>> getLouce_list() {
        return louce_list;
    }

}
