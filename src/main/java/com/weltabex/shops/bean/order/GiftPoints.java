/*
 * Holds a points amount as text, a points category as an int and that category's display name,
 * with plain accessors.
 */
package com.weltabex.shops.bean.order;

public class GiftPoints {

    private String points;//积分数量
    /**
     * Reads 0 when never set, which looks the same as an explicit category 0.
     */
    private int points_type; //积分类别
    private String points_type_name; //积分类别名称

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public int getPoints_type() {
        return points_type;
    }

    public void setPoints_type(int points_type) {
        this.points_type = points_type;
    }

    public String getPoints_type_name() {
        return points_type_name;
    }

    public void setPoints_type_name(String points_type_name) {
        this.points_type_name = points_type_name;
    }
}
