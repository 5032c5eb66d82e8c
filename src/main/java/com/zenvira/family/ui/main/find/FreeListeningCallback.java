/*
 * Parses the FreeListening reply as ResponseEntity<String> through FreeListeningTypeToken and
 * checks whether its data equals "true". Neither outcome, nor any of the error callbacks, changes
 * state or UI.
 */
package com.zenvira.family.ui.main.find;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class FreeListeningCallback extends StatusResponseHandler {
    final FindFragment fragment;

    FreeListeningCallback(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String data) {
        ResponseEntity<String> responseEntity = GsonUtil.getInstance().fromJsonType(new FreeListeningTypeToken(this).getType(), data);
        String resultStatus = responseEntity.getData();
        if (resultStatus.equals("true")) {

        }
    }

    @Override
    public void onRequestError(String message) {

    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
