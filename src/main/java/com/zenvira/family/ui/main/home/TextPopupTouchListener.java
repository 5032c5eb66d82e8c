/*
 * Dismisses its TextPopupWindow when a touch is released above or below the R.id.linearlayout view
 * inside the popup's content view.
 */
package com.zenvira.family.ui.main.home;

import android.view.MotionEvent;
import android.view.View;

import com.zenvira.family.R;

class TextPopupTouchListener implements View.OnTouchListener {
	final TextPopupWindow popup;
	TextPopupTouchListener(TextPopupWindow popup) {
		this.popup = popup;
	}
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int top=popup.contentView.findViewById(R.id.linearlayout).getTop();
		int bottom=popup.contentView.findViewById(R.id.linearlayout).getBottom();
		// The touch y and the layout's top and bottom are compared as-is, so a release between
		// them keeps the popup open.
		int touchY=(int)event.getY();
		// dismiss when the touch is released outside the content area
		if (event.getAction() == MotionEvent.ACTION_UP
				&& (touchY<top||touchY>bottom)) {
			this.popup.dismiss();
		}
		// Returning true on ACTION_DOWN is what makes the later ACTION_UP reach this listener.
		return true;
	}
}
