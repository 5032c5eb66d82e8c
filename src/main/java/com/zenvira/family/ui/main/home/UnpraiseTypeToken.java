package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class UnpraiseTypeToken extends TypeToken<ResponseEntity> {
	final SearchUnpraiseCallback holder;

	UnpraiseTypeToken(SearchUnpraiseCallback holder) {
		this.holder = holder;
	}
}
