/*
 * A bottom popup for choosing an address area. It lists the user's saved addresses, fetched by
 * POST, and offers a button that opens AddressSelectorPop for a free choice of province, city,
 * county and street. Both paths end in OnAddressSelect with the most specific non-zero district
 * id, an address id (null for a free choice), display text and a space-separated id string. Both
 * paths then dismiss this popup. The saved list is requested from initPopupContent, and the
 * selector dialog is created on the first click and reused on later ones.
 */
package com.weltabex.shops.pop;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.weltabex.shops.R;
import com.weltabex.shops.adapter.recycler.CommonAdapter;
import com.weltabex.shops.adapter.recycler.MultiItemTypeAdapter;
import com.weltabex.shops.adapter.recycler.ViewHolder;
import com.weltabex.shops.bean.address.AddressListBean;
import com.weltabex.shops.bean.address.BeanAddress;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.widget.CustomLinearLayoutManager;
import com.lxj.xpopup.core.BottomPopupView;
import com.moon.baselibrary.listener.ViewOneClickListener;
import com.moon.baselibrary.utils.AppUtil;
import com.moon.baselibrary.utils.ColorUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GoodDetailAddressPop extends BottomPopupView {
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * shows new data after notifyDataSetChanged.
     */
    private List<AddressListBean> addressDataList = new ArrayList<>();
    private CommonAdapter             adapter;
    private Context                   mContext;
    private AppCompatTextView         otherAddressBtn;
    private RecyclerView              addressRecyclerView;
    private AddressSelectorPop        addressSelectorPop;
    /**
     * Ids from the last selector choice, as strings; all four are reset before each choice, so
     * levels that were not picked stay null.
     */
    private String                    ud_province_id;
    private String                    ud_city_id;
    private String                    ud_county_id;
    private String                    ud_street_id;
    /**
     * Display text of the selector choice, with each name preceded by a space.
     */
    private StringBuilder             stringBuilder   = new StringBuilder();
    /**
     * Space-prefixed ids of the chosen levels, for example " 1 12 123" when three levels are set;
     * both selection paths reset and reuse it.
     */
    private StringBuilder             sDistrictedIds  = new StringBuilder();
    /**
     * Area plus address of the saved entry last clicked; rows that match it are drawn in red.
     */
    private String                    selectedAddress;
    private OnAddressSelect           onAddressSelect;

    public interface OnAddressSelect {
        /**
         * addressId is null when the area comes from the selector; districtId is the value
         * getDistrictId returns.
         */
        void onAddressSelect(String districtId, String addressId, String address, String sDistrictedIds);
    }

    public GoodDetailAddressPop(Context context, OnAddressSelect onAddressSelect) {
        super(context);
        mContext = context;
        this.onAddressSelect = onAddressSelect;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        otherAddressBtn = (AppCompatTextView) findViewById(R.id.otherAddressBtn);
        addressRecyclerView = (RecyclerView) findViewById(R.id.addressRecyclerView);
        addressRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext));
        // The adapter is built once, and later content setups reuse it.
        if (adapter == null) {
            initAdapter();
        }
        addressRecyclerView.setAdapter(adapter);
        otherAddressBtn.setOnClickListener(new ViewOneClickListener() {
            @Override
            protected void OnViewClick(View v) {
                // 唤起省市区的选择器
                if (addressSelectorPop == null) {
                    // Created only on the first click; later clicks reshow the same dialog, which
                    // keeps this listener.
                    addressSelectorPop = AddressSelectorPop.show(mContext, new OnAddressSelectedListener() {
                        @Override
                        public void onAddressSelected(Province province, City city, County county, Street street) {
                            // The selector dialog is closed first; results are built only when a
                            // callback exists, and this popup is dismissed either way.
                            addressSelectorPop.dismiss();
                            if (onAddressSelect != null) {
                                // Resetting every id and both builders keeps values from an
                                // earlier choice out of this one.
                                ud_city_id = ud_province_id = ud_county_id = ud_street_id = null;
                                stringBuilder.setLength(0);
                                sDistrictedIds.setLength(0);
                                if (province != null) {
                                    ud_province_id = province.id + "";
                                    stringBuilder.append(" " + province.name);
                                    sDistrictedIds.append(" ").append(province.id);
                                }
                                if (city != null) {
                                    ud_city_id = city.id + "";
                                    stringBuilder.append(" " + city.name);
                                    sDistrictedIds.append(" ").append(city.id);
                                }
                                if (county != null) {
                                    ud_county_id = county.id + "";
                                    stringBuilder.append(" " + county.name);
                                    sDistrictedIds.append(" ").append(county.id);
                                }
                                if (street != null) {
                                    ud_street_id = street.id + "";
                                    stringBuilder.append(" " + street.name);
                                    sDistrictedIds.append(" ").append(street.id);
                                }
                                // getDistrictId picks the deepest level with a usable id; for
                                // example province 1 and city 12 with no county or street give
                                // "12".
                                onAddressSelect.onAddressSelect(getDistrictId(ud_province_id, ud_city_id, ud_county_id, ud_street_id), null, stringBuilder.toString(), sDistrictedIds.toString());
                            }
                            dismiss();
                        }
                    });
                } else {
                    addressSelectorPop.show();
                }

            }
        });
        // Starts the saved-address request each time the content is set up.
        getData(false);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at three fifths of AppUtil.getHeight, dividing first; for example 1921 /
        // 5 = 384, and 384 * 3 = 1152.
        return AppUtil.getHeight(mContext) / 5 * 3;
    }

    private void getData(boolean show) {
        // Clearing before the request leaves the list empty until a response arrives.
        addressDataList.clear();
        OkHttpUtils.post()
                .url("https://shop.example/index.php?ctl=Buyer_User&met=address&typ=json&format=app")
                .addParams("k", Constants.getKey(mContext))
                .addParams("u", Constants.getUserId(mContext))
                .build()
                .execute(new MyCallback<BeanAddress>(mContext, BeanAddress.class, show) {

                    @Override
                    public void onResponse(BeanAddress response, int id) {
                        // Entries are added only on status 200 with a non-null list; on any other
                        // outcome the adapter is still refreshed, so the list shows empty.
                        if (response != null) {
                            if (200 == response.getStatus()) {
                                if (response.getData().getAddress_list() != null) {
                                    addressDataList.addAll(response.getData().getAddress_list());
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void initAdapter() {
        adapter = new CommonAdapter<AddressListBean>(mContext, R.layout.item_address_product, addressDataList) {
            @Override
            protected void convert(ViewHolder holder, AddressListBean o, int position) {
                // Compares against the same area-plus-address string that a click stores in
                // selectedAddress, so the clicked row is highlighted when it is redrawn.
                if (!StringUtil.isNullOrEmpty(selectedAddress) && selectedAddress.equals(o.getUser_address_area() + " " + o.getUser_address_address())) {
                    holder.setTextColor(R.id.ud_address, ColorUtil.getResourcesColor(mContext, R.color.red_button));
                } else {
                    holder.setTextColor(R.id.ud_address, ColorUtil.HextoColor("#ff818185"));
                }
                holder.setText(R.id.ud_address, o.getUser_address_area() + " " + o.getUser_address_address());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (onAddressSelect != null) {
                    // position indexes addressDataList directly, the same list the adapter draws.
                    AddressListBean addressListBean = addressDataList.get(position);
                    sDistrictedIds.setLength(0);
                    // Ids go in fixed order (province, city, area, town), each after a space, even
                    // when a level is 0.
                    sDistrictedIds.append(" ").append(addressListBean.getUser_address_province_id())
                            .append(" ").append(addressListBean.getUser_address_city_id())
                            .append(" ").append(addressListBean.getUser_address_area_id())
                            .append(" ").append(addressListBean.getUser_address_town_id());
                    selectedAddress = addressListBean.getUser_address_area() + " " + addressListBean.getUser_address_address();
                    // Ids become strings so getDistrictId can skip "0" levels; for example town 0
                    // with area 305 gives "305".
                    onAddressSelect.onAddressSelect(getDistrictId(
                            addressListBean.getUser_address_province_id() + "",
                            addressListBean.getUser_address_city_id() + "",
                            addressListBean.getUser_address_area_id() + "",
                            addressListBean.getUser_address_town_id() + ""
                    ), addressListBean.getUser_address_id() + "", selectedAddress, sDistrictedIds.toString());
                }
                // The popup closes after any item click, with or without a callback.
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    /**
     * Checks street, then county, then city, and a level counts only when it is non-empty and not
     * "0"; if none qualifies, the province id is returned as it is, even when it is null or "0".
     */
    private String getDistrictId(String ud_province_id, String ud_city_id, String ud_county_id, String ud_street_id) {
        String districtId = null;
        if (!StringUtil.isNullOrEmpty(ud_street_id) && !"0".equals(ud_street_id)) {
            districtId = ud_street_id;
        } else if (!StringUtil.isNullOrEmpty(ud_county_id) && !"0".equals(ud_county_id)) {
            districtId = ud_county_id;
        } else if (!StringUtil.isNullOrEmpty(ud_city_id) && !"0".equals(ud_city_id)) {
            districtId = ud_city_id;
        } else {
            districtId = ud_province_id;
        }
        return districtId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_good_detail_address;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it alter what the adapter
     * shows.
     */
    public List<AddressListBean> getAddressDataList() {
        return addressDataList;
    }
}
