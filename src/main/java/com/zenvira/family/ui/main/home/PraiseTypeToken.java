package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PraiseTypeToken extends TypeToken<ResponseEntity> {
	final PraiseCallback2 holder;

	PraiseTypeToken(PraiseCallback2 holder) {
		this.holder = holder;
	}
}
