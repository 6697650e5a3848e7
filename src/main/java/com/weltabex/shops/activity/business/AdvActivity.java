/*
 * Shows a paged list of promotion goods with an optional image banner and a sort bar. initView
 * wires the list adapter and banner and reads the intent extras. initData starts the first getData
 * request, and the refresh listeners set in initEvents rerun it either with page reset to 1 or
 * with page advanced by one. getData picks one of two endpoints depending on whether a type extra
 * was passed, adds the current act and actorder sort fields, and hands the reply to addData, which
 * rebuilds the banner and either replaces or appends the items. The sort bar and its popup change
 * act and actorder and then reload from page 1.
 */
package com.weltabex.shops.activity.business;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.adapter.business.BusinessMoreAdapter;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.PublicPopBean;
import com.weltabex.shops.bean.business_procurement.more.BusinessMoreBean;
import com.weltabex.shops.bean.business_procurement.more.Items;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.LogUtil;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.weltabex.shops.widget.DividerItemDecoration;
import com.weltabex.shops.widget.PublicPop1;
import com.moon.baselibrary.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 广告商品列表
 */
public class AdvActivity extends BasicActivity {
    /**
     * The views below are assigned by AdvActivity_ViewBinding from the layout returned by
     * getLayoutId.
     */
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.tv_shang_jia)
    TextView tvShangJia;
    @BindView(R.id.iv_Classify_zonghe_arrowred)
    ImageView iv_zonghe_arrowred;
    @BindView(R.id.tv_xiaoliang)
    TextView tvXiaoLiang;
    @BindView(R.id.ll_classify_top)
    LinearLayout classifyTop;
    @BindView(R.id.lv_goods_classify)
    RecyclerView lvGoodsClassify;
    @BindView(R.id.wait_layout)
    LinearLayout waitLayout;
    @BindView(R.id.tv_no_message)
    TextView tvNoMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BusinessMoreAdapter adapter;
    /**
     * Popup labels; each title pairs with the sortContent entry at the same index, so both arrays
     * must keep the same length and order.
     */
    private String[] sortTitle = {"上架时间", "评价排序", "价格从高到低", "价格从低到高"};
    /**
     * Sort keys in the form field,direction, which onSelect splits on the comma into act and
     * actorder; the empty first entry stands for the default order and clears both fields.
     */
    private String[] sortContent = {"", "evaluate,DESC", "price,DESC", "price,ASC"};

    /**
     * Holds the sortContent value last chosen; showPopupWindow compares against it to mark the
     * checked entry, and the sales button resets it to the first entry.
     */
    private String record = "";//选择的排序规则
    /**
     * When non-empty, getData sends this to the enterprise promotion endpoint; otherwise adv_id is
     * sent to the general promotion endpoint.
     */
    private String type = null;//类型
    /**
     * One-based page sent with each request; page 1 replaces the list and higher pages append to
     * it.
     */
    private int page = 1;
    /**
     * Sort field and direction; while empty they are left out of the request entirely.
     */
    private String act = "";
    private String actorder = "";
    private String price_from = "";
    private String price_to = "";
    private String adv_id = "";
    private String title = "";
    private BGABannerAdapter bgaBannerAdapter;

    /**
     * The adapter holds this same list instance, so it is cleared and appended in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<Items> mItemslist = new ArrayList<Items>(); //商品列表
    private BusinessMoreBean businessMoreBean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_business_more;
    }


    @Override
    protected void initView() {
        adapter = new BusinessMoreAdapter(this, mItemslist);
        lvGoodsClassify.setAdapter(adapter);
        //使用线性的布局管理器
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        lvGoodsClassify.setLayoutManager(customLinearLayoutManager);
        lvGoodsClassify.addItemDecoration(new DividerItemDecoration(this, 1));
        // The loading view stays up until the first response or failure hides it.
        waitLayout.setVisibility(View.VISIBLE);

        bgaBannerAdapter = new BGABannerAdapter(this);
        banner.setAdapter(bgaBannerAdapter);


        type = getIntent().getStringExtra("business_more_type");
        adv_id = getIntent().getStringExtra("adv_id");
        title = getIntent().getStringExtra("title");
        // This default title shows only until addData retitles the bar from the response.
        if (title == null || title.isEmpty()) {
            title = "商品列表";
        }

        InitTopBar.initiTopText(this, title);

    }

    @Override
    protected void initEvents() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from the first page; addData then clears the old items.
                page = 1;
                getData();
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page; if that request fails, onFailure steps page
                // back again.
                page++;
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }


    private void getData() {
        // Builds a form POST from the current type, adv_id, sort fields and page, so callers set
        // those fields before calling it.
        PostFormBuilder builder = OkHttpUtils.post();
        if (type != null && !type.isEmpty()) {
            builder.url("https://www.shop.example/index.php?ctl=Promotion&met=getEnterprisePromotionGoodsList&typ=json");
            builder.addParams("type", type);
        } else {
            builder.url("https://www.shop.example/index.php?ctl=Promotion&met=getPromotionGoodsList&typ=json");
            builder.addParams("adv_id", adv_id);
        }

        // Sort params are only sent when set, so the default order sends neither.
        if (!act.isEmpty())
            builder.addParams("act", act);

        if (!actorder.isEmpty())
            builder.addParams("actorder", actorder);

        // firstRow and rows stay fixed at 0 and 20; only page changes between requests.
        builder.addParams("firstRow", "0")
                .addParams("rows", "20")
                .addParams("page", page + "")
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        // The wait view is hidden before addData runs, so it goes away even if
                        // parsing throws.
                        try {
                            waitLayout.setVisibility(View.GONE);
                            addData(response);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        // A failed first page only ends the refresh animation; a failed later page
                        // undoes the increment, so if page 3 fails, page drops back to 2 and the
                        // next load-more asks for 3 again.
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            page--;
                            refreshLayout.finishLoadMore();
                        }
                        try {
                            waitLayout.setVisibility(View.GONE);
                            // The list is hidden and the message view reused for the error text.
                            lvGoodsClassify.setVisibility(View.GONE);
                            tvNoMessage.setVisibility(View.VISIBLE);
                            tvNoMessage.setText("哎呀，出错了...");
                        } catch (Exception e1) {

                        }
                    }
                });
    }

    /**
     * Parses the reply with fastjson, retitles the bar from data.title, rebuilds the banner from
     * data.banner and merges data.items into the list by page.
     */
    private void addData(String response) {
        businessMoreBean = JSON.parseObject(response, BusinessMoreBean.class);
        InitTopBar.initiTopText(this, businessMoreBean.getData().getTitle());

        List<String> banner = businessMoreBean.getData().getBanner();
        List<View> list = new ArrayList<>();
        // Empty URLs are skipped; if none remain the banner is hidden instead of given an empty
        // set.
        for (String url : banner) {
            if (url.isEmpty())
                continue;
            ImageView view = new ImageView(this);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoadUtil.loadAutoSize(this, url, view);
            list.add(view);
        }
        if (list.size() == 0)
            this.banner.setVisibility(View.GONE);
        else
            this.banner.setData(list);

        List<Items> items = businessMoreBean.getData().getItems();

        // Page 1 clears old items and re-enables load-more, which an earlier empty page may have
        // turned off.
        if (page == 1) {
            mItemslist.clear();
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore();
        }

        // An empty reply means no results when nothing is listed yet, or the end of the data
        // otherwise; if pages 1 and 2 return 20 items each and page 3 returns none, the 40 items
        // stay shown, load-more is disabled and a toast says there is no more data.
        if (items != null && items.size() != 0) {
            lvGoodsClassify.setVisibility(View.VISIBLE);
            tvNoMessage.setVisibility(View.GONE);

            mItemslist.addAll(items);
            adapter.notifyDataSetChanged();
        } else {
            if (mItemslist.size() == 0) {
                lvGoodsClassify.setVisibility(View.GONE);
                tvNoMessage.setVisibility(View.VISIBLE);
            } else {
                lvGoodsClassify.setVisibility(View.VISIBLE);
                tvNoMessage.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(false);
                ToastUtils.show("没有更多数据了");
            }
        }


    }

    /**
     * Routes clicks from the two sort controls bound by AdvActivity_ViewBinding.
     */
    @OnClick({R.id.ll_shangjia, R.id.tv_xiaoliang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The first control only recolors the bar and opens the popup; the reload happens once
            // an option is picked.
            case R.id.ll_shangjia:
                iv_zonghe_arrowred.setImageResource(R.mipmap.red_down);
                tvShangJia.setTextColor(getResources().getColor(R.color.red_button));
                tvXiaoLiang.setTextColor(getResources().getColor(R.color.black_title));
                showPopupWindow();
                break;
            // Sales sort forces act sale and actorder DESC, resets the label and record to the
            // first popup entry, and reloads from page 1.
            case R.id.tv_xiaoliang://销量排序
                iv_zonghe_arrowred.setImageResource(R.mipmap.gray_down);
                tvShangJia.setTextColor(getResources().getColor(R.color.black_title));
                tvXiaoLiang.setTextColor(getResources().getColor(R.color.red_button));

                tvShangJia.setText(sortTitle[0]);

                record = sortContent[0];
                act = "sale";
                actorder = "DESC";
                getGoodsClassifyListViewData();

                break;
        }
    }

    /**
     * Builds one PublicPopBean per sort option, marking the one whose content equals record as
     * selected, and anchors the popup on the sort bar.
     */
    private void showPopupWindow() {
        final List<PublicPopBean> list = new ArrayList<>();
        for (int i = 0; i < sortTitle.length; i++) {
            list.add(new PublicPopBean(sortTitle[i], sortContent[i], record.equals(sortContent[i])));
        }

        PublicPop1 popupWindow = new PublicPop1(this, list, classifyTop);

        popupWindow.setOnSelectListener(new PublicPop1.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                tvShangJia.setText(list.get(position).getTitle());

                record = list.get(position).getContent();
                // The default entry has empty content, so it clears both fields instead of
                // splitting.
                if (position == 0) {
                    act = "";
                    actorder = "";
                } else {
                    LogUtil.e(record);
                    // For example "price,ASC" gives act "price" and actorder "ASC".
                    String[] split = record.split(",");
                    act = split[0];
                    actorder = split[1];
                }

                getGoodsClassifyListViewData();
            }
        });
    }

    /**
     * Any change of sort order restarts at page 1, so addData replaces the list rather than
     * appending to it.
     */
    private void getGoodsClassifyListViewData() {
        page = 1;
        getData();
    }


    /**
     * Sizes the banner to the full screen width at a 16:9 ratio each time an item is filled; the
     * images themselves are loaded in addData.
     */
    private class BGABannerAdapter implements BGABanner.Adapter<ImageView, String> {
        private Context context;
        int screenWidth = 0;//当前屏幕宽度
        float scale = 16f / 9;// 图片宽高比 16:9

        public BGABannerAdapter(Context context) {
            this.context = context;
            screenWidth = getScreenWidth();
        }

        /**
         * Reads the default display size in pixels and also stores the width in the field.
         */
        private int getScreenWidth() {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point outSize = new Point();
            wm.getDefaultDisplay().getSize(outSize);
            screenWidth = outSize.x;
            System.out.println("screenWidth:" + screenWidth);
            return screenWidth;
        }

        @Override
        public void fillBannerItem(BGABanner banner, ImageView itemView, String feedImageUrl, int position) {
            // For a 1440-pixel-wide screen, 1440 divided by 16/9 gives a height of 810.
            int imageHeight = Math.round(screenWidth / scale);
            ViewGroup.LayoutParams params = banner.getLayoutParams();
            params.width = screenWidth;
            params.height = imageHeight;
            banner.setLayoutParams(params);
        }
    }
}
