/*
 * Gson type token that lets TalkListCallback parse the reply as a ResponseEntity holding a list of
 * TalkInfo2, keeping the nested generic type that a plain class literal would lose.
 */
package com.zenvira.family.ui.main.news;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.news.TalkInfo2;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class TalkListTypeToken extends TypeToken<ResponseEntity<List<TalkInfo2>>> {
    private final TalkListCallback callback;

    TalkListTypeToken(TalkListCallback talkListCallback) {
        callback = talkListCallback;
    }
}
