/*
 * Gson type token for the raw ResponseEntity that PassSaveCallback parses the save reply into.
 */
package com.zenvira.family.ui.main.profile.myBooking;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SaveResultTypeToken extends TypeToken<ResponseEntity> {
    final PassSaveCallback owner;

    SaveResultTypeToken(PassSaveCallback owner) {
        this.owner = owner;
    }
}
