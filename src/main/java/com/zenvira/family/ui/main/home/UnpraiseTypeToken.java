package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class UnpraiseTypeToken extends TypeToken<ResponseEntity> {
	final UnpraiseCallback2 holder;

	UnpraiseTypeToken(UnpraiseCallback2 holder) {
		this.holder = holder;
	}
}
