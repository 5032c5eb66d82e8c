package com.zenvira.family.ui.main.home;

import android.view.View;

/**
 * Click handler for the popup's del view; it dismisses the popup passed in.
 */
class TextPopupCloseListener implements View.OnClickListener {
	final TextPopupWindow popup;
	TextPopupCloseListener(TextPopupWindow paramTextPopupWindow) {
		this.popup = paramTextPopupWindow;
	}
	@Override
	public void onClick(View paramView) {
		this.popup.dismiss();
	}
}
