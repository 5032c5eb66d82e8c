/*
 * Opens UploadCheckFileFragment for a tapped inspection item, in place of the current content of
 * R.id.frameLayout. It forwards Keyid, HName and date from the list fragment's arguments and adds
 * the tapped item's ID and Ym value as ID and Name.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.zenvira.family.R;
import com.zenvira.family.model.InspectionItemsInfo;

class InspectionItemClickListener implements View.OnClickListener {

	final InspectionItemsCallback parent;

	InspectionItemClickListener(InspectionItemsCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		LinearLayout childAt = (LinearLayout) v;
		RecyclerView parent1 = (RecyclerView) childAt.getParent();
		Bundle arguments = parent.fragment.getArguments();

		UploadCheckFileFragment fragment = new UploadCheckFileFragment();
		Bundle bundle = new Bundle();
		bundle.putString("Keyid", arguments.get("Keyid").toString());
		bundle.putString("HName", arguments.get("HName").toString());
		bundle.putString("date", arguments.get("date").toString());
		// getChildAdapterPosition maps the tapped row back to its index in items; this matches
		// because InspectionItemsCallback builds one map per item, in the same order.
		bundle.putString("ID", parent.fragment.items.get(parent1.getChildAdapterPosition(v)).getId() + "");
		bundle.putString("Name", parent.fragment.items.get(parent1.getChildAdapterPosition(v)).getYm());
		fragment.setArguments(bundle);

		parent.fragment.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment)
				.commit();

	}
}
