/*
 * Keeps the full generic type ResponseEntity<List<PrivacyEntity>>, so Gson builds the data as a
 * list of PrivacyEntity rather than untyped maps.
 */
package com.zenvira.family.ui.main.profile.security;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.PrivacyEntity;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

 class PrivacyLoadTypeToken extends TypeToken<ResponseEntity<List<PrivacyEntity>>> {
  final PrivacyLoadCallback callback;

   PrivacyLoadTypeToken(PrivacyLoadCallback callback) {
    this.callback = callback;
  }
}
