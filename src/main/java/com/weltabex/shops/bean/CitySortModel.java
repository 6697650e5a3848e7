package com.weltabex.shops.bean;

/**
 * A city name with the letter it is sorted under ("@" first, "#" last, see PinyinComparator).
 */
public class CitySortModel {
    private String name;
    /**
     * This is the sort key, kept apart from name. Two cities can share one letter and still differ
     * in name.
     */
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
