/*
 * Builds a dialog that cannot be cancelled, whose body is filled once, in the constructor, from
 * the bean's data. The data is converted with fastjson, and each goods object becomes one TextView
 * line. The confirm button hands control to the OnCloseListener, or dismisses the dialog itself if
 * none is set. The listener is read at tap time, so setting it after construction still takes
 * effect.
 */
package com.weltabex.shops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.weltabex.shops.R;
import com.weltabex.shops.bean.order.CanNotBuyBean;

/**
 * Lists the goods of an order that can no longer be bought (the data of JD/checkCanBuy). Closing
 * goes through OnCloseListener, so the caller decides whether to leave the screen.
 */
public class CanNotBuyDialog extends Dialog {

    private OnCloseListener onCloseListener;

    public CanNotBuyDialog(Context context, CanNotBuyBean bean) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_can_not_buy);
        // Not cancelable, so neither back nor a tap outside closes it, and closing goes through
        // the confirm button.
        setCancelable(false);
        ((TextView) findViewById(R.id.title)).setText("以下商品无法购买");
        LinearLayout container = (LinearLayout) findViewById(R.id.ll_goods_list);
        Object data = bean == null ? null : bean.getData();
        // The data is read through fastjson so both a list of goods and a single object work.
        Object json = data == null ? null : JSON.toJSON(data);
        if (json instanceof JSONArray) {
            for (Object item : (JSONArray) json) {
                addLine(context, container, goodsName(item));
            }
        } else if (json != null) {
            addLine(context, container, goodsName(json));
        }
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCloseListener != null) {
                    onCloseListener.onClose();
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * Builds one line: goods_name, else name, else the whole object as JSON text, with msg
     * appended in full-width brackets when present. For example, goods_name "Tea" with msg "sold
     * out" gives Tea（sold out）. Items that are not JSON objects, such as a plain string, are shown
     * through String.valueOf.
     */
    private static String goodsName(Object item) {
        if (item instanceof JSONObject) {
            JSONObject goods = (JSONObject) item;
            String name = goods.getString("goods_name");
            if (name == null) {
                name = goods.getString("name");
            }
            if (name == null) {
                name = goods.toJSONString();
            }
            String reason = goods.getString("msg");
            return reason == null ? name : name + "（" + reason + "）";
        }
        return String.valueOf(item);
    }

    private static void addLine(Context context, LinearLayout container, String text) {
        TextView line = new TextView(context);
        line.setText(text);
        line.setTextSize(14);
        line.setPadding(0, 8, 0, 8);
        container.addView(line);
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public interface OnCloseListener {
        void onClose();
    }
}
