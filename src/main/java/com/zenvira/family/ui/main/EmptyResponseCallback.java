/*
 * Response handler whose four callbacks all do nothing, so a request sent with it ignores success
 * replies, request and server error replies, and Volley transport errors alike.
 */
package com.zenvira.family.ui.main;

import com.android.volley.VolleyError;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

class EmptyResponseCallback extends StatusResponseHandler {
  private final CrashReporter holder;

  EmptyResponseCallback(CrashReporter holder) {
    this.holder = holder;
  }

  @Override
  public void onOperation(String response) {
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
