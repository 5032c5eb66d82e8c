/*
 * A TypeToken subclass whose getType() yields ResponseEntity<List<GetRapidlyDoctorListInfo>>,
 * letting Gson parse a successful doctor list response with its element type intact.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetRapidlyDoctorListInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorListTypeToken extends TypeToken<ResponseEntity<List<GetRapidlyDoctorListInfo>>> {

    final DoctorListCallback owner;

    DoctorListTypeToken(DoctorListCallback owner) {
        this.owner = owner;
    }
}
