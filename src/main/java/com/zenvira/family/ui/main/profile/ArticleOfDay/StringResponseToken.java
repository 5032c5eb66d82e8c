/*
 * A Gson TypeToken for ResponseEntity<String>, used to parse a response whose data field is a
 * string.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class StringResponseToken extends TypeToken<ResponseEntity<String>> {
    final ArticleResponseListener owner;

    StringResponseToken(ArticleResponseListener owner) {
        this.owner = owner;
    }
}
