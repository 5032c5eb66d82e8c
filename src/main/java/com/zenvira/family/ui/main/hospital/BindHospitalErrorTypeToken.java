/*
 * Subclassing TypeToken lets getType() hand Gson the raw ResponseEntity type when
 * BindHospitalListener parses a server-error body.
 */
package com.zenvira.family.ui.main.hospital;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BindHospitalErrorTypeToken extends TypeToken<ResponseEntity> {

	final BindHospitalListener owner;
	
	BindHospitalErrorTypeToken(BindHospitalListener owner) {
		this.owner = owner;
	}

}
