/*
 * Subclassing TypeToken keeps the full type ResponseEntity<List<NoAnswerInfo>> available at
 * runtime through getType(), which Gson needs to build the entry list.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.NoAnswerInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class NoAnswerListTypeToken extends TypeToken<ResponseEntity<List<NoAnswerInfo>>>{
    final NoAnswerListCallback owner;

    NoAnswerListTypeToken(NoAnswerListCallback owner) {
        this.owner = owner;
    }
}
