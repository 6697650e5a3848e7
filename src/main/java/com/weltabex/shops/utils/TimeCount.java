/*
 * Counts down to an end time and, on each tick, writes the remaining days, hours, minutes and
 * seconds into one or several TextViews in a layout chosen by type. Each constructor fills only
 * some views: types 0 and 1 need the single-view constructor, type 2 needs the one with day views,
 * and type 3 and up need the hour/minute/second one. A view that a type reads but its constructor
 * left null throws NullPointerException. Timing comes from CountDownTimer, so start() must be
 * called before any text changes.
 */
package com.weltabex.shops.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * 定时器
 *
 */
public class TimeCount extends CountDownTimer {
    //类型0、1 使用的文本
    private TextView textView;
    //类型2及以上(时分秒)
    private TextView hView;
    private TextView mView;
    private TextView sView;
    //类型2(天)
    private TextView dView;
    private TextView d_View;
    /**
     * Selects both the onTick layout and the onFinish behaviour; defaults to 0.
     */
    private int type = 0;

    public TimeCount(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    public TimeCount(long millisInFuture, long countDownInterval, TextView textView, int type) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.type = type;
    }

    public TimeCount(long millisInFuture, long countDownInterval, TextView hView, TextView mView, TextView sView, int type) {
        super(millisInFuture, countDownInterval);
        this.hView = hView;
        this.mView = mView;
        this.sView = sView;
        this.type = type;
    }

    public TimeCount(long millisInFuture, long countDownInterval, TextView dView, TextView d_View, TextView hView, TextView mView, TextView sView, int type) {
        super(millisInFuture, countDownInterval);
        this.dView = dView;
        this.d_View = d_View;
        this.hView = hView;
        this.mView = mView;
        this.sView = sView;
        this.type = type;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 得到天 时 分 秒
        final long days = millisUntilFinished / 86400000;// 86400000为一天的毫秒数
        // Each unit subtracts the larger units already taken out; e.g. 90061000 ms gives 1 day, 1
        // hour, 1 minute, 1 second.
        final long hours = (millisUntilFinished - days * 24 * 60 * 60 * 1000) / 3600000;
        final long minutes = (millisUntilFinished - days * 24 * 60 * 60 * 1000 - hours * 60 * 60 * 1000) / 60000;
        final long seconds = (millisUntilFinished - days * 24 * 60 * 60 * 1000 - hours * 60 * 60 * 1000 - minutes * 60 * 1000) / 1000;
        if (type == 0) {
            textView.setText(days + "天" + hours + "小时" + " " + minutes + "分" + " " + seconds + "秒");
        } else if (type == 1) {
            // Days fold into the hour count, so the example above shows "25:01:01 后结束". Each part
            // gets a leading zero when below 10.
            textView.setText((hours + days * 24 < 10 ? "0" : "") + (hours + days * 24) + ":" + (minutes < 10 ? "0" : "") + minutes + ":" + (seconds < 10 ? "0" : "") + seconds + " 后结束");
        } else if (type == 2) {
            String mStrHour = (hours < 10 ? "0" : "") + hours;
            String mStrMin = (minutes < 10 ? "0" : "") + minutes;
            String mStrSecond = (seconds < 10 ? "0" : "") + seconds;
            // The day views are hidden when less than a day remains, and otherwise shown with a
            // zero-padded count.
            if (days <= 0) {
                dView.setVisibility(View.GONE);
                d_View.setVisibility(View.GONE);
            } else {
                String mStrDay = (days < 10 ? "0" : "") + days;
                dView.setVisibility(View.VISIBLE);
                d_View.setVisibility(View.VISIBLE);
                dView.setText(mStrDay);
            }
            hView.setText(mStrHour);
            mView.setText(mStrMin);
            sView.setText(mStrSecond);
        } else {
            // As in type 1, hours include days*24, so they can exceed 24 and run to three digits.
            hView.setText((hours + days * 24 < 10 ? "0" : "") + (hours + days * 24));
            mView.setText((minutes < 10 ? "0" : "") + minutes);
            sView.setText((seconds < 10 ? "0" : "") + seconds);
        }
    }

    @Override
    public void onFinish() {
        // For type 2 and up only the three time views are zeroed; the day views keep their last
        // text and visibility.
        if (type <= 1) {
            textView.setText("活动已结束");
        } else {
            hView.setText("00");
            mView.setText("00");
            sView.setText("00");
        }
    }
}
