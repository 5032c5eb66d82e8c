/*
 * Handles the outcome of a request sent from BabyfilemanagementActivity. A parsed success message
 * equal to "操作成功" closes the activity, and network, request and server errors each show a short
 * toast. Request and server error bodies are parsed as a ResponseEntity, and its message is what
 * the toast shows.
 */
package com.zenvira.family.ui.main.home;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyFileCallback extends StatusResponseHandler {

    final BabyfilemanagementActivity activity;

    BabyFileCallback(BabyfilemanagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Shows the VolleyError's own string form rather than a server message, because no
        // response body is parsed on this path.
        Toast.makeText(activity, volleyError.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOperation(String response) {
        // The type comes from ConsultationTypeToken, so the body is read as a
        // ResponseEntity<Object> whose message is checked below.
        ResponseEntity<Object> responseEntity = GsonUtil.getInstance().fromJsonType(
                new ConsultationTypeToken(this).getType(),
                response);
        // The screen closes only when the message is exactly "操作成功". Any other message leaves it
        // open with no feedback; error callbacks show a toast.
        if (responseEntity.getMessage().equals("操作成功")) {
            activity.finish();
        }
    }

    @Override
    public void onRequestError(String message) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, message);
        Toast.makeText(activity, responseEntity.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError(String message) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, message);
        Toast.makeText(activity, responseEntity.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
