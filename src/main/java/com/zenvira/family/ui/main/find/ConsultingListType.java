/*
 * Gson type token capturing ResponseEntity<List<ConsultingInfo>>, whose getType() lets
 * ConsultingListCallback parse a page of entries with their element type.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.ConsultingInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ConsultingListType extends TypeToken<ResponseEntity<List<ConsultingInfo>>> {
    final ConsultingListCallback callback;

    ConsultingListType(ConsultingListCallback callback){
        this.callback = callback;
    }
}
