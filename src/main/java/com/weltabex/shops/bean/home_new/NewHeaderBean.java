/*
 * Holds header settings as text: a background colour applied to all modules, a logo and a
 * background picture. Values are stored and returned unchanged, and each is null until set.
 */
package com.weltabex.shops.bean.home_new;

public class NewHeaderBean {

    private String allModuleBgColor;
    private String companyLogo;

    public String getAllModuleBgColor() {
        return allModuleBgColor;
    }

    public void setAllModuleBgColor(String allModuleBgColor) {
        this.allModuleBgColor = allModuleBgColor;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getBgPic() {
        return bgPic;
    }

    public void setBgPic(String bgPic) {
        this.bgPic = bgPic;
    }

    private String bgPic;
}
