/*
 * Gson type token that keeps the generic type ResponseEntity of a list of TalkInfo2, so
 * DialogInfoCallback gets typed dialog entries rather than plain maps.
 */
package com.zenvira.family.ui.main.news.chat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.news.TalkInfo2;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DialogInfoResponseType extends TypeToken<ResponseEntity<List<TalkInfo2>>> {
    final DialogInfoCallback callback;

    DialogInfoResponseType(DialogInfoCallback callback) {
        this.callback = callback;
    }
}
