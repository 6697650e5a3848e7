/*
 * Shows a shop's front page: a slide banner, a recommended-goods grid and a row of up to three
 * goods sorted by collection or sales count. initData shows a wait overlay and sends two POST
 * requests, both carrying shopId from the host activity's intent. ShopFirstCallBack parses the
 * store-info reply with fastjson, hides the overlay and fills the banner and grid.
 * ShopSortCallBack keeps the parsed goods list in beanShopFirstHeng and lays out the row.
 * onViewClicked reads that same bean to open the detail page of the tapped item, and the two tab
 * labels re-request the list in the other order.
 */
package com.weltabex.shops.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.adapter.AdapterShopFirst;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.bean.ShopDetailBean;
import com.weltabex.shops.bean.ShopNewGoodsBean;
import com.weltabex.shops.bean.StoreInfoBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.widget.MyGridView;
import com.moon.baselibrary.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentShopFirst extends BasicFragment {
	
	@BindView(R.id.shop_first_banner)
	BGABanner banner;
	@BindView(R.id.scrollView)
	NestedScrollView scrollView;
	@BindView(R.id.gv_shop_first)
	MyGridView gvShopFirst;
	@BindView(R.id.ll_shop_recommend)
	LinearLayout ll_shop_recommend;
	@BindView(R.id.wait_layout)
	LinearLayout waitLayout;
	
	@BindView(R.id.layout_sort_1)
	RelativeLayout layoutSort1;
	@BindView(R.id.layout_sort_2)
	LinearLayout layoutSort2;
	@BindView(R.id.layout_sort_3)
	LinearLayout layoutSort3;
	@BindView(R.id.iv_goods_1)
	ImageView ivGoods1;
	@BindView(R.id.tv_goods_sell_1)
	TextView tvGoodsSell1;
	@BindView(R.id.tv_goods_price_1)
	TextView tvGoodsPrice1;
	@BindView(R.id.iv_goods_2_1)
	ImageView ivGoods21;
	@BindView(R.id.tv_goods_sell_2_1)
	TextView tvGoodsSell21;
	@BindView(R.id.tv_goods_price_2_1)
	TextView tvGoodsPrice21;
	@BindView(R.id.iv_goods_2_2)
	ImageView ivGoods22;
	@BindView(R.id.tv_goods_sell_2_2)
	TextView tvGoodsSell22;
	@BindView(R.id.tv_goods_price_2_2)
	TextView tvGoodsPrice22;
	@BindView(R.id.iv_goods_3_1)
	ImageView ivGoods31;
	@BindView(R.id.tv_goods_sell_3_1)
	TextView tvGoodsSell31;
	@BindView(R.id.tv_goods_price_3_1)
	TextView tvGoodsPrice31;
	@BindView(R.id.iv_goods_3_2)
	ImageView ivGoods32;
	@BindView(R.id.tv_goods_sell_3_2)
	TextView tvGoodsSell32;
	@BindView(R.id.tv_goods_price_3_2)
	TextView tvGoodsPrice32;
	@BindView(R.id.iv_goods_3_3)
	ImageView ivGoods33;
	@BindView(R.id.tv_goods_sell_3_3)
	TextView tvGoodsSell33;
	@BindView(R.id.tv_goods_price_3_3)
	TextView tvGoodsPrice33;
	@BindView(R.id.tv_shop_first_heng_collect)
	TextView tvShopFirstHengcollect;
	@BindView(R.id.tv_shop_first_heng_sell)
	TextView tvShopFirstHengsell;
	@BindView(R.id.line1)
	View line1;
	@BindView(R.id.line2)
	View line2;
	@BindView(R.id.LL_tv_shop_first_heng)
	LinearLayout LL_tv_shop_first_heng;
	
	/**
	 * Slides taken from the last store-info reply; set in AddData and read only by initBanner.
	 */
	private List<StoreInfoBean.MbSlidersBean> banList;
	
	/**
	 * 默认数据
	 */
	private List<View> bannerViewList = new ArrayList<>(); //轮播图的图片默认为空
	
	private ShopDetailBean beanShopDetail;
	/**
	 * Most recent sort-list reply, replaced on every successful parse; null until the first reply
	 * arrives, which the click handlers check for.
	 */
	private ShopNewGoodsBean beanShopFirstHeng;
	
	
	private AdapterShopFirst adapterShopFirst;
	private String shopId;
	
	@Override
	protected void initViews() {
		// Extra "goods_member_id" of the host activity's intent; it is sent as "shop_id" and "id"
		// in the two requests and as "sourceDesc" when opening a detail page.
		shopId = getActivity().getIntent().getStringExtra("goods_member_id");
	}
	
	@Override
	protected void initData() {
		// The overlay is hidden only by ShopFirstCallBack, on success or failure; the sort reply
		// does not affect it.
		waitLayout.setVisibility(View.VISIBLE);
		if(banner != null) {
			banner.removeAllViews();
		}
		// The two requests run independently, so their replies may arrive in either order.
		getShopFirstData();
		// The first load asks for the collection-count ordering.
		getShopSort(true);
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_fragment_shop_first;
	}

	@Override
	protected void initEvents() {

	}
	@OnClick({R.id.layout_sort_1, R.id.layout_item_2_1, R.id.layout_item_2_2,
			R.id.layout_item_3_1, R.id.layout_item_3_2, R.id.layout_item_3_3,
			R.id.tv_shop_first_heng_collect, R.id.tv_shop_first_heng_sell})
	public void onViewClicked(View view) {
		// The three first-slot ids break out of the switch to the shared launch code below; every
		// other case returns inside the switch.
		switch (view.getId()) {
			case R.id.layout_sort_1:
			case R.id.layout_item_2_1:
			case R.id.layout_item_3_1: {
				ShopNewGoodsBean beanShopFirstHeng5 = beanShopFirstHeng;
				// A parsed bean without data is ignored like an empty one.
				if (beanShopFirstHeng5 == null || beanShopFirstHeng5.getData() == null || beanShopFirstHeng5.getData().getItems().size() == 0)
					return;
				break;
			}
			case R.id.layout_item_2_2:
			case R.id.layout_item_3_2: {
				ShopNewGoodsBean beanShopFirstHeng4 = beanShopFirstHeng;
				// More than one item is required before index 1 is read; for example, with one
				// item a tap on the second slot does nothing.
				if (beanShopFirstHeng4 != null && beanShopFirstHeng4.getData() != null && beanShopFirstHeng4.getData().getItems().size() > 1) {
					Intent intent = new Intent(getActivity(), ActivityGoodsDetail.class);
					intent.putExtra("goods_id", String.valueOf(beanShopFirstHeng.getData().getItems().get(1).getGoods_id()));
					// Every detail launch here sends the same fixed "source" string, plus the shop
					// id as "sourceDesc".
					intent.putExtra("source", "1008");
					intent.putExtra("sourceDesc", shopId);
					startActivity(intent);
					return;
				}
				return;
			}
			case R.id.layout_item_3_3: {
				ShopNewGoodsBean beanShopFirstHeng3 = beanShopFirstHeng;
				if (beanShopFirstHeng3 != null && beanShopFirstHeng3.getData() != null && beanShopFirstHeng3.getData().getItems().size() > 2) {
					Intent intent = new Intent(getActivity(), ActivityGoodsDetail.class);
					intent.putExtra("goods_id", String.valueOf(beanShopFirstHeng.getData().getItems().get(2).getGoods_id()));
					intent.putExtra("source", "1008");
					intent.putExtra("sourceDesc", shopId);
					startActivity(intent);
					return;
				}
				return;
			}
			case R.id.tv_shop_first_heng_collect: {
				// The selected tab gets red text and a red underline and the other one goes gray
				// and transparent; the list is then fetched again by collection count.
				tvShopFirstHengcollect.setTextColor(getResources().getColor(R.color.text_red_detail));
				tvShopFirstHengsell.setTextColor(getResources().getColor(R.color.text_gray));
				line1.setBackgroundColor(getResources().getColor(R.color.text_red_detail));
				line2.setBackgroundColor(getResources().getColor(R.color.transparent));
				getShopSort(true);
				return;
			}
			case R.id.tv_shop_first_heng_sell: {
				tvShopFirstHengcollect.setTextColor(getResources().getColor(R.color.text_gray));
				tvShopFirstHengsell.setTextColor(getResources().getColor(R.color.text_red_detail));
				line1.setBackgroundColor(getResources().getColor(R.color.transparent));
				line2.setBackgroundColor(getResources().getColor(R.color.text_red_detail));
				// Same restyling mirrored, followed by a fetch ordered by sales count.
				getShopSort(false);
				return;
			}
			default:
				return;
		}
		// Reached only through the break above, after the first case has confirmed at least one
		// item.
		Intent intent = new Intent(getActivity(), ActivityGoodsDetail.class);
		intent.putExtra("goods_id", String.valueOf(beanShopFirstHeng.getData().getItems().get(0).getGoods_id()));
		intent.putExtra("source", "1008");
		intent.putExtra("sourceDesc", shopId);
		startActivity(intent);
	}
	
	/**
	 * Always sorts descending; is_collect only picks the field, true giving "common_collect" and
	 * false "common_salenum".
	 */
	private void getShopSort(boolean is_collect) {
		//获取排序后的商品数据
		OkHttpUtils.post()
				.url("https://www.shop.example/index.php?ctl=Shop&met=goodsList&typ=json")
				.addParams("k", Constants.getKey(mContext))
				.addParams("u", Constants.getUserId(mContext))
				.addParams("id", shopId)
				.addParams("sort", "desc")
				.addParams("order", is_collect ? "common_collect" : "common_salenum")
				.build()
				.execute(new ShopSortCallBack(mContext, true));
	}
	
	/**
	 * Removes incomplete items from the list in place, then chooses a one-, two- or three-slot
	 * layout from the number that remain.
	 */
	private void addSortDate(List<ShopNewGoodsBean.DataBean.ItemsBean> shopFirstHengBeanList) {
		//移除 GoodId 为空的条目
		for(int i = shopFirstHengBeanList.size() - 1; i >= 0; i--) {
			//移除母商品id为空的和母商品下面的子商品id为空的数据
			if (StringUtil.isNullOrEmpty(shopFirstHengBeanList.get(i).getGoods_id()) || shopFirstHengBeanList.get(i).getCur_goods() == null || StringUtil.isNullOrEmpty(shopFirstHengBeanList.get(i).getCur_goods().getGoods_id())) {
				shopFirstHengBeanList.remove(i);
			}
		}
		//根据数据个数显示不同的UI
		if(shopFirstHengBeanList.size() == 1) {
			layoutSort1.setVisibility(View.VISIBLE);
			layoutSort2.setVisibility(View.GONE);
			layoutSort3.setVisibility(View.GONE);
			
			ImageLoadUtil.load(getContext(), shopFirstHengBeanList.get(0).getCur_goods().getGoods_image(), ivGoods1);
			tvGoodsSell1.setText("已售 " + shopFirstHengBeanList.get(0).getCur_goods().getGoods_salenum());
			tvGoodsPrice1.setText("￥" + shopFirstHengBeanList.get(0).getCur_goods().getGoods_price());
		} else if (shopFirstHengBeanList.size() == 2) {
			layoutSort1.setVisibility(View.GONE);
			layoutSort2.setVisibility(View.VISIBLE);
			layoutSort3.setVisibility(View.GONE);
			
			ImageLoadUtil.load(getContext(), shopFirstHengBeanList.get(0).getCur_goods().getGoods_image(), ivGoods21);
			ImageLoadUtil.load(getContext(), shopFirstHengBeanList.get(1).getCur_goods().getGoods_image(), ivGoods22);

			tvGoodsSell21.setText("已售 " + shopFirstHengBeanList.get(0).getCur_goods().getGoods_salenum());
			tvGoodsSell22.setText("已售 " + shopFirstHengBeanList.get(1).getCur_goods().getGoods_salenum());
			tvGoodsPrice21.setText("￥" + shopFirstHengBeanList.get(0).getCur_goods().getGoods_price());
			tvGoodsPrice22.setText("￥" + shopFirstHengBeanList.get(1).getCur_goods().getGoods_price());
		} else {
			layoutSort1.setVisibility(View.GONE);
			layoutSort2.setVisibility(View.GONE);
			layoutSort3.setVisibility(View.VISIBLE);
			
			ImageLoadUtil.load(getContext(), shopFirstHengBeanList.get(0).getCur_goods().getGoods_image(), ivGoods31);
			ImageLoadUtil.load(getContext(), shopFirstHengBeanList.get(1).getCur_goods().getGoods_image(), ivGoods32);
			ImageLoadUtil.load(getContext(), shopFirstHengBeanList.get(2).getCur_goods().getGoods_image(), ivGoods33);

			tvGoodsSell31.setText("已售 " + shopFirstHengBeanList.get(0).getCur_goods().getGoods_salenum());
			tvGoodsSell32.setText("已售 " + shopFirstHengBeanList.get(1).getCur_goods().getGoods_salenum());
			tvGoodsSell33.setText("已售 " + shopFirstHengBeanList.get(2).getCur_goods().getGoods_salenum());
			tvGoodsPrice31.setText("￥" + shopFirstHengBeanList.get(0).getCur_goods().getGoods_price());
			tvGoodsPrice32.setText("￥" + shopFirstHengBeanList.get(1).getCur_goods().getGoods_price());
			tvGoodsPrice33.setText("￥" + shopFirstHengBeanList.get(2).getCur_goods().getGoods_price());
		}
	}
	
	
	/**
	 * Store-info request; it names the shop with "shop_id", while the sort request uses "id".
	 */
	private void getShopFirstData() {
		OkHttpUtils.post()
				  .url("https://www.shop.example/index.php?ctl=Shop&met=getStoreInfo&typ=json")
				  .addParams("k", Constants.getKey(mContext))
				  .addParams("u", Constants.getUserId(mContext))
				  .addParams("shop_id", shopId)
				  .addParams("sort", "desc")
				  .build()
				  .execute(new ShopFirstCallBack(mContext));
	}
	
	
	
	//加载banner图片
	private void initBanner() {
		try {
			// Whether the banner is shown depends only on the first slide's URL; later slides with
			// empty URLs are skipped one by one, so URLs "a", "", "b" produce two image views.
			if (banList.size() != 0 && !banList.get(0).getImgUrl().equals("")) {
				banner.setVisibility(View.VISIBLE);
				bannerViewList.clear();
				banner.removeAllViews();
				for (int i = 0; i < banList.size(); i++) {
					if (!banList.get(i).getImgUrl().isEmpty()) {
						ImageView view = new ImageView(getActivity());
						view.setScaleType(ImageView.ScaleType.FIT_XY);
						ImageLoadUtil.loadLoadingError(getContext(), banList.get(i).getImgUrl(),
								view, R.mipmap.error_750x420, R.mipmap.error_750x420);
						bannerViewList.add(view);
					}
				}
			} else {
				banner.setVisibility(View.GONE);
			}
			// Runs in both branches, so setData also receives the list when the banner has been
			// hidden.
			banner.setPageChangeDuration(2000);
			banner.setData(bannerViewList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	//添加首页数据
	private void AddData(String response) {
		// Replaces the stored detail bean on every reply; nested getters are called without null
		// checks, and any exception goes to the caller's catch.
		beanShopDetail = JSON.parseObject(response, ShopDetailBean.class);
		banList = beanShopDetail.getData().getStore_info().getMb_sliders();//获取轮播图图片
		initBanner();//添加轮播图
		
		List<ShopDetailBean.DataBean.RecGoodsListBean> gvShopFirstBeanList = beanShopDetail.getData().getRec_goods_list();
		if (gvShopFirstBeanList.isEmpty()) {
			ll_shop_recommend.setVisibility(View.GONE);
		} else {
			ll_shop_recommend.setVisibility(View.VISIBLE);
			// A new adapter is built for each reply instead of updating the previous one.
			adapterShopFirst = new AdapterShopFirst(getActivity(), gvShopFirstBeanList);
			gvShopFirst.setAdapter(adapterShopFirst);
		}
	}

	/********************  回调函数  *****************************/
	private class ShopFirstCallBack extends MyStringCallback {
		public ShopFirstCallBack(Context context) {
			super(context);
		}

		@Override
		public void onFailure(Call call, Exception e, int i) {
			// On network failure only the overlay is hidden; banner and grid keep whatever they
			// showed before.
			waitLayout.setVisibility(View.GONE);
		}

		@Override
		public void onResponse(String response, int i) {
			try {
				// The overlay is hidden before parsing, so it disappears even when AddData throws;
				// that exception is then dropped silently.
				waitLayout.setVisibility(View.GONE);
				AddData(response);
			} catch (Exception e) {

			}
		}
	}

	//当 Data 对象元素为空时,数据转换会报错,在回调函数中处理
	private class ShopSortCallBack extends MyStringCallback {
		public ShopSortCallBack(Context context, boolean showDialog) {
			super(context, showDialog);
		}

		@Override
		public void onFailure(Call call, Exception e, int id) {
		}

		@Override
		public void onResponse(String response, int id) {
			try {
				// The bean is stored before the item count is checked, so a reply with no items
				// still replaces the previous one and later taps on the row do nothing.
				beanShopFirstHeng = JSON.parseObject(response, ShopNewGoodsBean.class);
				List<ShopNewGoodsBean.DataBean.ItemsBean> shopFirstHengBeanList = beanShopFirstHeng.getData().getItems();

				// The row is hidden first and shown again only when the reply has at least one
				// item, so an empty reply leaves it hidden.
				LL_tv_shop_first_heng.setVisibility(View.GONE);
				if (shopFirstHengBeanList.size() != 0) {
					LL_tv_shop_first_heng.setVisibility(View.VISIBLE);
					addSortDate(shopFirstHengBeanList);	//添加横向新品条目
				}

			} catch (Exception e) {}
		}
	}
}
