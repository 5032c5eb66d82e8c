/*
 * Handles the image-list reply for InspectionDetailFragment. Gson decodes it as
 * ResponseEntity<List<Image>> and the list is stored in the fragment's images field. Each image
 * becomes a map with optional ID and image keys, and the maps feed a RecordListAdapter(data, 7)
 * set on the fragment's recyclerView. Request and server errors show a toast.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import com.android.volley.VolleyError;
import com.zenvira.family.model.Image;
import com.zenvira.family.ui.healthfilemodule.list.RecordListAdapter;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ImageListCallback extends StatusResponseHandler {

	final InspectionDetailFragment fragment;

	ImageListCallback(InspectionDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRequestError(String error) {
		fragment.showToast("网络请求失败");
	}

	@Override
	public void onServerError(String error) {
		fragment.showToast("服务器错误");
	}

	@Override
	public void onOperation(String content) {
		System.out.println("22222222222222==" + content);
		ResponseEntity<List<Image>> response = GsonUtil.getInstance()
				.fromJsonType(new ImageListTypeToken(this).getType(), content);
		if (response == null) {
			fragment.showToast("服务器数据错误");
			return;
		}
		List<Image> list = response.getData();
		// images is assigned even when null, so a reply without data clears the fragment's list
		// but leaves the current adapter in place.
		fragment.images = list;
		if (list == null) {
			return;
		}
		// 将列表数据转换为Map集合并填充适配器
		List<Map<String, String>> data = new ArrayList<>();
		for (int i = 0; i < fragment.images.size(); i++) {
			Image image = fragment.images.get(i);
			Map<String, String> map = new HashMap<>();
			// An id of 0 counts as absent and a null PacsImg omits the image key, so a map may be
			// empty; one map is still added per image, keeping adapter positions aligned with
			// images.
			if (image.getId() != 0) {
				map.put("ID", image.getId() + "");
			}

			if (image.getPacsImg() != null) {
				map.put("image", image.getPacsImg().toString());
			}
			data.add(map);
		}
		RecordListAdapter listAdapter = new RecordListAdapter(data, 7);
		fragment.recyclerView.setAdapter(listAdapter);

	}

	@Override
	public void onErrorResponse(VolleyError error) {

	}

}
