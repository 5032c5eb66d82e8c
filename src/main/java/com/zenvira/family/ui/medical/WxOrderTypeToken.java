/*
 * Gson type token for a reply whose data is a WxOrder, used by WxOrderCallback; the subclass keeps
 * the generic type.
 */
package com.zenvira.family.ui.medical;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxOrderTypeToken extends TypeToken<ResponseEntity<WxOrder>> {
    final WxOrderCallback callback;

    WxOrderTypeToken(WxOrderCallback wxOrderCallback) {
        this.callback = wxOrderCallback;
    }
}
