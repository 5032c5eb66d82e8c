/*
 * Decides whether the return-visit layout shows after a visibility query. It appears only when the
 * server data equals "1", the trace list is null or empty, and the logged-in user is the asker.
 * Every other parsed result hides it. Null data and all error callbacks leave the layout
 * unchanged.
 */
package com.zenvira.family.ui.medical.service;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ConsultationVisibilityCallback extends StatusResponseHandler {

    final HotTipXqActivity activity;

    ConsultationVisibilityCallback(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new ConsultationVisibilityTypeToken(this).getType(), response);
        if (responseEntity.getData() != null) {
            // Example: data "1", no traces and a login id equal to the asker id gives VISIBLE; the
            // same case with one trace gives GONE.
            if (responseEntity.getData().equals("1")) {
                if (activity.traceList == null || activity.traceList.size() <= 0) {
                    if (activity.loginUserId == activity.askUserId) {
                        activity.illReturnVisitLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.illReturnVisitLayout.setVisibility(View.GONE);
                    }
                } else {
                    activity.illReturnVisitLayout.setVisibility(View.GONE);
                }
            } else {
                activity.illReturnVisitLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRequestError(String response) {

    }

    @Override
    public void onServerError(String response) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
