/*
 * Shows one shop's goods list for a search term and lets the user refine it by sort order and
 * price range, paging results from a form-POST endpoint into a RecyclerView. Every query change
 * (search button, sales tab, sort popup choice, filter confirm) writes the shared SORT, ORDER,
 * PRICE_FROM, PRICE_TO or editGoods fields and then calls getShopAllGoodsData, which resets to
 * page 1 and posts again. The refresh layout's pull-down and load-more listeners reuse postOkHttp
 * with the current fields. Each response goes through ShopAllGoodsCallBack into addData, which
 * appends valid items to itemsList, notifies the adapter and closes whichever refresh or load-more
 * spinner is running.
 */
package com.weltabex.shops.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.adapter.AdapterShopAllGoods;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.BeanShopNewGoods;
import com.weltabex.shops.bean.PublicPopBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.InputUtil;
import com.weltabex.shops.widget.BackgroundDarkPopupWindow;
import com.weltabex.shops.widget.CustomGridLayoutManager;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.weltabex.shops.widget.DividerGridItemDecoration;
import com.weltabex.shops.widget.DividerItemDecoration;
import com.weltabex.shops.widget.PublicPop;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShopSearchGoodsActivity extends BasicActivity implements View.OnClickListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvShopAllGoods;
    private AdapterShopAllGoods adapterShopAllGoods;
    private BeanShopNewGoods beanShopAllGoods;
    private EditText edit_query;
    private TextView tv_search;
    private ImageView back;
    private LinearLayout llSynthesize;
    private LinearLayout llFilter;
    private TextView tvSales;
    private TextView tvFilter;
    private ImageView ivSwitch;

    private ImageView iv_zonghe_arrowred;
    private ImageView iv_shaixuan_arrowred;

    /**
     * Tracks the layout mode: 1 means a vertical list and 2 means a two-column grid. The switch
     * button toggles it, and initView reads it once to choose the first layout manager.
     */
    private int mColumnCount = 1;// 1 LinearList 2 GridList
    private String shopId;
    private String editGoods;
    private String shop_cat_id;

    /**
     * Page size and 1-based page number sent with every request. A refresh or a new query resets
     * curPage to 1, and load-more increments it before posting.
     */
    private int pageSize = 10;
    private int curPage = 1;

    /**
     * Backing list handed to the adapter. The activity clears it or appends to it, then notifies
     * the adapter, and item clicks index into it.
     */
    private List<BeanShopNewGoods.DataBean.ItemsBean> itemsList = new ArrayList<>();

    /**
     * Parallel arrays for the sort popup. Each content entry is "field,direction", and the empty
     * first entry means the default order with no sort parameters.
     */
    private String[] sortTitle = {"综合排序", "评价排序", "价格从高到低", "价格从低到高"};
    private String[] sortContent = {"", "common_collect,DESC", "common_price,DESC", "common_price,ASC"};
    private LinearLayout classifyTop;
    /**
     * Content string of the last sort option chosen in the popup, used to mark that option as
     * selected when the popup opens again. Its initial "" matches the first, default option.
     */
    private String record = "";
    private BackgroundDarkPopupWindow popupWindow;
    private TextView tvFilterPop;
    private EditText lowPrice;
    private EditText highPrice;
    private TextView tv_shop_reset;

    /**
     * Query parameters sent on every request. They stay empty until a sort or price filter is
     * applied, and ORDER is also read to decide which top tab to highlight.
     */
    private String SORT = "";
    private String ORDER = "";
    private String PRICE_FROM = "";
    private String PRICE_TO = "";
    private TextView tvSynthesizeTop, tvNoMessage;
    /**
     * True once a price filter has been confirmed and false after reset. It decides whether the
     * filter tab is drawn red or gray.
     */
    private boolean IS_SCREENING = false;

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        rvShopAllGoods = findViewById(R.id.rv_shop_search_goods);
        edit_query = findViewById(R.id.edit_query);
        tv_search = findViewById(R.id.tv_search);
        llSynthesize = findViewById(R.id.ll_shop_synthesize);
        llFilter = findViewById(R.id.ll_shop_saixuan);

        tvSales = (TextView) findViewById(R.id.tv_shop_xiaoliang);
        tvFilter = findViewById(R.id.tv_shop_shai_xuan);
        iv_zonghe_arrowred = (ImageView) findViewById(R.id.iv_zonghe_arrowred);
        iv_shaixuan_arrowred = findViewById(R.id.iv_shuaixuan_arrowred);
        ivSwitch = findViewById(R.id.iv_shop_qiehuan);
        classifyTop = findViewById(R.id.ll_classify_top);
        tvNoMessage = findViewById(R.id.tv_no_message);
        tvSynthesizeTop = findViewById(R.id.tv_shop_synthesize);
        back = (ImageView) findViewById(R.id.btn_shop_search_detail_back);

        // Intent extras supply the shop id, an optional initial search term and an optional shop
        // category. A null term becomes "" so the search param and the edit box always have a
        // string.
        shopId = getIntent().getStringExtra("goods_member_id");
        editGoods = getIntent().getStringExtra("SHOP_SEARCH_GOODS");
        if (editGoods == null) editGoods = "";
        edit_query.setText(editGoods);
        shop_cat_id = getIntent().getStringExtra("shop_cat_id");

        adapterShopAllGoods = new AdapterShopAllGoods(this, itemsList);
        rvShopAllGoods.setAdapter(adapterShopAllGoods);
        // mColumnCount starts at 1, so on first display this always takes the list branch. The
        // grid branch is only reached if the field's initial value changes.
        if (2 == mColumnCount) {
            rvShopAllGoods.setLayoutManager(new CustomGridLayoutManager(this, mColumnCount));
            rvShopAllGoods.addItemDecoration(new DividerGridItemDecoration(this));
            adapterShopAllGoods.switchMode(true);
        } else {
            adapterShopAllGoods.switchMode(false);
            rvShopAllGoods.setLayoutManager(new CustomLinearLayoutManager(this));
            rvShopAllGoods.addItemDecoration(new DividerItemDecoration(this, 1));
        }
    }

    @Override
    protected void initData() {
        // First load shows the loading indicator. Later refresh and load-more calls pass false
        // because the refresh layout shows its own spinner.
        postOkHttp(true);
    }

    @Override
    protected void initEvents() {
        tv_search.setOnClickListener(this);
        llSynthesize.setOnClickListener(this);
        llFilter.setOnClickListener(this);
        tvSales.setOnClickListener(this);
        ivSwitch.setOnClickListener(this);
        back.setOnClickListener(this);
        adapterShopAllGoods.setOnItemClickListener(new AdapterShopAllGoods.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against positions past the data, for example a footer row or a click
                // arriving after the list was cleared for a new query.
                if (position >= itemsList.size())
                    return;
                Intent intent = new Intent(ShopSearchGoodsActivity.this, ActivityGoodsDetail.class);
                intent.putExtra("goods_id", itemsList.get(position).getCur_goods().getGoods_id());
                // The detail screen receives the shop id as the source description, along with a
                // fixed source code.
                intent.putExtra("source", "1008");
                intent.putExtra("sourceDesc", shopId);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        edit_query.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH. The keyboard's search key hides the keyboard
                // and reuses the search button's click handling, so both paths share the
                // empty-term check.
                if (actionId == 3) {
                    InputUtil.hideKeyboard(ShopSearchGoodsActivity.this);
                    tv_search.performClick();
                    return true;
                }
                return false;
            }

        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 1 and drops the old items before the request,
                // so addData appends to an empty list.
                curPage = 1;
                itemsList.clear();
                postOkHttp(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number advances before the request is sent, so addData and onFailure
                // see the page being loaded. A value above 1 makes them close the load-more
                // spinner instead of the refresh one.
                curPage++;
                postOkHttp(false);
            }
        });
    }

    /**
     * On failure the refresh or load-more spinner is stopped and a message is shown.
     */
    private class ShopAllGoodsCallBack extends MyStringCallback {
        public ShopAllGoodsCallBack(Context mContext, boolean showLoading) {
            super(mContext, showLoading);
        }

        @Override
        public void onResponse(String response, int id) {
            addData(response);
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
            // curPage tells which spinner is active: page 1 came from the initial load, a refresh
            // or a new query, and any higher page came from load-more.
            if (curPage == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            ToastUtils.show("网络请求失败，请稍后重试");
        }
    }

    /**
     * Starts a fresh query with the current fields: back to page 1, an emptied list and the
     * loading indicator shown.
     */
    private void getShopAllGoodsData() {
        curPage = 1;
        //清空该界面已经存在的商品数据
        itemsList.clear();
        postOkHttp(true);
    }

    /**
     * Builds and sends one goods-list request with the user's key and id, the current query fields
     * and the page. Its response is delivered to ShopAllGoodsCallBack.
     */
    private void postOkHttp(boolean isShow) {
        PostFormBuilder post = OkHttpUtils.post()
                .url("https://shop.example/index.php?ctl=Shop&met=goodsList&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this));
        // The category is sent only when the intent provided a non-empty one. All other params are
        // always sent, with "" for unset sort or price values.
        if (shop_cat_id != null && !shop_cat_id.isEmpty()) {
            post.addParams("shop_cat_id", shop_cat_id);
        }
        post.addParams("id", shopId)
                .addParams("search", editGoods)
                .addParams("sort", SORT)//排序方式
                .addParams("order", ORDER)//排序字段
                .addParams("price_from", PRICE_FROM)//最低金额
                .addParams("price_to", PRICE_TO)//最高金额
                .addParams("pagesize", String.valueOf(pageSize))
                .addParams("curpage", String.valueOf(curPage))
                .build()
                .execute(new ShopAllGoodsCallBack(mContext, isShow));
    }

    /**
     * Parses one page, appends its valid items and updates the empty view, the load-more state and
     * the spinners. Any exception during parsing or UI updates is swallowed.
     */
    private void addData(String response) {
        try {
            beanShopAllGoods = JSON.parseObject(response, BeanShopNewGoods.class);
            List<BeanShopNewGoods.DataBean.ItemsBean> items = beanShopAllGoods.getData().getItems();
            // The emptiness check runs before filtering. A page whose items were all removed still
            // takes this branch, appends nothing and hides the empty view.
            if (null != items && 0 != items.size()) {
                // Walks backwards so that remove(i) only shifts entries already checked. It drops
                // items with no goods_id list or no current goods id, which the click handler
                // needs.
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (items.get(i).getGoods_id() == null || items.get(i).getGoods_id().size() == 0 || items.get(i).getCur_goods() == null
                            || StringUtil.isNullOrEmpty(items.get(i).getCur_goods().getGoods_id())) {
                        items.remove(i);
                    }
                }
                itemsList.addAll(items);
                adapterShopAllGoods.notifyDataSetChanged();
                tvNoMessage.setVisibility(View.GONE);
                rvShopAllGoods.setVisibility(View.VISIBLE);
            } else {
                // An empty page after earlier items means the end of the results, so load-more is
                // turned off. An empty first page shows the no-message view instead.
                if (itemsList.size() > 0) {
                    refreshLayout.setEnableLoadMore(false);
                    ToastUtils.show("没有更多数据了");
                } else {
                    tvNoMessage.setVisibility(View.VISIBLE);
                    rvShopAllGoods.setVisibility(View.GONE);
                }
            }
            // Finishing a page-1 load turns load-more back on. A new query can therefore page
            // again after an earlier "no more data" disabled it.
            if (curPage == 1) {
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.finishLoadMore();
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_shop_search_detail_back:
                finish();
                break;
            case R.id.iv_shop_qiehuan:
                if (adapterShopAllGoods == null) {
                    return;
                }
                // Toggles between list and grid. The adapter's mode and the layout manager change
                // together, while the item decoration added in initView stays as it was.
                if (1 == mColumnCount) {
                    ivSwitch.setImageResource(R.mipmap.icon_grid);
                    mColumnCount = 2;
                    adapterShopAllGoods.switchMode(true);
                    rvShopAllGoods.setLayoutManager(new CustomGridLayoutManager(mContext, mColumnCount));
                } else {
                    ivSwitch.setImageResource(R.mipmap.icon_list);
                    mColumnCount = 1;
                    adapterShopAllGoods.switchMode(false);
                    rvShopAllGoods.setLayoutManager(new CustomLinearLayoutManager(mContext));
                }
                break;
            case R.id.tv_shop_xiaoliang:
                // The filter tab keeps its red state while a price filter is active, whichever
                // sort tab is picked.
                if (IS_SCREENING) {
                    iv_shaixuan_arrowred.setImageResource(R.mipmap.red_down);
                    tvFilter.setTextColor(getResources().getColor(R.color.red_button));
                } else {
                    iv_shaixuan_arrowred.setImageResource(R.mipmap.gray_down);
                    tvFilter.setTextColor(getResources().getColor(R.color.black_title));
                }
                iv_zonghe_arrowred.setImageResource(R.mipmap.gray_down);
                tvSynthesizeTop.setTextColor(getResources().getColor(R.color.black_title));
                tvSales.setTextColor(getResources().getColor(R.color.red_button));
                // Sales sort sends direction "desc" on field "common_salenum". The popup's record
                // is left unchanged, so reopening the popup still marks the earlier option.
                SORT = "desc";
                ORDER = "common_salenum";
                getShopAllGoodsData();
                break;
            case R.id.ll_shop_synthesize:
                if (IS_SCREENING) {
                    iv_shaixuan_arrowred.setImageResource(R.mipmap.red_down);
                    tvFilter.setTextColor(getResources().getColor(R.color.red_button));
                } else {
                    iv_shaixuan_arrowred.setImageResource(R.mipmap.gray_down);
                    tvFilter.setTextColor(getResources().getColor(R.color.black_title));
                }
                iv_zonghe_arrowred.setImageResource(R.mipmap.red_down);
                tvSynthesizeTop.setTextColor(getResources().getColor(R.color.red_button));
                tvSales.setTextColor(getResources().getColor(R.color.black_title));
                showPopupWindow();
                break;
            case R.id.ll_shop_saixuan:
                // While the filter popup opens, the sort tabs stay highlighted to match the active
                // ORDER: the sales tab for "common_salenum", otherwise the comprehensive tab.
                if (ORDER.equals("common_salenum")) {
                    tvSales.setTextColor(getResources().getColor(R.color.red_button));
                    iv_zonghe_arrowred.setImageResource(R.mipmap.gray_down);
                    tvSynthesizeTop.setTextColor(getResources().getColor(R.color.black_title));
                } else {
                    tvSales.setTextColor(getResources().getColor(R.color.black_title));
                    iv_zonghe_arrowred.setImageResource(R.mipmap.red_down);
                    tvSynthesizeTop.setTextColor(getResources().getColor(R.color.red_button));
                }
                iv_shaixuan_arrowred.setImageResource(R.mipmap.red_down);
                tvFilter.setTextColor(getResources().getColor(R.color.red_button));
                showFilterPopupWindow();
                break;

            case R.id.tv_search:
                // The trimmed text becomes the search param. An empty term leaves the current
                // results and query untouched.
                editGoods = edit_query.getText().toString().trim();
                if (editGoods.length() == 0)
                    return;
                getShopAllGoodsData();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the sort options from the parallel arrays and marks the one whose content equals
     * record. Choosing an option updates the tab text, record and the sort fields, then reloads
     * from page 1.
     */
    private void showPopupWindow() {
        List<PublicPopBean> list = new ArrayList<>();
        for (int i = 0; i < sortTitle.length; i++) {
            list.add(new PublicPopBean(sortTitle[i], sortContent[i], record.equals(sortContent[i])));
        }
        PublicPop classifyPop = new PublicPop(this, list, classifyTop);
        classifyPop.setOnSelectListener(new PublicPop.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                tvSynthesizeTop.setText(list.get(index).getTitle());
                record = list.get(index).getContent();
                if (index == 0) {
                    SORT = "";
                    ORDER = "";
                } else {
                    // The content is split into field and direction. For example, index 2 gives
                    // "common_price,DESC", so ORDER becomes "common_price" and SORT becomes
                    // "DESC".
                    String[] split = record.split(",");
                    ORDER = split[0];
                    SORT = split[1];
                }
                getShopAllGoodsData();
            }
        });
    }

    /**
     * Inflates a new price-filter popup on each open and prefills it with the current price
     * bounds. Reset clears the bounds without reloading, while confirm applies them and reloads.
     */
    private void showFilterPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.shop_shai_xuan_goods_sort_pop, null);
        tvFilterPop = view.findViewById(R.id.tv_select_goods_sure);
        tv_shop_reset = view.findViewById(R.id.tv_shop_reset);
        lowPrice = view.findViewById(R.id.et_goods_low_price);
        highPrice = view.findViewById(R.id.et_goods_high_price);
        lowPrice.setText(PRICE_FROM);
        highPrice.setText(PRICE_TO);
        tv_shop_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears the fields and flags. The next request, from any path, is sent
                // without price bounds.
                lowPrice.setText("");
                highPrice.setText("");
                PRICE_FROM = "";
                PRICE_TO = "";
                IS_SCREENING = false;
            }
        });
        tvFilterPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before dismiss so the dismiss listener keeps the filter tab red.
                // Prices are taken as typed text, and empty boxes send "".
                IS_SCREENING = true;
                popupWindow.dismiss();
                PRICE_FROM = lowPrice.getText().toString();
                PRICE_TO = highPrice.getText().toString();
                getShopAllGoodsData();
            }
        });
        popupWindow = new BackgroundDarkPopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        //PopupWindow背景样式
        popupWindow.setDarkStyle(-1);
        //设置阴影颜色
        popupWindow.setDarkColor(Color.parseColor("#a0000000"));
        //设置阴影背景在anchor下方显示
        popupWindow.resetDarkPosition();
        popupWindow.darkBelow(classifyTop);
        // The popup drops below the tab bar, shifted right by half the bar's right edge; for
        // example, a right edge of 1080 gives an x offset of 540.
        popupWindow.showAsDropDown(classifyTop, classifyTop.getRight() / 2, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Any dismissal, whether by confirm or by an outside touch, redraws the filter tab
                // from IS_SCREENING.
                if (!IS_SCREENING) {
                    iv_shaixuan_arrowred.setImageResource(R.mipmap.gray_down);
                    tvFilter.setTextColor(getResources().getColor(R.color.black_title));
                } else {
                    iv_shaixuan_arrowred.setImageResource(R.mipmap.red_down);
                    tvFilter.setTextColor(getResources().getColor(R.color.red_button));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_search_goods;
    }

}
