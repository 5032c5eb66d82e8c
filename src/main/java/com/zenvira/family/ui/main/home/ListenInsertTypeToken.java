/*
 * A Gson type token for the raw ResponseEntity. It holds the HomeListenInsertCallback it was made
 * for.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ListenInsertTypeToken extends TypeToken<ResponseEntity> {

    final HomeListenInsertCallback callback;

    ListenInsertTypeToken(HomeListenInsertCallback callback) {
        this.callback = callback;
    }
}
