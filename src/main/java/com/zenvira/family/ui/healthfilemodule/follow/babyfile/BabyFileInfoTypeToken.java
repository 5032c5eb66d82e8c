/*
 * Subclassing Gson's TypeToken keeps the full generic type ResponseEntity<List<BabyFileinfo>> at
 * runtime, so BabyFileInfoCallback can parse the nested list.
 */
package com.zenvira.family.ui.healthfilemodule.follow.babyfile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.BabyFileinfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BabyFileInfoTypeToken extends
		TypeToken<ResponseEntity<List<BabyFileinfo>>> {
	final BabyFileInfoCallback callback;

	BabyFileInfoTypeToken(BabyFileInfoCallback callback) {
		this.callback = callback;

	}
}
