/*
 * Lists the user's saved addresses in swipe-menu rows and handles each row's actions. getView
 * fills a recycled ViewHolder and stamps it with the current position. The holder's click handler
 * then uses that position to edit, delete, or pick the address. The address list is shared with
 * the network callbacks, which change entries and call notifyDataSetChanged. The address flag
 * chooses the mode: in pick mode a tapped row is returned to the calling activity, and otherwise
 * binding the default row also records it in shared preferences.
 */
package com.weltabex.shops.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.weltabex.shops.R;
import com.weltabex.shops.activity.ActivityAddAddress;
import com.weltabex.shops.bean.address.AddressListBean;
import com.weltabex.shops.callback.MyStringCallback;
import com.weltabex.shops.http.ParseJson;
import com.weltabex.shops.http.ParseString;
import com.weltabex.shops.utils.Constants;
import com.weltabex.shops.utils.JsonMessage;
import com.moon.baselibrary.toast.ToastUtils;
import com.moon.baselibrary.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

public class AdapterAddressManager extends BaseAdapter {

    private List<AddressListBean> list;
    private Activity context;
    /**
     * Mode flag compared with "1": "1" means the screen was opened to pick an address, so tapping
     * a row returns it. Any other value only displays the rows and records the default address. A
     * null flag throws in getView.
     */
    private String address;
    public AdapterAddressManager(List<AddressListBean> list, Activity context,String address) {
        this.list=list;
        this.context=context;
        this.address=address;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, though getItem still throws for any index.
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.activity_address_manager_item,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        // The holder outlives any one row, so its position is refreshed on every bind; the click
        // handlers read it at click time.
        holder.setPosition(position);
        AddressListBean addressListBean = list.get(position);

        // Closes any swipe menu left open on this recycled view by a different address.
        holder.easySwipeMenuLayout.resetStatus();//关闭侧滑

        holder.tvName.setText(addressListBean.getUser_address_contact());
        holder.tvPhone.setText(addressListBean.getUser_address_phone()+"");
        // The first character of the contact name becomes the row's left badge; an empty name
        // throws here.
        holder.tv_left_flag.setText(addressListBean.getUser_address_contact().charAt(0)+"");
        if(address.equals("1")){
            // Only the exact value "0" means not default; any other value renders the row as the
            // default address.
            if(addressListBean.getUser_address_default().equals("0")){//非默认地址
                holder.tvAddress.setText(addressListBean.getUser_address_area()+" "+addressListBean.getUser_address_address());
            }else{//默认地址
                SpannableString ss=new SpannableString("[默认] "+addressListBean.getUser_address_area()+" "+addressListBean.getUser_address_address());
                ForegroundColorSpan red=new ForegroundColorSpan(Color.parseColor("#FFFF002E"));
                // Span 0 to 4 covers exactly the four characters "[", "默", "认", "]" of the prefix.
                // For "[默认] A B" only the bracketed label is colored, and the space and address
                // stay plain.
                ss.setSpan(red,0,4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvAddress.setText(ss);
            }
        }else{
            if(addressListBean.getUser_address_default().equals("0")){//非默认地址
                holder.tvAddress.setText(addressListBean.getUser_address_area()+" "+addressListBean.getUser_address_address());
            }else{//默认地址
                SpannableString ss=new SpannableString("[默认] "+addressListBean.getUser_address_area()+" "+addressListBean.getUser_address_address());
                ForegroundColorSpan red=new ForegroundColorSpan(Color.parseColor("#FFFF002E"));
                ss.setSpan(red,0,4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvAddress.setText(ss);
                // In display mode every bind of a default row rewrites these preferences, so the
                // stored area and city id follow the default row bound most recently.
                SharedPreferencesUtil.put(Constants.SEND_ADDRESS,list.get(position).getUser_address_area());
                SharedPreferencesUtil.put(Constants.SEND_ADDRESS_CITY_ID,list.get(position).getUser_address_city_id()+"");
            }
        }
        return convertView;
    }

    /**
     * Posts the key, the user id and the address id; the row position goes to the callback so the
     * local entry can be removed once the server agrees.
     */
    private void delAddress(final int position){
        OkHttpUtils.post().url("https://www.shop.example/?ctl=Buyer_User&met=delAddress&typ=json")
                .addParams("k", Constants.getKey(context))
                .addParams("u", Constants.getUserId(context))
                .addParams("id",list.get(position).getUser_address_id()+"")
                .build().execute(new DelCallBack(context,true,position));
    }

    private class DelCallBack extends MyStringCallback{
        private int position;
        public DelCallBack(Context context, boolean showDialog, int position) {
            super(context, showDialog);
            this.position=position;
        }

        @Override
        public void onResponse(String response, int state) {
            // On success the entry at the captured position is removed and the list redrawn;
            // otherwise the server's message is shown.
            if(ParseString.parseStatus(response)){
                list.remove(position);
                notifyDataSetChanged();
                ToastUtils.show("删除地址成功");
            }else{
                ToastUtils.show(JsonMessage.jsonMsg(response));
            }
        }

        @Override
        public void onFailure(Call call, Exception e, int id) {

        }
    }

    /**
     * One row's views, also acting as the click listener for edit, delete and the row body;
     * position links a click to its list entry.
     */
    private class ViewHolder implements View.OnClickListener{
        private EasySwipeMenuLayout easySwipeMenuLayout;
        private TextView tvName;
        private TextView tvPhone;
        private TextView tvAddress;
        private TextView tvEdit;
        private TextView tvDel;
        private View alAddress;
        private int position;
        private TextView tv_left_flag;
        public ViewHolder(View view){
            easySwipeMenuLayout = (EasySwipeMenuLayout) view.findViewById(R.id.easySwipeMenuLayout);
            tvName = (TextView) view.findViewById(R.id.tv_user_name);
            tvPhone = (TextView) view.findViewById(R.id.tv_user_phone);
            tvAddress = (TextView) view.findViewById(R.id.tv_address_info);
            tvEdit = (TextView) view.findViewById(R.id.tv_edit_address);
            tvDel= (TextView) view.findViewById(R.id.tv_del_address);
            alAddress= view.findViewById(R.id.al_address_select);
            tv_left_flag= (TextView) view.findViewById(R.id.tv_left_flag);
            tvEdit.setOnClickListener(this);
            tvDel.setOnClickListener(this);

            alAddress.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_edit_address:
                    Intent intentEdit=new Intent(context,ActivityAddAddress.class);
                    intentEdit.putExtra("id",list.get(position).getUser_address_id());
                    // Starts the edit screen for result with request code 101 and passes the
                    // address id under "id".
                    context.startActivityForResult(intentEdit,101);
                    break;
                case R.id.tv_del_address:
                    delAddress(position);
                    break;
                case R.id.al_address_select:
                    //选择地址并返回
                    if(address.equals("1")){
                        Intent intent=new Intent();
                        intent.putExtra("address_info",(Serializable) list.get(position));
                         context.setResult(103,intent);
                         context.finish();
                    }
                    break;
            }
        }

        //设属默认地址
        private void setDefaultAddress(){
            // Resends every field of this row's address with user_address_default set to "1".
            AddressListBean tmpAddress=list.get(position);
            OkHttpUtils.post().url("https://www.shop.example/index.php?ctl=Buyer_User&met=editAddressInfo&typ=json")
                    .addParams("k", Constants.getKey(context))
                    .addParams("u", Constants.getUserId(context))
                    .addParams("user_address_id",tmpAddress.getUser_address_id()+"")
                    .addParams("user_address_contact", tmpAddress.getUser_address_contact())
                    .addParams("address_area",tmpAddress.getUser_address_area())
                    .addParams("user_address_address",tmpAddress.getUser_address_address())
                    .addParams("user_address_phone",tmpAddress.getUser_address_phone()+"")
                    .addParams("user_address_default", "1")
                    .addParams("province_id",tmpAddress.getUser_address_province_id()+"")
                    .addParams("city_id",tmpAddress.getUser_address_city_id()+"")
                    .addParams("area_id",tmpAddress.getUser_address_area_id()+"")
                    .build()
                    .execute(new AddressCallBack(context,true));
        }

        private class AddressCallBack extends MyStringCallback{

            public AddressCallBack(Context context, boolean showDialog) {
                super(context, showDialog);
            }

            @Override
            public void onResponse(String response, int i) {
                if(ParseJson.parseStatus(response)){
                    ToastUtils.show("设置默认地址成功");
                    // Marks only the holder's position as default and clears all others, keeping a
                    // single default. For position 2 in a list of 4, the flags become "0", "0",
                    // "1", "0".
                    for (int j = 0; j < list.size(); j++) {
                        list.get(j).setUser_address_default(j==position?"1":"0");
                    }
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call call, Exception e, int i) {

            }
        }

        public void setPosition(int position){
            this.position=position;
        }
    }
}
