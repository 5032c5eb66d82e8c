/*
 * Gson TypeToken capturing ResponseEntity<List<ConsultingInfo>>, so Gson builds ConsultingInfo
 * objects in the data list instead of generic maps; owner keeps the listener passed in.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.ConsultingInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ConsultingInfoTypeToken extends TypeToken<ResponseEntity<List<ConsultingInfo>>> {
	final ConsultingInfoResponseListener owner;

	ConsultingInfoTypeToken(ConsultingInfoResponseListener listener) {
		this.owner = listener;
	}
}
