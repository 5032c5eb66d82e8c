/*
 * Subclassing TypeToken keeps ResponseEntity<BabyInfo> available at runtime, so getType() lets
 * Gson parse the generic response.
 */
package com.zenvira.family.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyResponseType extends TypeToken<ResponseEntity<BabyInfo>> {

    final BabyProfileListener listener;

    BabyResponseType(BabyProfileListener listener) {
        this.listener = listener;
    }
}
