/*
 * Captures ResponseEntity<List<GetDoctorLabelListInfo>> as a full generic type for Gson. The
 * stored callback does not affect that type.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetDoctorLabelListInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class LabelListTypeToken extends TypeToken<ResponseEntity<List<GetDoctorLabelListInfo>>> {
    final LabelListCallback callback;

    LabelListTypeToken(LabelListCallback callback) {
        this.callback = callback;
    }
}
