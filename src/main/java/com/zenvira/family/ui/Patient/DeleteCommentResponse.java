/*
 * Handles the server reply to deleting the header comment: the JSON is parsed through
 * DeleteCommentTypeToken into a ResponseEntity, and only its message text decides the outcome. A
 * matching message closes the activity with result code 945, while every other path (request
 * error, server error, network error or a different message) shows the same short failure toast.
 */
package com.zenvira.family.ui.Patient;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class DeleteCommentResponse extends StatusResponseHandler {
    final PatientReplayActivity activity;

    DeleteCommentResponse(PatientReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestError(String errorMessage) {
        Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onOperation(String json) {
        DeleteCommentTypeToken deleteTypeToken = new DeleteCommentTypeToken(this);

        Type type = deleteTypeToken.getType();

        ResponseEntity responseEntity = GsonUtil
                .getInstance().fromJsonType(type, json);

        String message = responseEntity.getMessage();
        // Success is judged solely by an exact match on the message string; any other text, even
        // with different punctuation, counts as failure.
        if (message.equals("成功!")) {
            // The caller receives 945 with no data Intent, and this replaces any result set
            // earlier by GetRepliesResponse.
            activity.setResult(945);
            activity.finish();
            Log.d("删除帖子咨询评论", message + "");
        } else {
            Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServerError(String errorMessage) {
        Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
    }
}
