/*
 * Gson type token that lets HotTipListCallback parse a reply whose data is a list of HotTip; the
 * subclass keeps the generic type for getType.
 */
package com.zenvira.family.ui.medical;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.HotTip;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class HotTipListTypeToken extends TypeToken<ResponseEntity<List<HotTip>>> {
    final HotTipListCallback callback;

    HotTipListTypeToken(HotTipListCallback hotTipListCallback) {
        this.callback = hotTipListCallback;
    }
}
