/*
 * Shows the list of inspection items a user can pick for a check-file upload. onCreate builds one
 * InspectionItemsCallback. onCreateView inflates the layout, sets up a vertical RecyclerView and
 * sends the QueryInspectionItems request. The callback writes the reply back into items and
 * selectedItem and turns it into the list adapter. Callers must set the arguments Keyid, HName and
 * date, because the item click handler copies them into the next fragment.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.model.InspectionItemsInfo;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckItemsFragment extends BaseHealthFileFragment {

	/**
	 * 检查项目列表
	 */
	List<InspectionItemsInfo> items;

	RecyclerView recyclerView;

	InspectionItemsInfo selectedItem;

	/**
	 * Created in onCreate, before onCreateView sends the request, so it is non-null when it is
	 * passed twice to sendRequest.
	 */
	private StatusResponseHandler callback;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		callback = new InspectionItemsCallback(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_inspection_items, null);

		initViews(root);

		return root;
	}

	private void initViews(View root) {
		setTitle2(R.string.text_inspection_items);

		// The callback later calls showLoadingDialog(true) on request or server errors and on a
		// reply that carries data.
		showLoadingDialog(false);

		recyclerView = (RecyclerView) root.findViewById(R.id.recycler_share_list);
		recyclerView.setVisibility(View.VISIBLE);
		recyclerView.setHasFixedSize(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);

		loadInspectionItems();
	}

	private void loadInspectionItems() {
		Map<String, String> params = new HashMap<>();
		params.put("ActionName", "QueryInspectionItems");

		VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "IndependentInspectionDetail", null, params, callback, callback);
	}

	/**
	 * Hides six activity menu actions while this list is shown; each id must exist in the menu,
	 * since findItem returns null for an unknown id and setVisible would then throw.
	 */
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		menu.findItem(R.id.action_add_chart).setVisible(false);
		menu.findItem(R.id.action_get_add).setVisible(false);
		menu.findItem(R.id.action_personal_sq).setVisible(false);
		menu.findItem(R.id.action_upload_medical_records).setVisible(false);
		menu.findItem(R.id.action_text_upload_check_files).setVisible(false);
		menu.findItem(R.id.action_add_picture).setVisible(false);
	}
}
