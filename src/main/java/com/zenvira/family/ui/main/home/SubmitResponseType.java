/*
 * Gson type token for a raw ResponseEntity, built by UnReplySubmitCallback when it parses a
 * successful submit response body.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SubmitResponseType extends TypeToken<ResponseEntity> {

    final UnReplySubmitCallback owner;

    SubmitResponseType(UnReplySubmitCallback owner) {
        this.owner = owner;
    }
}
