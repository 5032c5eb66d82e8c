/*
 * Captures ResponseEntity<BabyInfo> as a full generic type for Gson; getType comes from these type
 * arguments alone, not from the stored listener.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyInfoResponseType extends TypeToken<ResponseEntity<BabyInfo>> {
    final AddRecordCallback listener;

    BabyInfoResponseType(AddRecordCallback listener) {
        this.listener = listener;
    }
}
