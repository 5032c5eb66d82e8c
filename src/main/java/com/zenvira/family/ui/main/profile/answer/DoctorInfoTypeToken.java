/*
 * Supplies the generic type, a ResponseEntity of List of GetNewExpertDoctorInfo, that
 * DoctorInfoListener passes to GsonUtil so list entries parse as doctor records; owner holds that
 * listener.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetNewExpertDoctorInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorInfoTypeToken extends TypeToken<ResponseEntity<List<GetNewExpertDoctorInfo>>> {

    DoctorInfoTypeToken(DoctorInfoListener owner) {
        this.owner = owner;
    }

    private final DoctorInfoListener owner;
}
