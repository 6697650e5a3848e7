/*
 * Shows one category's goods with paging, sub-category tabs, sort choices and a switch between
 * list and grid rows. initView reads the category id from the Intent. initEvents wires
 * pull-to-refresh and load-more and installs the adapter. initData then loads the sub-category
 * tabs through getCatData and the first page through getData. Tabs, the sort popup and the sales
 * button all change shared request state (cat_id2, act, actorder, curpage) and call getData, whose
 * callback replaces or extends mItemslist. The inner adapter reads that same list and picks its
 * row layout from the mode set by switchMode.
 */
package com.weltabex.shops.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.BeanGoodsClassify;
import com.weltabex.shops.bean.ClassifyBean;
import com.weltabex.shops.bean.PublicPopBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.widget.CustomGridLayoutManager;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.weltabex.shops.widget.DividerGridItemDecoration;
import com.weltabex.shops.widget.DividerItemDecoration;
import com.weltabex.shops.widget.PublicPop;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.AppUtil;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ReClassifyActivity extends BasicActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_shop_qiehuan)
    ImageView ivQieHuan;
    @BindView(R.id.tv_shop_synthesize)
    TextView tvSynthesizeTop;//综合 新品 销量 价格 top
    @BindView(R.id.tv_shop_xiaoliang)
    TextView tvXiaoLiang;//销量控件
    @BindView(R.id.iv_shopAll_zonghe_arrowred)
    ImageView iv_zonghe_arrowred;//综合右侧箭头
    @BindView(R.id.wait_layout)
    LinearLayout waitLayout;
    @BindView(R.id.tv_no_message)
    TextView tvNoMessage;
    @BindView(R.id.ll_classify_top)
    LinearLayout classifyTop;
    @BindView(R.id.ll_shop_synthesize)
    LinearLayout llSynthesize;
    /**
     * These two views are looked up by hand in initView rather than bound by annotation, so they
     * are null until initView has run.
     */
    private TabLayout tabLayout;
    private RecyclerView lvGoodsClassify;
    private AdapterGoodsClassify adapterGoodsClassify;
    @BindView(R.id.banner)
    ImageView banner;
    private PublicPop publicPop;
    /**
     * sortTitle and sortContent are parallel arrays: the title at index i goes with the content at
     * index i. Each content is "field,ORDER" and is split into act and actorder in
     * showPopupWindow. Index 0 is empty and means no sort parameters; for example, index 2 gives
     * act "price" and actorder "DESC".
     */
    private String[] sortTitle = {"综合排序", "评价排序", "价格从高到低", "价格从低到高"};
    private String[] sortContent = {"", "evaluate,DESC", "price,DESC", "price,ASC"};
    /**
     * Holds the content of the sort last chosen, so the popup can mark that entry as checked. The
     * sales button resets it to the content of index 0.
     */
    private String record = "";
    /**
     * Sent as request parameters on every page load; both empty means the server's default order.
     */
    private String act = "";
    private String actorder = "";
    /**
     * Rows the adapter shows. A page-1 response replaces them and later pages append to them, and
     * every entry has passed the filter in getData.
     */
    private List<BeanGoodsClassify.DataBean.ItemsBean> mItemslist = new ArrayList<>();
    private BeanGoodsClassify beanGoodsClassify;
    /**
     * 1 means list rows and 2 means grid rows; it also sets the grid's column count.
     */
    private int mColumnCount = 1;
    /**
     * Page number sent with each request. Refresh, a tab choice and a sort choice reset it to 1,
     * load-more adds 1, and a failed load-more takes the 1 back.
     */
    private int curpage = 1;//起始页为第一页
    /**
     * Category from the Intent. It stays fixed and is used for the sub-category request and for
     * the right_img button.
     */
    private String cat_id = "";//分类Id
    /**
     * Category whose goods are listed. It starts equal to cat_id and is replaced when a
     * sub-category tab is selected.
     */
    private String cat_id2 = "";//分类Id

    @Override
    protected void initView() {
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        lvGoodsClassify = (RecyclerView) findViewById(R.id.lv_goods_classify);
        cat_id = getIntent().getStringExtra("cat_id");
        // Until a tab is chosen, the list shows goods of the category passed in the Intent.
        cat_id2 = cat_id;
        String title = getIntent().getStringExtra("title");
        // Uses an empty title if the extra is missing; getCatData later puts the category's own
        // name in its place when the server returns one.
        InitTopBar.initiTopImg(this, title == null ? "" : title, R.drawable.ic_search);

    }

    @Override
    protected void initEvents() {
        // Pull-to-refresh starts again from page 1, so the response callback clears the list
        // before adding rows.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curpage = 1;
                getData();

            }
        });

        // Asks for the next page. If the request fails, onFailure steps curpage back: a failed
        // page 3 leaves curpage at 2, so the next load-more asks for page 3 again.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                curpage = curpage + 1;
                getData();
            }
        });
        // The adapter's mode must match the layout manager: grid rows with the grid manager and
        // list rows with the linear one.
        adapterGoodsClassify = new AdapterGoodsClassify();
        lvGoodsClassify.setAdapter(adapterGoodsClassify);

        // mColumnCount starts at 1, so the list branch runs here unless that starting value
        // changes.
        if (2 == mColumnCount) {
            lvGoodsClassify.setLayoutManager(new CustomGridLayoutManager(this, mColumnCount));
            lvGoodsClassify.addItemDecoration(new DividerGridItemDecoration(this));
            adapterGoodsClassify.switchMode(true);
        } else {
            lvGoodsClassify.setLayoutManager(new CustomLinearLayoutManager(this));
            lvGoodsClassify.addItemDecoration(new DividerItemDecoration(this, 1));
            adapterGoodsClassify.switchMode(false);
        }

    }


    /**
     * Both requests are asynchronous, so the tabs and the first page can arrive in either order.
     */
    @Override
    protected void initData() {
        getCatData();
        getData();

    }

    /**
     * Loads one page of ten goods for cat_id2 using the current sort state and curpage. firstRow
     * is always "0", so only curpage moves through the pages. The response either replaces
     * mItemslist (page 1) or appends to it.
     */
    private void getData() {
        OkHttpUtils
                .post()
                .url("https://www.shop.example//index.php?ctl=Goods_Goods&met=goodslist&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("act", act)
                .addParams("actorder", actorder)
                .addParams("pagesize", "10")
                .addParams("curpage", String.valueOf(curpage))
                .addParams("firstRow", "0")
                .addParams("cat_id", cat_id2)
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        waitLayout.setVisibility(View.GONE);
                        // Only a response whose status is 200 is parsed; any other status leaves
                        // the list as it was.
                        if (JsonMessage.jsonStatus(response) != 200) {
                            return;
                        }
                        beanGoodsClassify = JSON.parseObject(response, BeanGoodsClassify.class);
                        if (beanGoodsClassify == null)
                            return;
                        List<BeanGoodsClassify.DataBean.ItemsBean> items = beanGoodsClassify.getData().getItems();
                        // Page 1 clears the old rows and turns load-more on again, because an
                        // earlier empty page may have turned it off.
                        if (curpage == 1) {
                            mItemslist.clear();
                            refreshLayout.finishRefresh();
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            refreshLayout.finishLoadMore();
                        }

                        if (null != items && items.size() > 0) {
                            // The loop walks backwards so that removing index i does not shift
                            // entries not yet checked. For example, with three rows, removing
                            // index 2 and then index 0 works without skipping any row.
                            for (int i = items.size() - 1; i >= 0; i--) {
                                // A row is kept only if it has a non-empty good list, a goods id,
                                // and a cur_goods with a goods id. The adapter and its click
                                // handlers read getCur_goods() without checking for null.
                                if (null == items.get(i).getGood() || items.get(i).getGood().size() == 0 || StringUtil.isNullOrEmpty(items.get(i).getGoods_id())
                                        || null == items.get(i).getCur_goods() || StringUtil.isNullOrEmpty(items.get(i).getCur_goods().getGoods_id())) {
                                    items.remove(i);
                                }
                            }
                            // If the filter removes every row, nothing is appended and the adapter
                            // is not told of a change, but the page still counts as loaded.
                            if (items.size() > 0) {
                                lvGoodsClassify.setVisibility(View.VISIBLE);
                                tvNoMessage.setVisibility(View.GONE);
                                mItemslist.addAll(items);
                                adapterGoodsClassify.notifyDataSetChanged();
                            }
                        } else {
                            // An empty or missing page is taken as the end of the data. Load-more
                            // stays off until the next page-1 response turns it back on.
                            lvGoodsClassify.setVisibility(View.VISIBLE);
                            tvNoMessage.setVisibility(View.GONE);
                            refreshLayout.setEnableLoadMore(false);
                            ToastUtils.show("没有更多数据了");
                        }
                        // Shows the empty-message view whenever no rows remain at all, for example
                        // when page 1 held only rows the filter removed.
                        if (mItemslist.size() == 0) {
                            lvGoodsClassify.setVisibility(View.GONE);
                            tvNoMessage.setVisibility(View.VISIBLE);

                        }

                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        // Any exception thrown while these views are updated is ignored.
                        try {
                            // After a failure the list is hidden and an error message is shown,
                            // even if earlier pages had loaded.
                            if (curpage == 1) {
                                refreshLayout.finishRefresh();
                            } else {
                                curpage = curpage - 1;
                                refreshLayout.finishLoadMore();
                            }
                            waitLayout.setVisibility(View.GONE);
                            lvGoodsClassify.setVisibility(View.GONE);
                            tvNoMessage.setVisibility(View.VISIBLE);
                            tvNoMessage.setText("哎呀，出错了...");
                        } catch (Exception ignored) {
                        }
                    }
                });
    }

    /**
     * 获取一层二层分类数据
     */
    private void getCatData() {
        // Loads the data for the header and tabs of cat_id: a banner picture, the category name
        // and its sub-categories. It is called only from initData, so the tabs and their listener
        // are added once.
        OkHttpUtils
                .post()
                .url("https://www.shop.example//index.php?ctl=Goods_Cat&met=getPlatformSubCat&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("cat_id", cat_id)
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        if (JsonMessage.jsonStatus(response) != 200) {
                            return;
                        }
                        ClassifyBean beanGoodsTwoCategory = JSON.parseObject(response, ClassifyBean.class);
                        // The banner is shown only when a non-empty picture address is returned;
                        // otherwise it keeps the visibility it has in the layout.
                        if (null != beanGoodsTwoCategory.getData().getCat_row() && null != beanGoodsTwoCategory.getData().getCat_row().getCat_pic() && !beanGoodsTwoCategory.getData().getCat_row().getCat_pic().isEmpty()) {
                            banner.setVisibility(View.VISIBLE);
                            ImageLoadUtil.loadAutoSize(ReClassifyActivity.this, beanGoodsTwoCategory.getData().getCat_row().getCat_pic(), banner);
                        }

                        if (beanGoodsTwoCategory.getData().getCat_row() != null) {
                            // The category name returned by the server takes the place of the
                            // title that came with the Intent.
                            InitTopBar.initiTopImg(ReClassifyActivity.this, beanGoodsTwoCategory.getData().getCat_row().getCat_name(), R.drawable.ic_search);
                        }
                        if (beanGoodsTwoCategory == null || beanGoodsTwoCategory.getData().getItems() == null)
                            return;
                        final List<ClassifyBean.DataBean.ItemsBean> items = beanGoodsTwoCategory.getData().getItems();

                        // Builds one tab per sub-category, each with a custom view that holds the
                        // name and a picture. A placeholder drawable is used when no picture
                        // address is given.
                        for (int i = 0; i < items.size(); i++) {
                            TabLayout.Tab tab = tabLayout.newTab();
                            tab.setCustomView(R.layout.item_jd_tab);
                            ((TextView) tab.getCustomView().findViewById(R.id.tabText)).setText(items.get(i).getCat_name());
                            ImageView tabImage = (ImageView) tab.getCustomView().findViewById(R.id.tabImage);
                            if (null != items.get(i).getCat_pic() && !items.get(i).getCat_pic().isEmpty()) {
                                ImageLoadUtil.load(ReClassifyActivity.this, items.get(i).getCat_pic(), tabImage);
                            } else {
                                ImageLoadUtil.load(ReClassifyActivity.this, R.drawable.error_200x200, tabImage);
                            }
                            // TabLayout selects the first tab added to an empty layout. The
                            // listener is attached after the loop, so that first selection does
                            // not reload the list, and the list keeps showing cat_id.
                            tabLayout.addTab(tab);

                        }
                        // items is captured as final, so a tab's position indexes the sub-category
                        // it was built from.
                        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                // A new sub-category starts again from page 1, so the callback
                                // replaces the old rows.
                                curpage = 1;
                                cat_id2 = items.get(tab.getPosition()).getCat_id();
                                getData();
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {
                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {
                                // Reselection also reloads. The first tab was selected without the
                                // listener, so tapping it counts as a reselection, and this is
                                // what makes it load.
                                onTabSelected(tab);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });
    }

    @OnClick({R.id.more, R.id.right_img, R.id.ll_shop_synthesize, R.id.iv_shop_qiehuan, R.id.tv_shop_xiaoliang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_img:
                // right_img opens the category screen for the category from the Intent, while more
                // opens it for the category currently listed.
                Intent intent = new Intent(this, GoodsClassifyActivity.class);
                intent.putExtra("cat_id", cat_id);
                startActivity(intent);
                break;//全部分类
            case R.id.more:
                Intent intent2 = new Intent(this, GoodsClassifyActivity.class);
                intent2.putExtra("cat_id", cat_id2);
                startActivity(intent2);
                break;//二级分类
            case R.id.ll_shop_synthesize:
                // Opening the sort popup turns the combined-sort label red and the sales label
                // black. The request is sent only when an entry is picked.
                iv_zonghe_arrowred.setImageResource(R.mipmap.red_down);//综合箭头高亮
                tvSynthesizeTop.setTextColor(getResources().getColor(R.color.red_button));
                tvXiaoLiang.setTextColor(getResources().getColor(R.color.black_title));
                showPopupWindow();
                break;
            case R.id.iv_shop_qiehuan:
                // The adapter mode is changed before the new layout manager is set. Setting a
                // layout manager makes the RecyclerView lay its rows out again, so they are
                // created with the new view type.
                if (1 == mColumnCount) {//切换Grid模式
                    ivQieHuan.setImageResource(R.mipmap.icon_grid);
                    mColumnCount = 2;
                    adapterGoodsClassify.switchMode(true);
                    lvGoodsClassify.setLayoutManager(new CustomGridLayoutManager(mContext, mColumnCount));
                } else {//切换List模式
                    ivQieHuan.setImageResource(R.mipmap.icon_list);
                    mColumnCount = 1;
                    adapterGoodsClassify.switchMode(false);
                    lvGoodsClassify.setLayoutManager(new CustomLinearLayoutManager(mContext));
                }
                break;

            case R.id.tv_shop_xiaoliang://按销量排序

                // The sales sort resets the popup label and record to entry 0, so entry 0 is shown
                // as checked if the popup is opened next. act and actorder are then set to sales
                // in descending order.
                tvSynthesizeTop.setText(sortTitle[0]);
                record = sortContent[0];
                iv_zonghe_arrowred.setImageResource(R.mipmap.gray_down);//综合箭头变黑
                tvSynthesizeTop.setTextColor(getResources().getColor(R.color.black_title));
                tvXiaoLiang.setTextColor(getResources().getColor(R.color.red_button));
                act = "sale";
                actorder = "DESC";
                // The sort starts again from page 1.
                curpage = 1;
                getData();
                break;
            default:
                break;
        }
    }


    /**
     * Binds mItemslist to one of two row layouts. Every row uses the same layout, chosen by
     * mIsStagger, and each holder keeps its bound position so its click listener can open that
     * row's goods.
     */
    public class AdapterGoodsClassify extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private boolean from_business = false;

        /**
         * from_business is read once, when the adapter is built, so a change to the stored flag is
         * seen only by a new adapter.
         */
        public AdapterGoodsClassify() {
            //读取from_business标记,为true时隐藏优惠券
            if (SharedPreferencesUtil.contains("from_business")) {
                if ((boolean) SharedPreferencesUtil.get("from_business", false)) {
                    from_business = true;
                } else {
                    from_business = false;
                }
            } else {
                from_business = false;
            }
        }

        /**
         * true selects grid rows (view type 1) and false selects list rows (view type 2).
         */
        private boolean mIsStagger;

        @Override
        public int getItemViewType(int position) {
            // The type depends only on the mode and not on the position, so all rows share one
            // layout at any time.
            return mIsStagger ? 1 : 2;
        }

        public void switchMode(boolean isStagger) {
            mIsStagger = isStagger;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_classify_gridview, parent, false);
                return new StaggerViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_classify, parent, false);
                return new ViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (mIsStagger) {
                // Grid rows use 14 dp and 54 dp for the goods name, which is drawn with a leading
                // image; list rows use 16 dp and 62 dp.
                int textLeftSpace = AppUtil.dp2px(ReClassifyActivity.this, 14);
                int imgLeftSpace = AppUtil.dp2px(ReClassifyActivity.this, 54);
                StaggerViewHolder staggerViewHolder = (StaggerViewHolder) holder;
                staggerViewHolder.setPosition(position);

                TextViewLeftImage.textViewLeftImage(ReClassifyActivity.this, staggerViewHolder.goodsName, mItemslist.get(position).getCur_goods().getGoods_name(), imgLeftSpace, textLeftSpace);

                staggerViewHolder.xianshiTextFlag.setVisibility(View.GONE);
                staggerViewHolder.goodsPrice.setText(String.valueOf(mItemslist.get(position).getCur_goods().getGoods_price()));
                String wearprices = mItemslist.get(position).getCur_goods().getWearprices();
                if (from_business) {//from_business为true时隐藏优惠券
                    // INVISIBLE hides the coupon but keeps its space, so rows with and without a
                    // coupon take the same room.
                    staggerViewHolder.coupons_layout.setVisibility(View.INVISIBLE);
                } else {
                    // The coupon shows only when wearprices parses to a value above zero: "5.00"
                    // shows it and "0" hides it. Text that is not a number makes Float.parseFloat
                    // throw NumberFormatException. Grid rows pass the value through couponToInt,
                    // while list rows show it as given.
                    if (null != wearprices && !wearprices.isEmpty() && Float.parseFloat(wearprices) > 0) {
                        staggerViewHolder.coupons_layout.setVisibility(View.VISIBLE);
                        staggerViewHolder.tv_coupons.setText(TextViewLeftImage.couponToInt(wearprices));
                    } else {
                        staggerViewHolder.coupons_layout.setVisibility(View.INVISIBLE);
                    }
                }
                staggerViewHolder.goodsXiaoLiang.setText("销量 " + mItemslist.get(position).getCommon_salenum());
                staggerViewHolder.goodsEvaluate.setText("评论 " + mItemslist.get(position).getCommon_evaluate());
                // The badge shows only when the flag is exactly the string "1".
                if ("1".equals(mItemslist.get(position).getIs_mansong())) {
                    staggerViewHolder.ll_classify_goods_mansong.setVisibility(View.VISIBLE);
                } else {
                    staggerViewHolder.ll_classify_goods_mansong.setVisibility(View.GONE);
                }
                // No image load is started when the goods image address is empty.
                if (!TextUtils.isEmpty(mItemslist.get(position).getCur_goods().getGoods_image()))
                    ImageLoadUtil.load(ReClassifyActivity.this, mItemslist.get(position).getCur_goods().getGoods_image(), staggerViewHolder.goodsImg);
            } else {
                int textLeftSpace = AppUtil.dp2px(ReClassifyActivity.this, 16);
                int imgLeftSpace = AppUtil.dp2px(ReClassifyActivity.this, 62);
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.setPosition(position);

                TextViewLeftImage.textViewLeftImage(ReClassifyActivity.this, viewHolder.goodsName, mItemslist.get(position).getCur_goods().getGoods_name(), imgLeftSpace, textLeftSpace);

                viewHolder.xianshiTextFlag.setVisibility(View.GONE);
                viewHolder.goodsPrice.setText(String.valueOf(mItemslist.get(position).getCur_goods().getGoods_price()));
                String wearprices = mItemslist.get(position).getCur_goods().getWearprices();
                if (from_business) {//from_business为true时隐藏优惠券
                    viewHolder.coupons_layout.setVisibility(View.INVISIBLE);
                } else {
                    if (null != wearprices && !wearprices.isEmpty() && Float.parseFloat(wearprices) > 0) {
                        viewHolder.coupons_layout.setVisibility(View.VISIBLE);
                        viewHolder.tv_coupons.setText(wearprices);
                    } else {
                        viewHolder.coupons_layout.setVisibility(View.INVISIBLE);
                    }
                }
                viewHolder.goodsXiaoLiang.setText("销量 " + mItemslist.get(position).getCommon_salenum());
                viewHolder.goodsEvaluate.setText("评论 " + mItemslist.get(position).getCommon_evaluate());
                if ("1".equals(mItemslist.get(position).getIs_mansong())) {
                    viewHolder.ll_classify_goods_mansong.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ll_classify_goods_mansong.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(mItemslist.get(position).getCur_goods().getGoods_image()))
                    ImageLoadUtil.load(ReClassifyActivity.this, mItemslist.get(position).getCur_goods().getGoods_image(), viewHolder.goodsImg);
            }
        }

        @Override
        public int getItemCount() {
            // The count comes from the shared list, so every change to mItemslist must be followed
            // by a notify call.
            return mItemslist.size();
        }

        /**
         * Holder for list rows. Its click listener is set once, in the constructor, and reads the
         * position field when it runs.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            int position;
            ImageView goodsImg;
            TextView goodsName;
            TextView goodsPrice;
            TextView goodsXiaoLiang;
            TextView goodsEvaluate;
            LinearLayout goodsClassify;
            LinearLayout coupons_layout;
            TextView tv_coupons;
            TextView xianshiTextFlag;
            LinearLayout ll_classify_goods_mansong;

            public ViewHolder(View itemView) {
                super(itemView);
                goodsImg = itemView.findViewById(R.id.iv_classify_goods_pic);
                goodsName = itemView.findViewById(R.id.tv_classify_goods_name);
                goodsPrice = itemView.findViewById(R.id.tv_classify_goods_price);
                goodsXiaoLiang = itemView.findViewById(R.id.tv_classify_goods_xiao_liang);
                goodsEvaluate = itemView.findViewById(R.id.tv_classify_goods_evaluate);
                goodsClassify = itemView.findViewById(R.id.ll_goods_classify);
                coupons_layout = itemView.findViewById(R.id.coupons_layout);
                tv_coupons = itemView.findViewById(R.id.tv_coupons);
                xianshiTextFlag = itemView.findViewById(R.id.xianshiTextFlag);
                ll_classify_goods_mansong = itemView.findViewById(R.id.ll_classify_goods_mansong);

                //进入商品详情
                goodsClassify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(ReClassifyActivity.this, ActivityGoodsDetail.class);
                        // The goods id is looked up in mItemslist at click time, using the
                        // position stored at the last bind.
                        intent.putExtra("goods_id", mItemslist.get(position).getCur_goods().getGoods_id());
                        startActivity(intent);
                    }
                });
            }

            /**
             * Must be called on every bind, because holders are reused for other rows and the
             * click listener reads this field.
             */
            public void setPosition(int position) {
                this.position = position;
            }
        }

        /**
         * Holder for grid rows. It finds the same view ids as the list holder, in the grid row
         * layout.
         */
        public class StaggerViewHolder extends RecyclerView.ViewHolder {

            int position;
            ImageView goodsImg;
            TextView goodsName;
            TextView goodsPrice;
            TextView goodsXiaoLiang;
            TextView goodsEvaluate;
            LinearLayout goodsClassify;
            LinearLayout coupons_layout;
            TextView tv_coupons;
            TextView xianshiTextFlag;
            LinearLayout ll_classify_goods_mansong;

            public StaggerViewHolder(View itemView) {
                super(itemView);
                goodsImg = itemView.findViewById(R.id.iv_classify_goods_pic);
                goodsName = itemView.findViewById(R.id.tv_classify_goods_name);
                goodsPrice = itemView.findViewById(R.id.tv_classify_goods_price);
                goodsXiaoLiang = itemView.findViewById(R.id.tv_classify_goods_xiao_liang);
                goodsEvaluate = itemView.findViewById(R.id.tv_classify_goods_evaluate);
                goodsClassify = itemView.findViewById(R.id.ll_goods_classify);
                coupons_layout = itemView.findViewById(R.id.coupons_layout);
                tv_coupons = itemView.findViewById(R.id.tv_coupons);
                xianshiTextFlag = itemView.findViewById(R.id.xianshiTextFlag);
                ll_classify_goods_mansong = itemView.findViewById(R.id.ll_classify_goods_mansong);
                goodsClassify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(ReClassifyActivity.this, ActivityGoodsDetail.class);
                        // Same lookup as in list rows, with the id passed through String.valueOf.
                        intent.putExtra("goods_id", String.valueOf(mItemslist.get(position).getCur_goods().getGoods_id()));
                        startActivity(intent);
                    }
                });
            }

            public void setPosition(int position) {
                this.position = position;
            }
        }
    }

    /**
     * Rebuilds the popup entries from the two sort arrays each time it opens, and marks as checked
     * the entry whose content equals record.
     */
    private void showPopupWindow() {
        final List<PublicPopBean> list = new ArrayList<>();
        for (int i = 0; i < sortTitle.length; i++) {
            list.add(new PublicPopBean(sortTitle[i], sortContent[i], record.equals(sortContent[i])));
        }
        publicPop = new PublicPop(ReClassifyActivity.this, list, classifyTop);
        publicPop.setOnSelectListener(new PublicPop.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                tvSynthesizeTop.setText(list.get(position).getTitle());
                record = list.get(position).getContent();
                // Entry 0 clears both sort parameters. The others split "field,ORDER"; for
                // example, entry 3 gives act "price" and actorder "ASC".
                if (position == 0) {
                    act = "";
                    actorder = "";
                } else {
                    String[] rec = record.split(",");
                    act = rec[0];
                    actorder = rec[1];
                }
                // Starts again from page 1, as with the sales sort.
                curpage = 1;
                getData();

            }
        });
    }


    @Override
    public int getLayoutId() {
        // Layout resource of this screen, returned to the base class.
        return R.layout.activity_reclassify;
    }

}
