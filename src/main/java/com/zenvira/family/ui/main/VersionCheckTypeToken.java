/*
 * Gson TypeToken subclass whose getType returns ResponseEntity<Versiondetail>, letting
 * VersionCheckCallback read the data field as a typed Versiondetail object.
 */
package com.zenvira.family.ui.main;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.Versiondetail;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class VersionCheckTypeToken extends TypeToken<ResponseEntity<Versiondetail>> {
  private final VersionCheckCallback callback;

  VersionCheckTypeToken(VersionCheckCallback callback) {
    this.callback = callback;
  }
}
