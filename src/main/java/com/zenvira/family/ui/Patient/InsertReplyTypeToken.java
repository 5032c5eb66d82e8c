/*
 * Tells Gson to parse the post-reply response as a raw ResponseEntity, taking the type from the
 * TypeToken superclass.
 */
package com.zenvira.family.ui.Patient;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class InsertReplyTypeToken extends TypeToken<ResponseEntity> {
    final InsertReplyResponse insertListener;

    InsertReplyTypeToken(InsertReplyResponse insertListener) {
        this.insertListener = insertListener;
    }
}
