/*
 * Handles the version-check reply for MainActivity. A normal reply is parsed into a ResponseEntity
 * of Versiondetail. When it carries data, the version string is stored in the activity's
 * redirectUrl. A new UpdateDialogManager is then built from the update content and download URL
 * and shown according to the update status. Missing data or any error callback leaves the activity
 * untouched.
 */
package com.zenvira.family.ui.main;

import android.util.Log;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.Versiondetail;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class VersionCheckCallback extends StatusResponseHandler {
  private final MainActivity activity;

  VersionCheckCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOperation(String response) {
    TypeToken<ResponseEntity<Versiondetail>> typeToken = new VersionCheckTypeToken(this);
    ResponseEntity<Versiondetail> json = GsonHelper.getInstance().fromJsonType(typeToken.getType(), response);
    if (json.getData() != null) {
      activity.redirectUrl = json.getData().getVersion();
      String content = json.getData().getUpdateContent();
      String downloadUrl = json.getData().getDownload_URL();
      Log.d("新版本号是：", activity.redirectUrl);
      // Each reply that carries data replaces any previous manager with a new one.
      activity.updateDialogManager = new UpdateDialogManager(activity, content, downloadUrl);
      activity.updateDialogManager.handleUpdateStatus(json.getData().getUpdate_Status());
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
