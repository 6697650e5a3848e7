/*
 * Binds one conversation per row, showing the chat user's name, and reports taps back to the
 * screen through OnMyClickListener with the row position. Until the screen sets a listener, taps
 * do nothing. Both tap targets are rebound on every getView, so a recycled row reports its current
 * position and not the one it was first built for.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.bean.MessageBean;

import java.util.List;

/**
 * Chat list rows for SwipeListView: the front part (content) opens the chat, the delete button
 * under it (revealed by swiping left) asks to delete the conversation.
 */
public class MessageAdapter extends BaseAdapter {

    private Context context;
    private List<MessageBean.DataBean.ItemsBean> list;
    private OnMyClickListener onMyClickListener;

    /**
     * The screen's callback: jump(position) for a tap on the row body and delMessage(position) for
     * the delete button. The position indexes the list given to the constructor.
     */
    public interface OnMyClickListener {
        void delMessage(int position);

        void jump(int position);
    }

    public MessageAdapter(Context context, List<MessageBean.DataBean.ItemsBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnMyClickListener(OnMyClickListener onMyClickListener) {
        this.onMyClickListener = onMyClickListener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        if (convertView == null) {
            // Inflated without attaching; the list view adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        }
        TextView name = convertView.findViewById(R.id.tv_name);
        name.setText(list.get(position).getChat_user());
        // The listener field is read at click time, so a listener set after the rows were bound
        // still receives the tap.
        convertView.findViewById(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyClickListener != null) {
                    onMyClickListener.jump(position);
                }
            }
        });
        convertView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyClickListener != null) {
                    onMyClickListener.delMessage(position);
                }
            }
        });
        return convertView;
    }
}
