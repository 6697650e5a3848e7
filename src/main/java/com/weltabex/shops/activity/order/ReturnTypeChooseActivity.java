/*
 * Lets the user pick an after-sales path for either one ordered item or a whole order, chosen by
 * the isReturnAll intent extra. initView reads the extras and shows either the multi-item list or
 * the single-item card with seller contact, and initData then fills the single-item card. The
 * refund-only button, and the return button after a received or not-received dialog, launch
 * ApplyDrawbackActivity or, for a received JD item, JDApplyForAfterSaleServiceActivity. Each
 * launch uses request code 1 and extras that depend on the mode. A child that finishes with result
 * code 1 closes this screen too.
 */
package com.weltabex.shops.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.JD.JDApplyForAfterSaleServiceActivity;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.activity.activity_goods_shop_info.CustomerService2Activity;
import com.weltabex.shops.adapter.recycler.CommonAdapter;
import com.weltabex.shops.adapter.recycler.MultiItemTypeAdapter;
import com.weltabex.shops.adapter.recycler.ViewHolder;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.RealAllOrderBean;
import com.weltabex.shops.bean.order.BeanOrderDetail;
import com.weltabex.shops.dialog.ReceiveGooodsDialog;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.StringUtil;

import java.util.List;

public class ReturnTypeChooseActivity extends BasicActivity {

    @BindView(R.id.goodsRecyclerView)
    RecyclerView goodsRecyclerView;
    @BindView(R.id.ll_order_detail)
    View ll_order_detail;
    @BindView(R.id.iv_real_all_order_list_goods_pic)
    ImageView ivGoodsPic;//商品图片
    @BindView(R.id.iv_real_all_order_list_goods_name)
    TextView tvGoodsName;//商品名称
    @BindView(R.id.tv_order_spce)
    TextView tv_order_spce;//规格
    @BindView(R.id.iv_real_all_order_list_goods_price)
    TextView tvGoodsPrice;//商品价格；
    @BindView(R.id.iv_real_all_order_list_goods_num)
    TextView goodsNum;
    @BindView(R.id.refundReturnLayout)
    View refundReturnLayout;
    @BindView(R.id.refundReturnLine)
    View refundReturnLine;
    @BindView(R.id.ll_contact)
    View ll_contact;

    private String order_status;//订单状态，为2或3时隐藏退货退款按钮；

    /**
     * Set only in single-item mode, from the goodInfo extra; it stays null when isReturnAll is
     * true, so code reading it must run only in single-item mode.
     */
    private BeanOrderDetail.DataBean.GoodsListBean goodsListBean = null;
    private boolean isReturnAll = false;
    private CommonAdapter adapter;
    /**
     * Set only in whole-order mode, from the goodInfoList extra; its first item supplies the order
     * id for every whole-order request.
     */
    private List<RealAllOrderBean.DataBean.ItemsBean.GoodsListBean> goodInfoList;

    /**
     * Both contact fields are read only in single-item mode, which matches the contact row being
     * visible only there.
     */
    private String shop_phone;//商家电话
    private String self_shop_im;//商家message_center_id 联系卖家

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_type;
    }

    @Override
    protected void initView() {
        InitTopBar.initiTopText(this, "选择服务类型");
        isReturnAll = getIntent().getBooleanExtra("isReturnAll", false);
        order_status = getIntent().getStringExtra("order_status");
        if (isReturnAll) {
            goodsRecyclerView.setVisibility(View.VISIBLE);
            ll_contact.setVisibility(View.GONE);
            // The extra is cast unchecked to the bean list, which the adapter and the click
            // handlers below read.
            goodInfoList = (List<RealAllOrderBean.DataBean.ItemsBean.GoodsListBean>) getIntent().getSerializableExtra("goodInfoList");
            goodsRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext));
            // The adapter must exist before setAdapter on the next line, and initAdapter is what
            // assigns the field.
            initAdapter();
            goodsRecyclerView.setAdapter(adapter);
        } else {
            ll_order_detail.setVisibility(View.VISIBLE);
            goodsListBean = (BeanOrderDetail.DataBean.GoodsListBean) getIntent().getSerializableExtra("goodInfo");
            self_shop_im = getIntent().getStringExtra("self_shop_im");//商家message_center_id 联系卖家
            shop_phone = getIntent().getStringExtra("shop_phone");//商家电话
            ll_contact.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

        // Skipped in whole-order mode, where goodsListBean is null and the list adapter renders
        // the rows instead.
        if (goodsListBean != null) {
            if (!StringUtil.isNullOrEmpty(goodsListBean.getGoods_image()))
                ImageLoadUtil.load(mContext, goodsListBean.getGoods_image(), ivGoodsPic);

            TextViewLeftImage.textViewLeftImage(mContext, tvGoodsName, goodsListBean.getGoods_name());
            tvGoodsPrice.setText("￥" + goodsListBean.getGoods_price());
            goodsNum.setText("x" + goodsListBean.getOrder_goods_num());

            // Bonus points take precedence over company points, and only a value parsed above zero
            // is shown. Example: bonus "0" and company "5" gives "积分抵扣5". Float.parseFloat throws
            // on a non-numeric string.
            if (goodsListBean.getBonus_points() != null && Float.parseFloat(goodsListBean.getBonus_points()) > 0) {
                tv_order_spce.setVisibility(View.VISIBLE);
                tv_order_spce.setText("积分抵扣" + goodsListBean.getBonus_points());
            } else if (goodsListBean.getCompany_points() != null && Float.parseFloat(goodsListBean.getCompany_points()) > 0) {
                tv_order_spce.setVisibility(View.VISIBLE);
                tv_order_spce.setText("积分抵扣" + goodsListBean.getCompany_points());
            } else {
                tv_order_spce.setVisibility(View.GONE);
            }

            // This status check sits inside the single-item branch, so in whole-order mode the
            // refund-and-return option stays visible whatever order_status is.
            if ("2".equals(order_status) || "3".equals(order_status)) {
                refundReturnLayout.setVisibility(View.GONE);
                refundReturnLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initEvents() {

    }

    private void initAdapter() {

        // Rows use a layout without return buttons, and each row binds image, name, price and
        // quantity from its list item.
        adapter = new CommonAdapter<RealAllOrderBean.DataBean.ItemsBean.GoodsListBean>(mContext, R.layout.item_real_all_order_list_view_no_return, goodInfoList) {
            @Override
            protected void convert(ViewHolder holder, RealAllOrderBean.DataBean.ItemsBean.GoodsListBean goodsListBean, int position) {
                ImageLoadUtil.load(mContext, goodsListBean.getGoods_image(), holder.getView(R.id.iv_real_all_order_list_goods_pic));
                TextViewLeftImage.textViewLeftImage(mContext, holder.getView(R.id.iv_real_all_order_list_goods_name), goodsListBean.getGoods_name());//商品名称
                holder.setText(R.id.iv_real_all_order_list_goods_price, "￥" + goodsListBean.getGoods_price());//商品价格；
                holder.setText(R.id.iv_real_all_order_list_goods_num, "x" + goodsListBean.getOrder_goods_num());
                // Only the first spec entry is shown; with no entries the spec view is hidden, so a
                // recycled holder does not keep an older row's spec.
                if (goodsListBean.getOrder_spec_info() != null && goodsListBean.getOrder_spec_info().size() > 0) {
                    holder.setVisible(R.id.tv_order_spce, true);
                    holder.setText(R.id.tv_order_spce, goodsListBean.getOrder_spec_info().get(0));//sku信息
                } else {
                    holder.setVisible(R.id.tv_order_spce, false);
                }
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intentGoodsDetail = new Intent(mContext, ActivityGoodsDetail.class);
                // position indexes goodInfoList directly, the same list the adapter displays.
                intentGoodsDetail.putExtra("goods_id", goodInfoList.get(position).getGoods_id());
                startActivity(intentGoodsDetail);
            }
        });

    }

    @OnClick({R.id.onlyReturnLayout, R.id.refundReturnLayout, R.id.contactSeller, R.id.callPhone})
    public void OnClickViews(View view) {
        switch (view.getId()) {
            case R.id.onlyReturnLayout://仅退款
                // Static flag recording which path was chosen; it is set before the next screen
                // starts.
                Constants.IS_RETURN_MONEY = true;
                Intent intent = new Intent(this, ApplyDrawbackActivity.class);
                // Single-item requests carry the order goods id as gid, while whole-order requests
                // send no gid and set isReturnAll instead. isReceived is "0" on this path in both
                // modes.
                if (!isReturnAll) {
                    intent.putExtra("gid", goodsListBean.getOrder_goods_id());
                    intent.putExtra("order_id", goodsListBean.getOrder_id() + "");
                } else {
                    // The order id comes from the first list item, so an empty list would throw
                    // IndexOutOfBoundsException here.
                    intent.putExtra("order_id", goodInfoList.get(0).getOrder_id() + "");
                    intent.putExtra("isReturnAll", true);
                }
                intent.putExtra("isReceived", "0");
                startActivityForResult(intent, 1);
                break;
            case R.id.refundReturnLayout://我要退货
                Constants.IS_RETURN_MONEY = false;
                if (isReturnAll) {
                    showReceiveDialog();
                } else {
                    // A service count of zero or more opens the dialog, and only a negative count
                    // shows the not-supported toast. The JD branch later requires a count above
                    // zero.
                    if (goodsListBean.getThird_allow_service_num() >= 0) {
                        showReceiveDialog();
                    } else {
                        ToastUtils.show("该商品不支持售后，请联系客服！");
                    }
                }
                break;
            case R.id.contactSeller://联系卖家
                Intent intentContact = new Intent(this, CustomerService2Activity.class);
                intentContact.putExtra("self_shop_im", self_shop_im);
                // goodsListBean is non-null here because the contact row is shown only in
                // single-item mode.
                intentContact.putExtra("goods_id", goodsListBean.getGoods_id());
                startActivity(intentContact);
                break;
            case R.id.callPhone://联系商家
                if (StringUtil.isNullOrEmpty(shop_phone))
                    ToastUtils.show("暂无电话");
                else {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    Intent intentPhone = new Intent(Intent.ACTION_DIAL);
                    intentPhone.setData(Uri.parse("tel:" + shop_phone));
                    startActivity(intentPhone);
                }
                break;
        }
    }

    private ReceiveGooodsDialog receiveGooodsDialog;

    private void showReceiveDialog() {
        // The dialog and its listeners are built once and reused on later taps, and order_status
        // is read only at creation.
        if (receiveGooodsDialog == null) {
            // order_status "4" passes false to the dialog; every other status passes true.
            if ("4".equals(order_status)) {
                receiveGooodsDialog = new ReceiveGooodsDialog(mContext, false);
            } else
                receiveGooodsDialog = new ReceiveGooodsDialog(mContext, true);

            receiveGooodsDialog.setOnNoReceiveListener(new ReceiveGooodsDialog.OnNoReceiveListener() {
                @Override
                public void onNoReceive() {
                    receiveGooodsDialog.dismiss();
                    Intent intent = new Intent(mContext, ApplyDrawbackActivity.class);
                    if (!isReturnAll) {
                        intent.putExtra("gid", goodsListBean.getOrder_goods_id());
                        intent.putExtra("order_id", goodsListBean.getOrder_id() + "");
                    } else {
                        intent.putExtra("order_id", goodInfoList.get(0).getOrder_id() + "");
                        intent.putExtra("isReturnAll", true);
                    }
                    intent.putExtra("isReceived", "0");
                    startActivityForResult(intent, 1);
                }
            });
            receiveGooodsDialog.setOnReceivedListener(new ReceiveGooodsDialog.OnReceivedListener() {
                @Override
                public void onReceived() {
                    receiveGooodsDialog.dismiss();
                    if (isReturnAll) {
                        Intent intent = new Intent(mContext, ApplyDrawbackActivity.class);//全部商品退货
                        intent.putExtra("order_id", goodInfoList.get(0).getOrder_id() + "");
                        intent.putExtra("isReturnAll", true);
                        intent.putExtra("isReceived", "1");
                        startActivityForResult(intent, 1);
                    } else {
                        // JD items go to their own form only when the allowed service count is
                        // above zero. Example: a count of 0 passes the >= 0 check in OnClickViews,
                        // reaches this dialog, then hits the toast below.
                        if ("JD".equals(goodsListBean.getThird_platform_named())) {//京东单独处理
                            if (goodsListBean.getThird_allow_service_num() > 0) {
                                Intent intent = new Intent(mContext, JDApplyForAfterSaleServiceActivity.class);
                                intent.putExtra("gid", goodsListBean.getOrder_goods_id());
                                intent.putExtra("order_id", goodsListBean.getOrder_id()+"");
                                startActivityForResult(intent, 1);
                            } else {
                                ToastUtils.show("该商品不支持京东售后");
                            }

                        } else {
                            // Other platforms use the ordinary form with isReceived "1".
                            Intent intent = new Intent(mContext, ApplyDrawbackActivity.class);
                            intent.putExtra("order_id", goodsListBean.getOrder_id() + "");
                            intent.putExtra("gid", goodsListBean.getOrder_goods_id());
                            intent.putExtra("isReceived", "1");
                            startActivityForResult(intent, 1);
                        }
                    }
                }
            });
        }
        receiveGooodsDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child reporting result code 1 closes this screen. requestCode is not checked, so
        // every request started here behaves alike.
        if (resultCode == 1) {
            this.finish();
        }
    }
}
