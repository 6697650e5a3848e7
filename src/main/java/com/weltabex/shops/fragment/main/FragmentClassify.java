/*
 * Drives a two-pane category screen: a main category list, plus a right pane that shows either a
 * brand grid or a sub-category list. initData requests the top-level categories, and addData
 * parses them. If the response's load_brand is 1, addData puts a "品牌推荐" entry at the front and
 * requests brands; otherwise it requests the sub-categories of the first entry. Tapping a main
 * entry clears both right-pane lists and requests either brands or that entry's sub-categories.
 * Each request has its own inner callback class, and each of them shows the tappable empty view
 * when the request fails. The brand and detail adapters are created on the first non-empty
 * response and then refreshed in place.
 */
package com.weltabex.shops.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.GoodsClassifyActivity;
import com.weltabex.shops.activity.SearchActivity;
import com.weltabex.shops.adapter.AdapterBrandClassifyListView;
import com.weltabex.shops.adapter.AdapterDetailClassfyListView;
import com.weltabex.shops.adapter.AdapterMainClassfyListView;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.bean.BeanBrand;
import com.weltabex.shops.bean.BeanClassifyDetailListView;
import com.weltabex.shops.bean.BeanClassifyMainListView;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.http.ParseString;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.LogUtil;
import com.weltabex.shops.utils.ScreenUtil;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.StatusBarUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Desc:分类 碎片
 * <p>
 */

@SuppressWarnings("CanBeFinal")
public class FragmentClassify extends BasicFragment implements View.OnClickListener {
  private ListView mainListView;
  private GridView brandGridview;
  private View waitLayout;
  private View ll_empty_view;
  private View tv_empty;
  private LinearLayout cartLayout;
  private ListView detailListView;
  private RelativeLayout rlSearchGoods;
  private AdapterMainClassfyListView adapterMainClassfyListView;
  private AdapterDetailClassfyListView adapterDetailClassfyListView;
  private AdapterBrandClassifyListView adapterBrandClassifyListView;
  /**
   * Null until the first main-category response parses. The item click handler and
   * getClassfyDetailListviewData both dereference it.
   */
  BeanClassifyMainListView beanClassifyMainListView;
  /**
   * This instance is handed to the detail adapter. It is cleared and refilled but never replaced,
   * so notifyDataSetChanged on that adapter shows the new contents.
   */
  private List<BeanClassifyDetailListView.DataBean.ItemsBean> detailClassfyList = new ArrayList<>();
  /**
   * Shared with the brand adapter in the same way as detailClassfyList.
   */
  private List<BeanBrand.DataBean.ItemsBean> brandClassifyList = new ArrayList<>();
  BeanClassifyDetailListView beanClassifyDetailListView = new BeanClassifyDetailListView();
  /**
   * Replaced by each brand response. The brand grid click handler reads the tapped item from this
   * object, not from brandClassifyList.
   */
  private BeanBrand beanList = new BeanBrand();
  @Override
  protected int getLayoutResource() {
    // Resets the status bar before the layout is inflated. onHiddenChanged repeats this each time
    // the fragment is shown again.
    setImmerse(false);
    return R.layout.fragment_classify;
  }

  @Override
  protected void initViews() {
    cartLayout = rootView.findViewById(R.id.cartLayout);
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cartLayout.getLayoutParams();
    // Pushes the top bar below the status bar, using the status bar height plus 10. For example, a
    // height of 63 gives a topMargin of 73.
    layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(getActivity()) + 10;
    cartLayout.setLayoutParams(layoutParams);
    detailListView =  rootView.findViewById(R.id.lv_detail_classify_listview);
    brandGridview =  rootView.findViewById(R.id.grid_classify_brand);
    waitLayout =  rootView.findViewById(R.id.wait_layout);
    ll_empty_view = rootView.findViewById(R.id.ll_empty_view);
    tv_empty = rootView.findViewById(R.id.tv_empty);
    ll_empty_view.setOnClickListener(this);
    // The wait layout stays visible until a response or a failure hides it.
    waitLayout.setVisibility(View.VISIBLE);

    rlSearchGoods =  rootView.findViewById(R.id.re_search);
    rlSearchGoods.setOnClickListener(this);

    mainListView =  rootView.findViewById(R.id.lv_main_classify);
  }

  @Override
  protected void initEvents() {
    mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The selection index is set before the refresh so that the adapter redraws the highlight
        // on the tapped row.
        adapterMainClassfyListView.selectIndex = position;
        adapterMainClassfyListView.notifyDataSetChanged();
        tv_empty.setVisibility(View.GONE);
        // Index 0 means the brand entry only when load_brand is 1, because addData inserts that
        // entry only in that case. Otherwise index 0 is an ordinary category.
        if (position==0&&beanClassifyMainListView.getData().getLoad_brand() == 1) {
          // Both lists are cleared before the new request, and each response clears its list again
          // before adding, so results from two categories never mix.
          detailClassfyList.clear();
          brandClassifyList.clear();
          if (adapterDetailClassfyListView != null) {
            adapterDetailClassfyListView.notifyDataSetChanged();
          }
          getClassfyBrandData();
        } else {
          brandClassifyList.clear();
          detailClassfyList.clear();
          if (adapterBrandClassifyListView != null) {
            adapterBrandClassifyListView.notifyDataSetChanged();
          }
          if (adapterDetailClassfyListView != null) {
            adapterDetailClassfyListView.notifyDataSetChanged();
          }
          getClassfyDetailListviewData(position);
        }
      }
    });
    brandGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads from beanList, the most recent brand response. This matches the grid rows only
        // while no later brand response has replaced it.
        BeanBrand.DataBean.ItemsBean listBean = beanList.getData().getItems().get(position);
        Intent intent = new Intent();
        intent.setClass(getActivity(), GoodsClassifyActivity.class);
        // The brand id is sent as a string, together with state 1, to GoodsClassifyActivity.
        intent.putExtra("brand_id", String.valueOf(listBean.getBrand_id()));
        intent.putExtra("state", 1);
        getActivity().startActivity(intent);
      }
    });

  }

  @Override
  protected void initData() {
    getClassfyMainListviewData();
  }

  /**
   * Sends the user's key and id. The result reaches addBrandClassifyData through
   * ClassifyBrandListViewCallBack.
   */
  private void getClassfyBrandData() {
    OkHttpUtils
        .post()
        .url("https://shop.example/index.php?ctl=Goods_Brand&met=lists&typ=json")
        .addParams("k", Constants.getKey(getActivity()))
        .addParams("u", Constants.getUserId(getActivity()))
        .build()
        .execute(new ClassifyBrandListViewCallBack(mContext,false));
  }
  /**
   * 获取主分类数据
   */
  public void getClassfyMainListviewData() {
    // A cat_parent_id of "0" requests the top level. The response is handled by addData, which
    // then starts either the brand request or the sub-category request.
    OkHttpUtils
        .post()
        .url("https://shop.example/index.php?ctl=Goods_Cat&met=cat&typ=json")
        .addParams("k", Constants.getKey(getActivity()))
        .addParams("u", Constants.getUserId(getActivity()))
        .addParams("cat_parent_id", "0")
        .build()
        .execute(new ClassifyMainListViewCallBack(mContext,false));
  }

  /**
   * position must be a valid index into the parsed main items. Its cat_id becomes the parent id of
   * the sub-category request.
   */
  private void getClassfyDetailListviewData(int position) {
    LogUtil.i("JZ:二级分类cat_parent_id==="+beanClassifyMainListView.getData().getItems().get(position).getCat_id());
    OkHttpUtils
        .post()
        .url("https://shop.example/index.php?ctl=Goods_Cat&met=tree&typ=json")
        .addParams("k", Constants.getKey(getActivity()))
        .addParams("u", Constants.getUserId(getActivity()))
        .addParams("cat_parent_id", beanClassifyMainListView
            .getData()
            .getItems()
            .get(position)
            .getCat_id())
        .build()
        .execute(new ClassifyDetailListViewCallBack(mContext,true));
  }
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.re_search:
        // 点击搜索框
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        startActivity(intent);
        break;
      // Retry: shows the wait layout again and repeats the main request, which rebuilds the main
      // list and reloads the right pane.
      case R.id.ll_empty_view:
        waitLayout.setVisibility(View.VISIBLE);
        ll_empty_view.setVisibility(View.GONE);
        getClassfyMainListviewData();
        break;
    }
  }

  /**
   * Any exception here is caught below: unparsable JSON, a null data object, or an out-of-range
   * item. The catch shows the message extracted by ParseString and then the retry view.
   */
  private void addData(String result) {
    try {
      beanClassifyMainListView = JSON.parseObject(result, BeanClassifyMainListView.class);
      List<BeanClassifyMainListView.DataBean.ItemsBean> todayGoodList = beanClassifyMainListView.getData().getItems();
      BeanClassifyMainListView.DataBean.ItemsBean goodBean = new BeanClassifyMainListView.DataBean.ItemsBean();
      // When load_brand is 1, the brand request is started and a placeholder entry with only a
      // name is put at the front. Otherwise the sub-categories of the first entry are loaded. On
      // success the wait layout stays visible until that follow-up request finishes.
      if (beanClassifyMainListView.getData().getLoad_brand()==1) {
        getClassfyBrandData();
        goodBean.setName("品牌推荐");
        todayGoodList.add(0, goodBean);
      } else {
        getClassfyDetailListviewData(0);
      }
      // A fresh adapter is made on every successful main load, so the highlighted row starts from
      // the adapter's default each time.
      adapterMainClassfyListView = new AdapterMainClassfyListView(mContext,todayGoodList);
      mainListView.setAdapter(adapterMainClassfyListView);
    } catch (Exception e) {
      ToastUtils.show(ParseString.parseMeg(result));
      waitLayout.setVisibility(View.GONE);
      ll_empty_view.setVisibility(View.VISIBLE);
    }
  }

  private void addBrandClassifyData(String result) {
    // The pane is switched to the grid before parsing, so a response that fails to parse still
    // leaves the grid showing.
    brandGridview.setVisibility(View.VISIBLE);
    detailListView.setVisibility(View.GONE);
    beanList = JSON.parseObject(result, BeanBrand.class);
    // Replaces the list contents; a null item list or data object throws here, and the callback
    // catches it.
    brandClassifyList.clear();
    brandClassifyList.addAll(beanList.getData().getItems());
    if (brandClassifyList.size() != 0) {
      tv_empty.setVisibility(View.GONE);
      if (adapterBrandClassifyListView == null) {
        adapterBrandClassifyListView = new AdapterBrandClassifyListView(mContext,brandClassifyList);
        brandGridview.setAdapter(adapterBrandClassifyListView);
      } else {
        adapterBrandClassifyListView.notifyDataSetChanged();
      }
    } else {
      // On an empty result the grid keeps its adapter over the now-empty list and shows the empty
      // message.
      tv_empty.setVisibility(View.VISIBLE);
    }
  }

  private void addDetailClassifyData(String result) {
    // Mirrors addBrandClassifyData for the sub-category pane: it switches the pane, parses,
    // refills the shared list, and creates or refreshes the adapter.
    brandGridview.setVisibility(View.GONE);
    detailListView.setVisibility(View.VISIBLE);
    beanClassifyDetailListView = JSON.parseObject(result, BeanClassifyDetailListView.class);
    detailClassfyList.clear();
    detailClassfyList.addAll(beanClassifyDetailListView.getData().getItems());
    if (detailClassfyList.size() != 0) {
      tv_empty.setVisibility(View.GONE);
      if (adapterDetailClassfyListView == null) {
        adapterDetailClassfyListView = new AdapterDetailClassfyListView(mContext,detailClassfyList);
        detailListView.setAdapter(adapterDetailClassfyListView);
      } else {
        adapterDetailClassfyListView.notifyDataSetChanged();
      }
    } else {
      // An existing adapter is still refreshed on an empty result, so rows from the list that was
      // just cleared disappear.
      if (adapterDetailClassfyListView != null) {
        adapterDetailClassfyListView.notifyDataSetChanged();
      }
      tv_empty.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Restores the status bar each time the fragment becomes visible again, because another screen
    // may have changed it.
    if (!hidden) {
      setImmerse(false);
    }
  }

  /**
   * true sets the status bar color to 0, and false calls ScreenUtil.reset. Only the false branch
   * is used in this class.
   */
  public void setImmerse(boolean immerse) {
    if (immerse) {
      ScreenUtil.setStatusBarColor(getActivity(), 0);
    } else {
      ScreenUtil.reset(getActivity());
    }
  }

  /**
   * Brand response handler. It hides the wait layout in both outcomes, and a parse exception shows
   * the retry view.
   */
  private class ClassifyBrandListViewCallBack extends MyStringCallback{

    public ClassifyBrandListViewCallBack(Context context, boolean isShow) {
      super(context, isShow);
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
      waitLayout.setVisibility(View.GONE);
      ll_empty_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(String response, int id) {
      waitLayout.setVisibility(View.GONE);
      try {
        addBrandClassifyData(response);
      } catch (Exception e) {
        ll_empty_view.setVisibility(View.VISIBLE);
      }
    }
  }

  private class ClassifyMainListViewCallBack extends MyStringCallback{

    public ClassifyMainListViewCallBack(Context context, boolean isShow) {
      super(context, isShow);
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
      waitLayout.setVisibility(View.GONE);
      ll_empty_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(String response, int id) {
      // No try block here, because addData catches its own exceptions. The wait layout is left
      // visible for the follow-up request to hide.
      addData(response);
    }
  }

  /**
   * Sub-category response handler. A failed request and a failed parse both end with the retry
   * view visible.
   */
  private class ClassifyDetailListViewCallBack extends MyStringCallback{

    public ClassifyDetailListViewCallBack(Context context, boolean isShow) {
      super(context, isShow);
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
      waitLayout.setVisibility(View.GONE);
      ll_empty_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(String response, int id) {
      waitLayout.setVisibility(View.GONE);
      try {
        addDetailClassifyData(response);
      } catch (Exception e) {
        // Refreshes the adapter so that the list cleared before the exception is shown as empty
        // rather than stale.
        if (adapterDetailClassfyListView != null) {
          adapterDetailClassfyListView.notifyDataSetChanged();
        }
        ll_empty_view.setVisibility(View.VISIBLE);
      }
    }
  }
}
