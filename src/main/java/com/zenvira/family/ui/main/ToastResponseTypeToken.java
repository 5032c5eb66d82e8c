/*
 * Gson TypeToken subclass that makes getType return ResponseEntity, for the reply parsing in
 * ToastResponseCallback.
 */
package com.zenvira.family.ui.main;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ToastResponseTypeToken extends TypeToken<ResponseEntity> {
  private final ToastResponseCallback callback;

  ToastResponseTypeToken(ToastResponseCallback callback) {
    this.callback = callback;
  }
}
