/*
 * TypeToken for the raw ResponseEntity type, held by a SettingCallback; with no type arguments,
 * getType() is just the class.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ResponseTypeToken extends TypeToken<ResponseEntity>{
    final SettingCallback owner;

    ResponseTypeToken(SettingCallback owner) {
        this.owner = owner;
    }
}
