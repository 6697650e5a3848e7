/*
 * Holds one address record as a plain mutable bean: thirteen String fields, each with a getter
 * that returns the stored value and a setter that replaces it, with no validation, defaults or
 * derived values. Because the class implements Serializable and every field is a String, a whole
 * instance can be written and read back through Java serialization.
 */
package com.weltabex.shops.bean.order;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization id is computed from the class structure;
 * adding, removing or retyping a field changes it, and instances serialized before the change will
 * no longer deserialize.
 */
public class BeanOrderSureAddress implements Serializable {

    /**
     * user_address_id and id are two independent fields; setting one never updates the other, so a
     * caller must fill whichever one its reader uses.
     */
    private String user_address_id;
    private String user_id;
    private String user_address_contact;
    /**
     * Province, city and area ids are stored as given, including null. Nothing here checks them
     * against each other or against user_address_area.
     */
    private String user_address_province_id;
    private String user_address_city_id;
    private String user_address_area_id;
    private String user_address_area;
    private String user_address_address;
    private String user_address_phone;
    private String user_address_company;
    /**
     * The default flag is a String rather than a boolean, so its allowed values are whatever
     * callers agree on; this class gives them no meaning.
     */
    private String user_address_default;
    /**
     * The time is kept as a raw string with no parsing or format rule, so any ordering or
     * comparison must be done by the caller.
     */
    private String user_address_time;
    private String id;

    public String getUser_address_id() {
        return user_address_id;
    }

    public void setUser_address_id(String user_address_id) {
        this.user_address_id = user_address_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_address_contact() {
        return user_address_contact;
    }

    public void setUser_address_contact(String user_address_contact) {
        this.user_address_contact = user_address_contact;
    }

    public String getUser_address_province_id() {
        return user_address_province_id;
    }

    public void setUser_address_province_id(String user_address_province_id) {
        this.user_address_province_id = user_address_province_id;
    }

    public String getUser_address_city_id() {
        return user_address_city_id;
    }

    public void setUser_address_city_id(String user_address_city_id) {
        this.user_address_city_id = user_address_city_id;
    }

    public String getUser_address_area_id() {
        return user_address_area_id;
    }

    public void setUser_address_area_id(String user_address_area_id) {
        this.user_address_area_id = user_address_area_id;
    }

    public String getUser_address_area() {
        return user_address_area;
    }

    public void setUser_address_area(String user_address_area) {
        this.user_address_area = user_address_area;
    }

    public String getUser_address_address() {
        return user_address_address;
    }

    public void setUser_address_address(String user_address_address) {
        this.user_address_address = user_address_address;
    }

    public String getUser_address_phone() {
        return user_address_phone;
    }

    public void setUser_address_phone(String user_address_phone) {
        this.user_address_phone = user_address_phone;
    }

    public String getUser_address_company() {
        return user_address_company;
    }

    public void setUser_address_company(String user_address_company) {
        this.user_address_company = user_address_company;
    }

    public String getUser_address_default() {
        return user_address_default;
    }

    public void setUser_address_default(String user_address_default) {
        this.user_address_default = user_address_default;
    }

    public String getUser_address_time() {
        return user_address_time;
    }

    public void setUser_address_time(String user_address_time) {
        this.user_address_time = user_address_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
