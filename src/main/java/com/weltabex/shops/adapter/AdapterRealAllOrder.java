/*
 * Binds a list of shop orders to rows of a ListView and turns button taps on those rows into order
 * actions sent to the server with OkHttpUtils. getView fills each row from its ItemsBean and picks
 * which bottom button group to show from order_status, order_is_virtual and the return and refund
 * fields. Each row's ViewHolder keeps the row's current list index, and its onClick reads that
 * index when a button is tapped. Cancel, confirm, delete and extend-receipt change the shared list
 * and call notifyDataSetChanged, while refund and return cancellation post a RefreshEvent on
 * EventBus instead. Payment runs as a chain: PayLogin, then paySingleOrder, then
 * PaySingleOrderCallBack, then checkBuy, then payNoMoney or PayMethodDialog.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.ShopDetailsActivity;
import com.weltabex.shops.activity.order.ApplyDrawbackActivity;
import com.weltabex.shops.activity.order.EvaluateDetailsActivity;
import com.weltabex.shops.activity.order.GoEvaluateActivity;
import com.weltabex.shops.activity.order.OrderDetailActivity;
import com.weltabex.shops.activity.order.RefundDetailActivity;
import com.weltabex.shops.activity.order.ReturnTypeChooseActivity;
import com.weltabex.shops.activity.order.SeeLogisticsListActivity;
import com.weltabex.shops.activity.order.SeelogisticsActivity;
import com.weltabex.shops.activity.pay.NSBankPayActivity;
import com.weltabex.shops.activity.pay.NSPayWebActivity;
import com.weltabex.shops.bean.RealAllOrderBean;
import com.weltabex.shops.bean.order.CanNotBuyBean;
import com.weltabex.shops.bean.order.MultiExpBean;
import com.weltabex.shops.bean.order.PaySingleOrderBean;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.CanNotBuyDialog;
import com.weltabex.shops.dialog.InquiryDialog;
import com.weltabex.shops.dialog.PayMethodDialog;
import com.weltabex.shops.event.RefreshEvent;
import com.weltabex.shops.http.ParseJson;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.LogUtil;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.widget.ListViewInScrollView;
import com.weltabex.shops.wxapi.WXPayEntryActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter for the order list; each row also holds a nested goods list with its own
 * AdapterRealAllOrderListView.
 */
public class AdapterRealAllOrder extends BaseAdapter {
    private Context context;
    /**
     * The caller's list object itself, not a copy; every remove or setter call in the click
     * handlers changes that same list, and getView reads it again on the next refresh.
     */
    private List<RealAllOrderBean.DataBean.ItemsBean> list;
    /**
     * Set inside getView for the row being bound, just before that row's nested goods adapter is
     * built, so the value only means something during that one call.
     */
    private boolean isGroup;

    /**
     * isGroup starts false and is written only by getView.
     */
    public AdapterRealAllOrder(Context context, List<RealAllOrderBean.DataBean.ItemsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Positions used everywhere in this adapter index this list directly, so the row count is
        // the list size.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the order bean itself; callers get the live object, so setters on it show up on
        // the next bind.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so after a remove in a click handler the ids of all later rows
        // shift down by one.
        return position;
    }

    /**
     * Shared field reassigned on every getView call; it points at the holder of the row currently
     * being bound, not at any fixed row.
     */
    ViewHolder holder;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Any exception thrown while binding is caught here, and the row view inflated or recycled
        // above is still returned with whatever was set before the throw.
        try {
            // A recycled row already carries the ViewHolder set as its tag when it was first
            // inflated, so the findViewById lookups run once per inflated row.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_real_all_order, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            // Must run on every bind, because a recycled holder still has the index of the row it
            // showed before, and all click handlers read the order from the list through this
            // index.
            holder.setPosition(position);
            if (list != null) {
                TextViewLeftImage.textViewLeftImage(context, holder.tvShopName, list.get(position).getShop_name());//店名
                // Amount is inserted as the raw string, e.g. order_payment_amount "12.50" shows
                // 合计￥12.50元.
                holder.tvGoodsPrice.setText("合计￥" + list.get(position).getOrder_payment_amount() + "元");//总价
                // Count and shipping fee are only written for non-virtual orders. For virtual
                // orders these views are cleared.
                if (!"1".equals(list.get(position).getOrder_is_virtual())) {
                    //普通实物订单时数量和运费显示
                    holder.ivShopGoodsNum.setText("共" + list.get(position).getOrder_nums() + "件商品,");//数量
                    // With order_nums 3 and order_shipping_fee "5.00" the two views read 共3件商品,
                    // and (含运费￥5.00).
                    holder.ivShopGoodsFee.setText("(含运费￥" + list.get(position).getOrder_shipping_fee() + ")");//运费
                } else {
                    // Clearing is needed because a recycled row may still show the count and fee
                    // of an earlier non-virtual order.
                    holder.ivShopGoodsNum.setText("");
                    holder.ivShopGoodsFee.setText("");
                }
                // A non-empty pintuan_type of "0" with a person count prefixes the state, e.g.
                // count "3" and state 待付款 gives 3人团待付款 and sets isGroup true; every other case
                // shows the plain state and sets isGroup false.
                if (list.get(position).getPintuan_type() != null && !list.get(position).getPintuan_type().equals("")) {
                    if (list.get(position).getPintuan_type().equals("0") && list.get(position).getPintuan_person_num() != null) {
                        holder.orderState.setText(list.get(position).getPintuan_person_num() + "人团" + list.get(position).getOrder_state_con());//订单状态
                        isGroup = true;
                    } else {
                        holder.orderState.setText(list.get(position).getOrder_state_con());//订单状态
                        isGroup = false;
                    }
                } else {
                    holder.orderState.setText(list.get(position).getOrder_state_con());//订单状态
                    isGroup = false;
                }
            }
            //判断评价状态-2表示追评
            for (int i = 0; i < list.get(position).getGoods_list().size(); i++) {
                if (Integer.valueOf(list.get(position).getGoods_list().get(i).getEvaluation_count()) > 1) {
                    list.get(position).setOrder_buyer_evaluation_status(2);
                    break;
                }
            }

            //初始化底部的显示
            holder.relWaitPayBottom.setVisibility(View.GONE);
            holder.rel_wait_send_bottom.setVisibility(View.GONE);
            holder.relWaitGetBottom.setVisibility(View.GONE);
            holder.relWaitCommentBottom.setVisibility(View.GONE);
            holder.tv_my_order_return_all_1.setVisibility(View.GONE);
            holder.tv_my_order_return_all_2.setVisibility(View.GONE);

            // Each case handles one order_status value; statuses other than 1, 2, 3, 4, 6 and 7
            // fall to default and hide the bottom bar.
            switch (list.get(position).getOrder_status()) {
                case 1://未付款
                    //待付款
                    holder.layoutBottom.setVisibility(View.VISIBLE);
                    // Status 1 shows the pay and cancel buttons of the wait-pay group.
                    holder.relWaitPayBottom.setVisibility(View.VISIBLE);
                    break;
                case 2://待发货
                    holder.layoutBottom.setVisibility(View.GONE);
                    // Status 2 starts hidden; a non-virtual order shows the bar only when one of
                    // the two branches below matches, and a virtual order keeps it hidden.
                    if (list.get(position).getOrder_is_virtual().equals("0")) { //如果不是虚拟订单
                        // order_all_return "1" labels the button 退款 and "3" labels it 取消退款, the
                        // same codes onClick checks for tv_my_order_return_all_0.
                        if ("1".equals(list.get(position).getOrder_all_return()) || "3".equals(list.get(position).getOrder_all_return())) {
                            //显示退款/取消退款
                            holder.layoutBottom.setVisibility(View.VISIBLE);
                            holder.rel_wait_send_bottom.setVisibility(View.VISIBLE);
                            if ("1".equals(list.get(position).getOrder_all_return())) {
                                holder.tv_my_order_return_all_0.setText("退款");
                            } else {
                                holder.tv_my_order_return_all_0.setText("取消退款");
                            }
                        } else if (("1".equals(String.valueOf(list.get(position).getOrder_refund_status())) && "1".equals(list.get(position).getCancel_times())) || "3".equals(list.get(position).getCancel_times())) {
                            //退款中
                            holder.layoutBottom.setVisibility(View.VISIBLE);
                            // Reached when refund status 1 comes with cancel_times "1", or when
                            // cancel_times is "3" whatever the refund status is; the button then
                            // reads 退款中.
                            holder.rel_wait_send_bottom.setVisibility(View.VISIBLE);
                            holder.tv_my_order_return_all_0.setText("退款中");
                        }
                    } else {//如果是虚拟订单
                        holder.layoutBottom.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    // Status 3 never shows a bottom bar.
                    holder.layoutBottom.setVisibility(View.GONE);
                    break;
                case 4://待收货
                    if (list.get(position).getOrder_is_virtual().equals("0")) { //如果不是虚拟订单
                        //待收货
                        holder.layoutBottom.setVisibility(View.VISIBLE);
                        // Non-virtual orders awaiting receipt get the group holding
                        // extend-receipt, logistics and confirm-receipt buttons.
                        holder.relWaitGetBottom.setVisibility(View.VISIBLE);
                        //根据退货信息文案显示退货状态，如果为空，不显示
                        if ("2".equals(list.get(position).getOrder_all_return()) || "3".equals(list.get(position).getOrder_all_return()) || "4".equals(list.get(position).getOrder_all_return())) {
                            // Codes 2, 3 and 4 map to 退货退款, 取消退款 and 取消退货, and onClick uses the
                            // same codes to pick the action.
                            holder.tv_my_order_return_all_1.setVisibility(View.VISIBLE);
                            if ("2".equals(list.get(position).getOrder_all_return())) {
                                holder.tv_my_order_return_all_1.setText("退货退款");
                            } else if ("3".equals(list.get(position).getOrder_all_return())) {
                                holder.tv_my_order_return_all_1.setText("取消退款");
                            } else if ("4".equals(list.get(position).getOrder_all_return())) {
                                holder.tv_my_order_return_all_1.setText("取消退货");
                            }
                        } else if (("1".equals(String.valueOf(list.get(position).getOrder_refund_status())) && "1".equals(list.get(position).getCancel_times())) || "3".equals(list.get(position).getCancel_times())) {
                            //退款中
                            holder.tv_my_order_return_all_1.setVisibility(View.VISIBLE);
                            // Same refund-in-progress test as in status 2: refund status 1 with
                            // cancel_times "1", or cancel_times "3".
                            holder.tv_my_order_return_all_1.setText("退款中");
                        } else if (("1".equals(list.get(position).getOrder_return_status()) && "2".equals(list.get(position).getCancel_times())) || "3".equals(list.get(position).getCancel_times())) {
                            //退货中
                            holder.tv_my_order_return_all_1.setVisibility(View.VISIBLE);
                            // cancel_times "3" is already taken by the branch above, so 退货中 only
                            // shows when order_return_status is "1" and cancel_times is "2".
                            holder.tv_my_order_return_all_1.setText("退货中");
                        }

                        //is_delay_days为字符串"0"时显示延长收货按钮
                        if ("0".equals(list.get(position).getIs_delay_days())) {
                            // After a successful extendReceive the field holds the shop's delay
                            // day count, e.g. "7", so the button hides on the next bind; a count
                            // of "0" would leave it visible.
                            holder.tv_my_order_receive_extend.setVisibility(View.VISIBLE);
                        } else {
                            holder.tv_my_order_receive_extend.setVisibility(View.GONE);
                        }
                    } else {//如果是虚拟订单
                        holder.layoutBottom.setVisibility(View.GONE);
                        holder.relWaitGetBottom.setVisibility(View.GONE);
                    }
                    break;
                case 6://已完成
                    // Completed orders always show the comment group, with the delete and evaluate
                    // buttons.
                    holder.layoutBottom.setVisibility(View.VISIBLE);
                    holder.relWaitCommentBottom.setVisibility(View.VISIBLE);
                    //根据退货信息文案显示退货状态，如果为空，不显示
                    if ("2".equals(list.get(position).getOrder_all_return()) || "3".equals(list.get(position).getOrder_all_return()) || "4".equals(list.get(position).getOrder_all_return())) {
                        // Same code-to-label mapping as the status 4 branch, but on the third
                        // return button.
                        holder.tv_my_order_return_all_2.setVisibility(View.VISIBLE);
                        if ("2".equals(list.get(position).getOrder_all_return())) {
                            holder.tv_my_order_return_all_2.setText("退货退款");
                        } else if ("3".equals(list.get(position).getOrder_all_return())) {
                            holder.tv_my_order_return_all_2.setText("取消退款");
                        } else if ("4".equals(list.get(position).getOrder_all_return())) {
                            holder.tv_my_order_return_all_2.setText("取消退货");
                        }
                    } else if (("1".equals(String.valueOf(list.get(position).getOrder_refund_status())) && "1".equals(list.get(position).getCancel_times())) || "3".equals(list.get(position).getCancel_times())) {
                        //退款中
                        holder.tv_my_order_return_all_2.setVisibility(View.VISIBLE);
                        holder.tv_my_order_return_all_2.setText("退款中");
                    } else if (("1".equals(list.get(position).getOrder_return_status()) && "2".equals(list.get(position).getCancel_times())) || "3".equals(list.get(position).getCancel_times())) {
                        //退货中
                        holder.tv_my_order_return_all_2.setVisibility(View.VISIBLE);
                        // As in status 4, this branch is reached only with return status "1" and
                        // cancel_times "2", since "3" is caught by the refund branch.
                        holder.tv_my_order_return_all_2.setText("退货中");
                    }

                    //已完成--可评价
                    if (holder.evaluateGoods.getVisibility() == View.GONE) {
                        // Made visible again because the refunded branch below may have hidden
                        // this button while the recycled row showed another order.
                        holder.evaluateGoods.setVisibility(View.VISIBLE);
                    }

                    //订单评价状态 0默认:未评价;1:已评价;2追加评价
                    if (list.get(position).getOrder_buyer_evaluation_status() >= 1) {
                        holder.evaluateGoods.setText("查看评价");
                        holder.evaluateGoods.setTextColor(context.getResources().getColor(R.color.text));
                        holder.evaluateGoods.setBackgroundResource(R.drawable.background_grey_hollow);
                    } else {
                        // 如果订单状态是 已退款 ，不能进行评价操作。隐藏立即评价按钮。否则都可以进行评价。
                        if (list.get(position).getOrder_refund_status() == 2) {
                            // Refund status 2 hides the evaluate button, so an unevaluated but
                            // refunded order offers no evaluation.
                            holder.evaluateGoods.setVisibility(View.GONE);
                        } else {
                            holder.evaluateGoods.setBackgroundResource(R.drawable.background_red_solid);
                            holder.evaluateGoods.setTextColor(context.getResources().getColor(R.color.white));
                            holder.evaluateGoods.setText("立即评价");
                        }
                    }
                    break;
                case 7://已取消
                    //已取消订单的底部布局
                    holder.layoutBottom.setVisibility(View.GONE);
                    break;
                default:
                    holder.layoutBottom.setVisibility(View.GONE);
                    break;
            }

            // A new nested adapter is built on every bind, using the goods of this row and the
            // isGroup value just computed for it.
            AdapterRealAllOrderListView adapter = new AdapterRealAllOrderListView(context, list.get(position).getGoods_list(), isGroup);
            holder.listViewInScrollView.setAdapter(adapter);
        } catch (Exception e) {
        }
        // Returns the same view whether binding finished or stopped in the catch.
        return convertView;
    }


    /**
     * Per-row cache of views and the single click listener for all row buttons; it finds the order
     * through position, which getView refreshes on every bind.
     */
    class ViewHolder implements View.OnClickListener {
        private TextView orderState;
        TextView tv_my_order_receive_extend, tvShopName, tvGoodsPrice, ivShopGoodsNum, ivShopGoodsFee, goPayment, cancelOrderForm, lookLogistics, sureReceiveGoods, orderDelete, evaluateGoods, tv_my_order_return_all_0, tv_my_order_return_all_1, tv_my_order_return_all_2;
        ListViewInScrollView listViewInScrollView;
        RelativeLayout entershopTop, rel_wait_send_bottom, relWaitPayBottom, relWaitGetBottom;
        LinearLayout layoutBottom, relWaitCommentBottom;

        /**
         * Index into list of the order this row shows right now; it is read when a tap happens,
         * not when a listener is attached.
         */
        int position;

        /**
         * Listeners are attached once, when the row is inflated, and stay through recycling, which
         * is why every handler reads the order through position instead of capturing it.
         */
        public ViewHolder(View rl) {
            tvShopName = rl.findViewById(R.id.iv_dianpu_name_wait_paymenyt);
            tvGoodsPrice = rl.findViewById(R.id.iv_goods_price_wait_paymenyt);
            ivShopGoodsNum = rl.findViewById(R.id.iv_goods_num_wait_paymenyt);
            ivShopGoodsFee = rl.findViewById(R.id.iv_goods_price_fee);
            listViewInScrollView = rl.findViewById(R.id.lv_my_order_goods_list);

            orderState = rl.findViewById(R.id.tv_my_order_state);
            entershopTop = rl.findViewById(R.id.rl_real_all_order_top);

            //待付款
            goPayment = rl.findViewById(R.id.tv_my_order_go_payment);
            cancelOrderForm = rl.findViewById(R.id.tv_cancel_order_form);

            //待收货 和  虚拟订单的待收货
            tv_my_order_receive_extend = rl.findViewById(R.id.tv_my_order_receive_extend);
            lookLogistics = rl.findViewById(R.id.tv_my_order_look_logistics);
            sureReceiveGoods = rl.findViewById(R.id.tv_my_order_sure_receive_goods);

            //待评价
            orderDelete = rl.findViewById(R.id.tv_my_order_delete);
            evaluateGoods = rl.findViewById(R.id.tv_my_order_evaluate);

            rel_wait_send_bottom = rl.findViewById(R.id.rel_wait_send_bottom);
            relWaitPayBottom = rl.findViewById(R.id.rel_wait_pay_bottom);
            relWaitGetBottom = rl.findViewById(R.id.rel_wait_get_bottom);
            layoutBottom = rl.findViewById(R.id.bottom);
            relWaitCommentBottom = rl.findViewById(R.id.rel_wait_comment_bottom);

            tv_my_order_return_all_0 = rl.findViewById(R.id.tv_my_order_return_all_0);
            tv_my_order_return_all_1 = rl.findViewById(R.id.tv_my_order_return_all_1);
            tv_my_order_return_all_2 = rl.findViewById(R.id.tv_my_order_return_all_2);

            // All these buttons share onClick, which dispatches on the view id.
            goPayment.setOnClickListener(this);
            cancelOrderForm.setOnClickListener(this);

            tv_my_order_receive_extend.setOnClickListener(this);
            lookLogistics.setOnClickListener(this);
            sureReceiveGoods.setOnClickListener(this);

            orderDelete.setOnClickListener(this);
            evaluateGoods.setOnClickListener(this);

            entershopTop.setOnClickListener(this);

            tv_my_order_return_all_0.setOnClickListener(this);
            tv_my_order_return_all_1.setOnClickListener(this);
            tv_my_order_return_all_2.setOnClickListener(this);

            // A tap on any goods item opens the outer order's details; the item index is ignored,
            // and ViewHolder.this.position is needed because the parameter named position hides
            // the field.
            listViewInScrollView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("order_shipping_code", list.get(ViewHolder.this.position).getOrder_shipping_code());
                    intent.putExtra("express_name", list.get(ViewHolder.this.position).getExpress_name());
                    intent.putExtra("order_id", String.valueOf(list.get(ViewHolder.this.position).getOrder_id()));
                    // Evaluation status goes as a string, e.g. 2 becomes "2".
                    intent.putExtra("evaluation_status", list.get(ViewHolder.this.position).getOrder_buyer_evaluation_status() + "");
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // Context that is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Each case reads list.get(position) with the index last set by getView, so it acts on
            // the order the row currently shows.
            switch (v.getId()) {
                //进入店铺
                case R.id.rl_real_all_order_top:
                    Intent intent1 = new Intent(context, ShopDetailsActivity.class);
                    // The shop id is sent as a string under the key goods_member_id.
                    intent1.putExtra("goods_member_id", String.valueOf(list.get(position).getShop_id()));
                    context.startActivity(intent1);
                    break;
                //取消订单
                case R.id.tv_cancel_order_form:
                    // The prompt warns that orders paid with the same voucher are cancelled
                    // together.
                    final InquiryDialog builder = new InquiryDialog(context);
                    builder.setTitle("提示");
                    builder.setMessage("是否确认取消，此订单若与其他订单使用同一张消费券支付，则一起取消");
                    builder.setYesOnclickListener("确认", new InquiryDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // The request is only queued here; CancleOrderCallBack shows the
                            // result toast and does not touch the list.
                            OkHttpUtils.post().url("https://www.shop-mall.example/index.php?ctl=Buyer_Order&met=orderCancel&typ=json")
                                    .addParams("k", Constants.getKey(context))
                                    .addParams("order_id", list.get(position).getOrder_id())
                                    .addParams("u", Constants.getUserId(context))
                                    .build().execute(new CancleOrderCallBack(context, true));

                            // The list changes as soon as the request is queued: with
                            // Constants.PAGE_POSITION 1 the order is removed, otherwise it is kept
                            // as 已取消 with status 7, so getView hides its bottom bar.
                            if (Constants.PAGE_POSITION == 1) {
                                //取消订单后移除这个数据
                                list.remove(position);
                            } else {
                                //已取消
                                list.get(position).setOrder_state_con("已取消");
                                list.get(position).setOrder_status(7);
                            }

                            // Rebinding rows after a remove shifts later orders down one index,
                            // and the setPosition call in getView keeps every holder in step with
                            // that.
                            notifyDataSetChanged();
                            builder.dismiss();
                        }
                    });
                    builder.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            builder.dismiss();
                        }
                    });
                    builder.show();
                    break;
                //确认收货
                case R.id.tv_my_order_sure_receive_goods:
                    // Confirm receipt follows the same pattern as cancel: queue the request,
                    // change the list at once, then refresh.
                    final InquiryDialog builder1 = new InquiryDialog(context);
                    builder1.setTitle("是否确认收货?");
                    builder1.setYesOnclickListener("确认", new InquiryDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            OkHttpUtils.post().url("https://www.shop-mall.example/index.php?ctl=Buyer_Order&met=confirmOrder&typ=json")
                                    .addParams("k", Constants.getKey(context))
                                    .addParams("order_id", list.get(position).getOrder_id())
                                    .addParams("u", Constants.getUserId(context))
                                    .build().execute(new SureOrderCallBack(context, true));
                            // With Constants.PAGE_POSITION 3 the order is removed; otherwise it
                            // becomes 已完成 with status 6, and on the next bind getView shows the
                            // comment group with the evaluate button.
                            if (Constants.PAGE_POSITION == 3) {
                                //确认收货以后移除这个数据
                                list.remove(position);
                            } else {
                                //已完成
                                list.get(position).setOrder_state_con("已完成");
                                list.get(position).setOrder_status(6);
                            }
                            notifyDataSetChanged();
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
                    break;
                //查看物流
                case R.id.tv_my_order_look_logistics:
                    //判断是否是单或多个物流
                    OkHttpUtils.post().url("https://www.shop-mall.example/index.php?ctl=JD&met=multiExp&typ=json")
                            .addParams("k", Constants.getKey(context))
                            .addParams("u", Constants.getUserId(context))
                            .addParams("order_id", list.get(position).getOrder_id())
                            .build()
                            .execute(new MyStringCallback(context, true) {
                                @Override
                                public void onResponse(String response, int id) {
                                    // A null bean, hasco "0", or a null or empty corder_list all
                                    // lead to the single-logistics screen; only a non-empty list
                                    // opens the list screen, which receives the whole bean.
                                    MultiExpBean multiExpBean = JSON.parseObject(response, MultiExpBean.class);
                                    if (multiExpBean == null || multiExpBean.getData().getHasco().equals("0") || (multiExpBean.getData().getCorder_list() == null || multiExpBean.getData().getCorder_list().size() <= 0)) {
                                        // 单一物流
                                        Intent intent = new Intent(context, SeelogisticsActivity.class);
                                        // Order fields are read through the holder's current
                                        // position at the moment the response arrives.
                                        intent.putExtra("order_shipping_code", list.get(ViewHolder.this.position).getOrder_shipping_code());
                                        intent.putExtra("express_name", list.get(ViewHolder.this.position).getExpress_name());
                                        intent.putExtra("order_id", list.get(ViewHolder.this.position).getOrder_id());
                                        // order_shipping_code is sent twice, under
                                        // order_shipping_code and under shipping_code.
                                        intent.putExtra("express_id", list.get(ViewHolder.this.position).getOrder_shipping_express_id());
                                        intent.putExtra("shipping_code", list.get(ViewHolder.this.position).getOrder_shipping_code());
                                        intent.putExtra("jd_order_id", list.get(ViewHolder.this.position).getJd_order_id());
                                        context.startActivity(intent);
                                    } else {
                                        //多物流
                                        Intent intent = new Intent(context, SeeLogisticsListActivity.class);
                                        intent.putExtra("multiExpBean", multiExpBean);
                                        intent.putExtra("jd_order_id", list.get(ViewHolder.this.position).getJd_order_id());
                                        context.startActivity(intent);
                                    }
                                }

                                @Override
                                public void onFailure(Call call, Exception e, int id) {
                                    //  单一物流
                                    Intent intent = new Intent(context, SeelogisticsActivity.class);
                                    intent.putExtra("order_shipping_code", list.get(ViewHolder.this.position).getOrder_shipping_code());
                                    intent.putExtra("express_name", list.get(ViewHolder.this.position).getExpress_name());
                                    intent.putExtra("order_id", list.get(ViewHolder.this.position).getOrder_id());
                                    intent.putExtra("express_id", list.get(ViewHolder.this.position).getOrder_shipping_express_id());
                                    intent.putExtra("shipping_code", list.get(ViewHolder.this.position).getOrder_shipping_code());
                                    intent.putExtra("jd_order_id", list.get(ViewHolder.this.position).getJd_order_id());
                                    context.startActivity(intent);
                                }
                            });
                    break;
                //删除订单
                case R.id.tv_my_order_delete:
                    // Delete sends user=buyer to hideOrder and removes the order from the list on
                    // every page.
                    final InquiryDialog builder2 = new InquiryDialog(context);
                    builder2.setTitle("是否删除订单?");
                    builder2.setYesOnclickListener("确认", new InquiryDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // The order is removed right after the request is queued;
                            // DeleteOrderCallBack only shows a toast.
                            OkHttpUtils.post().url("https://www.shop-mall.example/index.php?ctl=Buyer_Order&met=hideOrder&typ=json")
                                    .addParams("order_id", list.get(position).getOrder_id())
                                    .addParams("k", Constants.getKey(context))
                                    .addParams("u", Constants.getUserId(context))
                                    .addParams("user", "buyer")
                                    .build().execute(new DeleteOrderCallBack(context, true));
                            list.remove(position);
                            notifyDataSetChanged();
                            builder2.dismiss();
                        }
                    });
                    builder2.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            builder2.dismiss();
                        }
                    });
                    builder2.show();
                    break;
                case R.id.tv_my_order_evaluate:
                    /**
                     * 如果没有评价，跳转到评价界面。如果已经评价过，跳转到评价详情页面
                     */
                    if (list.get(position).getOrder_buyer_evaluation_status() == 0) {
                        Constants.IS_ADD_EVALUATE = false;
                        Intent intent = new Intent(context, GoEvaluateActivity.class);
                        intent.putExtra("order_id", list.get(position).getOrder_id());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, EvaluateDetailsActivity.class);
                        intent.putExtra("order_id", list.get(position).getOrder_id());
                        context.startActivity(intent);
                    }
                    break;

                //去付款
                case R.id.tv_my_order_go_payment:
                    // The global flag is set before the payment chain begins with the login check
                    // in PayLogin.
                    Constants.IS_ORDER_TO_JUMP = true;
                    PayLogin(position);
                    break;

                //0 默认; 1(订单全部退款); 2(订单全部退货后退款); 3取消退款;4取消退货
                case R.id.tv_my_order_return_all_0://待发货布局中的退款按钮
                    // Branches mirror the labels getView gave this button: "1" opens the refund
                    // application for the whole order, with isReceived "0", and "3" asks to cancel
                    // the refund.
                    if ("1".equals(list.get(position).getOrder_all_return())) {
                        //退款
                        Constants.IS_RETURN_MONEY = true;
                        Intent intent = new Intent(context, ApplyDrawbackActivity.class);
                        intent.putExtra("order_id", String.valueOf(list.get(position).getOrder_id()));
                        intent.putExtra("isReturnAll", true);
                        intent.putExtra("isReceived", "0");
                        context.startActivity(intent);
                    } else if ("3".equals(list.get(position).getOrder_all_return())) {
                        //取消退款
                        cancelRefundRequest(list.get(position).getOrder_return_id());
                    } else if ("1".equals(String.valueOf(list.get(position).getOrder_refund_status())) && "1".equals((list.get(position).getCancel_times())) || "3".equals((list.get(position).getCancel_times()))) {
                        //已经申请了退款订单，进入退款详情页面
                        Intent intent = new Intent(context, RefundDetailActivity.class);
                        // The order_id extra carries order_return_id here; type 1 marks a refund,
                        // and the return branch below sends type 2. The unbracketed condition
                        // above groups the same way as in getView, because && binds tighter than
                        // ||.
                        intent.putExtra("order_id", list.get(position).getOrder_return_id());
                        intent.putExtra("type", 1);
                        context.startActivity(intent);
                    }
                    break;

                case R.id.tv_my_order_return_all_1://退货退款按钮
                case R.id.tv_my_order_return_all_2://已完成订单的退货退款按钮
                    // Both return buttons share this handler, since getView gives them the same
                    // codes and labels, only in different states.
                    if ("2".equals(list.get(position).getOrder_all_return())) {
                        //退货退款之前选择商品
                        Intent intent = new Intent(context, ReturnTypeChooseActivity.class);
                        // The goods list is cast to Serializable for the extra, and order_status
                        // goes as a string, e.g. 6 becomes "6".
                        intent.putExtra("goodInfoList", (Serializable) list.get(position).getGoods_list());
                        intent.putExtra("isReturnAll", true);
                        intent.putExtra("order_status", list.get(position).getOrder_status() + "");
                        context.startActivity(intent);
                    } else if ("3".equals(list.get(position).getOrder_all_return())) {
                        //取消退款
                        cancelRefundRequest(list.get(position).getOrder_return_id());
                    } else if ("4".equals(list.get(position).getOrder_all_return())) {
                        //取消退货
                        cancelReturnRequest(list.get(position).getOrder_return_id());
                    } else if ("1".equals(String.valueOf(list.get(position).getOrder_refund_status())) && "1".equals((list.get(position).getCancel_times())) || "3".equals((list.get(position).getCancel_times()))) {
                        //退款详情页面
                        Intent intent = new Intent(context, RefundDetailActivity.class);
                        intent.putExtra("order_id", list.get(position).getOrder_return_id());
                        intent.putExtra("type", 1);
                        context.startActivity(intent);
                    } else if (("1".equals(list.get(position).getOrder_return_status()) && "2".equals((list.get(position).getCancel_times()))) || "3".equals((list.get(position).getCancel_times()))) {
                        //退货详情页面
                        Intent intent = new Intent(context, RefundDetailActivity.class);
                        intent.putExtra("order_id", list.get(position).getOrder_return_id());
                        // Reached only with order_return_status "1" and cancel_times "2";
                        // cancel_times "3" already matched the refund branch.
                        intent.putExtra("type", 2);
                        context.startActivity(intent);
                    }
                    break;

                case R.id.tv_my_order_receive_extend:
                    //显示确认弹框，操作
                    final InquiryDialog dialog = new InquiryDialog(context);
                    dialog.setTitle("确认延长收货时间？");
                    // With a shop delay of "7" the message reads 每笔订单只能操作一次，一次7天哦.
                    dialog.setMessage("每笔订单只能操作一次，一次" + list.get(position).getShop_delay_receiving_day() + "天哦");
                    dialog.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            dialog.dismiss();
                            // position here is the holder field read when 确定 is tapped, not a copy
                            // taken when the dialog opened.
                            extendReceive(position);
                        }
                    });
                    dialog.show();
                    // Set after show; the dialog then closes only through its two buttons.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    break;

            }

        }
    }

    /**
     * Login check with the paycenter, using Constants.getK and the user id, each turned into a
     * string. Status 200 goes on to paySingleOrder with this order's id, amount and
     * payment_number, status 250 shows the server message, and any other status or a failed
     * request does nothing.
     */
    private void PayLogin(final int position) {
        OkHttpUtils.post().url("https://paycenter.shop-mall.example/index.php?ctl=Login&met=check&typ=json")
                .addParams("ks", Constants.getK(context) + "")
                .addParams("us", Constants.getUserId(context) + "")
                .build()
                .execute(new MyStringCallback(context, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        int status = jsonObject.getIntValue("status");
                        String msg = jsonObject.getString("msg");

                        if (status == 200) {
                            // The list is read when the response arrives, using the index captured
                            // when PayLogin was called.
                            paySingleOrder(list.get(position).getOrder_id(), list.get(position).getOrder_payment_amount(), list.get(position).getPayment_number());
                        } else if (status == 250) {
                            ToastUtils.show(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Asks the server whether the order can be bought. On success a zero total skips the pay
     * method dialog; on refusal the response is parsed as CanNotBuyBean and shown in
     * CanNotBuyDialog. order_payment_amount must be a numeric string, since Double.parseDouble
     * throws otherwise.
     */
    private void checkBuy(final String order_id, final String order_payment_amount, final String payment_number) {
        OkHttpUtils.post().url("https://www.shop-mall.example/index.php?ctl=JD&met=checkCanBuy&typ=json")
                .addParams("order_id", order_id)
                .build().execute(new MyStringCallback(context, true) {
            @Override
            public void onResponse(String response, int id) {
                if (ParseJson.parseStatus(response)) {
                    // Any amount under one cent counts as free, e.g. "0.00" or "0.004" both go to
                    // payNoMoney and return.
                    if (Double.parseDouble(order_payment_amount) < 0.01) {
                        // 零元支付接口
                        payNoMoney(payment_number);
                        return;
                    }
                    // Each dialog callback starts its payment screen with payment_number as the
                    // trade id and then dismisses the dialog.
                    final PayMethodDialog payMethodDialog = new PayMethodDialog(context, order_id, order_payment_amount, payment_number);
                    payMethodDialog.setPayListener(new PayMethodDialog.PayListener() {
                        @Override
                        public void payEntry() {
                            Intent intent = new Intent(context, WXPayEntryActivity.class);
                            intent.putExtra("union_order_id", payment_number);
                            context.startActivity(intent);
                            payMethodDialog.dismiss();
                        }

                        @Override
                        public void cancelPay() {
                            payMethodDialog.dismiss();
                        }

                        @Override
                        public void nsBankPayed() {
                            // Only the key is URL-encoded; the user id and trade id are appended
                            // as they are.
                            String url = "https://paycenter.shop-mall.example/index.php?ctl=Pay&met=redirectNSBank&u=" + Constants.getUserId(context) + "&k=" + StringUtil.getURLEncoderString(Constants.getKey(context)) + "&trade_id=" + payment_number;
                            context.startActivity(new Intent(context, NSPayWebActivity.class).putExtra("url", url));
                            payMethodDialog.dismiss();
                        }

                        @Override
                        public void nsBankPayed(String bankName) {
                            context.startActivity(new Intent(context, NSBankPayActivity.class).putExtra("trade_id", payment_number).putExtra("bankName", bankName));
                            payMethodDialog.dismiss();
                        }
                    });

                    // The dialog can only be left through its own cancel or pay actions.
                    payMethodDialog.setCanceledOnTouchOutside(false);
                    payMethodDialog.setCancelable(false);
                    payMethodDialog.show();
                } else {
                    CanNotBuyBean canNotBuyBean = JSON.parseObject(response, CanNotBuyBean.class);
                    final CanNotBuyDialog canNotBuyDialog = new CanNotBuyDialog(context, canNotBuyBean);
                    canNotBuyDialog.setOnCloseListener(new CanNotBuyDialog.OnCloseListener() {
                        @Override
                        public void onClose() {
                            canNotBuyDialog.dismiss();
                        }
                    });
                    canNotBuyDialog.show();
                }
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * uorder is the payment number of the order; the server's reply in PaySingleOrderCallBack
     * supplies the order id, amount and uorder that checkBuy uses next, instead of the local
     * values.
     */
    private void paySingleOrder(String order_id, String amount, String uorder) {
        OkHttpUtils.post().url("https://www.shop-mall.example/?ctl=Buyer_Order2&met=paySingleOrder&typ=json")
                .addParams("k", Constants.getKey(context))
                .addParams("u", Constants.getUserId(context))
                .addParams("order_id", order_id)
                .addParams("amount", amount)
                .addParams("uorder", uorder)
                .build().execute(new PaySingleOrderCallBack(context, true));

    }

    /**
     * Zero-amount payment: on status 200 it opens WXPayEntryActivity with the union order id and
     * posts RefreshEvent(true); any other status shows the server's message.
     */
    private void payNoMoney(final String uorder_id) {
        OkHttpUtils.post().url("https://paycenter.shop-mall.example/?ctl=Pay&met=zeroDollarPay&typ=json&trade_type=APP")
                .addParams("k", Constants.getKey(context))
                .addParams("u", Constants.getUserId(context))
                .addParams("uorder_id", uorder_id)
                .build().execute(new MyStringCallback(context, true) {
            @Override
            public void onResponse(String response, int id) {
                if (JsonMessage.jsonStatus(response) == 200) {
                    Intent intent = new Intent(context, WXPayEntryActivity.class);
                    intent.putExtra("union_order_id", uorder_id);
                    context.startActivity(intent);
                    EventBus.getDefault().post(new RefreshEvent(true));
                } else {
                    ToastUtils.show(JsonMessage.jsonMsg(response));
                }
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Checks a payment by trade id with a GET request, trade_id going in as the code parameter;
     * status 200 shows 支付成功！ and posts RefreshEvent(true), anything else shows 支付失败！.
     */
    private void nsBankSuccess(String trade_id) {
        String url = "https://paycenter.shop-mall.example/paycenter/api/payment/nsbank_dt/check_url.php?code=" + trade_id;
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback(context, true) {
            @Override
            public void onResponse(String response, int id) {
                if (JsonMessage.jsonStatus(response) == 200) {
                    ToastUtils.show("支付成功！");
                    EventBus.getDefault().post(new RefreshEvent(true));
                } else {
                    ToastUtils.show("支付失败！");
                }
            }

            @Override
            public void onFailure(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Confirms, then posts cancelRefund with isCountTimes "1". The list is not changed here; on
     * status 200 only RefreshEvent(true) is posted on the default EventBus.
     */
    private void cancelRefundRequest(final String order_return_id) {
        final InquiryDialog dialog = new InquiryDialog(context);
        dialog.setTitle("确认取消退款？");
        dialog.setMessage("取消以后不可以再主动取消退款");
        dialog.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                OkHttpUtils.post()
                        .url("https://www.shop-mall.example//index.php?ctl=Buyer_Service_Return&met=cancelRefund&typ=json")
                        .addParams("k", Constants.getKey(context))
                        .addParams("u", Constants.getUserId(context))
                        .addParams("order_return_id", order_return_id)
                        .addParams("isCountTimes", "1")
                        .build()
                        .execute(new MyStringCallback(context, true) {
                            @Override
                            public void onResponse(String response, int id) {
                                if (JsonMessage.jsonStatus(response) == 200) {
                                    EventBus.getDefault().post(new RefreshEvent(true));
                                }
                            }

                            @Override
                            public void onFailure(Call call, Exception e, int id) {

                            }
                        });
                // Dismissed right after the request is queued, before any response.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same flow as cancelRefundRequest, but it calls cancelRefundNew and sends the id under
     * order_refund_id.
     */
    private void cancelReturnRequest(final String order_refund_id) {
        final InquiryDialog dialog = new InquiryDialog(context);
        dialog.setTitle("确认取消退货？");
        dialog.setMessage("取消以后不可以再主动取消退货");
        dialog.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                OkHttpUtils
                        .post()
                        .url("https://www.shop-mall.example//index.php?ctl=Buyer_Service_Return&met=cancelRefundNew&typ=json")
                        .addParams("k", Constants.getKey(context))
                        .addParams("u", Constants.getUserId(context))
                        .addParams("order_refund_id", order_refund_id)
                        .addParams("isCountTimes", "1")
                        .build()
                        .execute(new MyStringCallback(context, true) {
                            @Override
                            public void onResponse(String response, int id) {
                                if (JsonMessage.jsonStatus(response) == 200) {
                                    EventBus.getDefault().post(new RefreshEvent(true));
                                }
                            }

                            @Override
                            public void onFailure(Call call, Exception e, int id) {

                            }
                        });
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The server message is always shown as a toast. On status 200 is_delay_days takes the shop's
     * delay day count, e.g. "7", so the "0" check in getView hides the extend button after
     * notifyDataSetChanged.
     */
    private void extendReceive(final int position) {
        OkHttpUtils.post().url("https://www.shop-mall.example/index.php?ctl=Buyer_Order&met=delayDelivery&typ=json")
                .addParams("k", Constants.getKey(context))
                .addParams("u", Constants.getUserId(context))
                .addParams("order_id", list.get(position).getOrder_id())
                .build()
                .execute(new MyStringCallback(context, true) {
                    @Override
                    public void onResponse(String response, int id) {
                        ToastUtils.show(JsonMessage.jsonMsg(response));
                        if (JsonMessage.jsonStatus(response) == 200) {
                            //将is_delay_days改为店铺延长收货天数，按钮自行隐藏
                            list.get(position).setIs_delay_days(list.get(position).getShop_delay_receiving_day());
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * 取消订单
     */
    private class CancleOrderCallBack extends MyStringCallback {

        /**
         * showProgress is only passed on to MyStringCallback.
         */
        public CancleOrderCallBack(Context context, boolean showProgress) {
            super(context, showProgress);
        }

        @Override
        public void onResponse(String response, int id) {
            // The status is read as a string, so it must come out as "200" to count as success; a
            // failure changes nothing, because the row was already updated before the request.
            if ("200".equals(JSON.parseObject(response.toString()).getString("status"))) {
                ToastUtils.show("取消订单成功");
            } else {
                ToastUtils.show("取消订单失败");
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
        }
    }

    /**
     * 确认收货网络请求
     */
    private class SureOrderCallBack extends MyStringCallback {

        /**
         * Toast-only callback for confirm receipt; the row was already changed when the request
         * was queued.
         */
        public SureOrderCallBack(Context context, boolean showProgress) {
            super(context, showProgress);
        }

        @Override
        public void onResponse(String response, int id) {
            // Same "200" string test as the cancel callback.
            if ("200".equals(JSON.parseObject(response.toString()).getString("status"))) {
                ToastUtils.show("确认收货成功");
            } else {
                ToastUtils.show("确认收货失败");
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {

        }
    }

    /**
     * 支付单个订单
     */
    public class PaySingleOrderCallBack extends MyCallback<PaySingleOrderBean> {

        /**
         * Passes PaySingleOrderBean.class on to MyCallback along with the progress flag.
         */
        public PaySingleOrderCallBack(Context context, boolean showProgress) {
            super(context, PaySingleOrderBean.class, showProgress);

        }

        @Override
        public void onFailure(Call call, Exception e, int id) {

        }

        @Override
        public void onResponse(final PaySingleOrderBean response, int id) {
            // A null bean ends the chain with no message.
            if (response == null) {
                return;
            }
            if (response.isSuccess()) {
                // isAlert 1 asks in an XPopup confirm whether to pay together with orders sharing
                // one voucher, and checkBuy runs only on confirm; any other value goes straight to
                // checkBuy. Both use the order id, amount and uorder from the server's reply.
                if (1 == response.getData().getIsAlert()) {
                    new XPopup.Builder(context)
                            .asConfirm("提示", "此订单和其他订单共用一张消费券，是否一起去支付", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    checkBuy(response.getData().getOrder_id(), response.getData().getAmount(), response.getData().getUorder());

                                }
                            })
                            .show();

                } else {
                    LogUtil.e("重新支付");
                    checkBuy(response.getData().getOrder_id(), response.getData().getAmount(), response.getData().getUorder());
                }
            } else {
                // A failed reply shows the server's message and stops the payment chain.
                ToastUtils.show(response.getMsg());
            }
        }
    }


    /**
     * 删除订单
     */
    private class DeleteOrderCallBack extends MyStringCallback {

        /**
         * Toast-only callback for hiding an order; the row was removed before the request
         * finished.
         */
        public DeleteOrderCallBack(Context context, boolean showProgress) {
            super(context, showProgress);

        }

        @Override
        public void onResponse(String response, int id) {
            // Same "200" string test as the other toast callbacks.
            if ("200".equals(JSON.parseObject(response.toString()).getString("status"))) {
                ToastUtils.show("订单删除成功");
            } else {
                ToastUtils.show("订单删除失败");
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
        }
    }

}
