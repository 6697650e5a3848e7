/*
 * Carries one points record as twenty-two String fields, each with its own setter and getter that
 * store and return the value unchanged, with no parsing or checks and null as the only default.
 * Numbers, dates and flags all arrive as text, so any arithmetic, comparison or date handling is
 * left to the code that reads them.
 */
package com.weltabex.shops.bean.point;

public class Items {
    /**
     * points_log_id and id are separate fields, so setting one never fills the other; a reader
     * must pick the one the data source actually supplies.
     */
    private String points_log_id;
    private String points_log_type;
    private String id;
    /**
     * classid here and class_id below are two independent fields with near-identical names;
     * setClassid and setClass_id each touch only their own.
     */
    private String classid;
    /**
     * Dates and times in this class (validity, end, log, add and get times) are plain strings with
     * no enforced format, so comparing them as text orders them correctly only when every value
     * uses the same fixed-width layout.
     */
    private String points_validity_date;
    private String status_used;
    /**
     * usedpoints, freeze_points and points_log_points hold point amounts as text; Integer.parseInt
     * turns "12" into 12 but throws NumberFormatException for null, empty or non-numeric values,
     * so callers must guard before converting.
     */
    private String usedpoints;
    private String gettime;
    /**
     * Flag-like fields such as is_virtual, is_thaw, status_used and points_log_flag are strings,
     * so tests on them must compare text rather than booleans.
     */
    private String is_virtual;
    private String addtime;
    private String point_type;
    private String is_thaw;
    private String points_log_flag;
    private String points_log_desc;
    private String points_end_date;
    private String points_log_time;
    private String freeze_points;
    private String points_log_points;
    private String admin_name;
    private String user_name;
    private String user_id;
    private String class_id;

    public void setPoints_log_id(String points_log_id) {
        this.points_log_id = points_log_id;
    }

    public String getPoints_log_id() {
        return points_log_id;
    }

    public void setPoints_log_type(String points_log_type) {
        this.points_log_type = points_log_type;
    }

    public String getPoints_log_type() {
        return points_log_type;
    }

    /**
     * Writes only class_id; the separate classid field is left untouched.
     */
    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setAdmin_name(String admin_name) {
        this.admin_name = admin_name;
    }

    public String getAdmin_name() {
        return admin_name;
    }

    public void setPoints_log_points(String points_log_points) {
        this.points_log_points = points_log_points;
    }

    public String getPoints_log_points() {
        return points_log_points;
    }

    public void setFreeze_points(String freeze_points) {
        this.freeze_points = freeze_points;
    }

    public String getFreeze_points() {
        return freeze_points;
    }

    public void setPoints_log_time(String points_log_time) {
        this.points_log_time = points_log_time;
    }

    public String getPoints_log_time() {
        return points_log_time;
    }

    public void setPoints_end_date(String points_end_date) {
        this.points_end_date = points_end_date;
    }

    public String getPoints_end_date() {
        return points_end_date;
    }

    public void setPoints_log_desc(String points_log_desc) {
        this.points_log_desc = points_log_desc;
    }

    public String getPoints_log_desc() {
        return points_log_desc;
    }

    public void setPoints_log_flag(String points_log_flag) {
        this.points_log_flag = points_log_flag;
    }

    public String getPoints_log_flag() {
        return points_log_flag;
    }

    public void setIs_thaw(String is_thaw) {
        this.is_thaw = is_thaw;
    }

    public String getIs_thaw() {
        return is_thaw;
    }

    public void setPoint_type(String point_type) {
        this.point_type = point_type;
    }

    public String getPoint_type() {
        return point_type;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setIs_virtual(String is_virtual) {
        this.is_virtual = is_virtual;
    }

    public String getIs_virtual() {
        return is_virtual;
    }

    public void setGettime(String gettime) {
        this.gettime = gettime;
    }

    public String getGettime() {
        return gettime;
    }

    public void setUsedpoints(String usedpoints) {
        this.usedpoints = usedpoints;
    }

    public String getUsedpoints() {
        return usedpoints;
    }

    public void setStatus_used(String status_used) {
        this.status_used = status_used;
    }

    public String getStatus_used() {
        return status_used;
    }

    public void setPoints_validity_date(String points_validity_date) {
        this.points_validity_date = points_validity_date;
    }

    public String getPoints_validity_date() {
        return points_validity_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Writes only classid, independent of the class_id value set by setClass_id.
     */
    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getClassid() {
        return classid;
    }

}
