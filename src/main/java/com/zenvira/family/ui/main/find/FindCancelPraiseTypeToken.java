/*
 * Subclassing TypeToken fixes ResponseEntity as the type Gson reads; owner only records the
 * callback that built it.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class FindCancelPraiseTypeToken extends TypeToken<ResponseEntity> {
    final FindCancelPraiseCallback owner;

    FindCancelPraiseTypeToken(FindCancelPraiseCallback owner) {
        this.owner = owner;
    }
}
