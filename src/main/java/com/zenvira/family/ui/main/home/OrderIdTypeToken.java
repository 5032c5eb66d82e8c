package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class OrderIdTypeToken extends TypeToken<ResponseEntity<List<AnswerDocXq>>> {
	final OrderIdCallback2 callback;

	OrderIdTypeToken(OrderIdCallback2 callback) {
		this.callback = callback;
	}
}
