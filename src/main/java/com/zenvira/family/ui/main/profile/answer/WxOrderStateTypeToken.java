/*
 * Gson type token for ResponseEntity<Ifwxpay>. WxOrderStateCallback uses it to read the queried
 * order's state.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.Ifwxpay;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxOrderStateTypeToken extends TypeToken<ResponseEntity<Ifwxpay>> {
    final WxOrderStateCallback owner;

    WxOrderStateTypeToken(WxOrderStateCallback wxOrderStateCallback) {
        this.owner = wxOrderStateCallback;
    }
}
