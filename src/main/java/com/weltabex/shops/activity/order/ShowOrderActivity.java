/*
 * Order list screen with two tabs, real orders and virtual orders, each a fragment in a ViewPager.
 * Tab clicks set the pager page, and each page selection restyles both tabs, so the tabs follow
 * swipes as well as clicks. The starting page can come as a numeric string in the intent. On
 * destroy it clears the shared Constants.ORDER_KEY.
 */
package com.weltabex.shops.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.weltabex.shops.R;
import com.weltabex.shops.adapter.FragmentAdapter;
import com.weltabex.shops.fragment.order.RealOrderFragment;
import com.weltabex.shops.fragment.order.VirtualOrderFragment;
import com.weltabex.shops.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * description:我的订单界面
 */

public class ShowOrderActivity extends FragmentActivity implements View.OnClickListener{

    /**
     * Read from intent extras in onCreate; each one is null when its extra is absent. allOrder
     * uses the empty string as its key.
     */
    String allOrder, waitPayment, alreadyPayment, waitReceive, waitEvaluate,waitReturnGoods;

	/****************** viewpager *********************/
	/** 本类界面上的viewpager */
	private ViewPager mViewPager;
	/** viewpager页的碎片信息 */
	private List<Fragment> fragments = new ArrayList<Fragment>();
	/** 适配器 */
	private FragmentAdapter mAdapter;

	private ImageView back;	// 返回
	//两个Tab
	private TextView realOrder, virtualOrder;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_order);

		allOrder = getIntent().getStringExtra("");
		waitPayment = getIntent().getStringExtra("wait_pay");
		alreadyPayment = getIntent().getStringExtra("order_payed");
		waitReceive = getIntent().getStringExtra("wait_confirm_goods");
		waitEvaluate = getIntent().getStringExtra("finish");
		waitReturnGoods = getIntent().getStringExtra("wait_return_goods");


		// Must run before the adapter is created: it adds the two fragments to the list that
		// FragmentAdapter receives, so the pager starts with two pages.
		initView();

		mViewPager       = (ViewPager) findViewById(R.id.show_order_viewpager);
		mAdapter         = new FragmentAdapter(getSupportFragmentManager(), fragments);
		mViewPager.setAdapter(mAdapter);
		mViewPager.addOnPageChangeListener( new TabOnPageChangeListener() );

		// The start page arrives as a String under the key "0". A value such as "1" opens the
		// virtual-order tab, while a non-numeric value makes parseInt throw NumberFormatException.
		String currentIndex = getIntent().getStringExtra("0");
		if(currentIndex!=null)
			mViewPager.setCurrentItem(Integer.parseInt(currentIndex));
	}

	/**
	 * 初始化界面,设置监听器等
	 */
	private void initView() {
		/**
		 * 返回按钮
		 */
		back = (ImageView) findViewById(R.id.iv_focus_back);
		back.setOnClickListener(this);

		realOrder = (TextView) findViewById(R.id.tv_real_order);
		virtualOrder = (TextView) findViewById(R.id.tv_virtual_order);

		// Indices 0 and 1 match the order in which the fragments are added below.
		realOrder.setOnClickListener(new TabOnClickListener(0));
		virtualOrder.setOnClickListener(new TabOnClickListener(1));
		
		fragments.add(new RealOrderFragment());
		fragments.add(new VirtualOrderFragment());
	}

	/**
	 * 重置界面上相关
	 */
	private void resetTextView() {
		// Only text colors are reset here; each branch of onPageSelected sets both backgrounds
		// itself.
		realOrder.setTextColor(getResources().getColor(R.color.black_title));
		virtualOrder.setTextColor(getResources().getColor(R.color.black_title));
	}

	@Override
	public void onClick(View view) {
		// Only the back button is registered with this listener, so any other id falls to default
		// and does nothing.
		switch (view.getId()){
			case R.id.iv_focus_back:	// 返回
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * 页卡切换监听
	 */
	public class TabOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageSelected(int position) {

			resetTextView();
			// Page 0 gives the real-order tab the highlighted background and white text; page 1
			// does the same for the virtual-order tab. The other tab keeps the default black text
			// from resetTextView.
			switch (position) {
				case 0:
					realOrder.setBackgroundResource(R.drawable.border_line_goods);
					virtualOrder.setBackgroundResource(R.drawable.border_line_shop);
					realOrder.setTextColor(getResources().getColor(R.color.white));
					break;
				case 1:
					realOrder.setBackgroundResource(R.drawable.border_line_shop_right);
					virtualOrder.setBackgroundResource(R.drawable.border_line_goods_right);
					virtualOrder.setTextColor(getResources().getColor(R.color.white));
					break;
				default:
					break;
			}
		}

		@Override
		public void onPageScrollStateChanged(int position) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

	}

	/**
	 * 页卡点击监听
	 */
	public class TabOnClickListener implements View.OnClickListener {

		/**
		 * Page index this tab selects; it is fixed by the constructor.
		 */
		private int index = 0;	//当前页卡编号

		public TabOnClickListener(int index) {
			this.index = index;
		}

		@Override
		public void onClick(View arg0) {
			mViewPager.setCurrentItem(index);
		}
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// ORDER_KEY is a shared static, so clearing it here means a later screen does not see a
		// key left over from this one.
		Constants.ORDER_KEY = "";
	}

}
