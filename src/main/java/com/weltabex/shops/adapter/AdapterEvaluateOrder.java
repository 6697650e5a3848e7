/*
 * Builds a form row for each goods item of an order: picture, name, star rating, comment box,
 * photo strip and an anonymous switch. The typed text, the star score and the anonymous choice are
 * kept in three lists indexed by row position, not in the views, so they survive view recycling
 * and the caller reads them through the getters when submitting. Adding or removing photos is
 * passed out through onImageClickListener, which must be set before the rows are used. Items
 * marked isAgain show their earlier score read-only and hide the photo and anonymous sections.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.weltabex.shops.R;
import com.weltabex.shops.bean.BeanEvaluateOrder;
import com.weltabex.shops.bean.EvaluateImgBean;
import com.weltabex.shops.utils.ImageLoadUtil;
import com.weltabex.shops.utils.TextViewLeftImage;
import com.weltabex.shops.widget.HorizontalListView;
import com.weltabex.shops.widget.StarBar;

import java.util.ArrayList;
import java.util.List;

public class AdapterEvaluateOrder extends BaseAdapter {

    /**
     * The parallel lists below are sized to this list once, in the constructor, and getView
     * indexes them by the same row position.
     */
    private List<BeanEvaluateOrder.DataBean.OrderGoodsBean> list = new ArrayList<>();
    private Context context;
    private ArrayList<String> evaluateContentsList;
    private ArrayList<String> evaluateScoresList;
    private List<String> anonymousList;
    public AdapterEvaluateOrder(Context context, List<BeanEvaluateOrder.DataBean.OrderGoodsBean> list) {
        this.context = context;
        this.list = list;
        evaluateContentsList = new ArrayList<>();
        evaluateScoresList = new ArrayList<>();
        anonymousList=new ArrayList<>();
        // Defaults per item: empty comment, a score of "5", and "" meaning not anonymous; add(i,
        // ...) here appends, because i always equals the current size.
        for (int i = 0; i < list.size(); i++) {
            evaluateContentsList.add(i,"");
            evaluateScoresList.add(i,"5");
            anonymousList.add("");
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row's views and also serves as the click handler and text watcher for that row,
     * using the position field to know which item they act on.
     */
    class ViewHolder implements View.OnClickListener {
        public ViewHolder(View convertView) {
            starBar = (StarBar) convertView.findViewById(R.id.starBar);
            goodsPic = ((ImageView) convertView.findViewById(R.id.iv_evaluate_goods_pic));
            goodsName = ((TextView) convertView.findViewById(R.id.tv_evaluate_order_goods_name));
            ll_showImg = ((LinearLayout) convertView.findViewById(R.id.ll_showImg));
            gv_evaluate_imgs = ((HorizontalListView) convertView.findViewById(R.id.gv_evaluate_imgs));
            et_evaluate_goods_content = ((EditText) convertView.findViewById(R.id.et_evaluate_goods_content));
            AL_evaluate_score = (LinearLayout) convertView.findViewById(R.id.AL_evaluate_score);
            tv_has_evaluate = (TextView) convertView.findViewById(R.id.tv_has_evaluate);
            tv_evaluate_again = (TextView) convertView.findViewById(R.id.tv_evaluate_again);
            ll_pic=(LinearLayout) convertView.findViewById(R.id.ll_pic);
            anonymous = (SwitchCompat) convertView.findViewById(R.id.anonymous);
            anonymous_layout=(LinearLayout) convertView.findViewById(R.id.anonymous_layout);
            ll_showImg.setOnClickListener(this);
            // One watcher for each holder, added once when the view is created, so a recycled view
            // never stacks a second watcher.
            et_evaluate_goods_content.addTextChangedListener(MyTextWatcher);
        }

        StarBar starBar;
        ImageView goodsPic;
        TextView goodsName;
        LinearLayout ll_showImg;
        HorizontalListView gv_evaluate_imgs;
        EditText et_evaluate_goods_content;
        LinearLayout AL_evaluate_score;
        TextView tv_has_evaluate;
        TextView tv_evaluate_again;
        LinearLayout ll_pic;
        int position;
        SwitchCompat anonymous;
        LinearLayout anonymous_layout;
        public void setPosition(int position) {
            this.position = position;
        }

    @Override
    public void onClick(View v) {
        // Reports a tap on the add-photo area with the item's row position.
        if (v.getId() == R.id.ll_showImg) {
            AdapterEvaluateOrder.this.onImageClickListener.onImageClick(position);
        }
    }

    private TextWatcher MyTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stores the trimmed text under the holder's current position; getView updates that
            // position before calling setText, so the text echoed back by setText lands in the
            // slot of the row now shown.
            evaluateContentsList.set(position,et_evaluate_goods_content.getText().toString().trim());
        }
    };
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_evaluate_order,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        holder.setPosition(position);

        TextViewLeftImage.textViewLeftImage(context,holder.goodsName,list.get(position).getGoods_name());
        ImageLoadUtil.load(context, list.get(position).getGoods_image(),holder.goodsPic);
        List<EvaluateImgBean> evaluatePic = list.get(position).getEvaluatePic();
        if (evaluatePic != null && evaluatePic.size() != 0){
            holder.gv_evaluate_imgs.setVisibility(View.VISIBLE);
            // Five photos fill the strip: with 5 the add area is hidden, with 0 to 4 it is shown.
            if(evaluatePic.size() == 5){
                holder.ll_showImg.setVisibility(View.GONE);
            }else {
                holder.ll_showImg.setVisibility(View.VISIBLE);
            }
            final EvaluateImgsAdapter adapter = new EvaluateImgsAdapter(context,list.get(position).getEvaluatePic());
            holder.gv_evaluate_imgs.setAdapter(adapter);
            adapter.setOnImageClearClickListener(new EvaluateImgsAdapter.onImageClearClickListener() {
                @Override
                public void onImageClearClick(int position1) {
                    // position1 is the photo's index within the strip; it is passed on together
                    // with the captured row position, e.g. row 2, photo 0.
                    onImageClickListener.onImageClearClick(position,position1);
                }
            });
        }else {
            // INVISIBLE rather than GONE, so the empty strip keeps its space.
            holder.gv_evaluate_imgs.setVisibility(View.INVISIBLE);
            holder.ll_showImg.setVisibility(View.VISIBLE);
        }
        // The comment box is refilled from the stored list, since a recycled EditText would still
        // show another item's text.
        holder.et_evaluate_goods_content.setText(evaluateContentsList.get(position));

        // An already evaluated item shows its stored getScores() value as a fixed rating and hides
        // the photo and anonymous inputs.
        if (list.get(position).isAgain()){
            holder.starBar.setStar(Float.valueOf(list.get(position).getScores()));
            holder.starBar.setClickable(false);
            holder.tv_has_evaluate.setVisibility(View.VISIBLE);
            holder.tv_evaluate_again.setVisibility(View.VISIBLE);
            holder.ll_pic.setVisibility(View.GONE);
            holder.anonymous_layout.setVisibility(View.GONE);
        }else{
            holder.starBar.setClickable(true);
            holder.tv_has_evaluate.setVisibility(View.GONE);
            holder.tv_evaluate_again.setVisibility(View.GONE);
            holder.ll_pic.setVisibility(View.VISIBLE);
            holder.anonymous_layout.setVisibility(View.VISIBLE);
            holder.starBar.setOnRatingChangeListener(new StarBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(float RatingCount) {
                    // Saved as text, e.g. 3.0f is stored as "3.0"; the default entry stays "5"
                    // until the user rates.
                    evaluateScoresList.set(position,String.valueOf(RatingCount));
                }
            });
            holder.starBar.setStar(Float.valueOf(evaluateScoresList.get(position)));
            // The new listener is set before setChecked, so if setChecked changes the state, the
            // change is written to this row's slot and not to the slot of the row this view showed
            // before.
            holder.anonymous.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking resets the entry to "", so the item is not anonymous.
                    if (isChecked){
                        anonymousList.set(position,"1");
                    }else {
                        anonymousList.set(position,"");
                    }
                }
            });
            holder.anonymous.setChecked("1".equals(anonymousList.get(position)));
        }
        return convertView;
    }


    /**
     * Returns the adapter's own list, which keeps the trimmed comments by row position.
     */
    public List<String> getEvaluateContentsList() {
        return evaluateContentsList;
    }

    public List<String> getEvaluateScoresList() {
        return evaluateScoresList;
    }
    
    /**
     * Each entry is "1" for anonymous or "" otherwise.
     */
    public List<String> getAnonymousList(){return anonymousList;}
    /**
     * onImageClick asks for a photo to be added to a row; onImageClearClick asks for the photo at
     * image_pos to be removed from that row.
     */
    public interface onImageClickListener{
        void onImageClick(int position);
        void onImageClearClick(int position,int image_pos);
    }

    private AdapterEvaluateOrder.onImageClickListener onImageClickListener;

    public void setOnImageClickListener(AdapterEvaluateOrder.onImageClickListener OnImageClickListener) {
        this.onImageClickListener = OnImageClickListener;
    }
}
