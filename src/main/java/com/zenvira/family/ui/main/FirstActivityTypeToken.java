/*
 * Subclassing TypeToken keeps the generic arguments readable at runtime, so Gson can parse the
 * first-activity reply into ResponseEntity<List<getFirstActivity>>.
 */
package com.zenvira.family.ui.main;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.getFirstActivity;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class FirstActivityTypeToken extends TypeToken<ResponseEntity<List<getFirstActivity>>> {

    final FirstActivityCallback callback;

    FirstActivityTypeToken(FirstActivityCallback callback) {

        this.callback = callback;
    }
}
