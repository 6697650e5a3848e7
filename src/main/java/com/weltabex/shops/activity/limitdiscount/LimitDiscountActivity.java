/*
 * Shows flash-sale sessions as tabs and the goods of the selected session in a list with a
 * countdown. initData fetches the session list, which rebuilds the tabs and selects the first
 * running session. Selecting a tab fetches that session's goods by its fast_id. The goods response
 * refills the shared list that the adapter reads, sets the session state that drives each row's
 * look, and starts a TimeCount toward the session's end or start. When that countdown finishes, it
 * fetches the selected session again so the state and timer refresh; onDestroy cancels any running
 * timer.
 */
package com.weltabex.shops.activity.limitdiscount;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.adapter.recycler.CommonAdapter;
import com.weltabex.shops.adapter.recycler.MultiItemTypeAdapter;
import com.weltabex.shops.adapter.recycler.ViewHolder;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.limit_discount.LimitDiscountData;
import com.weltabex.shops.bean.limit_discount.LimitDiscountListBean;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.ScreenUtil;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.weltabex.shops.widget.TextProgressBar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 限时抢购
 */
public class LimitDiscountActivity extends BasicActivity {

    @BindView(R.id.ic_back)
    AppCompatImageView ic_back;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.limitDisCountRecyclerView)
    RecyclerView limitDisCountRecyclerView;

    /**
     * Built once in initAdapter over goodsDetailBeans and attached in initEvents.
     */
    private CommonAdapter adapter;
    /**
     * Session state of the list currently shown, copied from the goods response: 1 is running, 0
     * is ended and any other value is not started. convert reads it for every row, so all rows
     * share one state.
     */
    private int state = 0;
    /**
     * Sessions from the list request, in the same order as the tabs, so a tab position indexes its
     * session. It stays null until that request returns data.
     */
    private List<LimitDiscountData.DataBean> limitDiscountListData;
    /**
     * The same list instance is handed to the adapter and read by the item click listener, so it
     * is cleared and refilled in place and never replaced.
     */
    private List<LimitDiscountListBean.DataBean.GoodsDetailBean> goodsDetailBeans = new ArrayList<>();
    /**
     * Countdown for the shown session; getListData cancels and clears any existing one before
     * creating the next.
     */
    private TimeCount timeCount;

    @BindView(R.id.remain_text)
    AppCompatTextView remain_text;
    @BindView(R.id.remain_time)
    AppCompatTextView remain_time;

    // 模块id
    private String mbTplLayoutId = "";

    @Override
    protected void initView() {
        ScreenUtil.setStatusBarColor(this, 0);
        // A missing extra is stored as the empty string, so the sourceDesc passed to the goods
        // detail screen is never null.
        if (getIntent().getStringExtra("module_id") != null) {
            this.mbTplLayoutId = getIntent().getStringExtra("module_id");
        } else {
            this.mbTplLayoutId = "";
        }
    }

    @Override
    protected void initEvents() {

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The first child of the TabLayout is the strip holding the tab views; a middle divider
        // draws the time-line drawable between neighbouring tabs but not at the ends.
        LinearLayout llTab = (LinearLayout) tabLayout.getChildAt(0);
        llTab.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.limit_discount_time_line);
        llTab.setDividerDrawable(drawable);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab carries the custom view inflated in getData, where time_tip and
                // progress are found. The selected tab is shown at size 14 in bold, and
                // onTabUnselected returns it to 12 and normal.
                View inflate = tab.getCustomView();
                TextView time_tip = inflate.findViewById(R.id.time_tip);
                TextView progress = inflate.findViewById(R.id.progress);

                time_tip.setTextSize(14);
                progress.setTextSize(14);

                time_tip.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                progress.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                // A timer that has already ticked is stopped before the new session loads, so the
                // old countdown cannot overwrite remain_time or refetch when it finishes.
                if (timeCount != null && !timeCount.isFinish) {
                    timeCount.cancel();
                    timeCount = null;
                }
                // The tab position indexes limitDiscountListData because getData added the tabs in
                // the same order.
                getListData(limitDiscountListData.get(tab.getPosition()).getFast_id());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View inflate = tab.getCustomView();
                TextView time_tip = inflate.findViewById(R.id.time_tip);
                TextView progress = inflate.findViewById(R.id.progress);

                time_tip.setTextSize(12);
                progress.setTextSize(12);

                time_tip.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                progress.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        limitDisCountRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext));
        // The adapter must exist before it is set here; it shows the empty goodsDetailBeans until
        // a session is selected.
        initAdapter();
        limitDisCountRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData() {

        // Only the session list is fetched here; goods load once a tab is selected.
        getData();

    }

    /**
     * Posts the user id and key, then rebuilds every tab from the returned sessions. An empty
     * response leaves the tabs as they were, and failures are ignored.
     */
    private void getData() {

        String getListURL = "https://www.shop.example/index.php?ctl=JD&met=fastSaleList&typ=json";
        OkHttpUtils.post().url(getListURL).addParams("u", Constants.getUserId(mContext))
                .addParams("k", Constants.getKey(mContext)).build()
                .execute(new MyCallback<LimitDiscountData>(mContext, LimitDiscountData.class, true) {
                    @Override
                    public void onResponse(LimitDiscountData limitDiscountData, int id) {
                        if (limitDiscountData != null && limitDiscountData.getData().size() != 0) {
                            limitDiscountListData = limitDiscountData.getData();

                            // Old tabs are removed first so that a repeated fetch does not append
                            // duplicates.
                            tabLayout.removeAllTabs();

                            LayoutInflater layoutInflater = getLayoutInflater();

                            // only the first running session is selected
                            int index = 0;
                            for (LimitDiscountData.DataBean d : limitDiscountListData) {
                                View inflate = layoutInflater.inflate(R.layout.item_tab_limit_discount, null);
                                TextView time_tip = inflate.findViewById(R.id.time_tip);
                                TextView progress = inflate.findViewById(R.id.progress);
                                // The label drops the first five characters of the start time; a
                                // shorter string would throw.
                                time_tip.setText(d.getStart_time().substring(5));

                                // State 0 is labelled ended, 1 in progress and any other value not
                                // started, matching how convert and getListData read state.
                                if (d.getNow_state() == 0) {
                                    progress.setText("已结束");
                                } else if (1 == d.getNow_state()) {
                                    progress.setText("进行中");
                                } else {
                                    progress.setText("未开始");
                                }

                                TabLayout.Tab tab = tabLayout.newTab().setCustomView(inflate);

                                // index becomes 1 after the first running session, so only that
                                // tab is added selected, which fires onTabSelected and loads its
                                // goods. For example, states 0, 1, 1 select the second tab. If no
                                // session is running, no tab is added selected here.
                                if (index == 0) {
                                    if (1 == d.getNow_state()) {
                                        index++;
                                        tabLayout.addTab(tab, true);
                                    } else {
                                        tabLayout.addTab(tab, false);
                                    }
                                } else {
                                    tabLayout.addTab(tab, false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });

    }

    /**
     * Builds the row adapter over goodsDetailBeans and a click listener that opens the goods
     * detail screen for the tapped row.
     */
    private void initAdapter() {
        adapter = new CommonAdapter<LimitDiscountListBean.DataBean.GoodsDetailBean>(mContext, R.layout.item_listview_limit_discount, goodsDetailBeans) {
            @Override
            protected void convert(ViewHolder holder, LimitDiscountListBean.DataBean.GoodsDetailBean item, int position) {
                ImageLoadUtil.load(mContext, item.getGoods_image_replace(), (ImageView) holder.getView(R.id.goodImage));

                holder.setText(R.id.goodName, item.getGoods_name());
                holder.setText(R.id.goodPrice, "￥" + item.getGoods_price());

                AppCompatTextView textView = (AppCompatTextView) holder.getView(R.id.marketPrice);
                holder.setText(R.id.marketPrice, "￥" + item.getMarket_price());
                // The strike-through paint flag draws the market price crossed out next to the
                // sale price.
                textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                TextProgressBar progressBar = (TextProgressBar) holder.getView(R.id.remain);
                progressBar.setTextColor(Color.WHITE);

                LinearLayout ll_btn = (LinearLayout) holder.getView(R.id.ll_btn);
                AppCompatTextView btnText = (AppCompatTextView) holder.getView(R.id.btnText);

                // The arrow is hidden first and shown again only for a running session with stock
                // left, because a recycled row keeps whatever its previous binding set.
                holder.setVisible(R.id.arrow_right, false);

                // The bar's maximum is the total stock, so progress shows the share still
                // remaining. For example, a stock of 50 with 10 remaining fills a fifth of the
                // bar.
                progressBar.setMax(item.getGoods_stock());
                if (1 == state) {
                    // In a running session, a row with no stock left is greyed and marked sold
                    // out; otherwise it shows the remaining count and the grab button.
                    if (item.getGoods_stock_remain() == 0) {
                        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_limit_discount_text_progress_gray));
                        progressBar.setText("还剩" + item.getGoods_stock_remain() + "件");
                        progressBar.setProgress(item.getGoods_stock_remain());
                        ll_btn.setBackgroundResource(R.drawable.bg_limit_discount_btn2);
                        btnText.setTextColor(Color.parseColor("#9A9A9A"));
                        btnText.setText("已售罄");
                    } else {
                        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_limit_discount_text_progress));
                        progressBar.setText("还剩" + item.getGoods_stock_remain() + "件");
                        progressBar.setProgress(item.getGoods_stock_remain());
                        holder.setVisible(R.id.arrow_right, true);
                        ll_btn.setBackgroundResource(R.drawable.bg_limit_discount_btn);
                        btnText.setTextColor(Color.parseColor("#fff13631"));
                        btnText.setText("限时抢");
                    }
                } else if (state == 0) {
                    // An ended session shows every row empty at zero, whatever the item's stock.
                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_limit_discount_text_progress_gray));
                    progressBar.setText("还剩0件");
                    progressBar.setProgress(0);
                    ll_btn.setBackgroundResource(R.drawable.bg_limit_discount_btn3);
                    btnText.setTextColor(Color.WHITE);
                    btnText.setText("已抢光");
                } else {
                    // A session not yet started shows a full red bar with the total stock.
                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_limit_discount_text_progress_red));
                    progressBar.setProgress(item.getGoods_stock());
                    progressBar.setText("共计" + item.getGoods_stock() + "件");
                    ll_btn.setBackgroundResource(R.drawable.bg_limit_discount_btn1);
                    btnText.setTextColor(Color.WHITE);
                    btnText.setText("未开始");
                }
            }
        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(LimitDiscountActivity.this, ActivityGoodsDetail.class);
                // position indexes goodsDetailBeans directly, the list backing the adapter, so the
                // id matches the tapped row.
                intent.putExtra("goods_id", goodsDetailBeans.get(position).getGoods_id());
                intent.putExtra("source", "1001");
                intent.putExtra("sourceDesc", LimitDiscountActivity.this.mbTplLayoutId);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long clicks are not consumed.
                return false;
            }
        });
    }

    /**
     * Fetches one session's goods by fast_id, replaces the rows, and sets the heading and
     * countdown from the session state. Failures are ignored and keep the previous rows.
     */
    private void getListData(String fast_id) {

        String getListURL = "https://www.shop.example/index.php?ctl=JD&met=fastSaleDetail&typ=json";
        OkHttpUtils.post().url(getListURL)
                .addParams("u", Constants.getUserId(mContext))
                .addParams("k", Constants.getKey(mContext))
                .addParams("fast_id", fast_id)
                .build()
                .execute(new MyCallback<LimitDiscountListBean>(mContext, LimitDiscountListBean.class, true) {
                    @Override
                    public void onResponse(LimitDiscountListBean response, int id) {
                        if (response != null && response.getData() != null) {
                            // The list is cleared before the goods_detail null check, so a session
                            // without goods shows an empty list.
                            goodsDetailBeans.clear();
                            if (response.getData().getGoods_detail() != null) {
                                goodsDetailBeans.addAll(response.getData().getGoods_detail());
                            }

                            adapter.notifyDataSetChanged();

                            state = response.getData().getNow_state();
                            // Any existing timer is cancelled so that two countdowns never write
                            // remain_time at once.
                            if (timeCount != null) {
                                timeCount.cancel();
                                timeCount = null;
                            }
                            if (1 == state) {
                                remain_text.setText("本场还剩");
                                // Remaining seconds become milliseconds, and the 1000L multiplier
                                // makes the product a long so large values do not wrap as an int.
                                // For example, 3661 seconds becomes 3661000 ms, shown as 01:01:01.
                                timeCount = new TimeCount(response.getData().getRemain_time() * 1000L);
                                timeCount.start();
                            } else if (state == 0) {
                                remain_text.setText("本场结束");
                                remain_time.setText("--:--:--");
                            } else {
                                remain_text.setText("距离开场");
                                // A session not yet started counts down to its start. onFinish
                                // then reloads it, so the server's updated state is shown.
                                timeCount = new TimeCount(response.getData().getStart_remain() * 1000L);
                                timeCount.start();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {

                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_limit_discount;
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onTick and onFinish from touching views or starting a request after the
        // screen is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        super.onDestroy();
    }

    /**
     * Counts down in one-second ticks, writing hours:minutes:seconds to remain_time and reloading
     * the selected session when it finishes. isFinish starts true, turns false on the first tick
     * and becomes true again at the end, so onTabSelected cancels only a timer that has ticked.
     */
    private class TimeCount extends CountDownTimer {


        public boolean isFinish = true;

        public TimeCount(long millisInFuture) {
            super(millisInFuture, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            isFinish = false;
            // Days are folded back into hours so that no day field is shown. For 90061000 ms: day
            // 1, hour 1, min 1 and s 1; hour then becomes 25, giving 25:01:01.
            long day = millisUntilFinished / (24 * 60 * 60 * 1000);
            long hour = (millisUntilFinished / (60 * 60 * 1000) - day * 24);
            long min = ((millisUntilFinished / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (millisUntilFinished / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            hour = day * 24 + hour;

            // Values under 10 get a leading zero; hours of 100 or more print as three digits.
            String hour_text = (hour < 10 ? "0" + hour : "" + hour);
            String min_text = (min < 10 ? "0" + min : "" + min);
            String s_text = (s < 10 ? "0" + s : "" + s);
            remain_time.setText(hour_text + ":" + min_text + ":" + s_text);
        }

        @Override
        public void onFinish() {
            isFinish = true;

            // Reloads the currently selected session so that its state and countdown refresh once
            // this countdown runs out.
            getListData(limitDiscountListData.get(tabLayout.getSelectedTabPosition()).getFast_id());

        }
    }

}
