package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SearchListenInsertTypeToken extends TypeToken<ResponseEntity> {
	final SearchListenInsertCallback callback;

	SearchListenInsertTypeToken(SearchListenInsertCallback callback) {
		this.callback = callback;
	}
}
