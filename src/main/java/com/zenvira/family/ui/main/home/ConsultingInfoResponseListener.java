/*
 * Loads the consultation shown by CommenActivity. The reply is parsed as a ResponseEntity holding
 * a list of ConsultingInfo. When the list has a non-null first element, that element becomes the
 * activity's consultingInfo. Only after that are the reply input, views and comment info set up
 * and the current comment page requested. The error callbacks do nothing.
 */
package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.model.ConsultingInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ConsultingInfoResponseListener extends StatusResponseHandler {
	final CommenActivity activity;

	ConsultingInfoResponseListener(CommenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}

	@Override
	public void onOperation(String response) {
		ResponseEntity entity = GsonUtil.getInstance().fromJsonType(new ConsultingInfoTypeToken(this).getType(), response);
		// The checks short-circuit from left to right. A null entity, null data, an empty list or
		// a null first item each skip all setup, and only item 0 is ever used.
		if ((entity != null) && (entity.getData() != null) && (((List) entity.getData()).size() != 0) && (((List) entity.getData()).get(0) != null)) {
			this.activity.consultingInfo = ((ConsultingInfo) ((List) entity.getData()).get(0));
			this.activity.initReplyInput();
			this.activity.initViews();
			this.activity.bindCommentInfo();
			this.activity.loadComments(this.activity.pageIndex);
		}
	}

	@Override
	public void onRequestError(String response) {
	}

	@Override
	public void onServerError(String response) {
	}
}
