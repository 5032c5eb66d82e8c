/*
 * Gson TypeToken subclass that captures ResponseEntity<List<InspectionItemsInfo>>, giving
 * InspectionItemsCallback the full generic type for decoding; the parent reference is only stored.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.InspectionItemsInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class InspectionItemsTypeToken extends TypeToken<ResponseEntity<List<InspectionItemsInfo>>> {

	final InspectionItemsCallback parent;

	InspectionItemsTypeToken(InspectionItemsCallback parent) {
		this.parent = parent;
	}
}
