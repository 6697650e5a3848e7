/*
 * Shows the user's payment records as a paged list with pull-to-refresh and load-more. page and
 * mItemList are shared by the listeners, the adapter and the response handler. A refresh clears
 * the list and resets to page 1, and load-more advances page before it asks for the next ten rows.
 * getData appends the results and winds page back when a later page fails. Tapping a row opens the
 * detail screen with that row's bean, so no second request is needed there.
 */
package com.weltabex.shops.activity.pay;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.weltabex.shops.R;
import com.weltabex.shops.adapter.recycler.CommonAdapter;
import com.weltabex.shops.adapter.recycler.MultiItemTypeAdapter;
import com.weltabex.shops.adapter.recycler.ViewHolder;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.pay.ReceivableRecord;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.weltabex.shops.widget.RecyclerViewDivider;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.ColorUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PaymentRecordActivity extends BasicActivity {


  @BindView(R.id.refreshLayout)
  RefreshLayout refreshLayout;
  @BindView(R.id.recordRecyclerView)
  RecyclerView recordRecyclerView;

  private CommonAdapter adapter;

  /**
   * The adapter is built on this same list object, so changing it and then calling
   * notifyDataSetChanged updates the screen. Reassigning the field would leave the adapter showing
   * the old list.
   */
  private List<ReceivableRecord.DataBean.ItemsBean> mItemList = new ArrayList<>();
  /**
   * The page number to request, starting at 1. The response handling never lowers it below 1.
   */
  private int page = 1;

  @Override
  protected void initView() {
    InitTopBar.initiTopText(this, "付款记录");
  }

  @Override
  protected void initEvents() {

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // The rows are cleared and shown empty before the request, so on success the reply
        // replaces them instead of being added to the old ones. Load-more is turned back on in
        // case reaching the end turned it off.
        mItemList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        PaymentRecordActivity.this.refreshLayout.setEnableLoadMore(true);
        getData(false);
      }
    });

    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // The page counter is advanced before the request and is rolled back if it fails, so
        // the next load-more asks for that page again.
        page++;
        getData(false);
      }
    });

    recordRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext));
    // Adds a divider 2 units thick in the gray line color between rows.
    recordRecyclerView.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 2, ColorUtil.getResourcesColor(mContext, R.color.gray_line)));

    // The adapter is created here, before any refresh or load-more callback can run, because those
    // callbacks use it.
    initAdapter();
    recordRecyclerView.setAdapter(adapter);

  }

  private void initAdapter() {
    adapter = new CommonAdapter<ReceivableRecord.DataBean.ItemsBean>(mContext, R.layout.item_payment_record, mItemList) {
      @Override
      protected void convert(ViewHolder holder, ReceivableRecord.DataBean.ItemsBean item, int position) {

        ImageLoadUtil.load(mContext, item.getShopLogo(), (ImageView) holder.getView(R.id.shopLogo));

        holder.setText(R.id.buyerAccount, item.getShopName());

        holder.setText(R.id.paymentTime, item.getPaymentTime());

        holder.setText(R.id.orderId, item.getOrderId());

        // The amount is shown as an outgoing payment, so "30" is displayed as "-30".
        holder.setText(R.id.orderAmount, "-" + item.getOrderAmount());

      }
    };

    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
        // Passes the tapped row's bean so the detail screen fills itself without a request. The
        // cast requires ItemsBean to be Serializable, or it throws ClassCastException.
        startActivity(new Intent(mContext, OfflinePayDetailActivity.class).putExtra("itemsBean", (Serializable) mItemList.get(position)));
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
      }

    });

  }

  @Override
  protected void initData() {
    // Only the first load shows the progress indicator; refresh and load-more pass false and rely
    // on the refresh layout's own animation.
    getData(true);
  }

  private void getData(boolean showProgress) {
    OkHttpUtils.post()
        .url("https://www.mall.example/index.php?ctl=Receivable_QRCode&met=getPaymentRecord&typ=json")
        .addParams("u", Constants.getUserId(mContext))
        .addParams("k", Constants.getK(mContext))
        .addParams("page", page + "")
        .addParams("rows", "10")
        .build()
        .execute(new MyCallback<ReceivableRecord>(mContext, ReceivableRecord.class, showProgress) {
          @Override
          public void onResponse(ReceivableRecord response, int id) {
            // Stops any running header or footer animation before the result is handled, whatever
            // the outcome.
            refreshLayout.closeHeaderOrFooter();

            if (response == null) {
              // A failed later page winds page back so the next load-more asks for it again. Page
              // 1 is never lowered.
              if (page > 1) {
                page--;
              }
              adapter.notifyDataSetChanged();
              return;
            }

            if (response.isSuccess()) {

              // Appends the page. After a refresh the list is already empty, so this fills it
              // fresh.
              mItemList.addAll(response.getData().getItems());
              if (page > 1) {
                // Treats total as a page count: with total 3, asking for page 4 ends loading and
                // shows the no-more-data toast. The first page never triggers this.
                if (page > response.getData().getTotal()) {
                  refreshLayout.finishLoadMoreWithNoMoreData();
                  ToastUtils.show(R.string.no_more_data);
                }
              }
            } else if (page > 1) {
              // When the server reports an error on a later page, page is wound back and nothing
              // is appended.
              page--;
            }

            adapter.notifyDataSetChanged();
          }

          @Override
          public void onFailure(Call call, Exception e, int id) {
            // A transport failure is handled like a null response: the animation stops and page is
            // wound back when it is above 1.
            refreshLayout.closeHeaderOrFooter();
            if (page > 1) {
              page--;
            }
            adapter.notifyDataSetChanged();
          }

        });
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_payment_record;
  }
}
