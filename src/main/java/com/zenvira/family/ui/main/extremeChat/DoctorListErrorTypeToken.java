/*
 * Captures ResponseEntity<List<GetRapidlyDoctorListInfo>> in a TypeToken subclass, so getType()
 * keeps the list element type for Gson when parsing server errors.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetRapidlyDoctorListInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorListErrorTypeToken extends TypeToken<ResponseEntity<List<GetRapidlyDoctorListInfo>>> {

    final DoctorListCallback owner;

    DoctorListErrorTypeToken(DoctorListCallback owner) {
        this.owner = owner;
    }
}
