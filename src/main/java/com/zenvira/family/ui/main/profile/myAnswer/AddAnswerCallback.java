package com.zenvira.family.ui.main.profile.myAnswer;

import com.android.volley.VolleyError;
import com.zenvira.family.util.net.volley.VolleyCallback;

/**
 * UnReplyActivity's request listener; no request of the screen is sent with it, so it reacts to nothing.
 */
class AddAnswerCallback extends VolleyCallback {
    final UnReplyActivity activity;

    AddAnswerCallback(UnReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
    }

    @Override
    public void onRequestError(String result) {
    }

    @Override
    public void onServerError(String result) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
