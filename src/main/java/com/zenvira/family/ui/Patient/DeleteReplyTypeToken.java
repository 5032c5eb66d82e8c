/*
 * Gives Gson the raw ResponseEntity type through its TypeToken superclass; the constructor only
 * keeps the passed callback.
 */
package com.zenvira.family.ui.Patient;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class DeleteReplyTypeToken extends TypeToken<ResponseEntity> {
    final DeletePatientCallback deleteListener;

    DeleteReplyTypeToken(DeletePatientCallback deleteListener) {
        this.deleteListener = deleteListener;
    }
}
