/*
 * Gson TypeToken subclass whose getType() gives ResponseEntity<testBabyInfo>, so
 * BabyInfoResponseListener can deserialise the generic wrapper.
 */
package com.zenvira.family.ui.medical;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.testBabyInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyInfoResponseType extends TypeToken<ResponseEntity<testBabyInfo>> {
    private final BabyInfoResponseListener listener;

    BabyInfoResponseType(BabyInfoResponseListener listener) {
        this.listener = listener;
    }
}
