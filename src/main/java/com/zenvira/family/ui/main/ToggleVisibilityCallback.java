/*
 * Shows or hides MainActivity's pointImage from a server flag. A normal reply is parsed as a
 * ResponseEntity with String data, and only data equal to true makes the image visible. The error
 * callbacks do nothing, so after a failed request the image keeps its previous visibility.
 */
package com.zenvira.family.ui.main;

import android.view.View;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ToggleVisibilityCallback extends StatusResponseHandler {
  private final MainActivity activity;

  ToggleVisibilityCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOperation(String response) {
    TypeToken<ResponseEntity<String>> typeToken = new ToggleVisibilityTypeToken(this);
    ResponseEntity json = GsonHelper.getInstance().fromJsonType(typeToken.getType(), response);
    // A null entity, null data or any other text, such as TRUE, hides the image.
    if (json != null && "true".equals(json.getData())) {
      activity.pointImage.setVisibility(View.VISIBLE);
    } else {
      activity.pointImage.setVisibility(View.GONE);
    }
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
