/*
 * Gson TypeToken subclass capturing ResponseEntity<List<exper>>, which ExperListCallback passes to
 * GsonUtil.fromJsonType to parse the expert list.
 */
package com.zenvira.family.ui.main.profile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.myAnswer.exper;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ExperListTypeToken extends TypeToken<ResponseEntity<List<exper>>> {
    final ExperListCallback callback;

    ExperListTypeToken(ExperListCallback callback) {
        this.callback = callback;
    }
}
