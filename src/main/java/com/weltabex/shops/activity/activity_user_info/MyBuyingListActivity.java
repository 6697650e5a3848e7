/*
 * Lists the user's own buying requests with their replies in a pull-to-refresh list. getData posts
 * the user id and key, parses a successful response with fastjson and refills the shared list,
 * which the inner adapter reads directly. It runs once from initData and again on each pull. Each
 * row shows the description, up to four thumbnails, price, quantity, and the reply or a waiting
 * text when there is none. Tapping a thumbnail opens a PhotoViewDialog over the row's whole image
 * list, passing the tapped slot's index 0 to 3.
 */
package com.weltabex.shops.activity.activity_user_info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.buying.Items;
import com.weltabex.shops.bean.buying.MyBuyingData;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.PhotoViewDialog;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyBuyingListActivity extends BasicActivity {

    private RefreshLayout refreshLayout;
    private RecyclerView my_buyingRecyclerView;

    private AdapterMyBuying adapterMyBuying;

    /**
     * Backing data for AdapterMyBuying; only getData changes it, clearing and refilling it in
     * place so the adapter keeps reading the same reference.
     */
    private List<Items> list = new ArrayList<>();

    /**
     * Created once in initEvents, then replaced by a new dialog on each thumbnail tap.
     */
    private PhotoViewDialog photoViewDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_buying_list;
    }

    @Override
    protected void initView() {

        InitTopBar.initiTopText(this, "我的求购");

        refreshLayout = findViewById(R.id.refreshLayout);

        my_buyingRecyclerView = findViewById(R.id.my_buyingRecyclerView);
        my_buyingRecyclerView.setLayoutManager(new CustomLinearLayoutManager(this));

    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initEvents() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });

        photoViewDialog = new PhotoViewDialog(this, 0);

    }

    private void getData() {

        OkHttpUtils.post().url("https://www.shop.example//index.php?ctl=Buyer_User&met=buyList&typ=json")
                .addParams("u", Constants.getUserId(this))
                .addParams("k", Constants.getK(this))
                .build()
                .execute(new MyStringCallback(mContext, true) {
                    @Override
                    public void onResponse(String response, int id) {

                        // The spinner stops and load-more is turned off on any response,
                        // successful or not, since the request carries no paging and the whole
                        // list arrives at once.
                        refreshLayout.finishRefresh();
                        refreshLayout.setEnableLoadMore(false);

                        int code = JsonMessage.jsonStatus(response);

                        if (code == 200) {

                            // Only a 200 status replaces the rows; on any other code the previous
                            // rows stay on screen. A missing or empty items list leaves the list
                            // empty, so the screen shows no rows.
                            list.clear();

                            MyBuyingData data = JSON.parseObject(response, MyBuyingData.class);

                            if (data.getData().getItems() != null && data.getData().getItems().size() > 0) {
                                list.addAll(data.getData().getItems());
                            }

                            // The adapter is attached on the first successful load; later loads
                            // only notify it of the refilled list.
                            if (adapterMyBuying == null) {
                                adapterMyBuying = new AdapterMyBuying();
                                my_buyingRecyclerView.setAdapter(adapterMyBuying);
                            }

                            adapterMyBuying.notifyDataSetChanged();

                        }

                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        // A failed request only stops the spinner, and the rows already shown are
                        // kept.
                        refreshLayout.finishRefresh();
                    }
                });

    }

    /**
     * Binds each Items entry of the activity's list to one row, reading the list directly, so its
     * count and contents follow every refill done by getData.
     */
    public class AdapterMyBuying extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(MyBuyingListActivity.this)
                    .inflate(R.layout.item_recycler_my_buying, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            ViewHolder viewHolder = (ViewHolder)holder;


            // The click listeners are set once in the holder's constructor, so they read this
            // field at tap time to reach the row bound now rather than the row the holder was
            // first used for.
            viewHolder.setPosition(position);

            viewHolder.goods_info.setText("商品名称：" + list.get(position).getGoods_info());

            // A recycled holder may still show another row's pictures, so all four are cleared
            // before this row's images load.
            viewHolder.my_buying_image1.setImageBitmap(null);
            viewHolder.my_buying_image2.setImageBitmap(null);
            viewHolder.my_buying_image3.setImageBitmap(null);
            viewHolder.my_buying_image4.setImageBitmap(null);
            if (list.get(position).getGoods_image_row() != null && list.get(position).getGoods_image_row().size() > 0) {

                viewHolder.ll_my_buying_image.setVisibility(View.VISIBLE);

                // Entry i goes to view i+1 for i from 0 to 3; later entries are not shown, and a
                // null or empty entry leaves its view blank.
                for (int i = 0; i < list.get(position).getGoods_image_row().size(); i++) {

                    if (list.get(position).getGoods_image_row().get(i) != null
                            && !"".equals(list.get(position).getGoods_image_row().get(i))) {

                        if (i == 0) {
                            ImageLoadUtil.load(MyBuyingListActivity.this, list.get(position).getGoods_image_row().get(i),
                                    viewHolder.my_buying_image1);
                        } else if (i == 1) {
                            ImageLoadUtil.load(MyBuyingListActivity.this, list.get(position).getGoods_image_row().get(i),
                                    viewHolder.my_buying_image2);
                        } else if (i == 2) {
                            ImageLoadUtil.load(MyBuyingListActivity.this, list.get(position).getGoods_image_row().get(i),
                                    viewHolder.my_buying_image3);
                        } else if (i == 3) {
                            ImageLoadUtil.load(MyBuyingListActivity.this, list.get(position).getGoods_image_row().get(i),
                                    viewHolder.my_buying_image4);
                        }

                    }

                }

            } else {
                // Rows without images hide the whole thumbnail strip, so it takes no space.
                viewHolder.ll_my_buying_image.setVisibility(View.GONE);
            }

            viewHolder.goods_price.setText("商品价格：" + list.get(position).getGoods_price());

            viewHolder.goods_num.setText("商品数量：" + list.get(position).getGoods_num());

            String content = list.get(position).getReply_content();
            // A null or empty reply is shown as the waiting text instead.
            if (content == null || "".equals(content)) {
                content = "等待回复";
                viewHolder.reply_content.setText("回复内容：" + content);
            } else {
                viewHolder.reply_content.setText("回复内容：" + list.get(position).getReply_content());
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            /**
             * Adapter position of the row currently bound, refreshed by setPosition on every bind.
             */
            int position;

            TextView goods_info;

            LinearLayout ll_my_buying_image;

            ImageView my_buying_image1;
            ImageView my_buying_image2;
            ImageView my_buying_image3;
            ImageView my_buying_image4;

            TextView goods_price;

            TextView goods_num;

            TextView reply_content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                goods_info = itemView.findViewById(R.id.goods_info);

                ll_my_buying_image = itemView.findViewById(R.id.ll_my_buying_image);
                my_buying_image1 = itemView.findViewById(R.id.my_buying_image1);
                my_buying_image2 = itemView.findViewById(R.id.my_buying_image2);
                my_buying_image3 = itemView.findViewById(R.id.my_buying_image3);
                my_buying_image4 = itemView.findViewById(R.id.my_buying_image4);

                goods_price = itemView.findViewById(R.id.goods_price);

                goods_num = itemView.findViewById(R.id.goods_num);

                reply_content = itemView.findViewById(R.id.reply_content);

                // Each thumbnail opens a new dialog over the full image list of the row, starting
                // from the same index as its slot; here that index is 0.
                my_buying_image1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        photoViewDialog = new PhotoViewDialog(MyBuyingListActivity.this, 0);
                        photoViewDialog.setImageUrlList(list.get(position).getGoods_image_row());
                        photoViewDialog.show();

                    }
                });

                my_buying_image2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        photoViewDialog = new PhotoViewDialog(MyBuyingListActivity.this, 1);
                        photoViewDialog.setImageUrlList(list.get(position).getGoods_image_row());
                        photoViewDialog.show();

                    }
                });

                my_buying_image3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        photoViewDialog = new PhotoViewDialog(MyBuyingListActivity.this, 2);
                        photoViewDialog.setImageUrlList(list.get(position).getGoods_image_row());
                        photoViewDialog.show();

                    }
                });

                my_buying_image4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        photoViewDialog = new PhotoViewDialog(MyBuyingListActivity.this, 3);
                        photoViewDialog.setImageUrlList(list.get(position).getGoods_image_row());
                        photoViewDialog.show();

                    }
                });

            }

            /**
             * Called from onBindViewHolder before any view is filled, so the click listeners read
             * the row bound now.
             */
            public void setPosition(int position) {
                this.position = position;
            }

        }

    }

}
