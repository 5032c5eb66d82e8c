/*
 * Handles the confirmation that a listen was paid for. It logs the message and, when a row is
 * playing, marks that consultation as listened and refreshes the list; the error callbacks do
 * nothing.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.util.Log;

import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ListenPaySuccessCallback extends StatusResponseHandler{
    final DocXqActivity activity;

    ListenPaySuccessCallback(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new ListenPaySuccessTypeToken(this).getType(), result);
        Log.d("Success_pay", responseEntity.getMessage());
        // playPosition is one ahead of the consultations index, so playPosition 3 marks
        // consultations[2], and 0 leaves everything unmarked.
        if (activity.playPosition != 0) {
            activity.consultations.get(activity.playPosition - 1).setIsListen(1);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onServerError(String error) {

    }

    @Override
    public void onRequestError(String error) {

    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

    }
}
