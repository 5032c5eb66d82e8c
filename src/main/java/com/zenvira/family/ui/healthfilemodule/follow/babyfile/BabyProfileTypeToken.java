/*
 * Subclassing Gson's TypeToken keeps the full generic type ResponseEntity<List<BabyProfileTemp>>
 * at runtime, so BabyProfileCallback can parse the list of profiles.
 */
package com.zenvira.family.ui.healthfilemodule.follow.babyfile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.babyProfile.BabyProfileTemp;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BabyProfileTypeToken extends
		TypeToken<ResponseEntity<List<BabyProfileTemp>>> {
	final BabyProfileCallback callback;

	BabyProfileTypeToken(BabyProfileCallback callback) {
		this.callback = callback;

	}
}
