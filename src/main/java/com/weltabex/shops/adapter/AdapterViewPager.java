/*
 * Supplies fragments and tab titles to a ViewPager; the page count is the title array's length, or
 * 0 when it is null, so the list must hold a Fragment at every index below that count.
 */
package com.weltabex.shops.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class AdapterViewPager extends FragmentPagerAdapter {

    private String[] titles;
    private List<?> list;
    public AdapterViewPager(@NonNull FragmentManager fm, String titles[], List<?> list) {
        super(fm);
        this.titles = titles;
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Each list element is cast to Fragment, so the list must contain only fragments.
        return (Fragment) list.get(position);
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
