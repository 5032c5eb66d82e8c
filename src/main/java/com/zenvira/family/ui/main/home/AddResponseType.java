/*
 * Gson type token for a raw ResponseEntity, built by UnReplyAddCallback when it parses a
 * successful add response.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class AddResponseType extends TypeToken<ResponseEntity> {

    final UnReplyAddCallback owner;

    AddResponseType(UnReplyAddCallback owner) {
        this.owner = owner;
    }
}
