/*
 * Hosts two swipeable list pages in a ViewPager with two tab labels above it: refunds at index 0
 * and returned goods at index 1. initView fills the fragment list before onCreate builds the
 * FragmentAdapter over that same list, so the adapter gets both pages. Tapping a tab label moves
 * the pager to that label's index. Every page change, by tap or swipe, restyles both labels
 * through onPageSelected.
 */
package com.weltabex.shops.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.weltabex.shops.R;
import com.weltabex.shops.adapter.FragmentAdapter;
import com.weltabex.shops.fragment.order.ReturnGoodsListFragment;
import com.weltabex.shops.fragment.order.ReturnMoneyListFragment;

import java.util.ArrayList;
import java.util.List;

/***
 *退换货（退款及售后）
 * **/

public class ReturnGoodsActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView back;

    private ViewPager mViewPager;
    private FragmentAdapter mAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private TextView realOrder, virtualOrder;//退款,退货

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_goods);
        // Must run before the adapter is built on the next lines, because it creates the two
        // fragments the adapter is given.
        initView();
        mViewPager = (ViewPager) findViewById(R.id.show_order_viewpager);
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOnPageChangeListener(new TabOnPageChangeListener());
    }

    private void initView() {
        back = findViewById(R.id.iv_focus_back);
        // The back arrow goes to this activity's onClick, which only finishes the activity.
        back.setOnClickListener(this);
        realOrder = (TextView) findViewById(R.id.tv_order_refund);
        virtualOrder = (TextView) findViewById(R.id.tv_order_return);
        // Tab indices must match the order in which fragments are added below: 0 is
        // ReturnMoneyListFragment and 1 is ReturnGoodsListFragment.
        realOrder.setOnClickListener(new TabOnClickListener(0));
        virtualOrder.setOnClickListener(new TabOnClickListener(1));


        fragments.add(new ReturnMoneyListFragment());
        fragments.add(new ReturnGoodsListFragment());
    }

    /**
     * Sets both labels back to the default text color, so only the label that onPageSelected then
     * turns white looks selected.
     */
    private void resetTextView() {
        realOrder.setTextColor(getResources().getColor(R.color.black_title));
        virtualOrder.setTextColor(getResources().getColor(R.color.black_title));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_focus_back:
                this.finish();
                break;
        }
    }

    /***
     * 退款,退货 点击事件
     ***/
    public class TabOnClickListener implements View.OnClickListener {
        /**
         * Page index this label jumps to, fixed by the constructor.
         */
        private int index = 0;

        //创建构造器
        public TabOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {

            // Only moves the pager; the label styling changes in
            // TabOnPageChangeListener.onPageSelected, which the pager calls on the switch.
            mViewPager.setCurrentItem(index);
        }
    }

    /***
     * viewpager的切换事件监听器
     ***/
    public class TabOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            //每次滑到新的页面的时候，重置颜色
            resetTextView();
            // Each case gives both labels the mirrored background drawables for that side and
            // whitens only the selected label's text.
            switch (arg0) {
                case 0:
                    //滑到0,退款
                    realOrder.setBackgroundResource(R.drawable.border_line_goods);
                    virtualOrder.setBackgroundResource(R.drawable.border_line_shop);
                    realOrder.setTextColor(getResources().getColor(R.color.white));
                    break;
                case 1:
                    //滑到1,退货
                    realOrder.setBackgroundResource(R.drawable.border_line_shop_right);
                    virtualOrder.setBackgroundResource(R.drawable.border_line_goods_right);
                    virtualOrder.setTextColor(getResources().getColor(R.color.white));
                    break;

            }
        }
    }

}
