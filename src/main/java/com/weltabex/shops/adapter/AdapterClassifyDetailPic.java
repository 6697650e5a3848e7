/*
 * Fills a grid with child categories, each shown by name and picture, and opens
 * GoodsClassifyActivity for the tapped child. Each new holder resizes its image to 120 by 120
 * once. The holder's position is updated on every bind so a click reads the right child. The
 * holder field is shared by the whole adapter and is overwritten on each getView call.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.GoodsClassifyActivity;
import com.weltabex.shops.bean.BeanClassifyDetailListView;
import com.weltabex.shops.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterClassifyDetailPic extends BaseAdapter {

    /**
     * The constructor replaces this empty list with its argument, so a null argument leaves the
     * list null and getCount throws.
     */
    private List<BeanClassifyDetailListView.DataBean.ItemsBean.ChildBean> beanList=new ArrayList<>();
    private Context context;
    /**
     * Only describes the row from the latest getView call; each row's own holder lives in its view
     * tag.
     */
    ViewHolder holder;


    public AdapterClassifyDetailPic(Context context, List<BeanClassifyDetailListView.DataBean.ItemsBean.ChildBean> beanList) {
        this.context = context;
        this.beanList = beanList;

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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classify_detail_pic, parent, false);
            // The position given here is overwritten straight away by setPosition below, so the
            // holder always tracks the row being bound.
            holder = new ViewHolder(convertView, position);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.setPosition(position);
        BeanClassifyDetailListView.DataBean.ItemsBean.ChildBean itemsBeanGoods = beanList.get(position);

        holder.goodsName.setText( itemsBeanGoods.getCat_name());

        // A null or empty picture selects the error image.
        if(itemsBeanGoods.getCat_pic() == null || itemsBeanGoods.getCat_pic().equals("")){
            ImageLoadUtil.load(context,R.drawable.error_200x200,holder.iv_goods_img);
        }else{
            ImageLoadUtil.loadLoadingError(context,itemsBeanGoods.getCat_pic(),holder.iv_goods_img,R.drawable.error_200x200,R.drawable.error_200x200);
        }
        return convertView;
    }

    class ViewHolder implements View.OnClickListener {

        TextView goodsName;
        View AL_goods;
        int position;
        ImageView iv_goods_img;

        public ViewHolder(View view, int position) {
            this.position=position;
            goodsName = (TextView) view.findViewById(R.id.tv_classify_detail_goods_name);
            AL_goods = view.findViewById(R.id.AL_classify_detail_goods);
            iv_goods_img = (ImageView) view.findViewById(R.id.iv_classify_detail_goods_img);
            AL_goods.setOnClickListener(this);

            // 120 is taken as raw pixels, not dp, so the image looks smaller on denser screens.
            ViewGroup.LayoutParams layoutParams = iv_goods_img.getLayoutParams();
            layoutParams.height = 120;
            layoutParams.width = 120;
            iv_goods_img.setLayoutParams(layoutParams);

        }

        @Override
        public void onClick(View view) {

            switch (view.getId()) {

                case R.id.AL_classify_detail_goods:
                    Intent intent4 = new Intent(context, GoodsClassifyActivity.class);
                    // Prefers the bound category id when it is non-null and not "0", and otherwise
                    // uses the child's own id. For example, bind "0" and cat "15" open category
                    // "15".
                    if(beanList.get(position).getBind_cat_id() !=null && !("0").equals(beanList.get(position).getBind_cat_id())){
                        intent4.putExtra("cat_id", String.valueOf(beanList.get(position).getBind_cat_id()));
                    }else{
                        intent4.putExtra("cat_id", String.valueOf(beanList.get(position).getCat_id()));
                    }

                    intent4.putExtra("state",0);
                    // This flag lets the start succeed when the context given to the adapter is
                    // not an Activity.
                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent4);


                    break;

            }
        }

        public void setPosition(int position){
            this.position=position;
        }
    }
}
