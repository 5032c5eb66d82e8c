/*
 * Gson type token holding the full generic type ResponseEntity<BabyInfo>, which BabyInfoCallback
 * passes to fromJsonType for successful replies.
 */
package com.zenvira.family.ui.healthfilemodule;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyInfoResponseType extends TypeToken<ResponseEntity<BabyInfo>> {
        final  BabyInfoCallback callback;

        BabyInfoResponseType(BabyInfoCallback callback) {
            this.callback = callback;
        }
    }
