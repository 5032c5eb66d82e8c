/*
 * After a successful profile update reply, asks ProfileFragment to reload the baby archives. The
 * reply body is not read, and every error path is silent.
 */
package com.zenvira.family.ui.main.profile;

import com.android.volley.VolleyError;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

class ProfileUpdateResponseListener extends StatusResponseHandler {
    final ProfileFragment fragment;

    ProfileUpdateResponseListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String json) {
        fragment.requestBabyArchives();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public void onServerError(String json) {
    }

    @Override
    public void onRequestError(String json) {
    }
}
