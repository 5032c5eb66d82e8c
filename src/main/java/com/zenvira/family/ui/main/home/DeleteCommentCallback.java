/*
 * Handles the server reply to a delete request. The progress dialog is dismissed on every outcome,
 * success or error. On a success message the replies are cleared and page 1 is requested again.
 */
package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class DeleteCommentCallback extends StatusResponseHandler {
  final CommenActivity activity;

  DeleteCommentCallback(CommenActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOperation(String response) {
    // The raw ResponseEntity token is enough here, because only the message field of the parsed
    // entity is read.
    ResponseEntity entity = GsonUtil.getInstance().fromJsonType((new DeleteResultTypeToken(this)).getType(), response);
    // Success requires an exact match on the message text. Any other message leaves the list as it is.
    this.activity.progressDialog.dismiss();
    if(entity.getMessage().equals("成功!")) {
      // The list is cleared before the reload so the fresh first page is not appended after stale
      // rows.
      this.activity.replies.clear();
      this.activity.pageIndex = 1;
      this.activity.loadComments(this.activity.pageIndex);
    }

  }

  @Override
  public void onRequestError(String message) {
    this.activity.progressDialog.dismiss();
  }

  @Override
  public void onServerError(String message) {
    this.activity.progressDialog.dismiss();
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    this.activity.progressDialog.dismiss();
  }
}
