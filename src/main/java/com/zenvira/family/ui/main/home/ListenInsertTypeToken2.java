package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ListenInsertTypeToken2 extends TypeToken<ResponseEntity> {
	final ListenInsertCallback3 callback;

	ListenInsertTypeToken2(ListenInsertCallback3 callback) {
		this.callback = callback;
	}
}
