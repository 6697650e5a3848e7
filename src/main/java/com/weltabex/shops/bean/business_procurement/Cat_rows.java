/*
 * Holds one category row as fifteen String fields, each with a plain getter and setter. Nothing is
 * parsed or checked: a value reads back exactly as set, and null until then. Unlike
 * AddressListBean, it does not implement Serializable.
 */
package com.weltabex.shops.bean.business_procurement;

public  class Cat_rows {
    private String cat_id;
    private String cat_name;
    private String wy_cat_name;
    /**
     * Held as a String, so any match against another id is a text comparison made with equals, not
     * ==. A null here equals no id.
     */
    private String cat_parent_id;
    private String cat_pic;
    private String type_id;
    /**
     * Text, not a number, so parse it before any arithmetic. Integer or decimal parsing throws on
     * null or non-numeric text.
     */
    private String cat_commission;
    private String cat_is_wholesale;
    private String cat_is_virtual;
    private String cat_templates;
    /**
     * Sorting rows by this String directly is lexicographic, so "10" comes before "9". Parse it to
     * a number first for numeric order.
     */
    private String cat_displayorder;
    /**
     * Also text, so a level test such as equality with "1" is a String comparison, and null
     * matches nothing.
     */
    private String cat_level;
    private String cat_show_type;
    private String fullname;
    /**
     * Separate from cat_id, and neither setter updates the other.
     */
    private String id;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getWy_cat_name() {
        return wy_cat_name;
    }

    public void setWy_cat_name(String wy_cat_name) {
        this.wy_cat_name = wy_cat_name;
    }

    public String getCat_parent_id() {
        return cat_parent_id;
    }

    public void setCat_parent_id(String cat_parent_id) {
        this.cat_parent_id = cat_parent_id;
    }

    public String getCat_pic() {
        return cat_pic;
    }

    public void setCat_pic(String cat_pic) {
        this.cat_pic = cat_pic;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getCat_commission() {
        return cat_commission;
    }

    public void setCat_commission(String cat_commission) {
        this.cat_commission = cat_commission;
    }

    public String getCat_is_wholesale() {
        return cat_is_wholesale;
    }

    public void setCat_is_wholesale(String cat_is_wholesale) {
        this.cat_is_wholesale = cat_is_wholesale;
    }

    public String getCat_is_virtual() {
        return cat_is_virtual;
    }

    public void setCat_is_virtual(String cat_is_virtual) {
        this.cat_is_virtual = cat_is_virtual;
    }

    public String getCat_templates() {
        return cat_templates;
    }

    public void setCat_templates(String cat_templates) {
        this.cat_templates = cat_templates;
    }

    public String getCat_displayorder() {
        return cat_displayorder;
    }

    public void setCat_displayorder(String cat_displayorder) {
        this.cat_displayorder = cat_displayorder;
    }

    public String getCat_level() {
        return cat_level;
    }

    public void setCat_level(String cat_level) {
        this.cat_level = cat_level;
    }

    public String getCat_show_type() {
        return cat_show_type;
    }

    public void setCat_show_type(String cat_show_type) {
        this.cat_show_type = cat_show_type;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
