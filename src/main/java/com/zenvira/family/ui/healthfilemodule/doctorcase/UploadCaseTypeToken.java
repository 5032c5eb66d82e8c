/*
 * Subclassing TypeToken keeps ResponseEntity<BabyInfo> available at runtime so GsonUtil can parse
 * the AddEMR response; only its status field is used.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class UploadCaseTypeToken extends TypeToken<ResponseEntity<BabyInfo>> {
    final UploadCaseResponseListener listener;

    UploadCaseTypeToken(UploadCaseResponseListener listener) {
        this.listener = listener;
    }
}
