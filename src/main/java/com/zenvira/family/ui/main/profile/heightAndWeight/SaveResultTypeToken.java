/*
 * Gson type token for the raw ResponseEntity, used by SaveResultListener, which reads only the
 * status.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SaveResultTypeToken extends TypeToken<ResponseEntity> {
    final SaveResultListener owner;

    SaveResultTypeToken(SaveResultListener owner) {
        this.owner = owner;
    }
}
