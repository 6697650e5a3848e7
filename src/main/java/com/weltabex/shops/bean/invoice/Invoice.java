/*
 * Carries one invoice record as a flat set of string fields: identifiers, a state, title and
 * content, company details under invoice_reg_*, recipient details under invoice_rec_*, and
 * location ids. Each accessor directly reads or writes one field; no field is derived from another
 * and nothing is validated, so blanks and nulls pass through unchanged.
 */
package com.weltabex.shops.bean.invoice;

public class Invoice {

    /**
     * invoice_id and id are independent fields, and setting one never updates the other, so code
     * that matches records must choose which one it compares.
     */
    private String invoice_id;
    private String user_id;
    /**
     * The state is kept as text, so checks must use equals against a constant rather than ==, and
     * calling equals on the constant avoids a failure when the field is null.
     */
    private String invoice_state;
    private String invoice_title;
    private String invoice_content;
    private String invoice_company;
    /**
     * invoice_code is a String, so leading zeros and letters survive intact; nothing here checks
     * its format or length.
     */
    private String invoice_code;
    private String invoice_reg_addr;
    private String invoice_reg_phone;
    private String invoice_reg_email;
    /**
     * The reg fields are filled one by one and the class never requires them together, so a partly
     * filled group is possible.
     */
    private String invoice_reg_bname;
    private String invoice_reg_baccount;
    private String invoice_rec_name;
    private String invoice_rec_phone;
    private String invoice_rec_email;
    /**
     * invoice_rec_province holds text while the province, city and area ids sit in separate
     * fields, and nothing keeps the text and the ids in step.
     */
    private String invoice_rec_province;
    private String invoice_goto_addr;
    /**
     * Setting a province id leaves the city and area ids untouched, so stale values remain after a
     * change unless each one is reset.
     */
    private String invoice_province_id;
    private String invoice_city_id;
    private String invoice_area_id;
    private String id;

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setInvoice_state(String invoice_state) {
        this.invoice_state = invoice_state;
    }

    public String getInvoice_state() {
        return invoice_state;
    }

    public void setInvoice_title(String invoice_title) {
        this.invoice_title = invoice_title;
    }

    public String getInvoice_title() {
        return invoice_title;
    }

    public void setInvoice_content(String invoice_content) {
        this.invoice_content = invoice_content;
    }

    public String getInvoice_content() {
        return invoice_content;
    }

    public void setInvoice_company(String invoice_company) {
        this.invoice_company = invoice_company;
    }

    public String getInvoice_company() {
        return invoice_company;
    }

    public void setInvoice_code(String invoice_code) {
        this.invoice_code = invoice_code;
    }

    public String getInvoice_code() {
        return invoice_code;
    }

    public void setInvoice_reg_addr(String invoice_reg_addr) {
        this.invoice_reg_addr = invoice_reg_addr;
    }

    public String getInvoice_reg_addr() {
        return invoice_reg_addr;
    }

    public void setInvoice_reg_phone(String invoice_reg_phone) {
        this.invoice_reg_phone = invoice_reg_phone;
    }

    public String getInvoice_reg_phone() {
        return invoice_reg_phone;
    }

    public void setInvoice_reg_email(String invoice_reg_email) {
        this.invoice_reg_email = invoice_reg_email;
    }

    public String getInvoice_reg_email() {
        return invoice_reg_email;
    }

    public void setInvoice_reg_bname(String invoice_reg_bname) {
        this.invoice_reg_bname = invoice_reg_bname;
    }

    public String getInvoice_reg_bname() {
        return invoice_reg_bname;
    }

    public void setInvoice_reg_baccount(String invoice_reg_baccount) {
        this.invoice_reg_baccount = invoice_reg_baccount;
    }

    public String getInvoice_reg_baccount() {
        return invoice_reg_baccount;
    }

    public void setInvoice_rec_name(String invoice_rec_name) {
        this.invoice_rec_name = invoice_rec_name;
    }

    public String getInvoice_rec_name() {
        return invoice_rec_name;
    }

    public void setInvoice_rec_phone(String invoice_rec_phone) {
        this.invoice_rec_phone = invoice_rec_phone;
    }

    public String getInvoice_rec_phone() {
        return invoice_rec_phone;
    }

    public void setInvoice_rec_email(String invoice_rec_email) {
        this.invoice_rec_email = invoice_rec_email;
    }

    public String getInvoice_rec_email() {
        return invoice_rec_email;
    }

    public void setInvoice_rec_province(String invoice_rec_province) {
        this.invoice_rec_province = invoice_rec_province;
    }

    public String getInvoice_rec_province() {
        return invoice_rec_province;
    }

    public void setInvoice_goto_addr(String invoice_goto_addr) {
        this.invoice_goto_addr = invoice_goto_addr;
    }

    public String getInvoice_goto_addr() {
        return invoice_goto_addr;
    }

    public void setInvoice_province_id(String invoice_province_id) {
        this.invoice_province_id = invoice_province_id;
    }

    public String getInvoice_province_id() {
        return invoice_province_id;
    }

    public void setInvoice_city_id(String invoice_city_id) {
        this.invoice_city_id = invoice_city_id;
    }

    public String getInvoice_city_id() {
        return invoice_city_id;
    }

    public void setInvoice_area_id(String invoice_area_id) {
        this.invoice_area_id = invoice_area_id;
    }

    public String getInvoice_area_id() {
        return invoice_area_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

}
