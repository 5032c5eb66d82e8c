/*
 * Type token carrying the full generic type ResponseEntity<List<GetNewExpertDoctorInfo>>, so Gson
 * builds the list elements as GetNewExpertDoctorInfo objects rather than generic maps.
 */
package com.zenvira.family.ui.main.hospital;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetNewExpertDoctorInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorInfoTypeToken extends
		TypeToken<ResponseEntity<List<GetNewExpertDoctorInfo>>> {

	final DoctorInfoListener owner;
	
	DoctorInfoTypeToken(DoctorInfoListener owner) {
		this.owner = owner;
	}

}
