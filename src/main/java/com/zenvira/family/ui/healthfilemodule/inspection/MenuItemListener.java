/*
 * Menu item handler that opens InspectionDetailFragment's choice dialog and returns false, so the
 * click is not reported as consumed.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import android.view.MenuItem;

class MenuItemListener implements MenuItem.OnMenuItemClickListener {

	final InspectionDetailFragment fragment;

	MenuItemListener(InspectionDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		fragment.showChoiceDialog();
		return false;
	}
}
