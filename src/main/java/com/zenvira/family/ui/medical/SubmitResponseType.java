/*
 * Gson TypeToken subclass giving ResponseEntity<EvalSaveInfo>, the generic type
 * SubmitResponseListener needs to deserialise the submit reply.
 */
package com.zenvira.family.ui.medical;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.EvalSaveInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SubmitResponseType extends TypeToken<ResponseEntity<EvalSaveInfo>> {
    private final SubmitResponseListener listener;

    SubmitResponseType(SubmitResponseListener listener) {
        this.listener = listener;
    }
}
