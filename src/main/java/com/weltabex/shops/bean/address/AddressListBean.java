/*
 * Holds one address record as thirteen String fields, plus a separate id and a checked flag, with
 * a get/set pair for each and no logic between them. Every value is stored and returned exactly as
 * passed, so nothing is trimmed, parsed or checked. Each String starts as null and the flag starts
 * as false until its setter runs.
 */
package com.weltabex.shops.bean.address;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field changes that value, and bytes written before
 * the change then fail to deserialize.
 */
public class AddressListBean implements Serializable{
    private String user_address_id;
    private String user_id;
    private String user_address_contact;
    private String user_address_province_id;
    private String user_address_city_id;
    private String user_address_area_id;
    private String user_address_area;
    private String user_address_address;
    private String user_address_phone;
    private String user_address_company;
    /**
     * Held as a String rather than a boolean, so a test for the default address is a text
     * comparison, and null means it was never set.
     */
    private String user_address_default;
    private String user_address_time;
    private String user_address_town_id;

    /**
     * Stored apart from user_address_id. setId and setUser_address_id never touch each other's
     * field, so the two can hold different values.
     */
    private String id;
    /**
     * The accessors are isChecked and setChecked, so bean tools see a property named checked.
     * Being primitive, it reads false on a new object and can never be null.
     */
    private boolean isChecked;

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

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Declared last among the location ids but set and read the same way. Nothing links it to the
     * province, city or area ids.
     */
    public String getUser_address_town_id() {
        return user_address_town_id;
    }

    public void setUser_address_town_id(String user_address_town_id) {
        this.user_address_town_id = user_address_town_id;
    }
}
