package com.zenvira.family.ui.main.home;

import android.view.MotionEvent;
import android.view.View;

import com.zenvira.family.R;

/**
 * Dismisses the popup when a touch is released above or below R.id.linearlayout. Only the vertical
 * position is compared.
 */
class TextPopupTouchListener implements View.OnTouchListener {
	final TextPopupWindow popup;
	TextPopupTouchListener(TextPopupWindow paramTextPopupWindow) {
		this.popup = paramTextPopupWindow;
	}
	@Override
	public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		int top=popup.contentView.findViewById(R.id.linearlayout).getTop();
		int bottom=popup.contentView.findViewById(R.id.linearlayout).getBottom();
		int lelf=(int)paramMotionEvent.getY();
		// dismiss when the touch is released outside the content area
		if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP
				&& (lelf<top||lelf>bottom)) {
			this.popup.dismiss();
		}
		// Consumes every event, including ACTION_DOWN, so this listener goes on to receive the
		// ACTION_UP it checks for.
		return true;
	}
}
