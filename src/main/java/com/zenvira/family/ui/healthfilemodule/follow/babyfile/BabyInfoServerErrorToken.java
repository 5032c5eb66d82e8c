/*
 * Gson TypeToken for ResponseEntity<BabyFileinfo>, the single-record shape BabyInfoListener uses
 * for server-error replies; stores its listener.
 */
package com.zenvira.family.ui.healthfilemodule.follow.babyfile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.BabyFileinfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyInfoServerErrorToken extends TypeToken<ResponseEntity<BabyFileinfo>> {
    final BabyInfoListener listener;

    BabyInfoServerErrorToken(BabyInfoListener listenerbaby) {
        super();
        listener = listenerbaby;
    }
}
