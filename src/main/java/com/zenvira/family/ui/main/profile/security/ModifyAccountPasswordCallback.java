/*
 * Handles the reply to the password change request sent by ModifyAccountPasswordFragment. On
 * success it copies the fragment's new password hash into the cached UserProfile, shows the
 * server's message and pops the back stack to leave the screen. Request and server errors show the
 * parsed message, and a connection failure shows a fixed network hint. It reads
 * encryptedNewPassword, which submitPassword sets before sending.
 */
package com.zenvira.family.ui.main.profile.security;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ModifyAccountPasswordCallback extends StatusResponseHandler {
  final ModifyAccountPasswordFragment fragment;

  ModifyAccountPasswordCallback(ModifyAccountPasswordFragment fragment) {

    this.fragment = fragment;
  }

  @Override public void onOperation(final String s) {
    ResponseEntity responseEntity =
        GsonUtil.getInstance().fromJsonType(new ModifyPasswordTypeToken(this).getType(), s);
    // Keeps the cached profile in step with the server, so a later old-password check in the
    // fragment compares against the new hash.
    fragment.userProfile.setPassword(fragment.encryptedNewPassword);

     Toast.makeText(fragment.getActivity(), responseEntity.getMessage(), Toast.LENGTH_LONG).show();
    // Popping the back stack takes the user back to the previous screen after a successful change.
    fragment.getActivity().getSupportFragmentManager().popBackStack();

  }

  @Override public void onRequestError(String e) {
    ResponseEntity responseEntity =
        GsonUtil.getInstance().fromJsonType(new ModifyPasswordErrorTypeToken(this).getType(), e);
    Toast.makeText(fragment.getActivity(), responseEntity.getMessage(), Toast.LENGTH_LONG).show();
  }

  @Override public void onServerError(String e) {
    ResponseEntity responseEntity =
        GsonUtil.getInstance().fromJsonType(new ModifyPasswordServerErrorTypeToken(this).getType(),
            e);
    Toast.makeText(fragment.getActivity(), responseEntity.getMessage(), Toast.LENGTH_LONG).show();
  }

  @Override public void onErrorResponse(VolleyError error) {
    // With no reply body there is nothing to parse, so a fixed network hint is shown.
    Toast.makeText(fragment.getContext(), "无法正常连接服务器，请检查您的网络", Toast.LENGTH_LONG).show();
  }
}
