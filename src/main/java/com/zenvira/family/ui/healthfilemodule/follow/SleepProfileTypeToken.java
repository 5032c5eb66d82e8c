/*
 * Captures ResponseEntity<BabyInfo> as a runtime type for Gson; the argument is not kept.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SleepProfileTypeToken extends TypeToken<ResponseEntity<BabyInfo>> {
    SleepProfileTypeToken(SleepProfileListener sleepProfileListener) {
        super();
    }
}
