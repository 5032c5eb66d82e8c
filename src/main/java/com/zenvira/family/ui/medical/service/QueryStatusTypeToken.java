/*
 * Gives Gson the raw ResponseEntity type for parsing successful refund-status replies; the owner
 * field is only stored.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class QueryStatusTypeToken extends TypeToken<ResponseEntity> {

    final QueryStatusCallback owner;

    QueryStatusTypeToken(QueryStatusCallback owner) {
        this.owner = owner;
    }
}
