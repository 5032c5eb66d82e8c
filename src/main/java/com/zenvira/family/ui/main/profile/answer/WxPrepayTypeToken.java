/*
 * Gson type token for ResponseEntity<WxOrder>. It lets WxPrepayCallback parse the prepay order and
 * its WeChat parameters despite type erasure.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxPrepayTypeToken extends TypeToken<ResponseEntity<WxOrder>> {
    final WxPrepayCallback owner;

    WxPrepayTypeToken(WxPrepayCallback wxPrepayCallback) {
        this.owner = wxPrepayCallback;
    }
}
