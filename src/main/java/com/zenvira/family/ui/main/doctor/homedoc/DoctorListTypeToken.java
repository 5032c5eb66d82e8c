/*
 * Captures ResponseEntity<List<DoctorProfile>> for Gson, so DoctorListResponseListener can parse
 * doctor pages despite generic erasure.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.DoctorProfile;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorListTypeToken extends TypeToken<ResponseEntity<List<DoctorProfile>>>
{
	final DoctorListResponseListener listener;

	DoctorListTypeToken(DoctorListResponseListener listener)
	{
		this.listener = listener;
	}
}
