/*
 * Keeps ResponseEntity<BabyInfo> as a runtime type so Gson can parse the baby-info reply with
 * typed data; the listener reference is only stored.
 */
package com.zenvira.family.ui.main.profile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyInfoTypeToken extends TypeToken<ResponseEntity<BabyInfo>> {
    final BabyInfoResponseListener responseListener;

    BabyInfoTypeToken(BabyInfoResponseListener responseListener) {
        this.responseListener = responseListener;
    }
}
