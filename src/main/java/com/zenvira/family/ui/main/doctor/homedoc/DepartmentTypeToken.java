/*
 * Captures ResponseEntity<List<DepartmentInfo>> for Gson, so the department ListLoader can parse
 * responses despite generic erasure.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.DepartmentInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DepartmentTypeToken extends TypeToken<ResponseEntity<List<DepartmentInfo>>>
{
	final HomeDoctorFragment fragment;

	DepartmentTypeToken(HomeDoctorFragment fragment)
	{
		this.fragment = fragment;
	}
}
