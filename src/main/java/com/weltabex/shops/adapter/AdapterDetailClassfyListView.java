/*
 * Shows top-level categories, each row holding a heading and a nested grid of its children drawn
 * by AdapterClassifyDetailPic. Tapping a heading opens ReClassifyActivity with that category's id
 * and name. The constructor also flattens every category's children into beanListPic, once.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.ReClassifyActivity;
import com.weltabex.shops.bean.BeanClassifyDetailListView;
import com.weltabex.shops.widget.GridViewInScrollView;

import java.util.ArrayList;
import java.util.List;

public class AdapterDetailClassfyListView extends BaseAdapter {
    private List<BeanClassifyDetailListView.DataBean.ItemsBean> beanList=new ArrayList<>();
    /**
     * Filled once by setGoodsList in constructor order. Two categories with 3 and 2 children give
     * 5 entries. Later changes to beanList are not reflected here.
     */
    private List<BeanClassifyDetailListView.DataBean.ItemsBean.ChildBean> beanListPic=new ArrayList<>();
    private Context context;

    public AdapterDetailClassfyListView(Context context, List<BeanClassifyDetailListView.DataBean.ItemsBean> beanList) {
        this.context = context;
        this.beanList = beanList;
        setGoodsList();
    }
    /**
     * Categories whose child list is null are skipped; an empty child list adds nothing.
     */
    private void setGoodsList(){
        for (int i = 0; i < beanList.size(); i ++) {
            if (beanList.get(i).getChild()!=null) {
                for (int j = 0; j < beanList.get(i).getChild().size(); j++) {
                    beanListPic.add(beanList.get(i).getChild().get(j));
                }

            }
        }
    }
    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {
        if (converView == null) {
            converView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify_detail_listview, parent, false);
            // The holder is stored in the tag once and read back for new and recycled views alike.
            converView.setTag(new ViewHolder(converView));

        }
        ViewHolder holder = (ViewHolder) converView.getTag();
        // Refreshed on each bind because the heading's listener is set once per holder and reads
        // position only at click time.
        holder.setPosition(position);
        BeanClassifyDetailListView.DataBean.ItemsBean itemsBeanDetailLV= beanList.get(position);

        holder.classifyName .setText(itemsBeanDetailLV.getCat_name());

        // With null children the recycled grid's adapter is cleared so no previous row's items
        // show.
        if(beanList.get(position).getChild()!=null){
        // A new grid adapter is built on every bind, so the nested grid always shows this row's
        // children.
        AdapterClassifyDetailPic adapterClassifyDetailPic=new AdapterClassifyDetailPic(context,beanList.get(position).getChild());
        holder.listView.setAdapter(adapterClassifyDetailPic);}
        else{
        holder.listView.setAdapter(null);}

        return converView;
    }

    private class ViewHolder {

        GridViewInScrollView listView;
        TextView classifyName;
        View line;
        int position;
        public ViewHolder(View view) {
            classifyName  = (TextView) view.findViewById(R.id.tv_item_classify_detail_listview);
            line = view.findViewById(R.id.line);
            listView = (GridViewInScrollView) view.findViewById(R.id.gv_classify_detail_goods_list);
            // Opens the subcategory screen with this row's id and name; the new-task flag allows
            // starting it from a context that is not an Activity.
            classifyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new  Intent(context, ReClassifyActivity.class);
                    intent.putExtra("cat_id",beanList.get(position).getCat_id());
                    intent.putExtra("title",beanList.get(position).getCat_name());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
        public void setPosition(int position){
            this.position=position;
        }

    }
}
