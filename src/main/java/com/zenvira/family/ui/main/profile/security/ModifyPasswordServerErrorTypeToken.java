/*
 * Gson type token for a raw ResponseEntity; the constructor only stores the given
 * ModifyAccountPasswordCallback.
 */
package com.zenvira.family.ui.main.profile.security;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ModifyPasswordServerErrorTypeToken extends TypeToken<ResponseEntity> {
  final ModifyAccountPasswordCallback callback;

  ModifyPasswordServerErrorTypeToken(ModifyAccountPasswordCallback callback) {
    this.callback = callback;
  }
}
