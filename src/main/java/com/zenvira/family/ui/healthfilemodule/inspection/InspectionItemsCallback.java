/*
 * Turns the QueryInspectionItems reply into CheckItemsFragment's list. Gson decodes the body as
 * ResponseEntity<List<InspectionItemsInfo>> and the list is stored in the fragment's items. The
 * items are converted to maps with optional ID and HName keys and set on the recycler through a
 * RecordListAdapter whose clicks go to InspectionItemClickListener. Request and server errors call
 * showLoadingDialog(true) and toast the error text.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import com.android.volley.VolleyError;
import com.zenvira.family.model.InspectionItemsInfo;
import com.zenvira.family.ui.healthfilemodule.list.RecordListAdapter;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 返回检查项目列表数据
 */
class InspectionItemsCallback extends StatusResponseHandler {

	final CheckItemsFragment fragment;

	InspectionItemsCallback(CheckItemsFragment fragment) {
		this.fragment = fragment;

	}

	@Override
	public void onRequestError(String error) {
		fragment.showLoadingDialog(true);
		fragment.showToast(error);
	}

	@Override
	public void onServerError(String error) {
		fragment.showLoadingDialog(true);
		fragment.showToast(error);
	}

	@Override
	public void onOperation(String content) {
		ResponseEntity<List<InspectionItemsInfo>> response = GsonUtil.getInstance()
				.fromJsonType(new InspectionItemsTypeToken(this).getType(), content);
		if (response == null) {
			fragment.showToast("服务器数据错误");
			return;
		}
		// items is written before the null check; when data is null the method returns before
		// showLoadingDialog(true), unlike the error paths.
		fragment.items = response.getData();
		if (fragment.items == null) {
			return;
		}
		fragment.showLoadingDialog(true);
		// 将列表数据转换为Map集合并填充适配器
		List<Map<String, String>> data = new ArrayList<>();
		for (int i = 0; i < fragment.items.size(); i++) {
			// selectedItem is overwritten on each pass, so after the loop it holds the last item
			// in the list, not a user choice.
			fragment.selectedItem = fragment.items.get(i);
			Map<String, String> map = new HashMap<>();
			if (fragment.selectedItem.getId() != 0) {
				map.put("ID", fragment.selectedItem.getId() + "");
			}

			if (fragment.selectedItem.getYm() != null) {
				map.put("HName", fragment.selectedItem.getYm().toString());
			}
			data.add(map);
		}
		RecordListAdapter listAdapter = new RecordListAdapter(data, 8);
		listAdapter.setItemClickListener(new InspectionItemClickListener(this));
		fragment.recyclerView.setAdapter(listAdapter);

	}

	@Override
	public void onErrorResponse(VolleyError error) {

	}

}
