/*
 * Gson type token for a bare ResponseEntity with no data type; UpdateCouponCountListener reads
 * only its message.
 */
package com.zenvira.family.ui.main.profile.doctorsetting;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class UpdateCouponCountType extends TypeToken<ResponseEntity> {
    final UpdateCouponCountListener listener;

    UpdateCouponCountType(UpdateCouponCountListener listener) {
        this.listener = listener;
    }
}
