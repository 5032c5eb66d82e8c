/*
 * Handles a reply for TraceActivity that decides what follows the order step. On success it hides
 * the loading dialog, then either shows the pay dialog for a paid question or submits the
 * consultation directly for a free one. A network error hides the loading dialog and shows a retry
 * toast.
 */
package com.zenvira.family.ui.medical.service;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import android.widget.Toast;

import java.lang.reflect.Type;

class TraceDismissCallback extends StatusResponseHandler {
    final TraceActivity activity;

    TraceDismissCallback(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestError(String errorJson) {

    }

    @Override
    public void onOperation(String response) {
        Type objType = new TraceDismissTypeToken(this).getType();
        ResponseEntity res = GsonUtil.getInstance().fromJsonType(objType, response);

        if (res.getData() != null) {

            // The message must match the exact success text, so data alone is not enough. A
            // mismatch leaves the loading dialog showing.
            if (res.getMessage().equals("成功!")) {
                activity.loadingDialog.dismiss();
                if (activity.isPublic) {
                    activity.payDialog.show();
                } else {
                    activity.submitConsultation();
                }
            }

        }

    }

    @Override
    public void onServerError(String errorJson) {

    }


}
