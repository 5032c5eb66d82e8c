/*
 * A second TypeToken for ResponseEntity<BabyInfo>, which BabyInfoResponseListener uses to parse
 * error replies into the same generic type as successes.
 */
package com.zenvira.family.ui.main;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ErrorInfoTypeToken extends TypeToken<ResponseEntity<BabyInfo>> {

    final BabyInfoResponseListener listener;
    ErrorInfoTypeToken(BabyInfoResponseListener l)
    {
        listener = l;
    }
}
