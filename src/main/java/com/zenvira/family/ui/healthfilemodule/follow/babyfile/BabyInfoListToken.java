/*
 * Gson TypeToken subclass that keeps ResponseEntity<List<BabyFileinfo>> so BabyInfoListener can
 * parse the list reply; stores its listener.
 */
package com.zenvira.family.ui.healthfilemodule.follow.babyfile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.BabyFileinfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BabyInfoListToken extends TypeToken<ResponseEntity<List<BabyFileinfo>>> {
    final BabyInfoListener listener;

    BabyInfoListToken(BabyInfoListener listenerbaby) {
        super();
        listener = listenerbaby;
    }
}
