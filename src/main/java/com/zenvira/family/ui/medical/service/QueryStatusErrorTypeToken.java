/*
 * Gives Gson the raw ResponseEntity type for parsing refund-status server errors; the owner field
 * is only stored.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class QueryStatusErrorTypeToken extends TypeToken<ResponseEntity> {

    final QueryStatusCallback owner;

    QueryStatusErrorTypeToken(QueryStatusCallback owner) {
        this.owner = owner;
    }
}
