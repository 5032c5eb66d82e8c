/*
 * A TypeToken subclass that keeps the generic type ResponseEntity<Guide2>, so Gson can parse the
 * food-tips response.
 */
package com.zenvira.family.ui.main.diet;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.Guide2;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class GuideResponseType extends TypeToken<ResponseEntity<Guide2>> {
    final TipsResponseListener listener;

    GuideResponseType(TipsResponseListener listener) {
        this.listener = listener;
    }
}
