/*
 * Searches goods and shows the results as a pull-to-refresh, load-more list that can switch
 * between list and grid rows. initView reads the query from the intent once, into fields that
 * every request reuses. getData posts the current sort (act/actorder), the 1-based page of 10
 * rows, the delivery district and each non-empty filter. Its reply fills itemsList, which is
 * shared with the adapter: page 1 replaces the rows and later pages append to them. Search,
 * sorting, refresh and address changes all reset curpage to 1. A failed later page rolls curpage
 * back.
 */
package com.weltabex.shops.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltabex.shops.R;
import com.weltabex.shops.adapter.AdapterGoodsClassify;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.BeanGoodsClassify;
import com.weltabex.shops.bean.PublicPopBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.InputUtil;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.widget.CustomGridLayoutManager;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.weltabex.shops.widget.DividerItemDecoration;
import com.weltabex.shops.widget.PublicPop;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Goods search / result list. The query comes from the intent: key_word, cat_id, brand_id, a shop
 * (store_id or goods_member_id) and ownshop. The list is paged, sortable and switches between
 * list and grid rows; AdapterGoodsClassify opens the goods detail and calls addressChanged()
 * after the delivery area is changed.
 */
public class GoodsClassifyActivity extends BasicActivity implements View.OnClickListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvGoods;
    private EditText editQuery;
    private TextView tvSynthesize;
    private TextView tvSales;
    private TextView tvNoMessage;
    private ImageView ivZongheArrow;
    private ImageView ivSwitch;
    private LinearLayout classifyTop;
    private AdapterGoodsClassify adapter;
    private List<BeanGoodsClassify.DataBean.ItemsBean> itemsList = new ArrayList<>();

    /**
     * sortTitle and sortContent are parallel arrays, and entry i of one labels entry i of the
     * other. Content is "field,ORDER", which onSelect splits into act and actorder. The empty
     * content at index 0 means the server's default order.
     */
    private String[] sortTitle = {"综合排序", "评价排序", "价格从高到低", "价格从低到高"};
    private String[] sortContent = {"", "evaluate,DESC", "price,DESC", "price,ASC"};
    /**
     * Content of the sort last picked in the popup. It is compared with sortContent to mark the
     * selected entry. The sales button resets it to the default entry.
     */
    private String record = "";
    /**
     * act and actorder are sent with every request. Empty strings leave the ordering to the
     * server; the sales button sets "sale"/"DESC".
     */
    private String act = "";
    private String actorder = "";

    private String keyWord;
    private String catId;
    private String brandId;
    private String shopId;
    private String ownShop;
    /** 1 = list, 2 = grid. */
    private int mColumnCount = 1;
    /**
     * 1-based page number. Load more increments it before the request, and onFailure undoes that
     * increment.
     */
    private int curpage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_classify;
    }

    @Override
    protected void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        rvGoods = findViewById(R.id.lv_goods_classify);
        editQuery = findViewById(R.id.edit_query);
        tvSynthesize = findViewById(R.id.tv_shop_synthesize);
        tvSales = findViewById(R.id.tv_shop_xiaoliang);
        tvNoMessage = findViewById(R.id.tv_no_message);
        ivZongheArrow = findViewById(R.id.iv_zonghe_arrowred);
        ivSwitch = findViewById(R.id.iv_shop_qiehuan);
        classifyTop = findViewById(R.id.ll_classify_top);

        // extra() turns a missing extra into "", so the isEmpty filter checks in getData never
        // meet null.
        keyWord = extra("key_word");
        catId = extra("cat_id");
        brandId = extra("brand_id");
        shopId = extra("store_id");
        // store_id wins. goods_member_id is used only when store_id is missing or empty.
        if (shopId.isEmpty()) {
            shopId = extra("goods_member_id");
        }
        ownShop = extra("ownshop");
        // The box shows the incoming keyword, and search() reads the box again, so an edited query
        // replaces keyWord.
        editQuery.setText(keyWord);

        adapter = new AdapterGoodsClassify(this, itemsList, new AdapterGoodsClassify.ShopOnClickListtener() {
            @Override
            public void add(ImageView view) {
                ToastUtils.show("加入购物车成功");
            }
        });
        rvGoods.setLayoutManager(new CustomLinearLayoutManager(this));
        rvGoods.addItemDecoration(new DividerItemDecoration(this, 1));
        // List rows match the linear layout manager set above and the starting mColumnCount of 1.
        adapter.switchMode(false);
        rvGoods.setAdapter(adapter);
    }

    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        findViewById(R.id.ll_shop_synthesize).setOnClickListener(this);
        tvSales.setOnClickListener(this);
        ivSwitch.setOnClickListener(this);
        editQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key runs the same search as the search button. Returning
                // true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                curpage = 1;
                getData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                curpage++;
                getData(false);
            }
        });
    }

    @Override
    protected void initData() {
        getData(true);
    }

    /**
     * Called by AdapterGoodsClassify after the delivery area was changed: reloads page 1, which
     * carries the new district_id.
     */
    public void addressChanged() {
        curpage = 1;
        getData(true);
    }

    private void search() {
        InputUtil.hideKeyboard(this);
        keyWord = editQuery.getText().toString().trim();
        curpage = 1;
        getData(true);
    }

    /**
     * Builds one form POST from the current sort, page and filters, then merges the reply into
     * itemsList. A keyword, category, brand, shop or ownshop value is added only when non-empty,
     * so an absent filter is never sent as an empty parameter.
     */
    private void getData(boolean showLoading) {
        PostFormBuilder builder = OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Goods_Goods&met=goodslist&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("act", act)
                .addParams("actorder", actorder)
                .addParams("pagesize", "10")
                .addParams("curpage", String.valueOf(curpage))
                .addParams("firstRow", "0")
                .addParams("district_id", String.valueOf(SharedPreferencesUtil.get("district_id", "0")));
        if (!keyWord.isEmpty()) {
            builder.addParams("keywords", keyWord);
        }
        if (!catId.isEmpty()) {
            builder.addParams("cat_id", catId);
        }
        if (!brandId.isEmpty()) {
            builder.addParams("brand_id", brandId);
        }
        if (!shopId.isEmpty()) {
            builder.addParams("shop_id", shopId);
        }
        if (!ownShop.isEmpty()) {
            builder.addParams("ownshop", ownShop);
        }
        // The page is captured per request, because curpage may change again before this reply
        // arrives. Every branch below therefore acts on the page this request asked for.
        final int page = curpage;
        builder.build().execute(new MyStringCallback(mContext, showLoading) {
            @Override
            public void onResponse(String response, int id) {
                if (page == 1) {
                    refreshLayout.finishRefresh();
                    // Load more is turned on again on each page-1 reply, since an earlier empty
                    // page may have switched it off.
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.finishLoadMore();
                }
                // On a non-200 status the rows are left untouched, so a failed refresh keeps the
                // previous results on screen.
                if (JsonMessage.jsonStatus(response) != 200) {
                    ToastUtils.show(JsonMessage.jsonMsg(response));
                    showEmpty(page);
                    return;
                }
                BeanGoodsClassify bean = JSON.parseObject(response, BeanGoodsClassify.class);
                List<BeanGoodsClassify.DataBean.ItemsBean> items =
                        bean == null || bean.getData() == null ? null : bean.getData().getItems();
                if (page == 1) {
                    // Clearing happens only after a 200 reply, and before the new page is added.
                    itemsList.clear();
                }
                if (items == null || items.isEmpty()) {
                    // An empty page stops further load-more until the next page-1 reply. The toast
                    // appears only when the user was paging, not for an empty first result.
                    refreshLayout.setEnableLoadMore(false);
                    if (page > 1) {
                        ToastUtils.show("没有更多数据了");
                    }
                } else {
                    // The adapter reads cur_goods and the sale count of every row without checks.
                    for (int i = items.size() - 1; i >= 0; i--) {
                        BeanGoodsClassify.DataBean.ItemsBean item = items.get(i);
                        if (item.getCur_goods() == null || StringUtil.isNullOrEmpty(item.getCur_goods().getGoods_id())) {
                            items.remove(i);
                        } else if (StringUtil.isNullOrEmpty(item.getCommon_salenum())) {
                            item.setCommon_salenum("0");
                        }
                    }
                    itemsList.addAll(items);
                }
                adapter.notifyDataSetChanged();
                showEmpty(page);
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {
                if (page == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    // Rolling back means the next load more asks for the same page again. For
                    // example, if a request for page 3 fails, curpage goes back to 2 and the next
                    // pull requests 3.
                    curpage = page - 1;
                    refreshLayout.finishLoadMore();
                }
                showEmpty(page);
            }
        });
    }

    /**
     * The empty text is shown only when page 1 left no rows. For example, an empty page 2 after 10
     * rows from page 1 hides it, so those rows stay visible.
     */
    private void showEmpty(int page) {
        if (page == 1 && itemsList.isEmpty()) {
            tvNoMessage.setVisibility(View.VISIBLE);
        } else {
            tvNoMessage.setVisibility(View.GONE);
        }
    }

    private void showSortPop() {
        final List<PublicPopBean> list = new ArrayList<>();
        for (int i = 0; i < sortTitle.length; i++) {
            // Each entry is marked selected when its content equals record, so the sort picked
            // last is highlighted.
            list.add(new PublicPopBean(sortTitle[i], sortContent[i], record.equals(sortContent[i])));
        }
        PublicPop publicPop = new PublicPop(this, list, classifyTop);
        publicPop.setOnSelectListener(new PublicPop.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                tvSynthesize.setText(list.get(position).getTitle());
                record = list.get(position).getContent();
                // The default entry's content is "". Splitting it would give a single element, and
                // rec[1] would throw, so act and actorder are cleared directly.
                if (position == 0) {
                    act = "";
                    actorder = "";
                } else {
                    // For example, "price,DESC" gives act "price" and actorder "DESC".
                    String[] rec = record.split(",");
                    act = rec[0];
                    actorder = rec[1];
                }
                curpage = 1;
                getData(true);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
            case R.id.ll_shop_synthesize:
                // Highlights the sort tab and dims the sales tab before the popup opens. The list
                // reloads only once an entry is chosen.
                ivZongheArrow.setImageResource(R.mipmap.red_down);
                tvSynthesize.setTextColor(getResources().getColor(R.color.red_button));
                tvSales.setTextColor(getResources().getColor(R.color.black_title));
                showSortPop();
                break;
            case R.id.tv_shop_xiaoliang:
                // Sales ordering does not come from the popup. Resetting the title and record to
                // the default entry means the popup marks that entry instead of a stale one.
                tvSynthesize.setText(sortTitle[0]);
                record = sortContent[0];
                ivZongheArrow.setImageResource(R.mipmap.gray_down);
                tvSynthesize.setTextColor(getResources().getColor(R.color.black_title));
                tvSales.setTextColor(getResources().getColor(R.color.red_button));
                act = "sale";
                actorder = "DESC";
                curpage = 1;
                getData(true);
                break;
            case R.id.iv_shop_qiehuan:
                // switchMode before the new layout manager, then a full rebind, so every holder
                // is created for the new row type.
                if (mColumnCount == 1) {
                    ivSwitch.setImageResource(R.mipmap.icon_grid);
                    mColumnCount = 2;
                    adapter.switchMode(true);
                    rvGoods.setLayoutManager(new CustomGridLayoutManager(mContext, mColumnCount));
                } else {
                    ivSwitch.setImageResource(R.mipmap.icon_list);
                    mColumnCount = 1;
                    adapter.switchMode(false);
                    rvGoods.setLayoutManager(new CustomLinearLayoutManager(mContext));
                }
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
