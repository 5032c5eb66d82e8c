package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.HotTip;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class HotTipListTypeToken extends TypeToken<ResponseEntity<List<HotTip>>> {
	final SearchResultCallback callback;

	HotTipListTypeToken(SearchResultCallback callback) {
		this.callback = callback;
	}
}
