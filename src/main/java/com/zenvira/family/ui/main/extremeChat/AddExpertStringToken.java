/*
 * Gson type token for ResponseEntity<String>, which lets AddExpertListener compare a reply's data
 * field with "true".
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class AddExpertStringToken extends TypeToken<ResponseEntity<String>> {
    final AddExpertListener owner;

    AddExpertStringToken(AddExpertListener owner) {
        this.owner = owner;
    }
}
