package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class PayLogTypeToken extends TypeToken<ResponseEntity<List<AnswerDocXq>>> {
	final SearchPayLogCallback callback;

	PayLogTypeToken(SearchPayLogCallback callback) {
		this.callback = callback;
	}
}
