/*
 * Lists a shop's goods one page at a time, with sorting, a price filter and a switch between list
 * and grid. The fragment shares its state across its methods. SORT, ORDER, PRICE_FROM, PRICE_TO
 * and curpage are sent on every request by postOkHttp. record and IS_SCREENING drive the popups
 * and tab highlighting. Any new sort or filter goes through getShopAllGoodsData, which resets to
 * page 1. Pull-to-refresh also goes back to page 1, while load-more moves curpage forward and
 * finishFailedLoad moves it back when a request fails. addData replaces the list for page 1 and
 * appends for later pages.
 */
package com.weltabex.shops.fragment.shop;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.adapter.AdapterShopAllGoods;
import com.weltabex.shops.basic.BasicFragment;
import com.weltabex.shops.bean.BeanShopNewGoods;
import com.weltabex.shops.bean.PublicPopBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.utils.Constants;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentShopAllGoods extends BasicFragment {

    @BindView(R.id.tv_shop_synthesize)
    TextView tvSynthesizeTop;
    @BindView(R.id.tv_shop_xiaoliang)
    TextView tvXiaoLiang;
    @BindView(R.id.iv_shop_qiehuan)
    ImageView ivQieHuan;
    @BindView(R.id.iv_shopAll_zonghe_arrowred)
    ImageView iv_zonghe_arrowred;
    @BindView(R.id.iv_shopAll_shaixuan_arrowred)
    ImageView iv_shaixuan_arrowred;
    @BindView(R.id.rv_shop_all_goods)
    RecyclerView rvShopAllGoods;
    @BindView(R.id.tv_shop_shai_xuan)
    TextView tvShaiXuan;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_message)
    TextView tvNoMessage;

    @BindView(R.id.ll_shop_saixuan)
    LinearLayout llShaiXuan;
    @BindView(R.id.ll_shop_synthesize)
    LinearLayout llSynthesize;

    @BindView(R.id.ll_classify_top)
    LinearLayout classifyTop;

    private BackgroundDarkPopupWindow popupWindow;
    private TextView tvShaiXuanPop;
    private EditText lowPrice;
    private EditText highPrice;
    private TextView reset;

    private List<BeanShopNewGoods.DataBean.ItemsBean> mItemslist = new ArrayList<>();
    private BeanShopNewGoods beanShopAllGoods;
    private AdapterShopAllGoods adapterShopAllGoods;
    /**
     * 1 means a single-column list and 2 means a two-column grid; the iv_shop_qiehuan button
     * switches between them.
     */
    private int mColumnCount = 1;
    /**
     * Sent as pagesize on every request; curpage starts at 1.
     */
    private int pagesize = 10;
    private int curpage = 1;
    /**
     * Set to true when a price filter is confirmed and back to false by the reset button. It
     * decides whether the filter tab is drawn red or gray.
     */
    private boolean IS_SCREENING = false;
    /**
     * sortTitle and sortContent are parallel arrays. Each content value is "order,sort", and an
     * empty value stands for the default ordering. For example, "common_price,DESC" becomes ORDER
     * common_price and SORT DESC in showPopupWindow.
     */
    private String[] sortTitle = {"综合排序", "价格从高到低", "价格从低到高", "人气排序"};
    private String[] sortContent = {"", "common_price,DESC", "common_price,ASC", "common_collect,DESC"};

    /**
     * Holds the content of the chosen sort entry so showPopupWindow can mark it as selected. The
     * starting value "" matches entry 0.
     */
    private String record = "";
    /**
     * These four values are sent on every request; an unset value goes out as an empty string.
     */
    private String SORT = "";
    private String ORDER = "";
    private String PRICE_FROM = "";
    private String PRICE_TO = "";
    private String shopId;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_fragment_shop_all_goods;
    }

    @Override
    protected void initViews() {

        shopId = getActivity().getIntent().getStringExtra("goods_member_id");


        adapterShopAllGoods = new AdapterShopAllGoods(getContext(), mItemslist);
        rvShopAllGoods.setAdapter(adapterShopAllGoods);

        // mColumnCount starts at 1, so on first creation the list branch runs.
        if (2 == mColumnCount) {
            rvShopAllGoods.setLayoutManager(new CustomGridLayoutManager(getActivity(), mColumnCount));
            rvShopAllGoods.addItemDecoration(new DividerGridItemDecoration(getActivity()));
            adapterShopAllGoods.switchMode(true);
        } else {
            rvShopAllGoods.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
            // The toggle in onViewClicked replaces only the layout manager, so the decoration
            // added here stays attached.
            rvShopAllGoods.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            adapterShopAllGoods.switchMode(false);
        }


    }

    @Override
    protected void initEvents() {


        adapterShopAllGoods.setOnItemClickListener(new AdapterShopAllGoods.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(getActivity(), ActivityGoodsDetail.class);
                // position is an index into mItemslist, the same list the adapter shows. addData
                // drops items without a goods id, so this lookup has an id to send.
                intent.putExtra("goods_id", mItemslist.get(position).getCur_goods().getGoods_id());
                intent.putExtra("source", "1008");
                intent.putExtra("sourceDesc", mItemslist.get(position).getCur_goods().getShop_id());
                startActivity(intent);


            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh goes back to page 1 without a dialog. addData then clears the list
                // before adding the new page.
                curpage = 1;
                postOkHttp(false);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request. If the request fails,
                // finishFailedLoad lowers it again: with curpage at 3, a failure sets it to 2, so
                // the next load-more asks for page 3 again.
                curpage = curpage + 1;
                postOkHttp(false);
            }
        });

    }

    @Override
    protected void initData() {
        getShopAllGoodsData();

    }

    @OnClick({R.id.ll_shop_saixuan, R.id.ll_shop_synthesize, R.id.tv_shop_xiaoliang, R.id.iv_shop_qiehuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shop_saixuan:

                // Opening the filter restores the sort-tab highlight. The sales tab is red if
                // sales ordering is active; otherwise the synthesize tab is red.
                if (ORDER.equals("common_salenum")) {
                    tvXiaoLiang.setTextColor(getResources().getColor(R.color.red_button));
                    iv_zonghe_arrowred.setImageResource(R.mipmap.gray_down);
                    tvSynthesizeTop.setTextColor(getResources().getColor(R.color.black_title));
                } else {
                    tvXiaoLiang.setTextColor(getResources().getColor(R.color.black_title));
                    iv_zonghe_arrowred.setImageResource(R.mipmap.red_down);
                    tvSynthesizeTop.setTextColor(getResources().getColor(R.color.red_button));
                }
                iv_shaixuan_arrowred.setImageResource(R.mipmap.red_down);
                tvShaiXuan.setTextColor(getResources().getColor(R.color.red_button));
                showShaiXuanPopupWindow();
                break;
            case R.id.ll_shop_synthesize:
                // When the sort popup opens, the filter tab keeps showing whether a price filter
                // is applied.
                if (IS_SCREENING) {
                    iv_shaixuan_arrowred.setImageResource(R.mipmap.red_down);
                    tvShaiXuan.setTextColor(getResources().getColor(R.color.red_button));
                } else {
                    iv_shaixuan_arrowred.setImageResource(R.mipmap.gray_down);
                    tvShaiXuan.setTextColor(getResources().getColor(R.color.black_title));
                }


                iv_zonghe_arrowred.setImageResource(R.mipmap.red_down);
                tvSynthesizeTop.setTextColor(getResources().getColor(R.color.red_button));
                tvXiaoLiang.setTextColor(getResources().getColor(R.color.black_title));

                showPopupWindow();


                break;
            case R.id.tv_shop_xiaoliang:
                // Choosing sales order without a price filter also resets the sort title and
                // record to the default entry. With a filter active, record keeps the earlier
                // popup choice. ORDER and SORT are overwritten to sales in both cases.
                if (IS_SCREENING) {
                    iv_shaixuan_arrowred.setImageResource(R.mipmap.red_down);
                    tvShaiXuan.setTextColor(getResources().getColor(R.color.red_button));
                } else {
                    iv_shaixuan_arrowred.setImageResource(R.mipmap.gray_down);
                    tvShaiXuan.setTextColor(getResources().getColor(R.color.black_title));

                    tvSynthesizeTop.setText(sortTitle[0]);
                    record = sortContent[0];
                }
                iv_zonghe_arrowred.setImageResource(R.mipmap.gray_down);
                tvSynthesizeTop.setTextColor(getResources().getColor(R.color.black_title));
                tvXiaoLiang.setTextColor(getResources().getColor(R.color.red_button));
                // Sales count, descending, then a fresh request for page 1 with a dialog.
                SORT = "desc";
                ORDER = "common_salenum";
                getShopAllGoodsData();
                break;
            case R.id.iv_shop_qiehuan:
                // Switches between one and two columns. The adapter's mode and the layout manager
                // are changed together so item layouts match the manager.
                if (1 == mColumnCount) {
                    ivQieHuan.setImageResource(R.mipmap.icon_grid);
                    mColumnCount = 2;
                    adapterShopAllGoods.switchMode(true);
                    rvShopAllGoods.setLayoutManager(new CustomGridLayoutManager(mContext, mColumnCount));
                } else {
                    ivQieHuan.setImageResource(R.mipmap.icon_list);
                    mColumnCount = 1;
                    adapterShopAllGoods.switchMode(false);
                    rvShopAllGoods.setLayoutManager(new CustomLinearLayoutManager(mContext));
                }
                break;
        }
    }

    /**
     * Every new sort or filter uses this entry point, so results always start from page 1, and
     * addData clears the old items.
     */
    private void getShopAllGoodsData() {
        curpage = 1;
        postOkHttp(true);
    }

    private void postOkHttp(boolean isShowDialog) {

        // All of the current sort, order and price values are sent, along with pagesize and
        // curpage.
        OkHttpUtils.post().url("https://shop.example/index.php?ctl=Shop&met=goodsList&typ=json")
                .addParams("k", Constants.getKey(mContext))
                .addParams("u", Constants.getUserId(mContext))
                .addParams("id", shopId)
                .addParams("sort", SORT)
                .addParams("order", ORDER)
                .addParams("price_from", PRICE_FROM)
                .addParams("price_to", PRICE_TO)
                .addParams("pagesize", String.valueOf(pagesize))
                .addParams("curpage", String.valueOf(curpage))
                .build()
                .execute(new MyStringCallback(mContext, isShowDialog) {
                    @Override
                    public void onFailure(Call call, Exception e, int mId) {
                        // A network failure rolls back the page and replaces the list with the
                        // error text, even when only a load-more failed.
                        try {
                            finishFailedLoad();
                            tvNoMessage.setText("哎呀，出错了...");
                            tvNoMessage.setVisibility(View.VISIBLE);
                            rvShopAllGoods.setVisibility(View.GONE);
                        } catch (Exception e1) {

                        }
                    }

                    @Override
                    public void onResponse(String response, int mId) {

                        // A parse or binding error rolls back the page and shows a toast instead;
                        // the list stays visible.
                        try {
                            addData(response);
                        } catch (Exception e) {
                            try {
                                finishFailedLoad();
                                ToastUtils.show("哎呀，出错了...");
                            } catch (Exception e1) {

                            }
                        }

                    }
                });
    }

    private void finishFailedLoad() {
        // curpage above 1 means a load-more was in flight, so that page is undone and the
        // load-more spinner is stopped.
        if (curpage > 1) {
            curpage = curpage - 1;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    private void addData(String response) {
        beanShopAllGoods = JSON.parseObject(response, BeanShopNewGoods.class);

        List<BeanShopNewGoods.DataBean.ItemsBean> items = beanShopAllGoods.getData().getItems();
        // Page 1 replaces everything. Load-more is turned back on here because an earlier empty
        // page may have turned it off.
        if (curpage == 1) {
            mItemslist.clear();
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore();
        }


        if (items != null && items.size() > 0) {

            // drop entries without a usable goods id
            for (int i = items.size() - 1; i >= 0; i--) {
                // Walking from the end keeps remove(i) from skipping entries. An item is dropped
                // when cur_goods is null or its goods id is empty, because the item click handler
                // reads that id.
                if (items.get(i).getCur_goods() == null || StringUtil.isNullOrEmpty(items.get(i).getCur_goods().getGoods_id())) {
                    items.remove(i);
                }
            }
            mItemslist.addAll(items);
            adapterShopAllGoods.notifyDataSetChanged();
            tvNoMessage.setVisibility(View.GONE);
            rvShopAllGoods.setVisibility(View.VISIBLE);
        } else {
            // An empty page with nothing loaded shows the no-data text. An empty page after
            // earlier pages means the end was reached, so load-more is turned off. For example, 10
            // items are loaded and page 2 returns none.
            if (mItemslist.size() == 0) {
                tvNoMessage.setVisibility(View.VISIBLE);
                rvShopAllGoods.setVisibility(View.GONE);
            } else {
                tvNoMessage.setVisibility(View.GONE);
                rvShopAllGoods.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadMore(false);
            }
        }

    }

    private void showPopupWindow() {
        List<PublicPopBean> list = new ArrayList<>();
        for (int i = 0; i < sortTitle.length; i++) {
            // The item whose content equals record is marked as selected.
            list.add(new PublicPopBean(sortTitle[i], sortContent[i], record.equals(sortContent[i])));
        }

        PublicPop publicPop = new PublicPop(getActivity(), list, classifyTop);
        publicPop.setOnSelectListener(new PublicPop.OnSelectListener() {
            @Override
            public void onSelect(int position) {

                tvSynthesizeTop.setText(list.get(position).getTitle());
                record = list.get(position).getContent();
                // Entry 0 clears both values. Any other entry is split on the comma:
                // "common_collect,DESC" becomes ORDER common_collect and SORT DESC.
                if (position == 0) {
                    SORT = "";
                    ORDER = "";
                } else {
                    String[] orderSort = record.split(",");
                    ORDER = orderSort[0];
                    SORT = orderSort[1];
                }

                getShopAllGoodsData();
            }
        });

    }

    private void showShaiXuanPopupWindow() {

        // The popup view is inflated again on every open, so these fields always point to the
        // newest popup.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.shop_shai_xuan_goods_sort_pop, null);

        tvShaiXuanPop = view.findViewById(R.id.tv_select_goods_sure);
        lowPrice = view.findViewById(R.id.et_goods_low_price);
        highPrice = view.findViewById(R.id.et_goods_high_price);
        reset = view.findViewById(R.id.tv_shop_reset);

        // Pre-fills the inputs with the filter currently in effect.
        lowPrice.setText(PRICE_FROM);
        highPrice.setText(PRICE_TO);

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the inputs and the filter state but sends no request; the popup
                // stays open until it is dismissed.
                lowPrice.setText("");
                highPrice.setText("");
                PRICE_FROM = "";
                PRICE_TO = "";
                IS_SCREENING = false;
            }
        });
        tvShaiXuanPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prices are taken as typed, with no numeric check. An empty field is sent as
                // an empty bound.
                adapterShopAllGoods.notifyDataSetChanged();
                IS_SCREENING = true;
                PRICE_FROM = lowPrice.getText().toString();
                PRICE_TO = highPrice.getText().toString();

                // The popup is dismissed before the request. IS_SCREENING is already true, so the
                // dismiss listener draws the filter tab red.
                popupWindow.dismiss();
                getShopAllGoodsData();
            }
        });

        // The popup is focusable and has a background drawable so touches outside it can close it.
        // The darkened area starts below classifyTop, and the popup drops down from classifyTop,
        // shifted right by half of its right edge.
        popupWindow = new BackgroundDarkPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setDarkStyle(-1);
        popupWindow.setDarkColor(Color.parseColor("#a0000000"));
        popupWindow.resetDarkPosition();
        popupWindow.darkBelow(classifyTop);
        popupWindow.showAsDropDown(classifyTop, classifyTop.getRight() / 2, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // After any dismissal, the filter tab shows whether a filter is applied. Pressing
                // reset and then closing the popup turns the tab gray.
                if (!IS_SCREENING) {
                    iv_shaixuan_arrowred.setImageResource(R.mipmap.gray_down);
                    tvShaiXuan.setTextColor(getResources().getColor(R.color.black_title));
                } else {
                    iv_shaixuan_arrowred.setImageResource(R.mipmap.red_down);
                    tvShaiXuan.setTextColor(getResources().getColor(R.color.red_button));
                }
            }
        });

    }
}
