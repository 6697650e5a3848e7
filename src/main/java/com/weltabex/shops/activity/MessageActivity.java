/*
 * Shows the current user's chat log as a paged list that supports pull-to-refresh, load-more,
 * swipe-to-delete and tap-to-open. Refresh resets `page` to 1 and load-more increments it; both
 * then call `getData`, which posts the user name stored under "user_name" with that page and a
 * fixed size of 10. Its callback either replaces or appends to `mItemslist`, which
 * `MessageAdapter` reads directly, so each change is followed by `notifyDataSetChanged`. Deleting
 * an item asks for confirmation first, then calls `deleteData`, which drops the row locally only
 * after the server returns status "200". Tapping an item opens `CustomerService2Activity` for that
 * row's chat user.
 */
package com.weltabex.shops.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.activity_goods_shop_info.CustomerService2Activity;
import com.weltabex.shops.adapter.MessageAdapter;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.MessageBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.InquiryDialog;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.widget.swipe.SwipeListView;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageActivity extends BasicActivity {
    @BindView(R.id.wait_layout)
    LinearLayout waitLayout;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.lv_message)
    SwipeListView lvMessage;
    @BindView(R.id.error_layout)
    TextView errorLayout;
    /**
     * The single list instance shared with `MessageAdapter`. `getData` appends to it or clears it
     * on page 1, and `deleteData` removes from it by index.
     */
    private List<MessageBean.DataBean.ItemsBean> mItemslist = new ArrayList<>();
    private MessageBean bean;
    private MessageAdapter adapter;
    /**
     * One-based page number sent as "page". It is set before each request, so `onResponse` can
     * tell a fresh load (1) from an appended page.
     */
    private int page = 1;

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "消息");
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes `onResponse` clear the list and re-enable load-more.
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. For example, with pages 1 and 2 shown, page
                // becomes 3 and its rows are appended.
                page++;
                getData();
            }
        });
        // The adapter is created here because `getData`'s callbacks call
        // `adapter.notifyDataSetChanged`.
        initAdapter();
    }

    @Override
    protected void initData() {
        // The wait layout covers only the first load; both callbacks hide it again.
        waitLayout.setVisibility(View.VISIBLE);
        getData();
    }


    /**
     * 获取聊天记录列表
     */
    private void getData() {
        // Rows is fixed at 10 per page. The user name comes from shared preferences with an
        // empty-string default, converted through `String.valueOf`.
        OkHttpUtils.post()
                .url("https://im.mall.example/?ctl=Api_Chatlog&met=getMessage&typ=json")
                .addParams("u", String.valueOf(SharedPreferencesUtil.get("user_name", "")))
                .addParams("page", String.valueOf(page))
                .addParams("rows", "10")
                .build().execute(new MyStringCallback(mContext) {
            @Override
            public void onResponse(String response, int id) {
                waitLayout.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
                // Page 1 means a fresh list. Old rows are cleared, and load-more is re-enabled in
                // case an earlier end-of-data response turned it off.
                if (page == 1) {
                    mItemslist.clear();
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.finishLoadMore();
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("200")) {

                        bean = JSON.parseObject(response, MessageBean.class);
                        // There are three outcomes. If rows arrive, they are appended and the list
                        // is shown. If none arrive but rows are already shown, paging has reached
                        // the end. If none arrive and the list is empty, the empty-message text
                        // replaces the list.
                        if (bean.getData() != null && bean.getData().getItems() != null && bean.getData().getItems().size() > 0) {
                            mItemslist.addAll(bean.getData().getItems());
                            adapter.notifyDataSetChanged();
                            errorLayout.setVisibility(View.GONE);
                            lvMessage.setVisibility(View.VISIBLE);
                        } else if (mItemslist.size() > 0) {
                            refreshLayout.setEnableLoadMore(false);
                            ToastUtils.show("没有更多数据了");
                        } else {
                            adapter.notifyDataSetChanged();
                            errorLayout.setText("暂无消息");
                            errorLayout.setVisibility(View.VISIBLE);
                            lvMessage.setVisibility(View.GONE);
                        }


                    } else {
                        // Any status other than "200" shows the error view in place of the list,
                        // keeping whatever text it already holds.
                        errorLayout.setVisibility(View.VISIBLE);
                        lvMessage.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.getMessage();
                }
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {
                // Both indicators are ended, so a failed refresh or load-more stops spinning.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                waitLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                lvMessage.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 删除数据
     *
     * @param position 删除的位置
     */
    private void deleteData(int position) {
        // The item's id is read at the index captured when the delete was confirmed and sent as
        // "t_id".
        OkHttpUtils.post()
                .url("https://im.mall.example/index.php?ctl=Api_Chatlog&met=delMessage&typ=json")
                .addParams("u", String.valueOf(SharedPreferencesUtil.get("user_name", "")))
                .addParams("t_id", mItemslist.get(position).getId())
                .build().execute(new MyStringCallback(mContext, true) {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("200")) {
                        // Uses the same index as the request; the local row is removed only after
                        // the server confirms.
                        mItemslist.remove(position);
                        adapter.notifyDataSetChanged();
                        ToastUtils.show("删除成功");
                    } else {
                        ToastUtils.show("删除失败，请稍后重试");
                    }
                } catch (JSONException e) {
                    ToastUtils.show("删除失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 设置适配器数据
     */
    private void initAdapter() {
        // The adapter receives `mItemslist` itself, so later changes to that list are what it
        // displays after a notify.
        adapter = new MessageAdapter(MessageActivity.this, mItemslist);
        lvMessage.setAdapter(adapter);
        adapter.setOnMyClickListener(new MessageAdapter.OnMyClickListener() {
            @Override
            public void delMessage(int position) {
                // Deletion runs only from the yes button. Both buttons dismiss the dialog.
                InquiryDialog builder1 = new InquiryDialog(MessageActivity.this);
                builder1.setTitle("是否删除该聊天记录？");
                builder1.setYesOnclickListener("确认", new InquiryDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        deleteData(position);
                        builder1.dismiss();
                    }
                });
                builder1.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        builder1.dismiss();
                    }
                });
                builder1.show();
            }

            @Override
            public void jump(int position) {
                Intent intent = new Intent(MessageActivity.this, CustomerService2Activity.class);
                // The tapped row's chat user is passed under the extra key "self_shop_im".
                intent.putExtra("self_shop_im", mItemslist.get(position).getChat_user());
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mesage;
    }
}
