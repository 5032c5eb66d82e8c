/*
 * Closes its TextPopupWindow when the clicked view is pressed; TextPopupWindow attaches it to its
 * R.id.del button.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class TextPopupCloseListener implements View.OnClickListener {
	final TextPopupWindow popup;
	TextPopupCloseListener(TextPopupWindow popup) {
		this.popup = popup;
	}
	@Override
	public void onClick(View view) {
		this.popup.dismiss();
	}
}
