/*
 * Type token giving Gson the raw ResponseEntity type for parsing the normal bind-hospital reply in
 * BindHospitalListener.
 */
package com.zenvira.family.ui.main.hospital;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BindHospitalTypeToken extends TypeToken<ResponseEntity> {

	final BindHospitalListener owner;
	
	BindHospitalTypeToken(BindHospitalListener owner) {
		this.owner = owner;
	}

}
