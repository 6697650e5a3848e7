/*
 * A bottom dialog that hosts an AddressSelector and feeds it four levels of district data
 * (province, city, county, street) fetched over HTTP from a single district endpoint. init builds
 * the selector and installs an AddressProvider. Each provider method issues a GET, maps the
 * returned items into the selector's model objects and hands the list to the receiver the selector
 * passed in. init then makes the selector's view the dialog content and places the window at the
 * bottom, full width and half the screen height. The province request carries no parent id, while
 * each lower level passes the chosen parent's id as pid; the static show helpers create the
 * dialog, attach the listener to the inner selector and display it.
 */
package com.weltabex.shops.pop;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.weltabex.shops.R;
import com.weltabex.shops.bean.BeanAddressLocationSelect;
import com.weltabex.shops.callback.MyCallback;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.AppUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddressSelectorPop extends BottomDialog {

    /**
     * The selector whose view is the dialog content; all district loading and the selection
     * callback go through it.
     */
    private AddressSelector addressSelector;

    /**
     * One buffer per level, cleared and refilled on each successful response, so the receiver is
     * handed the same list instance every time that level loads.
     */
    List<Province> provinces=new ArrayList<>();
    List<City> citys=new ArrayList<>();
    List<County> countys=new ArrayList<>();
    List<Street> streets=new ArrayList<>();

    /**
     * Every constructor runs init after super, so the selector, provider and window layout are set
     * up whichever constructor is used.
     */
    public AddressSelectorPop(@NonNull Context context) {
        super(context, R.style.bottom_dialog);
        init(context);
    }

    public AddressSelectorPop(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public AddressSelectorPop(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Runs after the superclass constructor so getWindow belongs to this dialog; context is
     * captured by each request callback below.
     */
    private void init(@NonNull final Context context) {
        addressSelector = new AddressSelector(context);
        addressSelector.setAddressProvider(new AddressProvider() {
            @Override
            public void provideProvinces(final AddressReceiver<Province> addressReceiver) {
                // Top-level request with no pid parameter, so the items returned for the bare
                // endpoint are taken as provinces.
                OkHttpUtils.get()
                        .url("https://shop.example/index.php?ctl=Base_District&met=district&typ=json")
                        .build()
                        .execute(new MyCallback<BeanAddressLocationSelect>(context,BeanAddressLocationSelect.class,false) {
                            @Override
                            public void onResponse(BeanAddressLocationSelect response, int id) {
                                // A null parsed response ends the handler without calling the
                                // receiver, so the selector gets no list for this level.
                                if (response==null)return;
                                // Only status 200 counts as success; any other status shows the
                                // server's message as a toast and the receiver is not called.
                                if (200==response.getStatus()){
                                    provinces.clear();
                                    // Each district item becomes a Province holding only its id
                                    // and name, since the top level has no parent link.
                                    for (BeanAddressLocationSelect.DataBean.ItemsBean item : response.getData().getItems()) {
                                        Province province=new Province();
                                        province.id=item.getDistrict_id();
                                        province.name=item.getDistrict_name();
                                        provinces.add(province);
                                    }

                                    addressReceiver.send(provinces);
                                }else{
                                    ToastUtils.show(response.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Call call, Exception e, int id) {

                            }
                        });
            }

            @Override
            public void provideCitiesWith(int provinceId, final AddressReceiver<City> addressReceiver) {
                // Same endpoint with the chosen province id as pid; for example provinceId 5 is
                // sent as pid=5, and the items returned are treated as that province's cities.
                OkHttpUtils.get()
                        .url("https://shop.example/index.php?ctl=Base_District&met=district&typ=json")
                        .addParams("pid",provinceId+"")
                        .build()
                        .execute(new MyCallback<BeanAddressLocationSelect>(context,BeanAddressLocationSelect.class,false) {
                            @Override
                            public void onResponse(BeanAddressLocationSelect response, int id) {
                                if (response==null)return;
                                if (200==response.getStatus()){
                                    citys.clear();
                                    for (BeanAddressLocationSelect.DataBean.ItemsBean item : response.getData().getItems()) {
                                        City city=new City();
                                        city.id=item.getDistrict_id();
                                        // district_parent_id links each city back to the province
                                        // it was requested for.
                                        city.province_id=item.getDistrict_parent_id();
                                        city.name=item.getDistrict_name();
                                        citys.add(city);
                                    }

                                    // The receiver gets the shared citys list, which was cleared
                                    // at the start of this response.
                                    addressReceiver.send(citys);
                                }else{
                                    ToastUtils.show(response.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Call call, Exception e, int id) {

                            }
                        });
            }

            @Override
            public void provideCountiesWith(int cityId, final AddressReceiver<County> addressReceiver) {
                // Same endpoint again, with the chosen city id as pid, so the returned items
                // become that city's counties.
                OkHttpUtils.get()
                        .url("https://shop.example/index.php?ctl=Base_District&met=district&typ=json")
                        .addParams("pid",cityId+"")
                        .build()
                        .execute(new MyCallback<BeanAddressLocationSelect>(context,BeanAddressLocationSelect.class,false) {
                            @Override
                            public void onResponse(BeanAddressLocationSelect response, int id) {
                                if (response==null)return;
                                if (200==response.getStatus()){
                                    countys.clear();
                                    for (BeanAddressLocationSelect.DataBean.ItemsBean item : response.getData().getItems()) {
                                        County county=new County();
                                        county.id=item.getDistrict_id();
                                        // The parent id of each item is stored as the county's
                                        // city_id.
                                        county.city_id=item.getDistrict_parent_id();
                                        county.name=item.getDistrict_name();
                                        countys.add(county);
                                    }

                                    addressReceiver.send(countys);
                                }else{
                                    ToastUtils.show(response.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Call call, Exception e, int id) {

                            }
                        });
            }

            @Override
            public void provideStreetsWith(int countyId, final AddressReceiver<Street> addressReceiver) {
                // Deepest level: the chosen county id goes out as pid and the results become
                // streets.
                OkHttpUtils.get()
                        .url("https://shop.example/index.php?ctl=Base_District&met=district&typ=json")
                        .addParams("pid",countyId+"")
                        .build()
                        .execute(new MyCallback<BeanAddressLocationSelect>(context,BeanAddressLocationSelect.class,false) {
                            @Override
                            public void onResponse(BeanAddressLocationSelect response, int id) {
                                if (response==null)return;
                                if (200==response.getStatus()){
                                    streets.clear();
                                    for (BeanAddressLocationSelect.DataBean.ItemsBean item : response.getData().getItems()) {
                                        Street street=new Street();
                                        street.id=item.getDistrict_id();
                                        // The parent id of each item is stored as the street's
                                        // county_id.
                                        street.county_id=item.getDistrict_parent_id();
                                        street.name=item.getDistrict_name();
                                        streets.add(street);
                                    }

                                    addressReceiver.send(streets);
                                }else{
                                    ToastUtils.show(response.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Call call, Exception e, int id) {

                            }
                        });
            }
        });
        // The selector's view becomes the whole dialog content before the window attributes are
        // adjusted.
        setContentView(addressSelector.getView());

        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is half of AppUtil.getHeight(context) with integer division; for example 1920
        // gives 960.
        lp.height = AppUtil.getHeight(context) / 2;
        win.setAttributes(lp);
        // Gravity BOTTOM pins the half-height window to the lower edge of the screen.
        win.setGravity(Gravity.BOTTOM);
    }

    /**
     * Forwards to the selector built in init, the one whose view is displayed, so selections reach
     * the given listener.
     */
    @Override
    public void setOnAddressSelectedListener(OnAddressSelectedListener onAddressSelectedListener) {
        addressSelector.setOnAddressSelectedListener(onAddressSelectedListener);
    }

    /**
     * Shows the dialog with no selection listener; the cast selects the two-argument overload
     * below.
     */
    public static AddressSelectorPop show(@NonNull Context context) {
        return show(context, (OnAddressSelectedListener) null);
    }

    /**
     * The listener may be null; it is set directly on the inner selector, then the dialog is shown
     * and returned so the caller can dismiss or reshow it later.
     */
    public static AddressSelectorPop show(@NonNull Context context, @Nullable OnAddressSelectedListener onAddressSelectedListener) {
        AddressSelectorPop ret = new AddressSelectorPop(context,R.style.bottom_dialog);
        ret.addressSelector.setOnAddressSelectedListener(onAddressSelectedListener);
        ret.show();
        return ret;
    }
}
