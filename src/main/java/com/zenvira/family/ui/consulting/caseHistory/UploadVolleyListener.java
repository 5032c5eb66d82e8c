/*
 * Shows server replies as toasts for UploadAvatarFragment. The operation, request-error and
 * server-error callbacks each parse the JSON as a ResponseEntity and show its message in a long
 * toast, while a Volley error has an empty handler.
 */
package com.zenvira.family.ui.consulting.caseHistory;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class UploadVolleyListener extends StatusResponseHandler {
    final UploadAvatarFragment fragment;

    UploadVolleyListener(UploadAvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String json) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, json);
        Toast.makeText(fragment.getActivity(), responseEntity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestError(String json) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, json);
        Toast.makeText(fragment.getActivity(), responseEntity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onServerError(String json) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, json);
        Toast.makeText(fragment.getActivity(), responseEntity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
