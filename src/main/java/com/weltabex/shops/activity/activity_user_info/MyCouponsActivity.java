/*
 * Shows a consumption-coupon screen with four tabs, each page a MyCouponsAllFragment built from a
 * status code string. Unlike the cash-coupon screen, its views are looked up with findViewById in
 * initView, and the pager id here is viewPager. The fragment list and the title list are filled in
 * the same index order and handed to one adapter before the tabs are linked to the pager.
 */
package com.weltabex.shops.activity.activity_user_info;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weltabex.shops.R;
import com.weltabex.shops.adapter.ViewPagerFragmentAdapter;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.fragment.MyCouponsAllFragment;
import com.weltabex.shops.utils.InitTopBar;

import java.util.ArrayList;
import java.util.List;

public class MyCouponsActivity extends BasicActivity {

    /**
     * Null until initView has run findViewById, so nothing may touch it earlier.
     */
    ViewPager viewPager;
    TabLayout tabLayout;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupons;
    }

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "消费券");
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);

        // Each code lines up with the title at the same index, for example "3" with 可用 and "4"
        // with 已使用. Both lists must keep this order together.
        fragments.add(MyCouponsAllFragment.newInstance("3"));
        fragments.add(MyCouponsAllFragment.newInstance("1"));
        fragments.add(MyCouponsAllFragment.newInstance("5"));
        fragments.add(MyCouponsAllFragment.newInstance("4"));

        titleList.add("可用");
        titleList.add("预发放");
        titleList.add("已过期");
        titleList.add("已使用");



        // The adapter is not stored in a field, so the pager is the only place that holds it.
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titleList));

        // The tabs are linked to the pager only after the pager has its adapter, which
        // setupWithViewPager relies on.
        tabLayout.addTab(tabLayout.newTab().setText(titleList.get(0)), true);
        tabLayout.addTab(tabLayout.newTab().setText(titleList.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(titleList.get(2)));
        tabLayout.addTab(tabLayout.newTab().setText(titleList.get(3)));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {

    }


}
