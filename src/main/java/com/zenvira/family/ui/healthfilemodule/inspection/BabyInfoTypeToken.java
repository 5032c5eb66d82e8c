/*
 * Gson TypeToken subclass that captures the generic type ResponseEntity<BabyInfo>, so
 * BabyInfoCallback can decode the reply with full type information; parent is only stored.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyInfoTypeToken extends TypeToken<ResponseEntity<BabyInfo>> {

	final BabyInfoCallback parent;

	BabyInfoTypeToken(BabyInfoCallback parent) {
		this.parent = parent;
	}
}
