/*
 * Gson type token that lets HotTipRefreshCallback parse a reply whose data is a list of HotTip;
 * the subclass keeps the generic type for getType.
 */
package com.zenvira.family.ui.medical;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.HotTip;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class HotTipRefreshTypeToken extends TypeToken<ResponseEntity<List<HotTip>>> {
    final HotTipRefreshCallback callback;

    HotTipRefreshTypeToken(HotTipRefreshCallback hotTipRefreshCallback) {
        this.callback = hotTipRefreshCallback;
    }
}
