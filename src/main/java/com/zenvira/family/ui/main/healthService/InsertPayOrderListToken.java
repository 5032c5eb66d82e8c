package com.zenvira.family.ui.main.healthService;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.InsertBasePayOrderInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * Gson type token for a response whose data is a list of InsertBasePayOrderInfo entries.
 */
class InsertPayOrderListToken extends TypeToken<ResponseEntity<List<InsertBasePayOrderInfo>>> {
    final InsertOrderCallback inserter;

    InsertPayOrderListToken(InsertOrderCallback inserter) {
        this.inserter = inserter;
    }
}
