/*
 * Gson TypeToken capturing the raw ResponseEntity type for the comment submit reply; owner keeps
 * the creating listener.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CommentSubmitTypeToken extends TypeToken<ResponseEntity> {
	final CommentSubmitResponseListener owner;

	CommentSubmitTypeToken(CommentSubmitResponseListener listener) {
		this.owner = listener;
	}
}
