/*
 * A Gson TypeToken for the plain ResponseEntity that DetailDeleteCallback parses to read the
 * message.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class DetailDeleteToken extends TypeToken<ResponseEntity> {

    final DetailDeleteCallback owner;

    DetailDeleteToken(DetailDeleteCallback deletecallback) {
        super();
        owner = deletecallback;
    }
}
