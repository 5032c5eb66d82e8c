/*
 * Carries the full generic type of a reminder page response, a ResponseEntity wrapping a list of
 * reminder records, so Gson builds typed list elements.
 */
package com.zenvira.family.ui.main.profile.remind;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetMessageAlertList;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class RemindListTypeToken extends TypeToken<ResponseEntity<List<GetMessageAlertList>>> {

    final RemindRequestCallback callback;

    RemindListTypeToken(RemindRequestCallback callback) {
        this.callback = callback;
    }

}
