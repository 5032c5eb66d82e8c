/*
 * Response handler that toasts the server's message after a normal reply, parsing it into a
 * ResponseEntity through ToastResponseTypeToken. When parsing yields null, it toasts a fixed
 * server-data-error text instead. Request errors, server errors and Volley transport errors are
 * ignored.
 */
package com.zenvira.family.ui.main;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ToastResponseCallback extends StatusResponseHandler {
  private final MainActivity activity;

  ToastResponseCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOperation(String response) {
    TypeToken<ResponseEntity> typeToken = new ToastResponseTypeToken(this);
    ResponseEntity entity = GsonHelper.getInstance().fromJsonType(typeToken.getType(), response);
    if (entity == null) {
      Toast.makeText(activity, "服务器数据错误", Toast.LENGTH_SHORT).show();
    }
    // The two checks are mutually exclusive, so exactly one toast shows per reply.
    if (entity != null) {
      Toast.makeText(activity, entity.getMessage(), Toast.LENGTH_SHORT).show();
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
