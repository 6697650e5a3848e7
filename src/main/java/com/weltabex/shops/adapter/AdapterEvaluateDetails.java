/*
 * Binds one list row per evaluated goods item: the first record in each inner list fills the goods
 * details, star score, text and photo grid, and an optional second record fills a follow-up
 * section. Rows are recycled through a holder stored in the view tag. Every optional view is set
 * to shown or hidden on each bind, so nothing from a recycled row carries over. Taps on the
 * follow-up button go to the listener given through setEvaluateClickListener.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.bean.EvaluateBean;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.widget.StarBar;

import java.util.List;

public class AdapterEvaluateDetails extends BaseAdapter {
    private Context context;
    /**
     * One inner list per row: index 0 is the first evaluation, index 1 the follow-up; any entries
     * past index 1 are not read.
     */
    private List<List<EvaluateBean.DataBean>> data;
    /**
     * Used only when a row has no follow-up: true hides the follow-up button as well, false shows
     * it.
     */
    private boolean isHideAgain = false;
    private EvaluateClickListener evaluateClickListener;
    public AdapterEvaluateDetails(Context context, List<List<EvaluateBean.DataBean>> data, boolean isHideAgain) {
        this.context = context;
        this.data = data;
        this.isHideAgain = isHideAgain;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the whole inner list for the row, not a single record.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the row's views so a recycled row skips the findViewById lookups.
     */
    private class MyHolder {
        int position;
        TextView tv_goods_name;
        TextView tv_goods_price;
        TextView tv_goods_time;
        TextView tv_goods_time_again;
        TextView tv_good_number ;
        TextView tv_good_spec;
        TextView tv_evaluate_again;
        TextView tv_evaluate_content;
        TextView tv_evaluate_content_again;
        StarBar starBar;
        GridView gv_imgs;
        GridView gv_imgs_again;
        ImageView iv_goods_pic;
        LinearLayout AL_evaluate_pic;
        LinearLayout AL_evaluate_pic_again;
        LinearLayout AL_evaluate_score;
        LinearLayout ll_again;

        public MyHolder(View view) {
             tv_goods_name = ((TextView) view.findViewById(R.id.tv_evaluate_order_goods_name));
             tv_goods_price = ((TextView) view.findViewById(R.id.tv_evaluate_order_goods_price));
             tv_goods_time = ((TextView) view.findViewById(R.id.tv_evaluate_order_goods_time));
             tv_goods_time_again = ((TextView) view.findViewById(R.id.tv_evaluate_order_goods_time_again));
             tv_good_number = ((TextView) view.findViewById(R.id.tv_good_number));
             tv_good_spec = ((TextView) view.findViewById(R.id.tv_good_spec));
             tv_evaluate_again = ((TextView) view.findViewById(R.id.tv_evaluate_again));
             tv_evaluate_content = ((TextView) view.findViewById(R.id.tv_first_evaluate_content));
             tv_evaluate_content_again = ((TextView) view.findViewById(R.id.tv_first_evaluate_content_again));
             starBar = (StarBar) view.findViewById(R.id.starBar);
             gv_imgs = (GridView) view.findViewById(R.id.gv_first_evaluate_imgs);
             gv_imgs_again = (GridView) view.findViewById(R.id.gv_first_evaluate_imgs_again);
             iv_goods_pic = (ImageView) view.findViewById(R.id.iv_evaluate_goods_pic);
             AL_evaluate_pic = (LinearLayout) view.findViewById(R.id.AL_evaluate_pic);
             AL_evaluate_pic_again = (LinearLayout) view.findViewById(R.id.AL_evaluate_pic_again);
             AL_evaluate_score = (LinearLayout) view.findViewById(R.id.AL_evaluate_score);
             ll_again = ((LinearLayout) view.findViewById(R.id.ll_again));

        }
        public void setPosition(int position) {
            this.position = position;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        if (convertView == null) {
            // Inflated without attaching to parent, as an adapter row must be; the ListView adds
            // it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_evaluate_details, parent, false);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        holder.setPosition(position);

        List<EvaluateBean.DataBean> list = data.get(position);
        // Each inner list must hold at least one record, because index 0 is read without a check.
        final EvaluateBean.DataBean evaluate = list.get(0);
        TextViewLeftImage.textViewLeftImage(context,holder.tv_goods_name,evaluate.getGoods_name());
        // The yuan sign is added here, so getGoods_price() is expected to give only the number.
        holder.tv_goods_price.setText("￥" + evaluate.getGoods_price());
        holder.tv_goods_time.setText(evaluate.getCreate_time());
        holder.tv_evaluate_content.setText(evaluate.getContent());
        holder.tv_good_spec.setText(evaluate.getOrder_spec_info());
        // The count view is hidden without a count and shown again with one, so a recycled row
        // that once had no count does not keep it hidden.
        if (evaluate.getOrder_goods_num() != null ){
            holder.tv_good_number.setVisibility(View.VISIBLE);
            holder.tv_good_number.setText("x" +evaluate.getOrder_goods_num());
        }else {
            holder.tv_good_number.setVisibility(View.GONE);
        }
        ImageLoadUtil.load(context,evaluate.getGoods_image(),holder.iv_goods_pic);
        // The score comes as a string and must parse as a float, e.g. "4.5" shows four and a half
        // stars; the bar is then made not clickable, so it only displays.
        holder.starBar.setStar(Float.parseFloat(evaluate.getScores()));
        holder.starBar.setClickable(false);

        // The photo block is shown only for a non-null, non-empty image list; the grid gets a
        // fresh adapter on each bind.
        if (evaluate.getImage_row() != null && evaluate.getImage_row().size() > 0){
            holder.AL_evaluate_pic.setVisibility(View.VISIBLE);
            holder.gv_imgs.setAdapter(new EvaluateImgsAdapter(context,evaluate.getImage_row(),true));
        }else {
            holder.AL_evaluate_pic.setVisibility(View.GONE);
        }
        // Set again on each bind so a recycled view reports this row's position and this record's
        // id, which the listener receives as order_id.
        holder.tv_evaluate_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                evaluateClickListener.onEvaluateClick(position,evaluate.getId());
            }
        });
        // With a follow-up record the second section is filled and the follow-up button is hidden,
        // so the button only appears for items with a single evaluation.
        if ( list.size() > 1){
            EvaluateBean.DataBean evaluateAgain = list.get(1);
            holder.ll_again.setVisibility(View.VISIBLE);
            holder.tv_goods_time_again.setText(evaluateAgain.getCreate_time());
            holder.tv_evaluate_content_again.setText(evaluateAgain.getContent());
            if (evaluateAgain.getImage_row() != null && evaluateAgain.getImage_row().size() > 0){
                holder.AL_evaluate_pic_again.setVisibility(View.VISIBLE);
                holder.gv_imgs_again.setAdapter(new EvaluateImgsAdapter(context,evaluateAgain.getImage_row(),true));
            }else {
                holder.AL_evaluate_pic_again.setVisibility(View.GONE);
            }
            holder.tv_evaluate_again.setVisibility(View.GONE);
        }else {
            // Both branches hide the follow-up section; the flag only decides the button.
            if (isHideAgain){
                holder.ll_again.setVisibility(View.GONE);
                holder.tv_evaluate_again.setVisibility(View.GONE);
            }else {
                holder.ll_again.setVisibility(View.GONE);
                holder.tv_evaluate_again.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    public void setEvaluateClickListener(EvaluateClickListener evaluateClickListener) {
        this.evaluateClickListener = evaluateClickListener;
    }

    /**
     * Implemented by the screen that starts a follow-up evaluation for the tapped row.
     */
    public interface EvaluateClickListener{
        void onEvaluateClick(int position,String order_id);
    }

}
