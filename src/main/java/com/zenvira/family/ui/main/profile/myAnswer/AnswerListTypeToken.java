/*
 * Gson type token for ResponseEntity<List<AnswerInfo>>, which keeps the element type so the list
 * parses into AnswerInfo objects rather than generic maps.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.myAnswer.AnswerInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class AnswerListTypeToken extends TypeToken<ResponseEntity<List<AnswerInfo>>>
{
    final AnswerListResponseListener callback;

    AnswerListTypeToken(AnswerListResponseListener callbackListener)
    {
        callback = callbackListener;
    }
}
