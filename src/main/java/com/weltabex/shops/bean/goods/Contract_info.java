/*
 * Plain data holder for one deposit contract record: twelve String fields, each read and written
 * only through a matching getter and setter pair, with no validation, conversion or logic between
 * them. Values that look numeric, such as the cash amount and the state codes, are kept as text,
 * so any arithmetic or comparison happens in the callers. Nothing in the code ties the fields
 * together. An instance is fully mutable, and every field stays null until it is set.
 */
package com.weltabex.shops.bean.goods;

/**
 * <p>Description:  保证金实体类</p>
 */

public class Contract_info {

     /**
     * contract_cash :  合同保证金，等于保证金项目里的所有保证金的总和
     */
    private String contract_cash;
     /**
     * contract_id :  合同ID
     */
    private String contract_id;
     /**
     * contract_log_id :  合同缴纳日志ID
     */
    private String contract_log_id;
     /**
     * contract_logo :  保证金类型图标URL
     */
    private String contract_logo;
     /**
     * contract_state :  保证金合同状态（1，待审核；2，审核通过；3，审核失败；4，已失效）
     */
    private String contract_state;
     /**
     * contract_type_id :  保证金类型ID
     */
    private String contract_type_id;
     /**
     * contract_type_name :  保证金项目名称
     */
    private String contract_type_name;

     /**
     * contract_use_state :  保证金使用状态（1，可以交纳；2，已交纳；3，不可缴纳）
     */
    private String contract_use_state;
     /**
     * contract_type_desc :  保证金描述
     */
    private String contract_type_desc;
     /**
     * id :  保证金（平台后台）管理项ID
     */
    private String id;
     /**
     * shop_id :  合同主体ID
     */
    private String shop_id;
     /**
     * shop_name :  合同主体名称
     */
    private String shop_name;

    /**
     * Returns the stored text unchanged. The total described on the field is not computed here, so
     * it is only as correct as whatever value was set.
     */
    public String getContract_cash() {
        return contract_cash;
    }

    /**
     * Accepts any string, including null or a non-numeric value; parsing it to a number is left to
     * whoever reads it.
     */
    public void setContract_cash(String contract_cash) {
        this.contract_cash = contract_cash;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getContract_log_id() {
        return contract_log_id;
    }

    public void setContract_log_id(String contract_log_id) {
        this.contract_log_id = contract_log_id;
    }

    public String getContract_logo() {
        return contract_logo;
    }

    public void setContract_logo(String contract_logo) {
        this.contract_logo = contract_logo;
    }

    /**
     * Returns the raw code as text, so callers compare it against strings such as "2" rather than
     * integers; an unset state reads as null.
     */
    public String getContract_state() {
        return contract_state;
    }

    public void setContract_state(String contract_state) {
        this.contract_state = contract_state;
    }

    public String getContract_type_id() {
        return contract_type_id;
    }

    public void setContract_type_id(String contract_type_id) {
        this.contract_type_id = contract_type_id;
    }

    public String getContract_type_name() {
        return contract_type_name;
    }

    public void setContract_type_name(String contract_type_name) {
        this.contract_type_name = contract_type_name;
    }

    /**
     * Like the contract state, the use state is a code kept as text, and null means it was never
     * set.
     */
    public String getContract_use_state() {
        return contract_use_state;
    }

    public void setContract_use_state(String contract_use_state) {
        this.contract_use_state = contract_use_state;
    }

    public String getContract_type_desc() {
        return contract_type_desc;
    }

    public void setContract_type_desc(String contract_type_desc) {
        this.contract_type_desc = contract_type_desc;
    }

    public String getId() {
        return id;
    }

    /**
     * This id is a separate field from contract_id; the two setters write different fields and
     * nothing keeps them in step.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
