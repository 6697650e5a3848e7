/*
 * Shows the user's favourite goods and favourite shops as two swipeable tabs, and picks the
 * starting tab from an intent extra.
 */
package com.weltabex.shops.activity.activity_user_info;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weltabex.shops.R;
import com.weltabex.shops.adapter.ViewPagerFragmentAdapter;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.fragment.FragmentGoodsFoucs;
import com.weltabex.shops.fragment.FragmentShopFocus;
import com.weltabex.shops.utils.InitTopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourite goods and shops on two tabs. The caller's extra SHOP_FOCUS="SHOP_FOCUS" opens the shop
 * tab; otherwise (GOODS_FOCUS="GOODS_FOCUS") the goods tab shows first.
 */
public class GoodsFocusActivity extends BasicActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Pages and titles are matched by index: 0 is goods and 1 is shops.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_focus;
    }

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "我的收藏");
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);

        fragments.add(new FragmentGoodsFoucs());
        fragments.add(new FragmentShopFocus());
        titleList.add("商品");
        titleList.add("店铺");

        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titleList));
        // Called after the adapter is set, so the tabs take their labels from the adapter's
        // titles.
        tabLayout.setupWithViewPager(viewPager);
        // Only the exact value "SHOP_FOCUS" selects the shop tab; a missing extra or any other
        // value leaves the goods tab at index 0.
        if ("SHOP_FOCUS".equals(getIntent().getStringExtra("SHOP_FOCUS"))) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {

    }
}
