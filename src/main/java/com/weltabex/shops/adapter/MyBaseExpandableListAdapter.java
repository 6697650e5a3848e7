/*
 * Drives a two-level shopping cart list in which each group is a shop and each child is one goods
 * line. A group's map holds a BeanShoppingCart under "parent" and a child's map holds a
 * BeanShoppingCartGoods under "child", and the two outer lists stay aligned by index. Checkbox
 * clicks change the selection flags on these beans and re-render the list, then dealPrice adds up
 * the selected lines and reports the item count, total price and cart ids to the registered
 * listener. Quantity changes from the +/- buttons or the number dialog store the new value in the
 * shared count field and post it to the server, and the bean takes that value only when the server
 * reports success. A confirmed delete posts the cart id, and on success the line (and its shop,
 * once empty) is removed locally and a ChangeShoppingCartEvent is posted.
 */
package com.weltabex.shops.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.ShopDetailsActivity;
import com.weltabex.shops.activity.activity_goods_shop_info.ActivityGoodsDetail;
import com.weltabex.shops.bean.BeanShoppingCart;
import com.weltabex.shops.bean.BeanShoppingCartGoods;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.dialog.InquiryDialog;
import com.weltabex.shops.event.ChangeShoppingCartEvent;
import com.weltabex.shops.http.ParseString;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.moon.baselibrary.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class MyBaseExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Receives results from the adapter. onGoodsCheckedChange is called at the end of every
     * dealPrice run. onSetEmpty gets the number of shops left after a line is removed.
     */
    public interface OnGoodsCheckedChangeListener {
        void onGoodsCheckedChange(int totalCount, double totalPrice, String cartIds);

        void onSetEmpty(int parentCount);
    }

    /**
     * Told whether every shop group is now selected, after a group or item checkbox click, so a
     * separate "select all" box can follow.
     */
    public interface OnAllCheckedBoxNeedChangeListener {
        void onCheckedBoxNeedChange(boolean checked);
    }

    /**
     * Index i of parentMapList and index i of childMapList_list describe the same shop.
     * removeOneGood removes from both lists together so this pairing holds.
     */
    List<Map<String, Object>> parentMapList;
    List<List<Map<String, Object>>> childMapList_list;
    /**
     * Quantity about to be sent to the server, written by dealAddOrDel and changeNumber and read
     * by editCartNum and EditNumCallBack when the reply arrives. One field serves every row, so
     * the last value written is the one used.
     */
    private int count;
    private WindowManager.LayoutParams mLp;
    /**
     * Limits for the open number dialog, reloaded from the item each time changeNumber runs. A
     * value of 0 means no limit.
     */
    int minNumber = 0;
    int maxNumber = 0;
    OnGoodsCheckedChangeListener onGoodsCheckedChangeListener;
    OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener;
    /**
     * Only stored and returned here. Each row's edit layout is chosen from its own
     * BeanShoppingCart.isEdit flag.
     */
    private boolean editAll = false;

    public boolean isEditAll() {
        return editAll;
    }

    public void setEditAll(boolean editAll) {
        this.editAll = editAll;
    }

    public void setOnGoodsCheckedChangeListener(OnGoodsCheckedChangeListener onGoodsCheckedChangeListener) {
        this.onGoodsCheckedChangeListener = onGoodsCheckedChangeListener;
    }

    public void setOnAllCheckedBoxNeedChangeListener(OnAllCheckedBoxNeedChangeListener onAllCheckedBoxNeedChangeListener) {
        this.onAllCheckedBoxNeedChangeListener = onAllCheckedBoxNeedChangeListener;
    }

    /**
     * Keeps the caller's list objects themselves, so removals made in removeOneGood also change
     * the lists the caller holds.
     */
    public MyBaseExpandableListAdapter(Context context, List<Map<String, Object>> parentMapList, List<List<Map<String, Object>>> childMapList_list, Activity activity) {
        this.parentMapList = parentMapList;
        this.childMapList_list = childMapList_list;
        this.activity = activity;
        this.context = context;
    }

    Context context;
    Activity activity;


    @Override
    public int getGroupCount() {
        return parentMapList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childMapList_list.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentMapList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childMapList_list.get(groupPosition).get(childPosition);
    }

    /**
     * Ids are plain positions, and hasStableIds returns false, so the list view does not rely on
     * them across data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    /**
     * Binds one shop row, reusing a recycled row's GroupHolder from its tag instead of looking up
     * the views again.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View rowView, ViewGroup parent) {
        GroupHolder holder;
        if (rowView == null) {
            rowView = LayoutInflater.from(context).inflate(R.layout.fragment_shopping_cart_expandable_item, parent, false);
            holder = new GroupHolder(rowView);
            rowView.setTag(holder);
        } else {
            holder = (GroupHolder) rowView.getTag();
        }

        final BeanShoppingCart beanShoppingCart = (BeanShoppingCart) parentMapList.get(groupPosition).get("parent");
        TextViewLeftImage.textViewLeftImage(context, holder.tvShopName, beanShoppingCart.getShopName());
        // The mansong block is shown only when the shop has a non-empty getMsMoney value.
        // Otherwise it is hidden, so a recycled row does not keep the block.
        if (TextUtils.isEmpty(beanShoppingCart.getMsMoney())) {
            holder.alMansong.setVisibility(View.GONE);
        } else {
            holder.alMansong.setVisibility(View.VISIBLE);
            holder.tvMsMoney.setText("￥" + beanShoppingCart.getMsMoney());
            // When the name is empty the text is cleared, so a recycled row does not keep an
            // earlier shop's text.
            if (!beanShoppingCart.getMsName().equals("")) {
                holder.tvMsName.setText("赠品：" + beanShoppingCart.getMsName());
            } else {
                holder.tvMsName.setText("");
            }
        }
        holder.checkBox.setChecked(beanShoppingCart.isGroupSelected());
        // Captured at bind time. The click sets the opposite of this value, and because every
        // change calls notifyDataSetChanged, the row is bound again and the captured value stays
        // current.
        final boolean nowBeanChecked = beanShoppingCart.isGroupSelected();
        // A group click first pushes the new state to every item of the shop and recomputes
        // totals, then reports whether all shops are now selected.
        holder.checkBox.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                setupOneParentAllChildChecked(!nowBeanChecked, groupPosition);

                onAllCheckedBoxNeedChangeListener.onCheckedBoxNeedChange(dealAllParentIsChecked());
            }
        });

        // Tapping anywhere on the shop row opens the shop's detail screen, passing the shop id
        // under "goods_member_id".
        rowView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(context, ShopDetailsActivity.class);
                intent2.putExtra("goods_member_id", beanShoppingCart.getShopId());
                context.startActivity(intent2);
            }
        });
        return rowView;
    }

    /**
     * Sets the shop flag and every item flag of one group to isChecked. The flags are written
     * before dealPrice runs, so the reported totals already include or exclude all of this shop's
     * lines.
     */
    private void setupOneParentAllChildChecked(boolean isChecked, int groupPosition) {
        BeanShoppingCart beanShoppingCart = (BeanShoppingCart) parentMapList.get(groupPosition).get("parent");

        beanShoppingCart.setGroupSelected(isChecked);
        List<Map<String, Object>> childMapList = childMapList_list.get(groupPosition);
        for (int i = 0; i < childMapList.size(); i++) {
            Map<String, Object> map = childMapList.get(i);
            BeanShoppingCartGoods goodBean = (BeanShoppingCartGoods) map.get("child");
            goodBean.setChildSelected(isChecked);
        }
        notifyDataSetChanged();

        dealPrice();
    }

    /**
     * Returns false for an empty cart, so "all selected" is never reported with nothing in it.
     * Otherwise it returns true only when every shop is flagged; for example, flags [true, false]
     * give false.
     */
    public boolean dealAllParentIsChecked() {
        if (parentMapList.size() == 0) return false;
        for (int i = 0; i < parentMapList.size(); i++) {
            BeanShoppingCart beanShoppingCart = (BeanShoppingCart) parentMapList.get(i).get("parent");
            if (!beanShoppingCart.isGroupSelected()) return false;
        }

        return true;
    }

    /**
     * Binds one goods line, reusing the cached ChildHolder, and wires selection, quantity, delete
     * and detail actions to the bean captured for this position.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View rowView, ViewGroup parent) {
        ChildHolder holder;
        if (rowView == null) {
            rowView = LayoutInflater.from(context).inflate(R.layout.fragment_shopping_cart_expandlist_item_goods, parent, false);
            holder = new ChildHolder(rowView);
            rowView.setTag(holder);
        } else {
            holder = (ChildHolder) rowView.getTag();
        }

        final BeanShoppingCartGoods bean = (BeanShoppingCartGoods) childMapList_list.get(groupPosition).get(childPosition).get("child");
        TextViewLeftImage.textViewLeftImage(context, holder.tvGoodsName, bean.getGoodsName());
        holder.tvGoodsPrice.setText("￥" + bean.getGoodsPrice());
        holder.tvGoodsNum1.setText("×" + bean.getGoodsNum());
        holder.tvGoodsSpec.setText(bean.getGoodsSpec());
        holder.tvGoodsNum.setText(bean.getGoodsNum());
        String wel_price = bean.getWel_price();
        // The coupon text is shown only when wel_price is present and parses above zero; for
        // example, "0" hides it and "2.5" shows it. Both branches set the visibility for the sake
        // of recycled rows.
        if (wel_price != null && (!wel_price.isEmpty()) && Float.parseFloat(wel_price) > 0) {
            holder.tv_coupons.setVisibility(View.VISIBLE);
            holder.tv_coupons.setText("现金券可返：" + TextViewLeftImage.couponToInt(wel_price));
        } else {
            holder.tv_coupons.setVisibility(View.GONE);
        }
        // Prefers the goods image and treats null, empty and the literal text "null" as absent. It
        // falls back to the common image when that is non-empty.
        if (bean.getGoodsImage() != null && !"".equals(bean.getGoodsImage()) && !"null".equals(bean.getGoodsImage())) {
            ImageLoadUtil.load(context, bean.getGoodsImage(), holder.ivGoodsImg);
        } else if (bean.getCommonImage() != null && !"".equals(bean.getCommonImage())) {
            ImageLoadUtil.load(context, bean.getCommonImage(), holder.ivGoodsImg);
        }
        holder.ivCheckGood.setChecked(bean.isChildSelected());
        // Toggles this item, then sets the shop flag to whether all its items are now selected.
        // For example, in a shop with two items where one is already checked, checking the other
        // makes the shop selected. The list is then redrawn, the all-shops state is reported and
        // totals are recomputed.
        holder.ivCheckGood.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean isChecked = bean.isChildSelected();
                bean.setChildSelected(!isChecked);
                boolean allChildIsChecked = dealOneParentAllChildIsChecked(groupPosition);
                ((BeanShoppingCart) parentMapList.get(groupPosition).get("parent")).setGroupSelected(allChildIsChecked);

                notifyDataSetChanged();

                onAllCheckedBoxNeedChangeListener.onCheckedBoxNeedChange(dealAllParentIsChecked());

                dealPrice();
            }
        });

        // Tapping the quantity opens the number dialog. The TextView passed along is the one the
        // dialog and its server reply write the number into.
        holder.tvGoodsNum.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                changeNumber(bean, holder.tvGoodsSpec);
            }
        });

        // The + and - buttons change the quantity by one through dealAddOrDel, which sends the
        // request only when a limit does not block it.
        holder.ivCartAdd.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean isAdd = true;
                dealAddOrDel(isAdd, bean, holder.tvGoodsSpec);
            }
        });

        holder.ivCartDel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean isAdd = false;
                dealAddOrDel(isAdd, bean, holder.tvGoodsSpec);
            }
        });

        // Delete asks for confirmation first. Only the confirm button sends the request, and
        // cancel just closes the dialog.
        holder.ivCartDelete.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final InquiryDialog inquiryDialog = new InquiryDialog(context);
                inquiryDialog.setTitle("确认将这个宝贝删除?");
                inquiryDialog.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        inquiryDialog.dismiss();
                    }
                });
                inquiryDialog.setYesOnclickListener("删除", new InquiryDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {

                        deleteGoods(bean, groupPosition, childPosition);

                        inquiryDialog.dismiss();
                    }
                });
                inquiryDialog.show();

            }
        });
        // Second delete button with the same confirmation and request as the first. Edit mode
        // hides the first one, so this one remains available there.
        holder.ivCartDelete1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final InquiryDialog inquiryDialog = new InquiryDialog(context);
                inquiryDialog.setTitle("确认将这个宝贝删除?");
                inquiryDialog.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        inquiryDialog.dismiss();
                    }
                });
                inquiryDialog.setYesOnclickListener("删除", new InquiryDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {

                        deleteGoods(bean, groupPosition, childPosition);

                        inquiryDialog.dismiss();
                    }
                });
                inquiryDialog.show();
            }
        });
        // Opens the goods detail screen with the goods id and spec, a fixed source code "1004" and
        // the cart id as sourceDesc.
        holder.rlGoodsInfo.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityGoodsDetail.class);

                String params = bean.getGoodsSpec();
                intent.putExtra("goods_id", bean.getGoodsId());
                intent.putExtra("goods_spec", params);
                intent.putExtra("source", "1004");
                intent.putExtra("sourceDesc", bean.getCartId());
                context.startActivity(intent);

            }
        });

        // The shop's edit flag picks which half of the row is visible. Each branch sets all three
        // views, so a recycled row never keeps the other mode's layout.
        if (((BeanShoppingCart) parentMapList.get(groupPosition).get("parent")).isEdit()) {
            holder.ivCartDelete.setVisibility(View.GONE);

            holder.linear_goods_info.setVisibility(View.GONE);
            holder.edit_goods_info.setVisibility(View.VISIBLE);
        } else {
            holder.ivCartDelete.setVisibility(View.VISIBLE);

            holder.edit_goods_info.setVisibility(View.GONE);
            holder.linear_goods_info.setVisibility(View.VISIBLE);
        }

        return rowView;
    }

    /**
     * Holds the shop-row views found once, when the row is inflated, and is stored as the row's
     * tag.
     */
    public class GroupHolder {
        private TextView tvShopName;
        private CheckBox checkBox;
        private View alMansong;
        private TextView tvMsMoney;
        private TextView tvMsName;

        public GroupHolder(View itemView) {
            tvShopName = (TextView) itemView.findViewById(R.id.tv_cart_shop_name);
            checkBox = (CheckBox) itemView.findViewById(R.id.ck_select_shop);
            alMansong = itemView.findViewById(R.id.al_mansong);
            tvMsMoney = (TextView) itemView.findViewById(R.id.tv_mansong_money);
            tvMsName = (TextView) itemView.findViewById(R.id.tv_mansong_name);
        }
    }

    /**
     * Holds the goods-row views found once, when the row is inflated. Both delete buttons and the
     * two layouts for edit and normal mode are kept here.
     */
    public class ChildHolder {
        CheckBox ivCheckGood;
        private ImageView ivGoodsImg;
        private TextView tvGoodsName;
        private TextView tvGoodsPrice;
        private TextView tvGoodsNum;
        private TextView tvGoodsNum1;
        private TextView tvGoodsSpec;
        private View rlGoodsInfo;
        private TextView ivCartAdd;
        private TextView ivCartDel;
        private Button ivCartDelete;
        private Button ivCartDelete1;
        TextView tv_coupons;

        private RelativeLayout edit_goods_info;
        private LinearLayout linear_goods_info;

        public ChildHolder(View itemView) {
            edit_goods_info = (RelativeLayout) itemView.findViewById(R.id.edit_goods_info);
            linear_goods_info = (LinearLayout) itemView.findViewById(R.id.linear_goods_info);

            tvGoodsName = (TextView) itemView.findViewById(R.id.tv_cart_goods_name);
            tvGoodsPrice = (TextView) itemView.findViewById(R.id.tv_cart_goods_price);
            tvGoodsSpec = (TextView) itemView.findViewById(R.id.tv_cart_spec_name);
            tvGoodsNum = (TextView) itemView.findViewById(R.id.tv_cart_goods_item_num_1);
            tvGoodsNum1 = (TextView) itemView.findViewById(R.id.tv_cart_goods_item_num);
            ivCheckGood = (CheckBox) itemView.findViewById(R.id.ck_select_goods);
            ivGoodsImg = (ImageView) itemView.findViewById(R.id.iv_cart_goods_image);
            ivCartAdd = (TextView) itemView.findViewById(R.id.iv_cart_goods_item_add);
            ivCartDel = (TextView) itemView.findViewById(R.id.iv_cart_goods_item_remove);
            ivCartDelete = (Button) itemView.findViewById(R.id.delete);
            ivCartDelete1 = (Button) itemView.findViewById(R.id.delete1);
            rlGoodsInfo = itemView.findViewById(R.id.rl_goods_info);
            tv_coupons = (TextView) itemView.findViewById(R.id.tv_coupons);
        }
    }

    /**
     * Posts the cart id together with the stored key and user id. The positions captured at bind
     * time go into the callback, which removes that line only after the server reports success.
     */
    private void deleteGoods(BeanShoppingCartGoods bean, int groupPosition, int childPosition) {
        OkHttpUtils
                .post()
                .url("https://www.shop.example/index.php?ctl=Buyer_Cart&met=delCartByCid&typ=json")
                .addParams("k", "" + Constants.getKey(context))
                .addParams("u", "" + Constants.getUserId(context))
                .addParams("id", bean.getCartId())
                .build()
                .execute(new DeleteCallBack(context, true, groupPosition, childPosition));
    }

    /**
     * Steps the quantity by one within the item's limits, but does not change the bean. The new
     * value goes only into count for editCartNum, and the bean is updated when the server
     * confirms.
     */
    private void dealAddOrDel(boolean isAdd, final BeanShoppingCartGoods bean, TextView specName) {

        count = Integer.valueOf(bean.getGoodsNum());

        // The upper limit is compared as text with the current count. For example, limit "5" and
        // quantity 5 gives a toast and no request, while quantity 4 sends 5.
        if (isAdd) {
            String upperLimit = bean.getUpper_limit();
            if (upperLimit != null && upperLimit.equals(String.valueOf(count))) {
                ToastUtils.show("该商品最多可购买" + bean.getUpper_limit() + "件!");
                return;
            } else {
                count++;
            }
        } else {
            // Decreasing stops at the lower limit when one is set, and otherwise at 1. For
            // example, with lower limit "2", quantity 2 stops and quantity 3 sends 2.
            String minimum = bean.getLower_limit();
            if (minimum != null && minimum.equals(String.valueOf(count))) {
                ToastUtils.show("该商品最少需购买" + bean.getLower_limit() + "件!");
                return;
            } else {
                if (count == 1) {
                    ToastUtils.show("不能再少了!");
                    return;
                } else {
                    count--;
                }
            }
        }

        editCartNum(bean, specName);
    }

    /** The number typed in the dialog, or null, with a prompt, when the field holds none. */
    private Long typedNumber(EditText etNumber) {
        try {
            // Long.valueOf throws NumberFormatException for empty or non-digit text, which the
            // catch below turns into the prompt.
            return Long.valueOf(etNumber.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.show("请输入商品数量");
            return null;
        }
    }

    /**
     * Opens a dialog prefilled with the current quantity. Its -/+ buttons only change the field's
     * text, and the confirm button checks the value against the limits before storing it in count
     * and sending it.
     */
    private void changeNumber(final BeanShoppingCartGoods goodsBean, final TextView tvNumber) {
        final InquiryDialog builder = new InquiryDialog(context);

        count = Integer.valueOf(goodsBean.getGoodsNum());

        builder.setTitle("修改购买数量");

        // maxNumber and minNumber are fields. They are reset for each dialog and set from the
        // item's limits when present. Zero means no limit is applied.
        maxNumber = 0;
        minNumber = 0;
        // Limits apply only when the item supplies them, and an empty string leaves the 0 "no
        // limit" value.
        if (!TextUtils.isEmpty(goodsBean.getUpper_limit())) {
            maxNumber = Integer.valueOf(goodsBean.getUpper_limit());
        }
        if (!TextUtils.isEmpty(goodsBean.getLower_limit())) {
            minNumber = Integer.valueOf(goodsBean.getLower_limit());
        }

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_number_edit, null);
        final EditText etNumber = (EditText) view.findViewById(R.id.et_number);
        builder.setCustomView(view);
        view.findViewById(R.id.tv_reduce).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Long num = typedNumber(etNumber);
                if (num == null) {
                    return;
                }
                // The minimum is compared with count, the quantity when the dialog opened, while
                // the step uses the typed number. A step happens only above 1, so the button never
                // takes the field below 1. For example, typed 2 becomes 1.
                if (minNumber != 0 && minNumber >= count) {
                    ToastUtils.show("此商品最少需买" + String.valueOf(minNumber) + "件");
                } else {
                    if (num > 1) {
                        etNumber.setText(String.valueOf(num - 1));
                    }
                }
            }
        });
        view.findViewById(R.id.tv_add).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Long num = typedNumber(etNumber);
                if (num == null) {
                    return;
                }
                // Stepping up stops once the typed number reaches the maximum. For example, with a
                // maximum of 10, a field showing 9 becomes 10, and one showing 10 gives a toast.
                if (maxNumber != 0 && maxNumber <= num) {
                    ToastUtils.show("此商品最多可购买" + String.valueOf(maxNumber) + "件");
                } else {
                    etNumber.setText(String.valueOf(num + 1));
                }
            }
        });
        builder.setYesDrawable(R.drawable.dialog_inquiry_right_red);
        builder.setYesOnclickListener("确定", new InquiryDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Checks run in order: below 1, above the maximum, below the minimum. A failing
                // value is clamped into the field and the dialog stays open for another confirm.
                // For example, with a maximum of 10, a typed 12 becomes 10. Only a value that
                // passes all checks sets count, sends the request and closes the dialog.
                try {
                    String strNum = etNumber.getText().toString();
                    if (strNum != null && !"".equals(strNum.trim())) {
                        if (Integer.valueOf(etNumber.getText().toString().trim()) < 1) {
                            ToastUtils.show("商品数量不可为0");
                            etNumber.setText("1");
                        } else if (maxNumber != 0 && maxNumber < Integer.valueOf(etNumber.getText().toString().trim())) {
                            ToastUtils.show("此商品最多可购买" + String.valueOf(maxNumber) + "件");
                            etNumber.setText(String.valueOf(maxNumber));
                        } else {
                            if (minNumber != 0 && minNumber > Integer.valueOf(etNumber.getText().toString().trim())) {
                                ToastUtils.show("此商品最少需买" + String.valueOf(minNumber) + "件");
                                etNumber.setText(String.valueOf(minNumber));
                            } else {
                                count = Integer.valueOf(etNumber.getText().toString());
                                tvNumber.setText(etNumber.getText().toString());
                                editCartNum(goodsBean, tvNumber);
                                builder.dismiss();
                            }
                        }
                    } else {
                        ToastUtils.show("请输入商品数量");
                    }
                } catch (Exception e) {
                    // Any parse failure, such as a number beyond int range, resets the field to
                    // count, which holds the quantity from when the dialog opened.
                    ToastUtils.show("出错了，请重试！");
                    etNumber.setText(String.valueOf(count));
                }
            }
        });
        builder.setNoOnclickListener("取消", new InquiryDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                builder.dismiss();
            }
        });
        // The field is filled just before the dialog is shown, so the dialog opens with the item's
        // current quantity.
        etNumber.setText(String.valueOf(count));
        builder.show();
    }

    /**
     * Sends count, not the bean's stored number, for this cart id. EditNumCallBack copies count
     * into the bean only when the reply reports success.
     */
    private void editCartNum(final BeanShoppingCartGoods bean, TextView specName) {
        OkHttpUtils
                .post()
                .url("https://www.shop.example/index.php?ctl=Buyer_Cart&met=editCartNum&typ=json")
                .addParams("k", "" + Constants.getKey(context))
                .addParams("u", "" + Constants.getUserId(context))
                .addParams("cart_id", bean.getCartId())
                .addParams("num", "" + count)
                .build()
                .execute(new EditNumCallBack(context, true, bean, specName));
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Removes one line by position. When that empties the shop, the shop is removed from both
     * lists at the same index so they stay aligned. Then the list is redrawn, the number of
     * remaining shops is reported and totals are recomputed.
     */
    public void removeOneGood(int groupPosition, int childPosition) {


        List<Map<String, Object>> childList = childMapList_list.get(groupPosition);
        childList.remove(childPosition);
        if (childList == null || childList.size() <= 0) {
            parentMapList.remove(groupPosition);
            childMapList_list.remove(groupPosition);
        }

        notifyDataSetChanged();
        onGoodsCheckedChangeListener.onSetEmpty(parentMapList.size());
        dealPrice();

    }


    /**
     * True when every item of the shop is selected. A shop with no items also returns true,
     * because the loop never runs.
     */
    public boolean dealOneParentAllChildIsChecked(int groupPosition) {
        List<Map<String, Object>> childMapList = childMapList_list.get(groupPosition);
        for (int i = 0; i < childMapList.size(); i++) {
            Map<String, Object> map = childMapList.get(i);
            BeanShoppingCartGoods goodBean = (BeanShoppingCartGoods) map.get("child");
            if (!goodBean.isChildSelected()) return false;
        }

        return true;
    }

    /**
     * Sets every shop and every item to isChecked, then redraws and recomputes totals. Unlike a
     * click handler, it does not call onCheckedBoxNeedChange.
     */
    public void setupAllChecked(boolean isChecked) {
        for (int i = 0; i < parentMapList.size(); i++) {
            Map<String, Object> parentMap = parentMapList.get(i);
            BeanShoppingCart parentBean = (BeanShoppingCart) parentMap.get("parent");
            parentBean.setGroupSelected(isChecked);
            List<Map<String, Object>> childList = childMapList_list.get(i);
            for (int j = 0; j < childList.size(); j++) {
                Map<String, Object> childMap = childList.get(j);
                BeanShoppingCartGoods goodsBean = (BeanShoppingCartGoods) childMap.get("child");
                goodsBean.setChildSelected(isChecked);
            }
        }

        notifyDataSetChanged();

        dealPrice();
    }

    /**
     * Totals from the latest dealPrice run, reset at the start of each run.
     */
    int totalCount = 0;
    double totalPrice = 0.0;
    /**
     * Comma-joined group and child positions of the selected lines, rebuilt on each dealPrice run
     * and kept only in these fields.
     */
    StringBuilder groupPositionArr, childPositionArr;


    /**
     * Rebuilds the totals from scratch on every call by walking all lines and adding up only the
     * selected ones. For example, a selected line (2 × 9.5) and an unselected line (1 × 3.0) give
     * a count of 2, a price of 19.0 and ids "c1,".
     */
    public void dealPrice() {
        totalCount = 0;
        totalPrice = 0;
        StringBuilder cartIdStr = new StringBuilder();
        groupPositionArr = new StringBuilder();
        childPositionArr = new StringBuilder();
        for (int i = 0; i < parentMapList.size(); i++) {
            List<Map<String, Object>> childList = childMapList_list.get(i);
            for (int j = 0; j < childList.size(); j++) {
                Map<String, Object> childMap = childList.get(j);
                BeanShoppingCartGoods goodsBean = (BeanShoppingCartGoods) childMap.get("child");
                // Quantity and price are parsed for every line, selected or not.
                int goodsNum = Integer.valueOf(goodsBean.getGoodsNum());
                double goodsPrice = Double.valueOf(goodsBean.getGoodsPrice());

                if (goodsBean.isChildSelected()) {
                    totalCount += goodsNum;
                    totalPrice += (goodsNum * goodsPrice);
                    cartIdStr.append(goodsBean.getCartId() + ",");

                    groupPositionArr.append(i + ",");
                    childPositionArr.append(j + ",");
                }
            }
        }

        // drop the trailing comma of the position lists
        if (groupPositionArr.length() > 0) {
            groupPositionArr.delete(groupPositionArr.length() - 1, groupPositionArr.length());
        }
        if (childPositionArr.length() > 0) {
            childPositionArr.delete(childPositionArr.length() - 1, childPositionArr.length());
        }

        // The cart id string is passed with its trailing comma; only the position lists are
        // trimmed.
        onGoodsCheckedChangeListener.onGoodsCheckedChange(totalCount, totalPrice, String.valueOf(cartIdStr));
    }

    /**
     * Keeps the positions from bind time. On a success status it removes that line locally and
     * tells other listeners through EventBus; any other status gives a failure toast.
     */
    private class DeleteCallBack extends MyStringCallback {

        int groupPosition, childPosition;

        public DeleteCallBack(Context context, boolean showProgress, int groupPosition, int childPosition) {
            super(context, showProgress);
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        public void onResponse(String response, int id) {
            boolean state = ParseString.parseStatus(response.toString());
            if (state) {
                ToastUtils.show("删除成功");
                removeOneGood(groupPosition, childPosition);
                EventBus.getDefault().post(new ChangeShoppingCartEvent(true));
            } else {
                ToastUtils.show("删除失败");
            }
        }

        /**
         * Empty override, so a transport failure changes nothing in the list.
         */
        @Override
        public void onFailure(Call call, Exception e, int id) {

        }
    }

    /**
     * Applies a quantity change once the server accepts it. The TextView and the bean take the
     * count field's value at the moment the reply arrives.
     */
    private class EditNumCallBack extends MyStringCallback {

        private BeanShoppingCartGoods goodsBean;
        private TextView tvNumber;

        public EditNumCallBack(Context context, boolean showProgress, BeanShoppingCartGoods goodsBean, TextView tvNumber) {
            super(context, showProgress);
            this.tvNumber = tvNumber;
            this.goodsBean = goodsBean;
        }

        @Override
        public void onResponse(String response, int id) {
            // On success the bean's number is updated before dealPrice, so the totals use the new
            // quantity.
            if (ParseString.parseStatus(response)) {
                tvNumber.setText(String.valueOf(count));
                goodsBean.setGoodsNum("" + count);
                notifyDataSetChanged();
                dealPrice();
            } else {
                // A failure message that exactly matches the out-of-stock text is shown as is, and
                // any other message gives a generic failure toast.
                String failReason = ParseString.parseMeg(response);
                if (failReason.equals("库存不足")) {
                    ToastUtils.show("库存不足");
                } else {
                    ToastUtils.show("更改数量失败");
                }

            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {

        }
    }
}
