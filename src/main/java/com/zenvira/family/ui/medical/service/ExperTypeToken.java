/*
 * Captures the generic type ResponseEntity<List<exper>> for Gson through its type argument; the
 * stored callback plays no part in getType.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.myAnswer.exper;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

//查询专家信息回调
class ExperTypeToken extends TypeToken<ResponseEntity<List<exper>>> {
    final ExperCallback callback;

    ExperTypeToken(ExperCallback callback) {
        this.callback = callback;
    }
}
