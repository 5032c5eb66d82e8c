/*
 * Subclassing TypeToken keeps the full generic type ResponseEntity<BabyInfo> at runtime, so Gson
 * parses the data object as BabyInfo; one is built per parse.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 宝宝信息的Type
 */

class BabyInfoTypeToken extends TypeToken<ResponseEntity<BabyInfo>> {
    final BabyInfoListener owner;

    BabyInfoTypeToken(final BabyInfoListener owner) {
        this.owner = owner;
    }
}
