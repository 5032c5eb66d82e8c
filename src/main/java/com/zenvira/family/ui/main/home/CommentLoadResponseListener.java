/*
 * Handles the reply to a comment list request for CommenActivity. Volley errors are passed to the
 * base handler's getErrorResponseMessage. Success bodies are parsed as ResponseEntity<String>
 * through CommentLoadTypeToken, and request or server error bodies are parsed as a plain
 * ResponseEntity.
 */
package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CommentLoadResponseListener extends StatusResponseHandler {
	final CommenActivity activity;

	CommentLoadResponseListener(CommenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		getErrorResponseMessage(error);
	}

	@Override
	public void onOperation(String response) {
		// A TypeToken is needed because the String type argument is erased at runtime, and a class
		// literal could not carry it to Gson.
		ResponseEntity entity = GsonUtil.getInstance().fromJsonType(new CommentLoadTypeToken(this).getType(), response);
	}

	@Override
	public void onRequestError(String response) {
		ResponseEntity entity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
	}

	@Override
	public void onServerError(String response) {
		ResponseEntity entity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
	}
}
