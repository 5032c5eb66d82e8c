/*
 * Carries the full generic type ResponseEntity<List<DepartmentInfo>> for Gson through a TypeToken
 * subclass. The fragment field is only stored and is not read here.
 */
package com.zenvira.family.ui.consulting.detail;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.DepartmentInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DepartmentListToken extends TypeToken<ResponseEntity<List<DepartmentInfo>>> {

    final DoctorListFragment fragment;

    DepartmentListToken(DoctorListFragment fragment) {
        this.fragment = fragment;
    }
}
