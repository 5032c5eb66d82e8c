/*
 * A Gson type token for a ResponseEntity that wraps a hospital list; subclassing keeps the generic
 * type available at runtime for parsing.
 */
package com.zenvira.family.ui.consulting.detail;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.HospitalInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * 医院列表
 */
class HospitalTypeToken extends TypeToken<ResponseEntity<List<HospitalInfo>>> {
    final DoctorListFragment fragment;

    HospitalTypeToken(DoctorListFragment fragment) {
        this.fragment = fragment;
    }
}
