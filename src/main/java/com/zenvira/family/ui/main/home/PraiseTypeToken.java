package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PraiseTypeToken extends TypeToken<ResponseEntity> {
	final SearchPraiseCallback holder;

	PraiseTypeToken(SearchPraiseCallback holder) {
		this.holder = holder;
	}
}
