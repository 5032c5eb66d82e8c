/*
 * Captures ResponseEntity as a TypeToken so Gson can read a reply body into it; callers pass its
 * getType() to GsonUtil.
 */
package com.zenvira.family.ui.main.profile.security;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class InvisibilityUpdateTypeToken extends TypeToken<ResponseEntity> {
  final InvisibilityUpdateCallback callback;

   InvisibilityUpdateTypeToken(InvisibilityUpdateCallback callback) {
    this.callback = callback;
  }
}
