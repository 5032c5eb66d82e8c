/*
 * A TypeToken subclass whose getType() returns ResponseEntity<List<GetNewExpertDoctorInfo>>, so
 * Gson builds a typed list of expert doctors instead of generic maps.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetNewExpertDoctorInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ExpertDoctorTypeToken extends TypeToken<ResponseEntity<List<GetNewExpertDoctorInfo>>> {

    final ExpertDoctorCallback owner;

    ExpertDoctorTypeToken(ExpertDoctorCallback owner) {
        this.owner = owner;
    }
}
