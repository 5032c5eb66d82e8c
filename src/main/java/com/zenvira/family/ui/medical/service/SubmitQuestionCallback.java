/*
 * Handles the reply to submitting a follow-up question from TraceActivity. When the reply carries
 * data, the activity returns result code 521 with a success message in the content extra and
 * finishes. Every error path does nothing.
 */
package com.zenvira.family.ui.medical.service;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

//提交咨询回调
class SubmitQuestionCallback extends StatusResponseHandler {
    final TraceActivity activity;

    SubmitQuestionCallback(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onRequestError(String errorJson) {

    }

    @Override
    public void onOperation(String response) {
        Type objType = new SubmitQuestionTypeToken(this).getType();
        ResponseEntity res = GsonUtil.getInstance().fromJsonType(objType, response);
        // Success is judged only by non-null data; the message and status are not checked.
        if (res.getData() != null) {
            activity.intent.putExtra("content", "提交追问问题成功");
            activity.setResult(521, activity.intent);
            activity.finish();

        }
    }

    @Override
    public void onServerError(String errorJson) {

    }


}
