/*
 * Handles the server's reply to a privacy invisibility update made from PrivacySettingsFragment by
 * showing a toast for each outcome. Success shows a fixed short confirmation. Request and server
 * errors parse the body into a ResponseEntity through InvisibilityUpdateTypeToken and show its
 * message. A Volley connection failure shows a fixed network hint, and no toast is shown once the
 * fragment has no activity.
 */
package com.zenvira.family.ui.main.profile.security;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class InvisibilityUpdateCallback extends StatusResponseHandler{
  final PrivacySettingsFragment fragment;

  InvisibilityUpdateCallback(PrivacySettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onOperation(String s) {
    ResponseEntity responseEntity=
        GsonUtil.getInstance().fromJsonType(new InvisibilityUpdateTypeToken(this).getType(),s);
    // Toast needs a Context, and getActivity returns null after the fragment is detached, so the
    // reply is dropped silently in that case.
    if (fragment.getActivity() == null) return;
    Toast.makeText(fragment.getActivity(), "修改成功",Toast.LENGTH_SHORT).show();
  }

  @Override public void onRequestError(String e) {
    ResponseEntity responseEntity=
        GsonUtil.getInstance().fromJsonType(new InvisibilityUpdateTypeToken(this).getType(),e);
    if (fragment.getActivity() == null) return;
    // The long toast shows the message text from the server's error body rather than fixed text.
    Toast.makeText(fragment.getActivity(), responseEntity.getMessage(),Toast.LENGTH_LONG).show();
  }

  @Override public void onServerError(String e) {
    ResponseEntity responseEntity=
        GsonUtil.getInstance().fromJsonType(new InvisibilityUpdateTypeToken(this).getType(),e);
    if (fragment.getActivity() == null) return;
    Toast.makeText(fragment.getActivity(), responseEntity.getMessage(),Toast.LENGTH_LONG).show();
  }

  @Override public void onErrorResponse(VolleyError error) {
    if (fragment.getActivity() == null) return;
    // Reached when Volley gets no usable reply, so there is no body to parse and a fixed network
    // hint is shown.
    Toast.makeText(fragment.getActivity(), "无法正常连接服务器，请检查您的网络",Toast.LENGTH_LONG).show();
  }
}
