/*
 * Shows a cash-coupon screen with four tabs, each page a FragmentCashCoupons built from a status
 * code string. The tab strip and pager fields are assigned by MyCashCouponsActivity_ViewBinding.
 * initView fills two parallel lists, hands them to one adapter and then links the tabs to the
 * pager.
 */
package com.weltabex.shops.activity.activity_user_info;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.weltabex.shops.R;
import com.weltabex.shops.adapter.ViewPagerFragmentAdapter;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.fragment.voucher.FragmentCashCoupons;
import com.weltabex.shops.utils.InitTopBar;

import java.util.ArrayList;
import java.util.List;

public class MyCashCouponsActivity extends BasicActivity {


    /**
     * Package-private so the binding class in this package can assign it by id.
     */
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private ViewPagerFragmentAdapter mAdapter;
    /**
     * Parallel to titleList: the page at index i is labelled with the title at index i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_voucher;
    }

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "现金券");

        // The codes are added as 3, 1, 5, 4 rather than in numeric order, so each matches the
        // title at the same index below. Reordering one list without the other mislabels the
        // pages.
        fragments.add(FragmentCashCoupons.newInstance("3"));
        fragments.add(FragmentCashCoupons.newInstance("1"));
        fragments.add(FragmentCashCoupons.newInstance("5"));
        fragments.add(FragmentCashCoupons.newInstance("4"));

        titleList.add("可用");
        titleList.add("预发放");
        titleList.add("已过期");
        titleList.add("已使用");

        mAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titleList);
        mViewPager.setAdapter(mAdapter);

        // The first tab is added already selected. setupWithViewPager comes last because it needs
        // the adapter set above to tie tab selection to page swiping.
        tabLayout.addTab(tabLayout.newTab().setText(titleList.get(0)), true);
        tabLayout.addTab(tabLayout.newTab().setText(titleList.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(titleList.get(2)));
        tabLayout.addTab(tabLayout.newTab().setText(titleList.get(3)));
        tabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initEvents() {

    }
 @Override
    protected void initData() {

    }
}
