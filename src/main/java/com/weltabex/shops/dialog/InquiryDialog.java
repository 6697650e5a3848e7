/*
 * Builds a confirm/cancel dialog whose title, message, button labels, yes-button background,
 * optional custom content view and cancel-button visibility are set through setters before the
 * dialog is created. onCreate inflates the layout and then runs initView, initData and initEvent
 * in that order, so views are found before they are filled and before listeners are attached.
 * initData reads the stored fields only once, so setter calls made after the first show do not
 * change the dialog. Button taps pass through ClickEventUtils.isFastDoubleClick before reaching
 * the registered listeners, and the dialog never dismisses itself.
 */
package com.weltabex.shops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.utils.ClickEventUtils;
import com.weltabex.shops.utils.ScreenUtil;

public class InquiryDialog extends Dialog {

    private TextView titleTv;//标题
    private TextView messageTv;//消息提示
    private Button yes;//确定按钮
    private Button no;//取消按钮
    private String titleStr;//从外界设置的title文本
    private String messageStr;//消息提示文本
    private String yesStr;//确定按钮文本
    private String noStr;//取消按钮文本

    private View customView;

    private onYesOnclickListener yesOnclickListener;//确定按钮被点击了的监听器
    private onNoOnclickListener noOnclickListener;//取消按钮被点击了的监听器
    private View line;
    private Context mContext;
    private boolean isShow=true;//控制是否显示取消按钮

    private RelativeLayout rel_layout;
    private boolean isShowDefult=true; //控制使用默认布局

    /**
     * -1 means no custom background; any other value is used as a drawable resource id.
     */
    private int yesDrawable=-1;// 确定按钮采用的样式

    public InquiryDialog(Context context) {
        super(context, R.style.MyDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_inquiry_layout);
        // Unlike ErrorDialog, a tap outside closes this dialog, and neither listener is called.
        setCanceledOnTouchOutside(true);
        initView();//初始化界面控件
        initData();//初始化界面数据
        initEvent();//初始化界面控件的事件
    }


    /**
     * 初始化界面控件
     */
    private void initView() {
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        line = findViewById(R.id.line);
        rel_layout = findViewById(R.id.rel_layout);
    }

    /**
     * 初始化界面的确定和取消监听器
     */
    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click reaches the listener only when isFastDoubleClick returns false for this
                // button's id. If no listener is set, the tap does nothing.
                if (!ClickEventUtils.isFastDoubleClick(v.getId())){
                    if (yesOnclickListener != null) {
                        yesOnclickListener.onYesClick();
                    }
                }
            }
        });
        //设置取消按钮被点击后，向外界提供监听
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickEventUtils.isFastDoubleClick(v.getId())){
                    if (noOnclickListener != null) {
                        noOnclickListener.onNoClick();
                    }
                }
            }
        });
    }

    /**
     * 设置确定按钮的背景样式
     */
    public void  setYesDrawable(int yesDrawable){
        this.yesDrawable = yesDrawable;
    }

    /**
     * 初始化界面数据
     */
    private void initData() {
        //如果用户自定了title和message
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }

        // A custom view replaces the message: it is added to rel_layout, and the message text is
        // hidden even if setMessage was called. After setShowDefult(false), the view is sized to
        // the full screen width and two thirds of the screen height. For example, a 1080 by 1920
        // screen gives 1080 by 1280.
        if (customView!=null){
            if (!isShowDefult){
                customView.setLayoutParams(new RelativeLayout.LayoutParams(ScreenUtil.getWidth(mContext), (int) (ScreenUtil.getHeight(mContext)/1.5)));
            }
            // The custom view must not already have a parent, since addView throws in that case.
            rel_layout.addView(customView);
            rel_layout.setVisibility(View.VISIBLE);
            messageTv.setVisibility(View.GONE);
        }else if (messageStr != null) {
            messageTv.setText(messageStr);
        } else {//如果用户没有自定message内容，则隐藏该控件
            messageTv.setVisibility(View.GONE);
        }

        //如果设置按钮的文字
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
        // Setting a custom background also forces the label text to white.
        if (yesDrawable != -1){
            yes.setBackgroundResource(yesDrawable);
            yes.setTextColor(Color.parseColor("#ffffff"));
        }
        // Hiding the cancel button also hides the divider, leaving only the confirm button.
        if (!isShow){
            no.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public View getCustomView() {
        return customView;
    }

    public void setMessage(String message) {
        this.messageStr = message;
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) for String arguments. It only stores text for
     * titleTv and does not set the window title.
     */
    public void setTitle(String title) {
        this.titleStr = title;
    }

    /**
     * Passing false hides the cancel button and its divider once initData runs.
     */
    public void setNoShow(boolean show) {
        this.isShow = show;
    }

    /**
     * 是否使用默认布局
     * @param showDefult
     */
    public void setShowDefult(boolean showDefult) {
        this.isShowDefult = showDefult;
    }

    /**
     * 设置取消按钮的显示内容和监听
     *
     * @param str
     * @param onNoOnclickListener
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        // A null label keeps the earlier text or the layout's default, but the listener is always
        // replaced, even by null.
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * 设置确定按钮的显示内容和监听
     *
     * @param str
     * @param onYesOnclickListener
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
