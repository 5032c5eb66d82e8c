/*
 * Receives the baby-profile query sent by UploadCheckFileFragment.loadBabyInfo and stores the
 * returned record's id, as a string, in the fragment's babyId, which uploadPacs later sends as
 * BabyID. Gson decodes the body through BabyInfoTypeToken. A null result shows a toast, and a
 * reply without data leaves babyId unchanged.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyInfoCallback extends StatusResponseHandler {

	final UploadCheckFileFragment fragment;

	BabyInfoCallback(UploadCheckFileFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRequestError(String error) {

	}

	@Override
	public void onServerError(String error) {

	}

	@Override
	public void onOperation(String content) {
		ResponseEntity<BabyInfo> response = GsonUtil.getInstance()
				.fromJsonType(new BabyInfoTypeToken(this).getType(), content);
		if (response == null) {
			fragment.showToast("服务器数据错误");
			return;
		}
		if (response.getData() != null) {
			fragment.babyId = response.getData().getId() + "";
		}

	}

	@Override
	public void onErrorResponse(VolleyError error) {

	}
}
