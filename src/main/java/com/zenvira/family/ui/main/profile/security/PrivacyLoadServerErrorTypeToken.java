/*
 * Gson type token for a raw ResponseEntity; the constructor only stores the given
 * PrivacyLoadCallback.
 */
package com.zenvira.family.ui.main.profile.security;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PrivacyLoadServerErrorTypeToken extends TypeToken<ResponseEntity> {
  final PrivacyLoadCallback callback;

   PrivacyLoadServerErrorTypeToken(PrivacyLoadCallback callback) {
    this.callback = callback;
  }
}
