/*
 * Captures the full generic type ResponseEntity<List<HotTip>> so Gson can build the list of rows;
 * the stored callback is held but never read.
 */
package com.zenvira.family.ui.main.profile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.HotTip;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class HotTipListTypeToken extends TypeToken<ResponseEntity<List<HotTip>>> {
    final HotTipListCallback callback;

    HotTipListTypeToken(HotTipListCallback callback) {
        this.callback = callback;
    }
}
