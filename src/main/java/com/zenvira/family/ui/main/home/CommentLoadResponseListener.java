package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Parses replies to comment-load requests.
 */
class CommentLoadResponseListener extends StatusResponseHandler {
	final CommenActivity activity;

	CommentLoadResponseListener(CommenActivity paramCommenActivity) {
		this.activity = paramCommenActivity;
	}

	@Override
	public void onErrorResponse(VolleyError paramVolleyError) {
		// Passes the Volley error to the base handler's getErrorResponseMessage.
		getErrorResponseMessage(paramVolleyError);
	}

	@Override
	public void onOperation(String paramString) {
		ResponseEntity localResponseEntity = (ResponseEntity) GsonUtil.getInstance().fromJsonType(new CommentLoadTypeToken(this).getType(), paramString);
	}

	@Override
	public void onRequestError(String paramString) {
		// Error bodies are parsed as a raw ResponseEntity with no generic data type.
		ResponseEntity localResponseEntity = (ResponseEntity) GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, paramString);
	}

	@Override
	public void onServerError(String paramString) {
		ResponseEntity localResponseEntity = (ResponseEntity) GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, paramString);
	}
}
