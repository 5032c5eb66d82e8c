/*
 * Gson type token for a raw ResponseEntity; the constructor only stores the given
 * ModifyAccountPasswordCallback.
 */
package com.zenvira.family.ui.main.profile.security;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ModifyPasswordTypeToken extends TypeToken<ResponseEntity> {
  final ModifyAccountPasswordCallback callback;

  ModifyPasswordTypeToken(ModifyAccountPasswordCallback callback) {

    this.callback = callback;
  }
}
