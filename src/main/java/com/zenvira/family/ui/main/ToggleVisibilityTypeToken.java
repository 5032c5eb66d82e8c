/*
 * Gson TypeToken subclass whose getType returns ResponseEntity<String>, so
 * ToggleVisibilityCallback receives the data field as text.
 */
package com.zenvira.family.ui.main;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ToggleVisibilityTypeToken extends TypeToken<ResponseEntity<String>> {
  private final ToggleVisibilityCallback callback;

  ToggleVisibilityTypeToken(ToggleVisibilityCallback callback) {
    this.callback = callback;
  }
}
