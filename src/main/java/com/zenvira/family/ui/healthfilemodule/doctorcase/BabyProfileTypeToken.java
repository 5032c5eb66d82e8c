/*
 * Subclassing TypeToken keeps the generic type ResponseEntity<BabyInfo> available at runtime, so
 * GsonUtil can parse the baby profile response into it.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyProfileTypeToken extends TypeToken<ResponseEntity<BabyInfo>> {
    final BabyProfileResponseListener listener;

    BabyProfileTypeToken(BabyProfileResponseListener listener) {
        this.listener = listener;
    }
}
