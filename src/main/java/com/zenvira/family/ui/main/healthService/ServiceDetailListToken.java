/*
 * Gson type token for ResponseEntity<List<GetFamilyDoctorInfo>>. ServiceDetailCallback uses it so
 * the reply's data is a typed list.
 */
package com.zenvira.family.ui.main.healthService;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetFamilyDoctorInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ServiceDetailListToken extends TypeToken<ResponseEntity<List<GetFamilyDoctorInfo>>> {
    final ServiceDetailCallback callback;

    ServiceDetailListToken(ServiceDetailCallback callback) {
        this.callback = callback;
    }
}
