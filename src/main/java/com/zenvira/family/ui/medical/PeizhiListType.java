/*
 * Gson type token that captures ResponseEntity<List<PeizhiInfo2>>, so the nested generic type
 * survives erasure when the configuration reply is parsed.
 */
package com.zenvira.family.ui.medical;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.myBooking.PeizhiInfo2;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

// 配置列表的泛型类型
class PeizhiListType extends TypeToken<ResponseEntity<List<PeizhiInfo2>>> {
    final PeizhiResponseCallback callback;

    PeizhiListType(PeizhiResponseCallback callback) {
        this.callback = callback;
    }
}
