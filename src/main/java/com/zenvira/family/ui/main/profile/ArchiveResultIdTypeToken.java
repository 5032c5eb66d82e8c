/*
 * Subclassing TypeToken keeps ResponseEntity<ResultIDInfo> at runtime, so Gson can parse an
 * archive-save reply with its data typed as ResultIDInfo.
 */
package com.zenvira.family.ui.main.profile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.ResultIDInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ArchiveResultIdTypeToken extends TypeToken<ResponseEntity<ResultIDInfo>> {
    final ArchiveSaveResponseListener responseListener;

    ArchiveResultIdTypeToken(ArchiveSaveResponseListener responseListener) {
        this.responseListener = responseListener;
    }
}
