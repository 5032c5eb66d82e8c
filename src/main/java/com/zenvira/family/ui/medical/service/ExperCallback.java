/*
 * Handles the expert lookup reply for TraceActivity. On success it stores the first expert's ID in
 * activity.counter, or -1 when no expert comes back. On errors it shows the server or network
 * message in a Snackbar. SubmitQuestionClickListener later compares counter with doctorId to
 * decide whether the follow-up question is free.
 */
package com.zenvira.family.ui.medical.service;

import android.support.design.widget.Snackbar;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.myAnswer.exper;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

//查询专家信息回调
class ExperCallback extends StatusResponseHandler {
    final TraceActivity activity;

    ExperCallback(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        String errorMessage = getErrorResponseMessage(error);
        Snackbar.make(activity.getWindow().getDecorView(), errorMessage, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestError(String errorJson) {
        ResponseEntity responseDocs = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, errorJson);
        Snackbar.make(activity.getWindow().getDecorView(), responseDocs.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onOperation(String response) {
        // A fresh ExperTypeToken carries the full generic type ResponseEntity<List<exper>>, so
        // Gson builds the list elements as exper objects.
        Type objType = new ExperTypeToken(this).getType();
        ResponseEntity<List<exper>> res = GsonUtil.getInstance().fromJsonType(objType, response);

        if (res != null) {
            // Covers both a missing list and an empty one, whose toString is "[]"; otherwise only
            // the first element is read.
            if ((res.getData() == null) || (res.getData().toString().equals("[]"))) {
                activity.counter = -1;

            } else {
                activity.counter = res.getData().get(0).getExperID();
            }
        }
    }

    @Override
    public void onServerError(String errorJson) {
        ResponseEntity responseDocs = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, errorJson);
        Snackbar.make(activity.getWindow().getDecorView(), responseDocs.getMessage(), Snackbar.LENGTH_SHORT).show();
    }


}
