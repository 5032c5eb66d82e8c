/*
 * Response handler for point-recording requests sent by UserPointRecorder. A normal reply is
 * parsed into a ResponseEntity through PointRecordTypeToken with no further action. Request
 * errors, server errors and transport errors are ignored, so a failed recording shows nothing to
 * the user.
 */
package com.zenvira.family.ui.main;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PointRecordCallback extends StatusResponseHandler {
  private final UserPointRecorder owner;

  PointRecordCallback(UserPointRecorder owner) {
    this.owner = owner;
  }

  @Override
  public void onOperation(String response) {
    TypeToken<ResponseEntity> typeToken = new PointRecordTypeToken(this);
    ResponseEntity entity = GsonHelper.getInstance().fromJsonType(typeToken.getType(), response);
  }

  @Override
  public void onRequestError(String response) {
  }

  @Override
  public void onServerError(String response) {
  }

  @Override
  public void onErrorResponse(VolleyError error) {
  }
}
