/*
 * Gives Gson the full generic type ResponseEntity<BabyInfo> at runtime, which a plain Class object
 * can't express because of type erasure.
 */
package com.zenvira.family.ui.account;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyInfoTypeToken extends TypeToken<ResponseEntity<BabyInfo>> {
    final BabyInfoCallback callback;

    BabyInfoTypeToken(BabyInfoCallback callback) {
        this.callback = callback;
    }
}
