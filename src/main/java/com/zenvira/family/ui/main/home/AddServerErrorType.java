/*
 * Gson type token for a raw ResponseEntity, built by UnReplyAddCallback when it parses a
 * server-error body.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class AddServerErrorType extends TypeToken<ResponseEntity> {

    final UnReplyAddCallback owner;

    AddServerErrorType(UnReplyAddCallback owner) {
        this.owner = owner;
    }
}
