/*
 * Turns the privacy-load reply into state on PrivacySettingsFragment. The JSON is parsed as a
 * ResponseEntity holding a list of PrivacyEntity and appended to the fragment's list, and the
 * privacy value taken from it decides which of the fragment's two buttons is shown. Volley
 * failures go to the fragment's loadCallback.
 */
package com.zenvira.family.ui.main.profile.security;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.PrivacyEntity;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.Collection;

class PrivacyLoadCallback extends StatusResponseHandler{
  final PrivacySettingsFragment fragment;

  PrivacyLoadCallback(PrivacySettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onOperation(String s) {
    ResponseEntity responseEntity=
        GsonUtil.getInstance().fromJsonType(new PrivacyLoadTypeToken(this).getType(),s);
    Log.e("测试一下",s);
    // Entries are appended, not replaced, so the list grows if a reply is handled twice.
    fragment.privacyEntries.addAll((Collection<PrivacyEntity>) responseEntity.getData());
    // Each entry overwrites fragment.privacy, so the last entry wins; an empty list leaves privacy
    // at its prior value, which is 0 on a new fragment.
    for (PrivacyEntity policy2 : fragment.privacyEntries) {
      Log.e("测试一下","" +policy2.getPrivacy());
      fragment. privacy=policy2.getPrivacy();
    }
    // 0 shows the off button and 1 shows the on button; any other value leaves both buttons as
    // they were.
    if (fragment.privacy==0){
      fragment.onButton.setVisibility(View.GONE);
      fragment.offButton.setVisibility(View.VISIBLE);
    }
    if(fragment. privacy==1){
      fragment.onButton.setVisibility(View.VISIBLE);
      fragment.offButton.setVisibility(View.GONE);
    }
  }

  @Override public void onRequestError(String e) {
    ResponseEntity responseEntity=
        GsonUtil.getInstance().fromJsonType(new PrivacyLoadErrorTypeToken(this).getType(),e);

  }

  @Override public void onServerError(String e) {
    ResponseEntity responseEntity=
        GsonUtil.getInstance().fromJsonType(new PrivacyLoadServerErrorTypeToken(this).getType(),e);

  }

  @Override public void onErrorResponse(VolleyError error) {
    fragment. loadCallback.getErrorResponseMessage(error);
  }
}
