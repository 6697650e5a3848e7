/*
 * Keeps five points_ values named reg, login, evaluate, recharge and order as Strings behind plain
 * setters and getters, each null until set.
 */
package com.weltabex.shops.bean.point;

public class Web {
    /**
     * None of these setters checks content, so an empty or non-numeric string is stored as is;
     * numeric use must parse and guard, e.g. "5" parses to 5 while null throws.
     */
    private String points_reg;
    private String points_login;
    private String points_evaluate;
    private String points_recharge;
    private String points_order;

    public void setPoints_reg(String points_reg) {
        this.points_reg = points_reg;
    }

    public String getPoints_reg() {
        return points_reg;
    }

    public void setPoints_login(String points_login) {
        this.points_login = points_login;
    }

    public String getPoints_login() {
        return points_login;
    }

    public void setPoints_evaluate(String points_evaluate) {
        this.points_evaluate = points_evaluate;
    }

    public String getPoints_evaluate() {
        return points_evaluate;
    }

    public void setPoints_recharge(String points_recharge) {
        this.points_recharge = points_recharge;
    }

    public String getPoints_recharge() {
        return points_recharge;
    }

    public void setPoints_order(String points_order) {
        this.points_order = points_order;
    }

    public String getPoints_order() {
        return points_order;
    }


}
