/*
 * Subclassing TypeToken keeps ResponseEntity<List<NoAnswerInfo>> at runtime, so Gson decodes each
 * element as NoAnswerInfo, which the listener's casts rely on.
 */
package com.zenvira.family.ui.main.news;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.NoAnswerInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class NoAnswerTypeToken extends TypeToken<ResponseEntity<List<NoAnswerInfo>>> {
    final NoAnswerResponseListener outer;

    NoAnswerTypeToken(NoAnswerResponseListener noanswerresponselistener) {
        outer = noanswerresponselistener;
    }
}
