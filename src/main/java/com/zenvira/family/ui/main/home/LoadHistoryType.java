/*
 * Gson type token for ResponseEntity<List<String>>, which LoadHistoryCallback uses to parse the
 * list of returned strings.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class LoadHistoryType extends TypeToken<ResponseEntity<List<String>>> {
    final LoadHistoryCallback parent;

    LoadHistoryType(LoadHistoryCallback parent) {
        this.parent = parent;
    }
}
