/*
 * Gson TypeToken subclass whose getType yields ResponseEntity, used by PointRecordCallback to
 * parse point-recording replies.
 */
package com.zenvira.family.ui.main;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PointRecordTypeToken extends TypeToken<ResponseEntity> {
  private final PointRecordCallback callback;

  PointRecordTypeToken(PointRecordCallback callback) {
    this.callback = callback;
  }
}
