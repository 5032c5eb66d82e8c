/*
 * Handles the server reply to publishing a consultation from ReleaseActivity. A reply is parsed
 * into a ResponseEntity, and the progress dialog is dismissed only when the message equals the
 * success text. The activity then sets result code 753 with an isTrue extra and finishes, whatever
 * the message.
 */
package com.zenvira.family.ui.main.find;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class PublishCallback extends StatusResponseHandler {
    final ReleaseActivity activity;

    PublishCallback(ReleaseActivity releaseActivity) {
        activity = releaseActivity;
    }

    @Override
    public void onOperation(String jsonString) {
        Type type = new ResponseTypeToken(this).getType();
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(type, jsonString);
        if (entity.getMessage().equals("成功!")) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }

        Intent intent = new Intent();
        intent.putExtra("isTrue", true);

        activity.setResult(753, intent);
        activity.finish();
    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onRequestError(String message) {

    }


    /**
     * A network failure dismisses the dialog, if any, and shows a retry toast while leaving the
     * activity open.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, "网络错误,请稍后重试", Toast.LENGTH_SHORT).show();
    }


}
