/*
 * Gson type token that keeps ResponseEntity<BabyInfo> as its generic supertype, so an error body
 * can be parsed into that full type.
 */
package com.zenvira.family.ui.healthfilemodule;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyInfoErrorType extends TypeToken<ResponseEntity<BabyInfo>> {
        final BabyInfoCallback callback;

        BabyInfoErrorType(BabyInfoCallback callback) {
            this.callback = callback;
        }
    }
