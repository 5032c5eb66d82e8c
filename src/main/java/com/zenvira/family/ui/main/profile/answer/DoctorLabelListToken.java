/*
 * Subclass of Gson's TypeToken that keeps the full generic type
 * ResponseEntity<List<GetDoctorLabelListInfo>> at runtime for parsing; it also holds the listener
 * that created it.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetDoctorLabelListInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorLabelListToken extends TypeToken<ResponseEntity<List<GetDoctorLabelListInfo>>> {
    final DoctorLabelResponseListener owner;

    DoctorLabelListToken(DoctorLabelResponseListener response){
        this.owner = response;
    }

}
