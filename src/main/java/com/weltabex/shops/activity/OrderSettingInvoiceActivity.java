/*
 * Invoice settings screen with three selectable labels (plain, electronic, VAT special) that
 * switch a non-swipeable `ViewPager` of three fragments. `selectPager` takes a 1-based choice,
 * resets all labels through `clear`, highlights the chosen one, and moves the pager to the
 * matching 0-based page without animation. Label clicks and pager page-selected events both route
 * into `selectPager`. The plain invoice is selected first, and an incoming "invoice" extra equal
 * to the electronic-invoice label switches to the electronic page by simulating a click.
 */
package com.weltabex.shops.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.weltabex.shops.R;
import com.weltabex.shops.adapter.FragmentAdapter;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.fragment.invoice.ElectronicInvoiceFragment;
import com.weltabex.shops.fragment.invoice.PlainInvoiceFragment;
import com.weltabex.shops.fragment.invoice.VatInvoiceFragment;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.widget.NoSlideViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置发票信息
 */
public class OrderSettingInvoiceActivity extends BasicActivity implements View.OnClickListener {

    private TextView tv_plain_invoice; // 普通发票
    private TextView tv_Electronic_invoice; // 电子发票
    private TextView tv_vat_invoice; // 增值税专用发票
    private NoSlideViewPager view_pager; // 发票的ViewPager
    private FragmentAdapter fragmentAdapter; // Fragment的适配器
    /**
     * Insertion order fixes the pager index: 0 plain, 1 electronic, 2 VAT. `selectPager` maps 1, 2
     * and 3 onto these indices.
     */
    private List<Fragment> listFragment = new ArrayList<>(); // Fragment的集合
    private boolean isBusiness;
    private Intent intentInvoice;

    @Override
    public void initView() {
        InitTopBar.initiTopText(OrderSettingInvoiceActivity.this, "设置发票信息");
        // 普通发票
        tv_plain_invoice = (TextView) findViewById(R.id.tv_plain_invoice);
        tv_plain_invoice.setOnClickListener(this);
        // 电子发票
        tv_Electronic_invoice = (TextView) findViewById(R.id.tv_Electronic_invoice);
        tv_Electronic_invoice.setOnClickListener(this);
        // 增值税专用发票
        tv_vat_invoice = (TextView) findViewById(R.id.tv_vat_invoice);
        tv_vat_invoice.setOnClickListener(this);
        //发票ViewPager
        view_pager = (NoSlideViewPager) findViewById(R.id.view_pager);
        //普通发票
        PlainInvoiceFragment plainInvoiceFragment = new PlainInvoiceFragment(OrderSettingInvoiceActivity.this);
        listFragment.add(plainInvoiceFragment);
        //电子发票
        ElectronicInvoiceFragment elinvoiceFragment = new ElectronicInvoiceFragment(OrderSettingInvoiceActivity.this);
        listFragment.add(elinvoiceFragment);
        //增值税专用发票
        VatInvoiceFragment invoiceFragment = new VatInvoiceFragment(OrderSettingInvoiceActivity.this);
        listFragment.add(invoiceFragment);
        //Fragment的适配器
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentAdapter = new FragmentAdapter(fragmentManager, listFragment);
        // With three pages, a limit of 3 covers every neighbour, so all three fragments stay
        // created while switching.
        view_pager.setOffscreenPageLimit(3); // 设置预加载数量
        view_pager.setNoScroll(true); // 禁止左右滑动
        view_pager.setAdapter(fragmentAdapter); // 添加适配器

        // 滑动切换监听
        view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // The pager reports a 0-based index and `selectPager` takes a 1-based one. For
                // example, index 1 becomes `selectPager(2)`, the electronic label.
                selectPager(i + 1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Sets the starting state: plain label highlighted and page 0 shown.
        selectPager(1);

        intentInvoice = getIntent();
        if (intentInvoice != null) {
            String invoice = intentInvoice.getStringExtra("invoice");
            if (invoice.equals("电子发票")) {
                // `performClick` reaches `onClick` and then `selectPager(2)`, the same path as a
                // user tap.
                tv_Electronic_invoice.performClick();
            }
        }
    }

    public void selectPager(int selectPage) {
        // Every label is reset first so only the chosen one ends up highlighted.
        clear();
        // A value outside 1 to 3 leaves all labels in the unselected style and the pager where it
        // was.
        switch (selectPage) {
            case 1:
                tv_plain_invoice.setTextColor(getResources().getColor(R.color.white));
                tv_plain_invoice.setBackgroundResource(R.drawable.background_red_solid);
                // Passing false switches pages immediately, without a scroll animation.
                view_pager.setCurrentItem(0, false);
                break;
            case 2:
                tv_Electronic_invoice.setTextColor(getResources().getColor(R.color.white));
                tv_Electronic_invoice.setBackgroundResource(R.drawable.background_red_solid);
                view_pager.setCurrentItem(1, false);
                break;
            case 3:
                tv_vat_invoice.setTextColor(getResources().getColor(R.color.white));
                tv_vat_invoice.setBackgroundResource(R.drawable.background_red_solid);
                view_pager.setCurrentItem(2, false);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    public void clear() {
        // Gives all three labels the unselected style: red text on a hollow red background.
        tv_plain_invoice.setTextColor(getResources().getColor(R.color.btn_red));
        tv_plain_invoice.setBackgroundResource(R.drawable.background_red_hollow);
        tv_Electronic_invoice.setTextColor(getResources().getColor(R.color.btn_red));
        tv_Electronic_invoice.setBackgroundResource(R.drawable.background_red_hollow);
        tv_vat_invoice.setBackgroundResource(R.drawable.background_red_hollow);
        tv_vat_invoice.setTextColor(getResources().getColor(R.color.btn_red));
    }

    @Override
    public void onClick(View v) {
        // Each label's view id maps to its 1-based page: plain is 1, electronic is 2, VAT is 3.
        switch (v.getId()) {
            // 普通发票
            case R.id.tv_plain_invoice:
                selectPager(1);
                break;
            // 电子发票
            case R.id.tv_Electronic_invoice:
                selectPager(2);
                break;
            // 增值税专用发票
            case R.id.tv_vat_invoice:
                selectPager(3);
                break;
        }

    }

    @Override
    protected void initEvents() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_info;
    }
}
