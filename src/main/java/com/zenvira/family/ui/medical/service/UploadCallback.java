/*
 * Receives the upload result for a trace photo, records the uploaded path on the activity and
 * calls uploadImages. A failure is passed to docXqHelper when it is set.
 */
package com.zenvira.family.ui.medical.service;

import android.util.Log;

import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class UploadCallback implements FileUploader.UploadCallback {
    final TraceActivity activity;

    UploadCallback(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String bizTag, String response) {
        Type objType = new PayResultStringTypeToken(this).getType();
        ResponseEntity<String> res = GsonUtil.getInstance().fromJsonType(objType, response);
        String responseString = res.getData();
        Log.d("subStartIndex", responseString + "");
        // Keeps the text from the first slash up to the first comma; for example, "/img/a.jpg,120"
        // yields "/img/a.jpg".
        String subString = responseString.substring(responseString.indexOf("/"), responseString.indexOf(","));
        activity.uploadedImages.add(subString);
        activity.uploadImages();

    }

    @Override
    public void onFailure(String bizTag, String message) {
        // The helper is optional, so failures are dropped silently when it is null.
        if (activity.docXqHelper != null) {
            activity.docXqHelper.onResult(message);
        }
    }

}
