/*
 * Lets the user create a new shipping address or edit an existing one, then posts it to the shop
 * server. An "id" extra selects edit mode: initData calls getData, which fills the form and stores
 * the region ids and default flag in fields. Every text watcher, the default toggle and the region
 * picker call checkInput, so the save button is enabled only while all four fields are non-empty.
 * Saving checks the input, calls saveAddress or editAddress, and saveCallBack finishes on success.
 * The overridden finish then posts EventBus events chosen by the launch flags and the saved state.
 */
package com.weltabex.shops.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.weltabex.shops.R;
import com.weltabex.shops.basic.BasicActivity;
import com.weltabex.shops.bean.address.AddressInfo;
import com.weltabex.shops.bean.address.AddressListBean;
import com.weltabex.shops.callback.MyCallback;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.event.CartOrderSureEvent;
import com.weltabex.shops.event.GoodDetailRefreshEvent;
import com.weltabex.shops.http.ParseString;
import com.weltabex.shops.pop.AddressSelectorPop;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.InitTopBar;
import com.weltabex.shops.utils.JsonMessage;
import com.weltabex.shops.utils.LogUtil;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.RegularUtil;
import com.moon.baselibrary.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ActivityAddAddress extends BasicActivity {
    private AddressSelectorPop addressSelectorPop;

    @Override
    protected void initView() {
        // A null id means a new address; a non-null id selects edit mode for the title, initData
        // and the save click.
        id = getIntent().getStringExtra("id");
        // When true, the region picker opens after loading and finish posts a
        // GoodDetailRefreshEvent.
        isFromGoodDetail = getIntent().getBooleanExtra("isFromGoodDetail", false);
        // When true, finish always posts a CartOrderSureEvent, whether or not anything was saved.
        isFromCartOrderSure = getIntent().getBooleanExtra("isFromCartOrderSure", false);
        InitTopBar.initiTopText(this, id == null ? "新增收货地址" : "编辑地址");
    }

    @Override
    protected void initEvents() {
        // The type index is stored in each watcher, but every change in any of the four fields
        // re-runs checkInput the same way.
        etName.addTextChangedListener(new MyTextWatcher(0));
        etPhone.addTextChangedListener(new MyTextWatcher(1));
        tvLocation.addTextChangedListener(new MyTextWatcher(2));
        etareaStr.addTextChangedListener(new MyTextWatcher(3));
    }

    @Override
    protected void initData() {
        if (id != null) {
            getData(id);
        }
    }

    /**
     * Sends key, user id and address id; onResponse puts the contact fields into the views and the
     * region ids and default flag into fields, so editAddress resends them unless the picker
     * replaces them.
     */
    private void getData(String id) {
        OkHttpUtils.post()
                .url("https://www.shop.example//index.php?ctl=Buyer_User&met=address&act=edit&typ=json")
                .addParams("k", Constants.getKey(this)).addParams("u", Constants.getUserId(this))
                .addParams("id", id).build()
                .execute(new MyCallback<AddressInfo>(mContext, AddressInfo.class, true) {

                    @Override
                    public void onResponse(AddressInfo bean, int id) {
                        // A null or unsuccessful response leaves the form as it was, and failures
                        // are silently ignored.
                        if (bean == null || !bean.isSuccess()) return;
                        AddressListBean info = bean.getData().getAddress_list();
                        tvLocation.setText(info.getUser_address_area());
                        etName.setText(info.getUser_address_contact());
                        // Concatenating with "" turns the phone value into a string whatever type
                        // the bean returns.
                        etPhone.setText(info.getUser_address_phone() + "");
                        etareaStr.setText(info.getUser_address_address());

                        // "0" means not the default address; any other value shows the open icon,
                        // and addressstatus copies the server value so the toggle starts from it.
                        if (info.getUser_address_default().equals("0")) {
                            iv_defult.setImageResource(R.mipmap.discount_close);
                        } else {
                            iv_defult.setImageResource(R.mipmap.discount_open);
                        }
                        addressstatus = info.getUser_address_default();
                        areaStr = info.getUser_address_address();
                        pId = info.getUser_address_province_id();
                        cId = info.getUser_address_city_id();
                        aId = info.getUser_address_area_id();
                        tId = info.getUser_address_town_id();
                        // addressId is sent back as user_address_id by editAddress.
                        addressId = info.getUser_address_id();

                        // Coming from goods detail, the picker opens right away so the user can
                        // choose a delivery region.
                        if (isFromGoodDetail){   //显示地址选择器
                            showAddressPop();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                    }

                });
    }

    /**
     * Unlike saveAddress, this takes address_area from the text shown in tvLocation, and it sends
     * the region ids from getData or from the latest picker selection.
     */
    private void editAddress() {
        String userName = etName.getText().toString().trim();
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Buyer_User&met=editAddressInfo&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("user_address_id", addressId + "")
                .addParams("user_address_contact", userName)
                .addParams("address_area", tvLocation.getText().toString().trim())
                .addParams("user_address_address", etareaStr.getText().toString().trim())
                .addParams("user_address_phone", etPhone.getText().toString().trim()).
                addParams("user_address_default", addressstatus + "")
                .addParams("province_id", pId + "")
                .addParams("city_id", cId + "")
                .addParams("area_id", aId + "")
                .addParams("town_id", tId + "")
                .build().execute(new saveCallBack(mContext, true));
    }

    /**
     * True only when all four trimmed fields are non-empty; this is the same rule as checkInput,
     * enforced again at the moment of saving.
     */
    private boolean isRight() {
        return !(TextUtils.isEmpty(etPhone.getText().toString().trim()) ||
                TextUtils.isEmpty(etName.getText().toString().trim()) ||
                TextUtils.isEmpty(etareaStr.getText().toString().trim()) ||
                TextUtils.isEmpty(tvLocation.getText().toString().trim()));
    }

    /**
     * 保存
     */
    private void saveAddress() {
        // New addresses take address_area from areaStr, which the picker builds, so a region must
        // have been picked before this runs.
        OkHttpUtils.post()
                .url("https://www.shop.example/index.php?ctl=Buyer_User&met=addAddressInfo&typ=json")
                .addParams("k", Constants.getKey(this))
                .addParams("u", Constants.getUserId(this))
                .addParams("user_address_contact", etName.getText().toString().trim())
                .addParams("address_area", areaStr)
                .addParams("user_address_address", etareaStr.getText().toString().trim())
                .addParams("user_address_phone", etPhone.getText().toString().trim())
                .addParams("user_address_default", addressstatus + "")
                .addParams("province_id", pId)
                .addParams("city_id", cId)
                .addParams("area_id", aId)
                .addParams("town_id", tId)
                .build().execute(new saveCallBack(mContext, true));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    /**
     * Shared by the add and edit requests; the server message is always shown, and only a
     * successful status sets result 102, marks saved and closes the screen.
     */
    private class saveCallBack extends MyStringCallback {
        public saveCallBack(Context context, boolean isShowProgress) {
            super(context, isShowProgress);
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.e("========" + response);
            ToastUtils.show(JsonMessage.jsonMsg(response));
            if (ParseString.parseStatus(response)) {
                ToastUtils.show("保存成功");
                setResult(102, new Intent());
                // saved must be set before finish, because finish reads it to decide which region
                // id to send.
                saved = true;
                finish();
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {
        }
    }

    @BindView(R.id.et_user_name)
    EditText etName;
    @BindView(R.id.et_user_phone)
    EditText etPhone;
    @BindView(R.id.tv_address_location)
    TextView tvLocation;
    @BindView(R.id.et_user_address)
    EditText etareaStr;
    @BindView(R.id.iv_defult)
    ImageView iv_defult;
    private String id;
    private boolean isFromGoodDetail;
    private boolean isFromCartOrderSure;
    /**
     * "0" or "1"; a new address starts as not default.
     */
    private String addressstatus = "0";
    private String areaStr, pId, cId, aId, tId, addressId;
    @BindView(R.id.tv_save_address)
    TextView tvSaveAddress;
    /**
     * Read only by finish, to choose between sending the chosen region id and sending null.
     */
    private boolean saved;

    @OnClick({R.id.tv_address_location, R.id.tv_save_address, R.id.ll_defult})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address_location:
                showAddressPop();
                break;
            case R.id.ll_defult:
                // Toggles between "0" and "1" and swaps the icon to match.
                if (addressstatus.equals("0")) {
                        addressstatus = "1";
                        iv_defult.setImageResource(R.mipmap.discount_open);
                    } else {
                        addressstatus = "0";
                        iv_defult.setImageResource(R.mipmap.discount_close);
                    }
                    checkInput();
                break;
            case R.id.tv_save_address:
                // Completeness is checked before the phone format, so an empty form shows only the
                // "fill in" message.
                if(!isRight()) {
                    ToastUtils.show("请补全信息");
                    return;
                }
                if (!RegularUtil.isMobile(etPhone.getText().toString().trim())) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
                if (id == null) {
                    saveAddress();
                } else {
                    editAddress();
                }
                break;

        }
    }

    /**
     * 显示地址选择器
     */
    private void showAddressPop(){
        // The popup is created once and reused; its listener writes straight into this activity's
        // region fields.
        if(addressSelectorPop == null){
            addressSelectorPop = new AddressSelectorPop(mContext);
            addressSelectorPop.setOnAddressSelectedListener(new OnAddressSelectedListener(){
                @Override
                public void onAddressSelected(Province province, City city, County county, Street street) {
                    addressSelectorPop.dismiss();

                    // Clearing everything first means a shallower pick does not keep deeper ids
                    // from an earlier one; for example, picking only province and city after a
                    // street leaves aId and tId as "".
                    areaStr = "";
                    pId = "";
                    cId = "";
                    aId = "";
                    tId = "";

                    if(province != null){
                        pId = "" + province.id;
                        // Names are joined with single spaces, so province "A" and city "B" give
                        // "A B".
                        areaStr += province.name;
                    }
                    if(city != null){
                        cId = "" + city.id;
                        areaStr += " " + city.name;
                    }
                    if(county != null){
                        aId = "" + county.id;
                        areaStr += " " + county.name;
                    }
                    if(street != null){
                        tId = "" + street.id;
                        areaStr += " " + street.name;
                    }

                    tvLocation.setText(areaStr);
                    // Called directly as well as through the tvLocation watcher, so the button
                    // state is recomputed after a pick.
                    checkInput();
                }
            });
        }
        addressSelectorPop.show();
    }

    /**
     * 检测输入
     */
    private void checkInput(){
        // Grey and disabled if any trimmed field is empty, red and enabled otherwise.
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String address = tvLocation.getText().toString().trim();
        String detail = etareaStr.getText().toString().trim();

        if ("".equals(name) || "".equals(phone) || "".equals(address) || "".equals(detail)) {
            tvSaveAddress.setBackgroundResource(R.drawable.button_grey_no_use_four_cornor);
            tvSaveAddress.setEnabled(false);
        }else {
            tvSaveAddress.setBackgroundResource(R.drawable.button_rec_red_four_cornor);
            tvSaveAddress.setEnabled(true);
        }
    }

    @Override
    public void finish() {
        // Overriding finish makes these events fire on every close, including the one in
        // saveCallBack.
        if (isFromGoodDetail) {
            if (saved) {
                // After a save, the most specific non-zero region id is sent; otherwise the event
                // carries a null id.
                String id = getDistrictId(pId, cId, aId, tId);
                EventBus.getDefault().post(new GoodDetailRefreshEvent(id, null, true));
            }else{
                EventBus.getDefault().post(new GoodDetailRefreshEvent(null, null, true));
            }
        }
        if (isFromCartOrderSure) {
            EventBus.getDefault().post(new CartOrderSureEvent());
        }
        super.finish();
    }

    /**
     * 取最小的id作为提交给商品详情的id
     */
    private String getDistrictId(String pId, String cId, String aId, String tId){
        String id;
        if(!StringUtil.isNullOrEmpty(tId) && !"0".equals(tId)){
            id = tId;
        }else if(!StringUtil.isNullOrEmpty(aId) && !"0".equals(aId)){
            id = aId;
        }else if(!StringUtil.isNullOrEmpty(cId) && !"0".equals(cId)){
            id = cId;
        }else{
            id = pId;
        }
        return id;
    }

    /**
     * Only onTextChanged acts, running checkInput on each edit; the other two callbacks do
     * nothing.
     */
    class MyTextWatcher implements TextWatcher {
        int type;

        public MyTextWatcher(int type) {
            this.type = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkInput();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
