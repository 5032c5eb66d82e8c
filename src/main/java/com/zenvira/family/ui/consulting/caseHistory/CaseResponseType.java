/*
 * Gson TypeToken for a ResponseEntity whose data is a String. PhotoUploadCallback uses it to get
 * the generic type for parsing upload replies.
 */
package com.zenvira.family.ui.consulting.caseHistory;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CaseResponseType extends TypeToken<ResponseEntity<String>> {
    final PhotoUploadCallback callback;
    CaseResponseType(PhotoUploadCallback callback) {
        this.callback = callback;
    }
}
