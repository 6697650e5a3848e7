/*
 * Binds one logistics trace per row from the given list, setting its text and time and colouring
 * the row by position. Position 0 gets red and every other position the gray text colour, applied
 * to both texts and to the dot. Only the last position hides its line. Colours and visibility are
 * set on every bind because holders are recycled and would otherwise keep another position's look.
 */
package com.weltabex.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltabex.shops.R;
import com.weltabex.shops.activity.order.SeelogisticsActivity;

import java.util.List;

/**
 * Logistics timeline, newest entry first: each row shows the trace text and its time. The newest
 * row is drawn in red, and the last row hides its connecting line.
 */
public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.Holder> {

    private Context context;
    private List<SeelogisticsActivity.Root.TimeData> list;

    public TimeAdapter(Context context, List<SeelogisticsActivity.Root.TimeData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context rather than the parent's.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_logistics_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SeelogisticsActivity.Root.TimeData data = list.get(position);
        holder.content.setText(data.getContext());
        holder.time.setText(data.getTime());
        int color = ContextCompat.getColor(context, position == 0 ? R.color.red : R.color.text_gray);
        holder.content.setTextColor(color);
        holder.time.setTextColor(color);
        // setBackgroundColor replaces the dot's whole background with a flat colour, so any
        // background drawable from the layout is lost.
        holder.dot.setBackgroundColor(color);
        // INVISIBLE rather than GONE keeps the line's space, so the last row lays out like the
        // others. With three entries, only position 2 hides its line.
        holder.line.setVisibility(position == list.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the four views once per inflated row so binding does no lookups.
     */
    static class Holder extends RecyclerView.ViewHolder {
        TextView content, time;
        View dot, line;

        Holder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.tv_time);
            dot = itemView.findViewById(R.id.image);
            line = itemView.findViewById(R.id.line);
        }
    }
}
