/*
 * Handles the response to a password change request. On success it stores the new hashed password
 * in the cached user profile, shows the server's message and pops the back stack to leave the
 * screen. Request and server errors have their body parsed for a message to show. A transport
 * failure shows a fixed network message.
 */
package com.zenvira.family.ui.main.profile.security;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ModifyPasswordCallback extends StatusResponseHandler {

    final ModifyPasswordFragment fragment;

    ModifyPasswordCallback(ModifyPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String responseBody) {

        TypeToken<ResponseEntity> typeToken = new ModifyPasswordSuccessType(this);
        ResponseEntity<Object> responseEntity = GsonUtil.getInstance().fromJsonType(typeToken.getType(), responseBody);
        // newPassword holds the MD5 string set in updatePassword, so the profile keeps the hash
        // and not the typed text.
        fragment.userProfile.setPassword(fragment.newPassword);
        Toast.makeText(fragment.getActivity(), responseEntity.getMessage(), Toast.LENGTH_LONG).show();
        // Leaves the screen by popping the top back-stack entry after the toast is queued.
        fragment.getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onRequestError(String message) {
        TypeToken<ResponseEntity> typeToken = new ModifyPasswordRequestErrorType(this);
        // The error body has the same ResponseEntity shape as a success body, and only its message
        // is used.
        ResponseEntity<Object> responseEntity = GsonUtil.getInstance().fromJsonType(typeToken.getType(), message);
        Toast.makeText(fragment.getActivity(), responseEntity.getMessage(), Toast.LENGTH_LONG).show();

    }

    @Override
    public void onServerError(String message) {
        TypeToken<ResponseEntity> typeToken = new ModifyPasswordServerErrorType(this);
        ResponseEntity<Object> responseEntity = GsonUtil.getInstance().fromJsonType(typeToken.getType(), message);
        Toast.makeText(fragment.getActivity(), responseEntity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(fragment.getContext(), "无法正常连接服务器，请检查您的网络", Toast.LENGTH_LONG).show();
    }
}
