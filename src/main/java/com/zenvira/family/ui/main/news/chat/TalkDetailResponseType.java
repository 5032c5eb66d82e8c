/*
 * Gson type token keeping the generic type ResponseEntity of a list of TalkInfo3, so
 * TalkDetailCallback receives typed message entries.
 */
package com.zenvira.family.ui.main.news.chat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.news.TalkInfo3;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class TalkDetailResponseType extends TypeToken<ResponseEntity<List<TalkInfo3>>> {
    final TalkDetailCallback callback;

    TalkDetailResponseType(TalkDetailCallback callback) {
        this.callback = callback;
    }
}
