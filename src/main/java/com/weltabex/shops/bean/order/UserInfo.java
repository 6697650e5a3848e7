/*
 * Holds one user's record as String fields, with a setter and a getter for each and no other
 * behaviour. Every value, including ones named as cash, points, ids and times, is kept as text
 * exactly as set, with no parsing, trimming or checking, so callers must convert and validate
 * themselves. Fields start as null, and each setter simply replaces the stored reference.
 * GoodsOrderBean's DataBean carries one of these in user_info.
 */
package com.weltabex.shops.bean.order;

/**
 * No constructor is declared, so the default no-argument one builds an instance with all fields
 * null, ready to be filled by setters.
 */
public class UserInfo {

	/**
	 * user_id and id, near the end, are separate fields with nothing linking them, so setting one
	 * leaves the other unchanged and code must read the field that was filled.
	 */
	private String user_id;
	private String user_realname;
	/**
	 * Contact fields such as mobile and email are stored unvalidated, so an empty or malformed
	 * value passes through unchanged.
	 */
	private String user_mobile;
	private String user_email;
	private String user_type_id;
	private String user_level_id;
	private String user_active_time;
	private String user_remark;
	private String user_name;
	private String user_sex;
	private String user_birthday;
	/**
	 * The verify flags are Strings, not booleans, so callers compare text and must allow for null
	 * when the value was never set.
	 */
	private String user_mobile_verify;
	private String user_email_verify;
	/**
	 * Money amounts are held as text, so parse them before adding or comparing. For example, new
	 * BigDecimal("10.50") gives 10.50, but the constructor throws on null or non-numeric text, so
	 * guard against both.
	 */
	private String user_cash;
	private String user_freeze_cash;
	/**
	 * Location ids and the area text are independent fields. Changing user_areaid does not update
	 * user_area, so keep them in step when editing.
	 */
	private String user_provinceid;
	private String user_cityid;
	private String user_areaid;
	private String user_area;
	private String user_logo;
	private String user_hobby;
	/**
	 * user_freeze_points here and user_freezpoints further down are two different fields with
	 * near-identical names. Each setter touches only its own field, so call the exact getter whose
	 * field was set.
	 */
	private String user_points;
	private String user_freeze_points;
	private String user_growth;
	/**
	 * Status is kept as text and the class defines no allowed values, so any string, null
	 * included, can be stored.
	 */
	private String user_statu;
	private String user_ip;
	private String user_lastip;
	/**
	 * Times are stored as text in whatever format was set, and nothing here parses them. Ordering
	 * two values by string comparison gives wrong results if their formats differ.
	 */
	private String user_regtime;
	private String user_logintime;
	private String lastlogintime;
	private String user_invite;
	private String user_grade;
	private String user_update_date;
	private String user_drp_id;
	private String user_qq;
	private String user_report;
	private String user_buy;
	private String user_talk;
	private String user_ww;
	private String user_am;
	/**
	 * The parent id is stored as given; nothing here checks that it names another user record.
	 */
	private String user_parent_id;
	private String user_directseller_commission;
	private String user_directseller_shop;
	private String user_bt_status;
	private String user_identity;
	/**
	 * The enterprise fields (name, address, licence, person in charge, phone) are plain text with
	 * no link to user_identity, and nothing here requires them to be filled for any identity
	 * value.
	 */
	private String enterprise_name;
	private String user_address;
	private String business_license;
	private String charge_person;
	private String person_phone;
	/**
	 * The points fields from here on, including their frozen forms, are all text. As Strings,
	 * "100" sorts before "20", so parse them to numbers before ordering them or checking a limit.
	 */
	private String user_conpoints;
	private String points_limit;
	private String user_freezpoints;
	private String staff_points;
	private String staff_freezpoints;
	private String is_welpoints;
	/**
	 * dao_uptime and daoup_time, like uptime and up_time below, are four separate fields; setting
	 * one never changes another.
	 */
	private String dao_uptime;
	private String daoup_time;
	private String uptime;
	private String up_time;
	/**
	 * A limit kept as text, so any check against it must parse it first and decide what a null or
	 * empty value means.
	 */
	private String im_price_limit;
	private String welfare_points;
	private String welfare_freezpoints;
	private String rec_user_id;
	private String suoshopid;
	/**
	 * The shop id fields are unchecked text, and either may be null or empty independently of the
	 * other.
	 */
	private String vip_shop_id;
	private String purchase_points;
	private String purchase_freeze_points;
	/**
	 * welfare_points_copy is its own field and does not follow welfare_points, so both must be set
	 * if both are to hold the same value.
	 */
	private String welfare_points_copy;
	private String id;
	/**
	 * Stored as a String flag, so a null here means the setter was never called, not a false
	 * value.
	 */
	private String is_set_pay_password; //是否设置了支付密码

	/**
	 * Each setter stores the given reference without a null check, so passing null clears the
	 * field.
	 */
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_realname(String user_realname) {
		this.user_realname = user_realname;
	}

	public String getUser_realname() {
		return user_realname;
	}

	public void setUser_mobile(String user_mobile) {
		this.user_mobile = user_mobile;
	}

	public String getUser_mobile() {
		return user_mobile;
	}

	public void setUser_email(String user_email) {
		this.user_email = user_email;
	}

	public String getUser_email() {
		return user_email;
	}

	public void setUser_type_id(String user_type_id) {
		this.user_type_id = user_type_id;
	}

	public String getUser_type_id() {
		return user_type_id;
	}

	public void setUser_level_id(String user_level_id) {
		this.user_level_id = user_level_id;
	}

	public String getUser_level_id() {
		return user_level_id;
	}

	public void setUser_active_time(String user_active_time) {
		this.user_active_time = user_active_time;
	}

	public String getUser_active_time() {
		return user_active_time;
	}

	public void setUser_remark(String user_remark) {
		this.user_remark = user_remark;
	}

	public String getUser_remark() {
		return user_remark;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_sex(String user_sex) {
		this.user_sex = user_sex;
	}

	public String getUser_sex() {
		return user_sex;
	}

	public void setUser_birthday(String user_birthday) {
		this.user_birthday = user_birthday;
	}

	public String getUser_birthday() {
		return user_birthday;
	}

	public void setUser_mobile_verify(String user_mobile_verify) {
		this.user_mobile_verify = user_mobile_verify;
	}

	public String getUser_mobile_verify() {
		return user_mobile_verify;
	}

	public void setUser_email_verify(String user_email_verify) {
		this.user_email_verify = user_email_verify;
	}

	public String getUser_email_verify() {
		return user_email_verify;
	}

	public void setUser_cash(String user_cash) {
		this.user_cash = user_cash;
	}

	public String getUser_cash() {
		return user_cash;
	}

	public void setUser_freeze_cash(String user_freeze_cash) {
		this.user_freeze_cash = user_freeze_cash;
	}

	public String getUser_freeze_cash() {
		return user_freeze_cash;
	}

	public void setUser_provinceid(String user_provinceid) {
		this.user_provinceid = user_provinceid;
	}

	public String getUser_provinceid() {
		return user_provinceid;
	}

	public void setUser_cityid(String user_cityid) {
		this.user_cityid = user_cityid;
	}

	public String getUser_cityid() {
		return user_cityid;
	}

	public void setUser_areaid(String user_areaid) {
		this.user_areaid = user_areaid;
	}

	public String getUser_areaid() {
		return user_areaid;
	}

	public void setUser_area(String user_area) {
		this.user_area = user_area;
	}

	public String getUser_area() {
		return user_area;
	}

	public void setUser_logo(String user_logo) {
		this.user_logo = user_logo;
	}

	public String getUser_logo() {
		return user_logo;
	}

	public void setUser_hobby(String user_hobby) {
		this.user_hobby = user_hobby;
	}

	public String getUser_hobby() {
		return user_hobby;
	}

	public void setUser_points(String user_points) {
		this.user_points = user_points;
	}

	/**
	 * Returns the stored text, so parse it before doing arithmetic. For example,
	 * Integer.parseInt("250") gives 250, while null or "" throws NumberFormatException, so guard
	 * first.
	 */
	public String getUser_points() {
		return user_points;
	}

	public void setUser_freeze_points(String user_freeze_points) {
		this.user_freeze_points = user_freeze_points;
	}

	public String getUser_freeze_points() {
		return user_freeze_points;
	}

	public void setUser_growth(String user_growth) {
		this.user_growth = user_growth;
	}

	public String getUser_growth() {
		return user_growth;
	}

	public void setUser_statu(String user_statu) {
		this.user_statu = user_statu;
	}

	public String getUser_statu() {
		return user_statu;
	}

	public void setUser_ip(String user_ip) {
		this.user_ip = user_ip;
	}

	public String getUser_ip() {
		return user_ip;
	}

	public void setUser_lastip(String user_lastip) {
		this.user_lastip = user_lastip;
	}

	public String getUser_lastip() {
		return user_lastip;
	}

	public void setUser_regtime(String user_regtime) {
		this.user_regtime = user_regtime;
	}

	public String getUser_regtime() {
		return user_regtime;
	}

	public void setUser_logintime(String user_logintime) {
		this.user_logintime = user_logintime;
	}

	public String getUser_logintime() {
		return user_logintime;
	}

	public void setLastlogintime(String lastlogintime) {
		this.lastlogintime = lastlogintime;
	}

	public String getLastlogintime() {
		return lastlogintime;
	}

	public void setUser_invite(String user_invite) {
		this.user_invite = user_invite;
	}

	public String getUser_invite() {
		return user_invite;
	}

	public void setUser_grade(String user_grade) {
		this.user_grade = user_grade;
	}

	public String getUser_grade() {
		return user_grade;
	}

	public void setUser_update_date(String user_update_date) {
		this.user_update_date = user_update_date;
	}

	public String getUser_update_date() {
		return user_update_date;
	}

	public void setUser_drp_id(String user_drp_id) {
		this.user_drp_id = user_drp_id;
	}

	public String getUser_drp_id() {
		return user_drp_id;
	}

	public void setUser_qq(String user_qq) {
		this.user_qq = user_qq;
	}

	public String getUser_qq() {
		return user_qq;
	}

	public void setUser_report(String user_report) {
		this.user_report = user_report;
	}

	public String getUser_report() {
		return user_report;
	}

	public void setUser_buy(String user_buy) {
		this.user_buy = user_buy;
	}

	public String getUser_buy() {
		return user_buy;
	}

	public void setUser_talk(String user_talk) {
		this.user_talk = user_talk;
	}

	public String getUser_talk() {
		return user_talk;
	}

	public void setUser_ww(String user_ww) {
		this.user_ww = user_ww;
	}

	public String getUser_ww() {
		return user_ww;
	}

	public void setUser_am(String user_am) {
		this.user_am = user_am;
	}

	public String getUser_am() {
		return user_am;
	}

	public void setUser_parent_id(String user_parent_id) {
		this.user_parent_id = user_parent_id;
	}

	public String getUser_parent_id() {
		return user_parent_id;
	}

	public void setUser_directseller_commission(
			String user_directseller_commission) {
		this.user_directseller_commission = user_directseller_commission;
	}

	public String getUser_directseller_commission() {
		return user_directseller_commission;
	}

	public void setUser_directseller_shop(String user_directseller_shop) {
		this.user_directseller_shop = user_directseller_shop;
	}

	public String getUser_directseller_shop() {
		return user_directseller_shop;
	}

	public void setUser_bt_status(String user_bt_status) {
		this.user_bt_status = user_bt_status;
	}

	public String getUser_bt_status() {
		return user_bt_status;
	}

	public void setUser_identity(String user_identity) {
		this.user_identity = user_identity;
	}

	public String getUser_identity() {
		return user_identity;
	}

	public void setEnterprise_name(String enterprise_name) {
		this.enterprise_name = enterprise_name;
	}

	public String getEnterprise_name() {
		return enterprise_name;
	}

	public void setUser_address(String user_address) {
		this.user_address = user_address;
	}

	public String getUser_address() {
		return user_address;
	}

	public void setBusiness_license(String business_license) {
		this.business_license = business_license;
	}

	public String getBusiness_license() {
		return business_license;
	}

	public void setCharge_person(String charge_person) {
		this.charge_person = charge_person;
	}

	public String getCharge_person() {
		return charge_person;
	}

	public void setPerson_phone(String person_phone) {
		this.person_phone = person_phone;
	}

	public String getPerson_phone() {
		return person_phone;
	}

	public void setUser_conpoints(String user_conpoints) {
		this.user_conpoints = user_conpoints;
	}

	public String getUser_conpoints() {
		return user_conpoints;
	}

	public void setPoints_limit(String points_limit) {
		this.points_limit = points_limit;
	}

	public String getPoints_limit() {
		return points_limit;
	}

	public void setUser_freezpoints(String user_freezpoints) {
		this.user_freezpoints = user_freezpoints;
	}

	public String getUser_freezpoints() {
		return user_freezpoints;
	}

	public void setStaff_points(String staff_points) {
		this.staff_points = staff_points;
	}

	public String getStaff_points() {
		return staff_points;
	}

	public void setStaff_freezpoints(String staff_freezpoints) {
		this.staff_freezpoints = staff_freezpoints;
	}

	public String getStaff_freezpoints() {
		return staff_freezpoints;
	}

	public void setIs_welpoints(String is_welpoints) {
		this.is_welpoints = is_welpoints;
	}

	public String getIs_welpoints() {
		return is_welpoints;
	}

	public void setDao_uptime(String dao_uptime) {
		this.dao_uptime = dao_uptime;
	}

	public String getDao_uptime() {
		return dao_uptime;
	}

	public void setDaoup_time(String daoup_time) {
		this.daoup_time = daoup_time;
	}

	public String getDaoup_time() {
		return daoup_time;
	}

	public void setUptime(String uptime) {
		this.uptime = uptime;
	}

	public String getUptime() {
		return uptime;
	}

	public void setUp_time(String up_time) {
		this.up_time = up_time;
	}

	public String getUp_time() {
		return up_time;
	}

	public void setIm_price_limit(String im_price_limit) {
		this.im_price_limit = im_price_limit;
	}

	public String getIm_price_limit() {
		return im_price_limit;
	}

	public void setWelfare_points(String welfare_points) {
		this.welfare_points = welfare_points;
	}

	public String getWelfare_points() {
		return welfare_points;
	}

	public void setWelfare_freezpoints(String welfare_freezpoints) {
		this.welfare_freezpoints = welfare_freezpoints;
	}

	public String getWelfare_freezpoints() {
		return welfare_freezpoints;
	}

	public void setRec_user_id(String rec_user_id) {
		this.rec_user_id = rec_user_id;
	}

	public String getRec_user_id() {
		return rec_user_id;
	}

	public void setSuoshopid(String suoshopid) {
		this.suoshopid = suoshopid;
	}

	public String getSuoshopid() {
		return suoshopid;
	}

	public void setVip_shop_id(String vip_shop_id) {
		this.vip_shop_id = vip_shop_id;
	}

	public String getVip_shop_id() {
		return vip_shop_id;
	}

	public void setPurchase_points(String purchase_points) {
		this.purchase_points = purchase_points;
	}

	public String getPurchase_points() {
		return purchase_points;
	}

	public void setPurchase_freeze_points(String purchase_freeze_points) {
		this.purchase_freeze_points = purchase_freeze_points;
	}

	public String getPurchase_freeze_points() {
		return purchase_freeze_points;
	}

	public void setWelfare_points_copy(String welfare_points_copy) {
		this.welfare_points_copy = welfare_points_copy;
	}

	public String getWelfare_points_copy() {
		return welfare_points_copy;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Returns id, not user_id; the two are read and written independently.
	 */
	public String getId() {
		return id;
	}

	/**
	 * Returns null when the flag was never set, so call equals on a literal with this as the
	 * argument rather than on this result.
	 */
	public String getIs_set_pay_password() {
		return is_set_pay_password;
	}

	public void setIs_set_pay_password(String is_set_pay_password) {
		this.is_set_pay_password = is_set_pay_password;
	}

}
