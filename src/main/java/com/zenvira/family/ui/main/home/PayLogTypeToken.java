package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class PayLogTypeToken extends TypeToken<ResponseEntity<List<AnswerDocXq>>> {
	final PayLogCallback2 callback;

	PayLogTypeToken(PayLogCallback2 callback) {
		this.callback = callback;
	}
}
