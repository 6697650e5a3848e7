/*
 * Shows brands as picture-and-name cells built from the classify detail item layout. getView
 * reuses the holder stored in each view's tag and chooses between a fixed error drawable and a
 * remote load of the brand picture.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.bean.BeanBrand;
import com.weltabex.shops.utils.ImageLoadUtil;

import java.util.List;

public class AdapterBrandClassifyListView extends BaseAdapter {

    private Context context;
    private List<BeanBrand.DataBean.ItemsBean> beanList;
    private LayoutInflater inflater;

    public AdapterBrandClassifyListView(Context context, List<BeanBrand.DataBean.ItemsBean> beanList) {
        this.context = context;
        this.beanList = beanList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must be non-null; a null list throws here.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the layout params declared on the item's root in XML are
            // not applied.
            convertView = inflater.inflate(R.layout.item_classify_detail_pic, null);

            holder.iv_classify_brand = (ImageView) convertView.findViewById(R.id.iv_classify_detail_goods_img);
            holder.tv_classify_brand = (TextView) convertView.findViewById(R.id.tv_classify_detail_goods_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BeanBrand.DataBean.ItemsBean itemsBean = beanList.get(position);
        // Only an exact empty string selects the error image directly. A null picture goes to the
        // remote loader, which uses the same error drawable both while loading and on failure.
        if ("".equals(itemsBean.getBrand_pic())) {
            ImageLoadUtil.load(context, R.drawable.error_200x200, holder.iv_classify_brand);
        } else {
            ImageLoadUtil.loadLoadingError(context, itemsBean.getBrand_pic(), holder.iv_classify_brand, R.drawable.error_200x200, R.drawable.error_200x200);
        }
        holder.tv_classify_brand.setText(itemsBean.getBrand_name());
        return convertView;
    }

    class ViewHolder {
        ImageView iv_classify_brand;
        TextView tv_classify_brand;
    }
}
