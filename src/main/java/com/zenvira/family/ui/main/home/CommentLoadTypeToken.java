/*
 * Gson TypeToken capturing ResponseEntity<String>, so the comment list reply parses with its
 * generic data type; owner keeps the creating listener.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CommentLoadTypeToken extends TypeToken<ResponseEntity<String>> {
	final CommentLoadResponseListener owner;

	CommentLoadTypeToken(CommentLoadResponseListener listener) {
		this.owner = listener;
	}
}
