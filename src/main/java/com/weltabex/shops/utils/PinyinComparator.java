/*
 * Orders city entries by sort letter, putting "@" ahead of every other letter and "#" behind every
 * other letter; all remaining letters compare as plain strings.
 */
package com.weltabex.shops.utils;

import com.weltabex.shops.bean.CitySortModel;

import java.util.Comparator;

public class PinyinComparator implements Comparator<CitySortModel> {

    @Override
    public int compare(CitySortModel o1, CitySortModel o2) {
        // Checked first so that two "@" or two "#" entries tie rather than reaching the -1 branch.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());

        }
    }
}
