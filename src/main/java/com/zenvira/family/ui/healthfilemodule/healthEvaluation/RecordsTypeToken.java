/*
 * Subclassing TypeToken records the full generic type, so Gson builds a list of TimeUrl inside
 * ResponseEntity rather than untyped maps.
 */
package com.zenvira.family.ui.healthfilemodule.healthEvaluation;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.TimeUrl;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class RecordsTypeToken extends TypeToken<ResponseEntity<List<TimeUrl>>> {

    final RecordsResponseListener parent;

    RecordsTypeToken(RecordsResponseListener parent) {
        this.parent = parent;
    }
}
