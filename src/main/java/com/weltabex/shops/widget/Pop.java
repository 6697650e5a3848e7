/*
 * Drop-down menu built from titles with optional icons. The constructor inflates one row per title
 * into a card view, and show wraps that card in a PopupWindow on first use and drops it below an
 * anchor. Tapping a row hands its displayed title to the OnClick callback and closes the menu;
 * dismissing resets the host window's alpha to 1.
 */
package com.weltabex.shops.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weltabex.shops.R;
import com.weltabex.shops.utils.ScreenUtil;

public class Pop implements View.OnClickListener, PopupWindow.OnDismissListener {
	private Activity context;
	private PopupWindow popupWindow;
	private View cardView;
	private OnClick onClick;

	public interface OnClick {

		void onClick(String title);

	}

	public Pop(Activity context, String[] titles, OnClick onClick) {
		this(context, null, titles, onClick);
	}

	public Pop(Activity context, int[] imgs, String[] titles, OnClick onClick) {
		// If both arrays are given but their lengths differ, the constructor returns at once and
		// builds nothing.
		if (imgs != null) {
			if (titles != null) {
				if (imgs.length != titles.length) {
					return;
				}
			}
		}

		this.onClick = onClick;
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		cardView = inflater.inflate(R.layout.menu_more, null);
		LinearLayout linelayout = (LinearLayout) cardView.findViewById(R.id.layout);

		// One icon selects the pro_bg background, several select pro_bg_2, and no icons give a
		// white background.
		if (imgs != null && imgs.length > 0) {
			if (imgs.length == 1) {
				linelayout.setBackgroundResource(R.mipmap.pro_bg);
			} else {
				linelayout.setBackgroundResource(R.mipmap.pro_bg_2);
			}
		} else {
			linelayout.setBackgroundResource(R.color.white);
		}

		for (int i = 0; i < titles.length; i++) {
			LinearLayout item = (LinearLayout) inflater.inflate(R.layout.menu_more_item, null);
			TextView textView = (TextView) item.findViewById(R.id.text);
			textView.setText(titles[i]);
			item.setOnClickListener(this);
			ImageView imageView = (ImageView) item.findViewById(R.id.image);
			if (imgs != null && imgs.length > 0) {
				imageView.setImageResource(imgs[i]);
				textView.setTextColor(context.getResources().getColor(R.color.white));
			} else {
				imageView.setVisibility(View.GONE);
				textView.setTextColor(context.getResources().getColor(R.color.text_grey_dark));
			}

			if (i == titles.length - 1) {
				item.findViewById(R.id.line).setVisibility(View.GONE);
			}
			linelayout.addView(item);
		}
		// Both specs of 0 mean UNSPECIFIED, so the card measures at its natural size.
		cardView.measure(0, 0);
	}

	@Override
	public void onClick(View v) {
		// Without a callback, a tap does nothing and the menu stays open; otherwise the row's text
		// is read back and passed on.
		if (onClick != null) {
			onClick.onClick(((TextView) v.findViewById(R.id.text)).getText().toString());
			dismiss();
		}
	}

	@Override
	public void onDismiss() {
		setWindowAlpha(1f);
	}

	private void setWindowAlpha(float alpha) {
		WindowManager.LayoutParams params = context.getWindow().getAttributes();
		params.alpha = alpha;
		context.getWindow().setAttributes(params);
	}

	public void show(View anchor, boolean isFull, boolean isRight) {
		if (ScreenUtil.WIDTH_SCREEN <= 0) {
			ScreenUtil.initiScreenParam(context);
		}

		// The window is created only on the first show, so the width chosen by that call's isFull
		// stays in effect for later calls.
		if (popupWindow == null) {
			
			popupWindow = new PopupWindow(cardView);
			if (isFull) {
				popupWindow.setWidth(anchor.getWidth());
			} else {
				// A quarter of the screen width, e.g. 270 px on a 1080 px screen.
				popupWindow.setWidth(ScreenUtil.getWidth(context) / 4);
			}

			popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
			ColorDrawable cd = new ColorDrawable(0x00000000);
			popupWindow.setBackgroundDrawable(cd);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setAnimationStyle(R.style.Animation_AppCompat_Dialog);
			popupWindow.update();
			popupWindow.setTouchable(true);
			popupWindow.setFocusable(true);
		}
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		if (isFull) {
			popupWindow.showAsDropDown(anchor);
		} else {
			if (isRight) {// 显示控件在右侧，
				// Shifts the menu left by a sixth of the screen width, e.g. 180 px on a 1080 px
				// screen.
				popupWindow.showAsDropDown(anchor, -(ScreenUtil.getWidth(context) / 6), 0);
			} else {
				popupWindow.showAsDropDown(anchor, -5, 0);
			}
		}

		popupWindow.setOnDismissListener(this);
		popupWindow.update();

	}

	/**
	 * Does nothing when the menu was never shown or is already closed.
	 */
	public void dismiss() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

}
