/*
 * Gson TypeToken subclass that captures the generic type ResponseEntity<List<GetBabyAll>>, which
 * BabyListCallback passes to GsonUtil.fromJsonType to parse the baby list.
 */
package com.zenvira.family.ui.main.profile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetBabyAll;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BabyListTypeToken extends TypeToken<ResponseEntity<List<GetBabyAll>>> {
    final BabyListCallback callback;

    BabyListTypeToken(BabyListCallback callback) {
        this.callback = callback;
    }
}
