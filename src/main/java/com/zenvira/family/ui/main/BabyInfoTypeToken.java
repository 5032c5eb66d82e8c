/*
 * Subclasses Gson's TypeToken so the generic type ResponseEntity<BabyInfo> survives erasure and
 * can be handed to Gson.
 */
package com.zenvira.family.ui.main;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyInfoTypeToken extends TypeToken<ResponseEntity<BabyInfo>> {

    final BabyInfoResponseListener listener;
    BabyInfoTypeToken(BabyInfoResponseListener l)
    {
        listener = l;
    }
}
