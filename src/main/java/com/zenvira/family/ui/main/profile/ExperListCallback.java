/*
 * Handles the GetExperIDByUserID response, which decides whether the user has an expert entry. The
 * parsed list is stored in ProfileFragment.experList. A message is then posted to the fragment's
 * ProfileHandler: what 1 when the list is null or empty, 2 otherwise. The handler then updates
 * experCache, hasExpert and the doctor-setting row. Request and server errors show the server's
 * message in a short toast; transport errors show a long toast.
 */
package com.zenvira.family.ui.main.profile;

import android.os.Message;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.myAnswer.exper;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

import java.util.List;

class ExperListCallback extends StatusResponseHandler {
    final ProfileFragment fragment;

    ExperListCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onOperation(String response) {
        // Cleared before parsing so that the handler's addAll for message 2 does not append to
        // entries left from an earlier response.
        fragment.experCache.clear();
        ResponseEntity<List<exper>> experResponse = GsonUtil.getInstance()
                .fromJsonType(new ExperListTypeToken(this).getType(), response);
        if (experResponse != null) {
            fragment.experList = experResponse.getData();
            // An empty JSON array is detected through the list's toString, which yields "[]" for
            // an empty list; null and empty both lead to message 1.
            if (experResponse.getData() == null || experResponse.getData().toString().equals("[]")) {
                Message message = new Message();
                message.what = 1;
                fragment.handler.sendMessage(message);
            } else {
                Message message = new Message();
                message.what = 2;
                fragment.handler.sendMessage(message);
            }
        }
    }

    @Override
    public void onRequestError(String error) {
        ResponseEntity response = GsonUtil.getInstance()
                .fromJsonClass(ResponseEntity.class, error);

        Toast.makeText(fragment.getContext(), response.getMessage(), Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onServerError(String error) {
        ResponseEntity response = GsonUtil.getInstance().fromJsonClass
                (ResponseEntity.class, error);

        Toast.makeText(fragment.getContext(), response.getMessage(), Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Reuses the baby-archive callback's helper to turn the Volley error into text; a null
        // result falls back to a fixed connection hint.
        String msg = fragment.babyArchivesCallback.getErrorResponseMessage(error);
        if (msg == null) {
            msg = "无法正常连接服务器，请检查您的网络";
        }
        Toast.makeText(fragment.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
