/*
 * Holds three int point counts for user, staff and welfare behind plain setters and getters;
 * unlike the string point fields elsewhere, these are numeric and read as zero until set.
 */
package com.weltabex.shops.bean.point;

public class Point {
    private int user_conpoints;
    private int staff_points;
    private int welfare_points;

    public void setUser_conpoints(int user_conpoints) {
        this.user_conpoints = user_conpoints;
    }

    public int getUser_conpoints() {
        return user_conpoints;
    }

    public void setStaff_points(int staff_points) {
        this.staff_points = staff_points;
    }

    public int getStaff_points() {
        return staff_points;
    }

    public void setWelfare_points(int welfare_points) {
        this.welfare_points = welfare_points;
    }

    public int getWelfare_points() {
        return welfare_points;
    }
}
