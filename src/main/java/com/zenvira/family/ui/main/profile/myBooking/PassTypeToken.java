/*
 * Gson type token for the raw ResponseEntity that PassFetchCallback parses the pass reply into.
 */
package com.zenvira.family.ui.main.profile.myBooking;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PassTypeToken extends TypeToken<ResponseEntity> {

    final PassFetchCallback owner;

    PassTypeToken(PassFetchCallback owner) {
        this.owner = owner;
    }
}
