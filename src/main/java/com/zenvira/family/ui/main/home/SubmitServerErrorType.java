/*
 * Gson type token for a raw ResponseEntity, built by UnReplySubmitCallback when it parses a
 * server-error body from the submit request.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SubmitServerErrorType extends TypeToken<ResponseEntity> {

    final UnReplySubmitCallback owner;

    SubmitServerErrorType(UnReplySubmitCallback owner) {
        this.owner = owner;
    }
}
