/*
 * Keeps the generic type ResponseEntity<String> at runtime so that LikeStatusCallback's reply data
 * is parsed as a String.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class LikeStatusTypeToken extends TypeToken<ResponseEntity<String>> {
    final LikeStatusCallback callback;

    LikeStatusTypeToken(LikeStatusCallback callback) {
        this.callback = callback;
    }
}
