/*
 * Subclassing TypeToken keeps ResponseEntity<BabyInfo> at runtime, so Gson parses the data object
 * as BabyInfo; one is built per parse.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 宝宝信息的Type
 */

class NutriSuppProfileTypeToken extends TypeToken<ResponseEntity<BabyInfo>> {
    final NutriSuppProfileListener owner;

    NutriSuppProfileTypeToken(final NutriSuppProfileListener owner) {
        this.owner = owner;
    }
}
