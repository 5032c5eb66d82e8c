/*
 * Subclassing Gson's TypeToken fixes ResponseEntity<List<BabyFileinfo>>, so getType() returns the
 * full generic type; the constructor keeps the BabyFileFourCallback it receives.
 */
package com.zenvira.family.ui.healthfilemodule.follow.babyfile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.BabyFileinfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BabyFileListToken extends TypeToken<ResponseEntity<List<BabyFileinfo>>> {
    final BabyFileFourCallback callback;

    BabyFileListToken(BabyFileFourCallback babyfilefourcallback) {
        super();
        callback = babyfilefourcallback;
    }
}
