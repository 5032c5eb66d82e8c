/*
 * Subclasses TypeToken so that getType() yields the full generic type
 * ResponseEntity<List<NoAnswerInfo>> for Gson; owner holds the handler that created it.
 */
package com.zenvira.family.util;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.NoAnswerInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class NoAnswerListTypeToken extends TypeToken<ResponseEntity<List<NoAnswerInfo>>> {

    final NoAnswerResponseHandler owner;

    NoAnswerListTypeToken(NoAnswerResponseHandler owner) {
        this.owner = owner;
    }
}
