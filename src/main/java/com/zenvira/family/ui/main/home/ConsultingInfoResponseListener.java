package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.model.ConsultingInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * Handles the consultation detail reply and builds the screen from it.
 */
class ConsultingInfoResponseListener extends StatusResponseHandler {
	final CommenActivity activity;

	ConsultingInfoResponseListener(CommenActivity paramCommenActivity) {
		this.activity = paramCommenActivity;
	}

	@Override
	public void onErrorResponse(VolleyError paramVolleyError) {
	}

	@Override
	public void onOperation(String paramString) {
		// Data is a list, and only its first ConsultingInfo is used. A null entity, an empty list
		// or a null first item leaves the screen untouched.
		ResponseEntity localResponseEntity = (ResponseEntity) GsonUtil.getInstance().fromJsonType(new ConsultingInfoTypeToken(this).getType(), paramString);
		if ((localResponseEntity != null) && (localResponseEntity.getData() != null) && (((List) localResponseEntity.getData()).size() != 0) && (((List) localResponseEntity.getData()).get(0) != null)) {
			this.activity.consultingInfo = ((ConsultingInfo) ((List) localResponseEntity.getData()).get(0));
			// consultingInfo must be set before the input and views are initialised and bound.
			// Comments load last, at the current pageIndex.
			this.activity.initReplyInput();
			this.activity.initViews();
			this.activity.bindCommentInfo();
			this.activity.loadComments(this.activity.pageIndex);
		}
	}

	@Override
	public void onRequestError(String paramString) {
	}

	@Override
	public void onServerError(String paramString) {
	}
}
