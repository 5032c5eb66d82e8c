/*
 * Captures ResponseEntity<List<HospitalInfo>> for Gson, so the hospital ListLoader can parse
 * responses despite generic erasure.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.HospitalInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class HospitalTypeToken extends TypeToken<ResponseEntity<List<HospitalInfo>>>
{
	final HomeDoctorFragment fragment;

	HospitalTypeToken(HomeDoctorFragment fragment)
	{
		this.fragment = fragment;
	}
}
