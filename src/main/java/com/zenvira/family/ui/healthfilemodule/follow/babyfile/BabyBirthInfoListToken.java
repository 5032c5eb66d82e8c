/*
 * Subclassing Gson's TypeToken keeps the full generic type ResponseEntity<List<BabyFileinfo>>,
 * which getType() gives to the parser in BabyBirthInfoListener; the constructor stores its
 * listener.
 */
package com.zenvira.family.ui.healthfilemodule.follow.babyfile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.BabyFileinfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BabyBirthInfoListToken extends TypeToken<ResponseEntity<List<BabyFileinfo>>> {
    final BabyBirthInfoListener listener;

    BabyBirthInfoListToken(BabyBirthInfoListener listenerbaby) {
        super();
        listener = listenerbaby;
    }
}
